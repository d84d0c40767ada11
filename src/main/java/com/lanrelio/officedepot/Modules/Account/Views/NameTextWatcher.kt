/*
 * Shows or clears the first-name helper hint after each edit of menuEtName, then triggers
 * MenuNewAddressActivity's whole-form validation.
 */
package com.lanrelio.officedepot.Modules.Account.Views

import android.text.Editable
import android.text.TextWatcher

import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityMenuNewAddressBinding

class NameTextWatcher(
    private val binding: ActivityMenuNewAddressBinding,
    private val activity: MenuNewAddressActivity
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Reads the field from the binding, trims it and lets Validator.isMinThree decide. "  x  "
        // is checked as "x".
        if (!Validator.isMinThree(binding.menuEtName.text.toString().trim())) {
            binding.menuAdrressName.helperText = activity.getString(R.string.address_form_helper_name)
        } else {
            binding.menuAdrressName.helperText = null
        }
        // Runs after the helper text is set, on either branch, so the form state tracks every
        // edit.
        activity.validationNotEmpty()
    }
}
