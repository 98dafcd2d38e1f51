/*
 * Provides a drawing screen with three tools (pen, brush, eraser), a colour picker, undo/redo and
 * a Done button that saves the drawing. The tool buttons mark the active tool by scaling its icon
 * to 1.5 and the other two to 1.0, and setBrushSelected maps each tool to a brush index and size.
 * On Done, the exported bitmap is written as a PNG with a random name to the app's internal files
 * directory. The path goes back to the caller as the "drawing" extra with RESULT_OK, and the
 * screen then closes whether or not the save worked.
 */
package com.aldadex.noteios.note;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.view.View;

import com.aldadex.noteios.R;
import com.aldadex.noteios.base.BaseBindingActivity;
import com.aldadex.noteios.databinding.ActivityDrawingBinding;
import com.aldadex.noteios.home.HomeViewModel;
import com.raed.drawingview.brushes.BrushSettings;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;

public class DrawingActivity extends BaseBindingActivity<ActivityDrawingBinding, HomeViewModel> {
    @Override
    public Class<HomeViewModel> getViewModel() {
        return HomeViewModel.class;
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
        // Turned on before any stroke is drawn so that the undo and redo buttons wired in
        // setupUndoAndRedo have history to step through.
        binding.drawingView.setUndoAndRedoEnable(true);
        // At start only the pen icon is enlarged; the brush index and size keep the drawing view's
        // own defaults until a tool button is tapped.
        initPenDefault();
        binding.imgPen.setOnClickListener(v -> {
            initPenDefault();
            // Index 0 is the pen, which setBrushSelected gives size 0.3.
            setBrushSelected(0);
        });
        binding.imgBrush.setOnClickListener(v -> {
            binding.imgBrush.animate().scaleX(1.5f).scaleY(1.5f).setDuration(100).start();
            binding.imgPen.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).start();
            binding.imgEraser.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).start();
            setBrushSelected(2);
        });
        binding.imgEraser.setOnClickListener(v -> {
            binding.imgEraser.animate().scaleX(1.5f).scaleY(1.5f).setDuration(100).start();
            binding.imgPen.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).start();
            binding.imgBrush.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).start();
            setBrushSelected(4);
        });

        binding.imgBack.setOnClickListener(v -> onBackPressed());
        setupUndoAndRedo();
        binding.tvDone.setOnClickListener(v -> {
            // exportImage also ends the activity, so Done always closes the screen.
            Bitmap bitmap = binding.drawingView.exportDrawingWithoutBackground();
            exportImage(bitmap);
        });
        binding.imgColorPreview.setOnClickListener(v -> {
            new ColorPickerDialog.Builder(this)
                    .setTitle("Color Picker")
                    .setPreferenceName("MyColorPickerDialog")
                    .setPositiveButton(getString(R.string.ok), new ColorEnvelopeListener() {
                        @Override
                        public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                            // The brush colour is set first, so it changes even when the preview
                            // drawable below is of none of the three handled types.
                            binding.drawingView.getBrushSettings().setColor(envelope.getColor());
                            // The circle resource's runtime type decides how it is tinted; each
                            // branch sets the chosen colour in that type's own way and shows it in
                            // the preview.
                            Drawable drawable = getResources().getDrawable(R.drawable.circle_color);
                            if (drawable instanceof ShapeDrawable) {
                                ShapeDrawable shapeDrawable = (ShapeDrawable) drawable;
                                shapeDrawable.getPaint().setColor(envelope.getColor());
                                binding.imgColorPreview.setImageDrawable(shapeDrawable);
                            } else if (drawable instanceof GradientDrawable) {
                                GradientDrawable gradientDrawable = (GradientDrawable) drawable;
                                gradientDrawable.setColor(envelope.getColor());
                                binding.imgColorPreview.setImageDrawable(gradientDrawable);
                            } else if (drawable instanceof ColorDrawable) {
                                ColorDrawable colorDrawable = (ColorDrawable) drawable;
                                colorDrawable.setColor(envelope.getColor());
                                binding.imgColorPreview.setImageDrawable(colorDrawable);
                            }
                        }
                    })
                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    })
                    .attachAlphaSlideBar(true)
                    .attachBrightnessSlideBar(true)
                    .setBottomSpace(12) // set a bottom space between the last slidebar and buttons.
                    .show();
        });
    }

    private void initPenDefault() {
        binding.imgPen.animate().scaleX(1.5f).scaleY(1.5f).setDuration(100).start();
        binding.imgBrush.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).start();
        binding.imgEraser.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).start();
    }

    private void exportImage(Bitmap finalBitmap) {
        File dirPath = getFilesDir();
        // A random UUID name means each save creates a new file and never overwrites an earlier
        // drawing.
        File file = new File(dirPath, UUID.randomUUID() + ".png");
        try {
            storeBitmap(file, finalBitmap);
            // The intent this activity was started with is reused as the result, so any extras the
            // caller sent come back along with the "drawing" path.
            Intent intent = getIntent();
            intent.putExtra("drawing", file.getAbsolutePath());
            setResult(RESULT_OK, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If storing failed, no result was set, so the caller receives RESULT_CANCELED with no
        // path.
        finish();
    }

    /**
     * Creates the file when it is absent and throws if that or the write fails. PNG is lossless, so
     * the quality value 100 has no effect.
     */
    private void storeBitmap(File file, Bitmap bitmap) throws Exception {
        if (!file.exists()) {
            if (!file.createNewFile()) {
                throw new Exception("Not able to create " + file.getPath());
            }
        }
        // try-with-resources closes the stream even when the write check throws.
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                throw new Exception("Not able to write " + file.getPath());
            }
            outputStream.flush();
        }
    }

    /**
     * Maps a tool index to a brush size: 4 (eraser) gets 1.0, 2 (brush) gets 0.5 and 0 (pen) gets
     * 0.3, while any other index keeps the current size. For example, tapping the brush icon calls
     * this with 2, which selects brush 2 at size 0.5.
     */
    private void setBrushSelected(int brushPosition) {
        BrushSettings brushSettings = binding.drawingView.getBrushSettings();
        brushSettings.setSelectedBrush(brushPosition);
        if (4 == brushPosition) {
            binding.drawingView.getBrushSettings().setSelectedBrushSize(1F);
        } else if (2 == brushPosition) {
            binding.drawingView.getBrushSettings().setSelectedBrushSize(0.5F);
        } else if (brushPosition == 0) {
            binding.drawingView.getBrushSettings().setSelectedBrushSize(0.3F);
        }
        brushSettings.getSelectedBrushSize();
    }

    /**
     * Both handlers refresh both buttons, because an undo can fill the redo stack and a redo can
     * fill the undo stack. An empty stack dims its button to alpha 0.5. For example, after one
     * stroke and one undo, undo shows 0.5 and redo shows 1.0. The alphas change only on these
     * taps, not when a stroke is drawn.
     */
    private void setupUndoAndRedo() {
        binding.imgUndo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawingView.undo();
                if (binding.drawingView.isUndoStackEmpty()) {
                    binding.imgUndo.setAlpha(0.5f);
                } else {
                    binding.imgUndo.setAlpha(1.0f);
                }
                if (binding.drawingView.isRedoStackEmpty()) {
                    binding.imgRedo.setAlpha(0.5f);
                } else {
                    binding.imgRedo.setAlpha(1.0f);
                }
            }
        });
        binding.imgRedo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawingView.redo();
                if (binding.drawingView.isUndoStackEmpty()) {
                    binding.imgUndo.setAlpha(0.5f);
                } else {
                    binding.imgUndo.setAlpha(1.0f);
                }
                if (binding.drawingView.isRedoStackEmpty()) {
                    binding.imgRedo.setAlpha(0.5f);
                } else {
                    binding.imgRedo.setAlpha(1.0f);
                }
            }
        });
    }

    @Override
    public void setUpData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drawing;
    }
}
