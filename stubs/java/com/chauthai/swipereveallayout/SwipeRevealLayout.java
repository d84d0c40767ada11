// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout, not served here): a real layout
// that stacks its two children, the first (the actions) under the second (the main row), and
// slides the main row sideways to reveal the actions when dragged.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Lays a second child over a first and slides the second sideways by translationX to reveal the
 * first. In this stub the attributes only reach FrameLayout, so no drag edge or mode is read, the
 * row always slides left by the first child's width, and a drag ends open past half of it. The
 * library instead takes its drag edge and mode from layout attributes.
 */
public class SwipeRevealLayout extends FrameLayout {
    private final int touchSlop;
    private float downX;
    private float startTranslation;
    private boolean dragging;
    private boolean lockDrag;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View mainView() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private View secondaryView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    public boolean isOpened() {
        View main = mainView();
        return main != null && main.getTranslationX() != 0f;
    }

    /** Slides the main row left by the width of the actions. */
    public void open(boolean animation) {
        View main = mainView();
        View secondary = secondaryView();
        if (main != null && secondary != null) {
            move(main, -secondary.getWidth(), animation);
        }
    }

    public void close(boolean animation) {
        View main = mainView();
        if (main != null) {
            move(main, 0f, animation);
        }
    }

    /** A locked layout ignores drags; open/close still work. */
    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    private static void move(View view, float translation, boolean animation) {
        if (animation) {
            view.animate().translationX(translation).start();
        } else {
            view.setTranslationX(translation);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mainView() == null || lockDrag) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startTranslation = mainView().getTranslationX();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                dragging = Math.abs(event.getX() - downX) > touchSlop;
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View main = mainView();
        View secondary = secondaryView();
        if (main == null || secondary == null || lockDrag) {
            return super.onTouchEvent(event);
        }
        float width = secondary.getWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startTranslation = main.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                main.setTranslationX(Math.max(-width, Math.min(0f, startTranslation + event.getX() - downX)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    if (main.getTranslationX() < -width / 2f) {
                        open(true);
                    } else {
                        close(true);
                    }
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
