package com.lanrelio.officedepot.Common.Extension

import android.content.Context
import android.graphics.Color
import com.lanrelio.officedepot.R

/**
 * Strength of a new password, from how many of these it has: 8 or more characters, lower and
 * upper case letters, a digit, a symbol.
 */
enum class PasswordStrength(private val resId: Int, val color: Int) {
    WEAK(R.string.password_strength_weak, Color.parseColor("#D0021B")),
    MEDIUM(R.string.password_strength_medium, Color.parseColor("#F5A623")),
    STRONG(R.string.password_strength_strong, Color.parseColor("#3A9B3A"));

    fun getText(context: Context): String = context.getString(resId)

    companion object {
        fun calculateStrength(password: String): PasswordStrength {
            var score = 0
            if (password.length >= 8) score++
            if (password.any { it.isLowerCase() } && password.any { it.isUpperCase() }) score++
            if (password.any { it.isDigit() }) score++
            if (password.any { !it.isLetterOrDigit() }) score++
            return when {
                score <= 1 -> WEAK
                score == 2 -> MEDIUM
                else -> STRONG
            }
        }
    }
}
