/*
 * Stand-in for the iOS-like dialog library's DialogNormal (not served by any registry): a dialog
 * with a title, a content text, and a cancel and a confirm button side by side, built from plain
 * views. A tap on a button runs its listener, then closes the dialog.
 */
package com.civitasv.ioslike.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.civitasv.ioslike.model.DialogTextStyle;

public class DialogNormal {

    private final Dialog dialog;
    private final TextView title;
    private final TextView content;
    private final TextView cancel;
    private final TextView confirm;
    private final View buttonDivider;

    public DialogNormal(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        int line = Math.max(1, (int) density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(12 * density);
        root.setBackground(background);

        title = new TextView(context);
        title.setTextColor(Color.BLACK);
        title.setTextSize(17);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        title.setPadding(padding, padding, padding, padding / 4);
        title.setVisibility(View.GONE);
        root.addView(title);

        content = new TextView(context);
        content.setTextColor(Color.DKGRAY);
        content.setTextSize(13);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding / 4, padding, padding);
        content.setVisibility(View.GONE);
        root.addView(content);

        View divider = new View(context);
        divider.setBackgroundColor(Color.LTGRAY);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, line));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel = newButton(context, padding);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttonDivider = new View(context);
        buttonDivider.setBackgroundColor(Color.LTGRAY);
        buttonDivider.setVisibility(View.GONE);
        buttons.addView(buttonDivider, new LinearLayout.LayoutParams(line, ViewGroup.LayoutParams.MATCH_PARENT));
        confirm = newButton(context, padding);
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new GradientDrawable());
            window.setLayout((int) (270 * density), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView newButton(Context context, int padding) {
        TextView button = new TextView(context);
        button.setTextColor(Color.rgb(0, 122, 255));
        button.setTextSize(17);
        button.setGravity(Gravity.CENTER);
        button.setPadding(padding, padding * 3 / 4, padding, padding * 3 / 4);
        button.setVisibility(View.GONE);
        return button;
    }

    public DialogNormal setTitle(int textRes) {
        title.setText(textRes);
        title.setVisibility(View.VISIBLE);
        return this;
    }

    public DialogNormal setTitleClickListener(View.OnClickListener listener) {
        title.setOnClickListener(listener);
        return this;
    }

    public DialogNormal setContent(int textRes, View.OnClickListener listener) {
        content.setText(textRes);
        content.setVisibility(View.VISIBLE);
        content.setOnClickListener(listener);
        return this;
    }

    public DialogNormal setConfirm(int textRes, View.OnClickListener listener) {
        setButton(confirm, textRes, listener, true);
        return this;
    }

    public DialogNormal setCancel(int textRes, View.OnClickListener listener) {
        return setCancel(textRes, listener, true);
    }

    /**
     * dismiss says whether a tap, after running the listener, closes the dialog.
     */
    public DialogNormal setCancel(int textRes, View.OnClickListener listener, boolean dismiss) {
        setButton(cancel, textRes, listener, dismiss);
        return this;
    }

    public DialogNormal setCancelStyle(DialogTextStyle style) {
        applyStyle(cancel, style);
        return this;
    }

    public DialogNormal setConfirmStyle(DialogTextStyle style) {
        applyStyle(confirm, style);
        return this;
    }

    public DialogNormal setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    private void setButton(TextView button, int textRes, View.OnClickListener listener, boolean dismiss) {
        button.setText(textRes);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            if (dismiss) {
                dialog.dismiss();
            }
        });
        buttonDivider.setVisibility(cancel.getVisibility() == View.VISIBLE && confirm.getVisibility() == View.VISIBLE
                ? View.VISIBLE : View.GONE);
    }

    private static void applyStyle(TextView button, DialogTextStyle style) {
        button.setTextColor(style.getColor());
        button.setTypeface(style.getTypeface());
    }
}
