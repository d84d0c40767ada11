/*
 * Watches the occupation field of InterestsActivity and resets `emppy` to the activity's EMPTY
 * before each change. When the text is exactly "Otro", it enables the free-text occupation field,
 * sets `Other`, moves focus there and shows the empty-text error. Any other value disables that
 * field, clears `Other` and empties the field. After every edit it clears the occupation error and
 * asks the activity to revalidate.
 */
package com.lanrelio.officedepot.Modules.Account.Views

import android.text.Editable
import android.text.TextWatcher

import com.lanrelio.officedepot.R

import kotlin.jvm.internal.Ref

class OccupationTextWatcher(
    private val emppy: Ref.ObjectRef<String>,
    private val activity: InterestsActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        emppy.element = activity.EMPTY
    }
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val text =
            activity.binding.containerSelectionOccupation.occupationTil.editText?.text.toString()
        // The comparison is exact and case-sensitive, so "otro" or "Otro " takes the else branch.
        if (text == "Otro") {
            activity.binding.containerSelectionOccupation.userOtherOccupationTil.isEnabled =
                true
            activity.Other = true
            // The occupation error is cleared here and again in afterTextChanged.
            activity.binding.containerSelectionOccupation.occupationTil.error = ""
            activity.binding.containerSelectionOccupation.userOtherOccupationTil.requestFocus()
            activity.binding.containerSelectionOccupation.userOtherOccupationTil.error =
                activity.getString(
                    R.string.label_error_text_empty
                )
        } else {
            activity.binding.containerSelectionOccupation.userOtherOccupationTil.isEnabled =
                false
            activity.Other = false
            activity.binding.containerSelectionOccupation.userOtherOccupationTil.editText?.setText(
                ""
            )
        }
    }
    override fun afterTextChanged(s: Editable) {
        activity.binding.containerSelectionOccupation.occupationTil.error = ""
        activity.validateView()
    }
}
