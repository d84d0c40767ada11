/*
 * Reports upward drags: onScroll compares the current event with the gesture's first touch and,
 * once vertical travel passes SWIPE_THRESHOLD, consumes the scroll and calls onSwipeUp if it went
 * up.
 */
package com.lanrelio.officedepot.Modules.stories.presenter

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

class SwipeGestureListener(private val onSwipeUp: () -> Unit): GestureDetector.OnGestureListener {
    companion object {
        private const val SWIPE_THRESHOLD = 350
    }

    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent) {}

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // Screen y grows downward, so upward travel is negative: a first touch at y 900 and now
        // 500 gives -400, past 350, so onSwipeUp runs, and again on each later scroll event of
        // that drag.
        val diffY = e2.y - (e1?.y ?: 0f)
        if (e1 == null || abs(diffY) <= SWIPE_THRESHOLD) {
            return false
        }
        // Vertical swipes are consumed; only upward ones trigger the callback
        if (diffY <= 0) {
            onSwipeUp()
        }
        return true
    }

    override fun onLongPress(e: MotionEvent) {}

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return false
    }
}
