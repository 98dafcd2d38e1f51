/*
 * Stand-in for the iOS-like dialog library's DialogTextStyle (not served by any registry): the
 * colour and typeface that a dialog button's text takes.
 */
package com.civitasv.ioslike.model;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

public class DialogTextStyle {

    private final int color;
    private final Typeface typeface;

    private DialogTextStyle(int color, Typeface typeface) {
        this.color = color;
        this.typeface = typeface;
    }

    /**
     * The colour as a colour value, not a resource id.
     */
    public int getColor() {
        return color;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public static class Builder {
        private final Context context;
        private int color = 0xFF000000;
        private Typeface typeface = Typeface.DEFAULT;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Takes a colour resource id.
         */
        public Builder color(int colorRes) {
            color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder typeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public DialogTextStyle build() {
            return new DialogTextStyle(color, typeface);
        }
    }
}
