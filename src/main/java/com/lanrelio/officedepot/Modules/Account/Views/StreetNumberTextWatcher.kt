/*
 * Shows the street-number hint only while the field is empty and clears it otherwise, then asks
 * the activity to recheck the form.
 */
package com.lanrelio.officedepot.Modules.Account.Views

import android.text.Editable
import android.text.TextWatcher

import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityMenuNewAddressBinding

class StreetNumberTextWatcher(
    private val binding: ActivityMenuNewAddressBinding,
    private val activity: MenuNewAddressActivity
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // A null text makes the safe call yield null, which is not equal to 0, so the hint is
        // cleared. Only an empty string shows it.
        if (binding.menuEtStreetNumber.text?.length == 0) {
            binding.tilStreetNumber.helperText = activity.getString(R.string.address_form_helper_street_number)
        } else {
            binding.tilStreetNumber.helperText = null
        }
        // Reached from both branches, so the activity rechecks the form after each edit of the
        // street number.
        activity.validationNotEmpty()
    }
}
