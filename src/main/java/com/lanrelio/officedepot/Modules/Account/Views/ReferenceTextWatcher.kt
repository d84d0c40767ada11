/*
 * Shows or clears the hint on tilBeetwenStreet after each edit of menuEtBetweenStreet1, then asks
 * the activity to recheck the whole form.
 */
package com.lanrelio.officedepot.Modules.Account.Views

import android.text.Editable
import android.text.TextWatcher

import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityMenuNewAddressBinding

class ReferenceTextWatcher(private val binding: ActivityMenuNewAddressBinding, private val activity: MenuNewAddressActivity) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Unlike the name watchers, the text is not trimmed. Spaces count toward what
        // Validator.isMinThree checks, so "   " is judged as three characters.
        if (!Validator.isMinThree(binding.menuEtBetweenStreet1.text.toString())) {
            binding.tilBeetwenStreet.helperText = activity.getString(R.string.address_form_helper_reference)
        } else {
            binding.tilBeetwenStreet.helperText = null
        }
        // Called after the hint is set, on either branch, so the form reacts to every change in
        // this field.
        activity.validationNotEmpty()
    }
}
