/*
 * Watches the "other occupation" field of `EditProfileActivity`. Before and during each change it
 * resets the shared `Ref` to the activity's `EMPTY` value. After each change it sets or clears the
 * minimum-three-characters error, then calls `validationNotEmpty` either way.
 */
package com.lanrelio.officedepot.Modules.Account.Views

import android.text.Editable
import android.text.TextWatcher
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.R
import kotlin.jvm.internal.Ref

class EditProfileOccupationTextWatcher(
    private val empty: Ref.ObjectRef<String>,
    private val activity: EditProfileActivity
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        empty.element = activity.EMPTY
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        empty.element = activity.EMPTY
    }

    override fun afterTextChanged(s: Editable?) {
        // The text is read from the activity's binding rather than from `s`.
        if (Validator.isMinThree(activity.binding.etOtherOccupation.text.toString())) {
            activity.binding.userOtherOccupationTil.error = ""
            activity.validationNotEmpty()
        } else {
            activity.binding.userOtherOccupationTil.error = activity.getString(R.string.minThreeCharacter)
            activity.validationNotEmpty()
        }

    }
}
