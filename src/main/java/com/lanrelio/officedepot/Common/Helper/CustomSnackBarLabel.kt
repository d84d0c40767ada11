/*
 * Builds a Snackbar on the given view with a light green background and dark green text, and
 * returns it unshown, so the caller still has to call show().
 */
package com.lanrelio.officedepot.Common.Helper

import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.lanrelio.officedepot.R

/**
 * A green message bar (confirmations such as a deleted account).
 */
object CustomSnackBarLabel {
    fun make(view: View, text: CharSequence, duration: Int): Snackbar =
        Snackbar.make(view, text, duration).apply {
            setBackgroundTint(ContextCompat.getColor(view.context, R.color.light_green))
            setTextColor(ContextCompat.getColor(view.context, R.color.dark_green))
        }
}
