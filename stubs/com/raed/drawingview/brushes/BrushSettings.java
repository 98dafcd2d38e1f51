/*
 * Stand-in for the DrawingView library's BrushSettings (not served by any registry): the selected
 * brush, each brush's size, and the colour that the next strokes take.
 */
package com.raed.drawingview.brushes;

import java.util.HashMap;
import java.util.Map;

public class BrushSettings {

    private static final int PEN = 0;
    private static final int BRUSH = 2;
    private static final int ERASER = 4;

    private final Map<Integer, Float> sizes = new HashMap<>();
    private int selectedBrush = PEN;
    private int color = 0xFF000000;

    public BrushSettings() {
        sizes.put(PEN, 0.3f);
        sizes.put(BRUSH, 0.5f);
        sizes.put(ERASER, 1f);
    }

    /**
     * 0 is the pen, 2 the brush, 4 the eraser; any other index draws as the pen.
     */
    public void setSelectedBrush(int brush) {
        selectedBrush = brush;
    }

    public int getSelectedBrush() {
        return selectedBrush;
    }

    /**
     * The selected brush's size, from 0 to 1 of its largest stroke.
     */
    public void setSelectedBrushSize(float size) {
        sizes.put(selectedBrush, Math.max(0f, Math.min(1f, size)));
    }

    public float getSelectedBrushSize() {
        Float size = sizes.get(selectedBrush);
        return size != null ? size : sizes.get(PEN);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
