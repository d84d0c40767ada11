/*
 * Shows or clears the phone helper hint after each edit of menuEtPhone, then asks the activity to
 * re-evaluate the whole form.
 */
package com.lanrelio.officedepot.Modules.Account.Views

import android.text.Editable
import android.text.TextWatcher

import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityMenuNewAddressBinding

class PhoneTextWatcher(
    private val binding: ActivityMenuNewAddressBinding,
    private val activity: MenuNewAddressActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // The trimmed text goes to Validator.isValidNumberPhone, so leading or trailing spaces
        // never affect the result. A rejected number shows the hint.
        if (!Validator.isValidNumberPhone(binding.menuEtPhone.text.toString().trim())) {
            binding.menuAdressPhone.helperText = activity.getString(R.string.address_form_helper_phone)
        } else {
            binding.menuAdressPhone.helperText = null
        }
        // Invoked on both branches, so the activity rechecks its form after every change to the
        // phone field.
        activity.validationNotEmpty()
    }
}
