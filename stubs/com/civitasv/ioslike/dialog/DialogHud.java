/*
 * Stand-in for the iOS-like dialog library's DialogHud (not served by any registry): a loading
 * dialog with a spinning progress indicator, a label and a detail line, built from plain views.
 */
package com.civitasv.ioslike.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class DialogHud {

    public enum Mode {
        LOADING
    }

    private final Dialog dialog;
    private final ProgressBar progressBar;
    private final TextView label;
    private final TextView labelDetail;

    public DialogHud(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(12 * density);
        content.setBackground(background);

        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(ProgressBar.GONE);
        content.addView(progressBar);

        label = new TextView(context);
        label.setTextColor(Color.BLACK);
        label.setTextSize(17);
        label.setGravity(Gravity.CENTER);
        label.setPadding(0, padding / 2, 0, 0);
        content.addView(label);

        labelDetail = new TextView(context);
        labelDetail.setTextColor(Color.DKGRAY);
        labelDetail.setTextSize(13);
        labelDetail.setGravity(Gravity.CENTER);
        content.addView(labelDetail);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new GradientDrawable());
        }
    }

    /**
     * LOADING shows the progress indicator.
     */
    public DialogHud setMode(Mode mode) {
        progressBar.setVisibility(mode == Mode.LOADING ? ProgressBar.VISIBLE : ProgressBar.GONE);
        return this;
    }

    public DialogHud setLabel(int textRes) {
        label.setText(textRes);
        return this;
    }

    public DialogHud setLabelDetail(int textRes) {
        labelDetail.setText(textRes);
        return this;
    }

    public DialogHud setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
