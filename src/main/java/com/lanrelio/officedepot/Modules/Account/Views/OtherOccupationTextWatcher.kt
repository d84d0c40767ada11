/*
 * Checks the free-text occupation after each edit and resets `emppy` to EMPTY before and during
 * the change. When Validator.isMinThree accepts the text, the error is cleared; otherwise the
 * minThreeCharacter error is shown. Either way, validateView runs so the activity re-evaluates its
 * state on every keystroke.
 */
package com.lanrelio.officedepot.Modules.Account.Views

import android.text.Editable
import android.text.TextWatcher

import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.R

import kotlin.jvm.internal.Ref

class OtherOccupationTextWatcher(
    private val emppy: Ref.ObjectRef<String>,
    private val activity: InterestsActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        emppy.element = activity.EMPTY
    }
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        emppy.element = activity.EMPTY
    }
    override fun afterTextChanged(s: Editable) {
        // The text is read from etContainerOtherOccupation, not from the Editable `s` passed in.
        if (Validator.isMinThree(activity.binding.containerSelectionOccupation.etContainerOtherOccupation.text.toString())) {
            activity.binding.containerSelectionOccupation.userOtherOccupationTil.error = ""
            activity.validateView()
        } else {
            activity.binding.containerSelectionOccupation.userOtherOccupationTil.error =
                activity.getString(R.string.minThreeCharacter)
            activity.validateView()
        }
    }
}
