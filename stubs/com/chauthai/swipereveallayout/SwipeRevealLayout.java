/*
 * Stand-in for the SwipeRevealLayout library (not served by any registry): a row whose first child
 * (the secondary layout, the row's action icons) lies at the right edge behind its second child
 * (the main layout). Dragging the main layout to the left opens the row and shows the icons;
 * dragging it to the right closes it.
 */
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Unlike the library, which reads its drag edge and mode from the layout's XML attributes, this
 * stub ignores them: the secondary layout always sits at the right edge, and the main layout
 * always slides over it to the left.
 */
public class SwipeRevealLayout extends FrameLayout {

    /**
     * Told by the layout when a drag or close opens or closes it.
     */
    interface OnStateChangeListener {
        void onStateChange(SwipeRevealLayout layout, boolean open);
    }

    private static final int ANIMATION_MS = 200;

    private final int touchSlop;
    private boolean open = false;
    private boolean locked = false;
    private boolean dragging = false;
    private float downX;
    private float downY;
    private float downOffset;
    private OnStateChangeListener onStateChangeListener;

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Closes the row, sliding the main layout back when animation is true.
     */
    public void close(boolean animation) {
        moveTo(false, animation);
    }

    void open(boolean animation) {
        moveTo(true, animation);
    }

    /**
     * A locked row can't be swiped open; an open one is closed.
     */
    void setLocked(boolean locked) {
        this.locked = locked;
        if (locked && open) {
            moveTo(false, false);
        }
    }

    void setOnStateChangeListener(OnStateChangeListener listener) {
        onStateChangeListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View secondary = getSecondaryView();
        if (secondary != null) {
            int width = secondary.getMeasuredWidth();
            int parentRight = right - left - getPaddingRight();
            secondary.layout(parentRight - width, secondary.getTop(), parentRight, secondary.getBottom());
        }
        // The open offset depends on the secondary layout's width, known only now.
        View main = getMainView();
        if (main != null && !dragging) {
            main.animate().cancel();
            main.setTranslationX(open ? -revealWidth() : 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (getMainView() == null || getSecondaryView() == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)
                        && (!locked || open)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
            default:
                dragging = false;
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View main = getMainView();
        if (main == null || getSecondaryView() == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop && (!locked || open)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    float offset = Math.max(-revealWidth(), Math.min(0, downOffset + dx));
                    main.setTranslationX(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Only the halfway point decides whether the row settles open or closed here;
                    // the library also opens or closes the row on a fast enough fling, whatever
                    // its position.
                    moveTo(!locked && main.getTranslationX() < -revealWidth() / 2f, true);
                }
                return true;
            default:
                return true;
        }
    }

    private void startDrag(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        View main = getMainView();
        main.animate().cancel();
        downOffset = main.getTranslationX();
        dragging = false;
    }

    private void moveTo(boolean open, boolean animation) {
        boolean changed = this.open != open;
        this.open = open;
        View main = getMainView();
        if (main != null) {
            float target = open ? -revealWidth() : 0;
            main.animate().cancel();
            if (animation) {
                main.animate().translationX(target).setDuration(ANIMATION_MS);
            } else {
                main.setTranslationX(target);
            }
        }
        if (changed && onStateChangeListener != null) {
            onStateChangeListener.onStateChange(this, open);
        }
    }

    private int revealWidth() {
        View secondary = getSecondaryView();
        return secondary == null ? 0 : secondary.getWidth();
    }

    private View getSecondaryView() {
        return getChildCount() >= 2 ? getChildAt(0) : null;
    }

    private View getMainView() {
        return getChildCount() >= 2 ? getChildAt(1) : null;
    }
}
