/*
 * Stand-in for the DrawingView library (not served by any registry): a view that draws the
 * finger's strokes with the selected brush, colour and size (the eraser clears what is under it),
 * keeps the strokes for undo and redo, and exports them on a transparent bitmap of its size.
 */
package com.raed.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.raed.drawingview.brushes.BrushSettings;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class DrawingView extends View {

    /**
     * The brushes' indexes in BrushSettings.
     */
    private static final int BRUSH = 2;
    private static final int ERASER = 4;
    /**
     * Largest stroke of each brush in dp, at size 1.
     */
    private static final float PEN_MAX_DP = 12f;
    private static final float BRUSH_MAX_DP = 40f;
    private static final float ERASER_MAX_DP = 60f;

    private static class Stroke {
        final Path path = new Path();
        final Paint paint;

        Stroke(Paint paint) {
            this.paint = paint;
        }
    }

    private final BrushSettings brushSettings = new BrushSettings();
    /**
     * Drawn strokes, oldest first; the undo stack is its tail.
     */
    private final List<Stroke> strokes = new ArrayList<>();
    private final Deque<Stroke> redoStack = new ArrayDeque<>();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private boolean undoAndRedoEnable = false;
    private Stroke currentStroke;
    private float lastX;
    private float lastY;
    private boolean moved;
    /**
     * The finished strokes, and those plus the stroke being drawn, on transparent bitmaps of the
     * view's size.
     */
    private Bitmap drawing;
    private Bitmap working;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Off, undo and redo do nothing and both stacks count as empty.
     */
    public void setUndoAndRedoEnable(boolean enable) {
        undoAndRedoEnable = enable;
    }

    public BrushSettings getBrushSettings() {
        return brushSettings;
    }

    public void undo() {
        if (!undoAndRedoEnable || strokes.isEmpty()) {
            return;
        }
        redoStack.push(strokes.remove(strokes.size() - 1));
        redraw();
    }

    public void redo() {
        if (!undoAndRedoEnable || redoStack.isEmpty()) {
            return;
        }
        Stroke stroke = redoStack.pop();
        strokes.add(stroke);
        if (drawing != null) {
            new Canvas(drawing).drawPath(stroke.path, stroke.paint);
            copyToWorking();
        }
        invalidate();
    }

    public boolean isUndoStackEmpty() {
        return !undoAndRedoEnable || strokes.isEmpty();
    }

    public boolean isRedoStackEmpty() {
        return !undoAndRedoEnable || redoStack.isEmpty();
    }

    /**
     * The strokes alone on a new transparent bitmap of the view's size.
     */
    public Bitmap exportDrawingWithoutBackground() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        if (drawing != null) {
            new Canvas(bitmap).drawBitmap(drawing, 0, 0, bitmapPaint);
        }
        return bitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            drawing = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            working = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            redraw();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (working != null) {
            canvas.drawBitmap(working, 0, 0, bitmapPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                currentStroke = new Stroke(newPaint());
                currentStroke.path.moveTo(x, y);
                lastX = x;
                lastY = y;
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentStroke == null) {
                    return false;
                }
                for (int i = 0; i < event.getHistorySize(); i++) {
                    lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                if (currentStroke == null) {
                    return false;
                }
                lineTo(x, y);
                if (!moved) {
                    // A tap leaves a dot.
                    currentStroke.path.lineTo(x + 0.1f, y);
                }
                finishStroke();
                break;
            case MotionEvent.ACTION_CANCEL:
                currentStroke = null;
                copyToWorking();
                break;
            default:
                return true;
        }
        drawCurrentStroke();
        invalidate();
        return true;
    }

    /**
     * Continues the stroke with a curve through the midpoint, so it stays smooth.
     */
    private void lineTo(float x, float y) {
        if (x == lastX && y == lastY) {
            return;
        }
        currentStroke.path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
        lastX = x;
        lastY = y;
        moved = true;
    }

    private void finishStroke() {
        currentStroke.path.lineTo(lastX, lastY);
        strokes.add(currentStroke);
        redoStack.clear();
        if (drawing != null) {
            new Canvas(drawing).drawPath(currentStroke.path, currentStroke.paint);
        }
        currentStroke = null;
    }

    private Paint newPaint() {
        // Every brush here strokes a plain round-capped line that differs only in width and, for
        // the eraser, in clearing pixels, unlike the library, whose brushes, such as calligraphy
        // and airbrush, each leave their own kind of mark.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        float maxDp;
        switch (brushSettings.getSelectedBrush()) {
            case BRUSH:
                maxDp = BRUSH_MAX_DP;
                break;
            case ERASER:
                maxDp = ERASER_MAX_DP;
                break;
            default:
                maxDp = PEN_MAX_DP;
                break;
        }
        float density = getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(Math.max(1f, brushSettings.getSelectedBrushSize() * maxDp * density));
        if (brushSettings.getSelectedBrush() == ERASER) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            paint.setColor(brushSettings.getColor());
        }
        return paint;
    }

    /**
     * Draws every kept stroke again, after an undo or a new size.
     */
    private void redraw() {
        if (drawing == null) {
            return;
        }
        drawing.eraseColor(0);
        Canvas canvas = new Canvas(drawing);
        for (Stroke stroke : strokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
        copyToWorking();
        invalidate();
    }

    private void drawCurrentStroke() {
        copyToWorking();
        if (working != null && currentStroke != null) {
            new Canvas(working).drawPath(currentStroke.path, currentStroke.paint);
        }
    }

    private void copyToWorking() {
        if (working == null) {
            return;
        }
        working.eraseColor(0);
        new Canvas(working).drawBitmap(drawing, 0, 0, bitmapPaint);
    }
}
