/*
 * Shows or clears the hint on menuAdrressMiddleName after each edit of the middle-name field, then
 * asks MenuNewAddressActivity to re-evaluate the form.
 */
package com.lanrelio.officedepot.Modules.Account.Views

import android.text.Editable
import android.text.TextWatcher

import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityMenuNewAddressBinding

class MiddleNameTextWatcher(
    private val binding: ActivityMenuNewAddressBinding,
    val activity: MenuNewAddressActivity
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Validates the trimmed text with Validator.isMinThree. Surrounding spaces do not count,
        // so "  a " is judged as "a".
        if (!Validator.isMinThree(binding.menuEtMiddleName.text.toString().trim())) {
            binding.menuAdrressMiddleName.helperText = activity.getString(R.string.address_form_helper_last_name)
        } else {
            binding.menuAdrressMiddleName.helperText = null
        }
        // The activity is notified whether or not the hint changed, so its form state follows
        // every edit of this field.
        activity.validationNotEmpty()
    }
}
