/*
 * Shows or clears the street-name helper hint after each edit of menuEtStreetName, then triggers
 * MenuNewAddressActivity's form-wide validation.
 */
package com.lanrelio.officedepot.Modules.Account.Views

import android.text.Editable
import android.text.TextWatcher

import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityMenuNewAddressBinding

class StreetNameTextWatcher(private val binding: ActivityMenuNewAddressBinding, private val activity: MenuNewAddressActivity) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // The raw, untrimmed text goes to Validator.isMinThree, so leading or trailing spaces
        // count toward its check.
        if (!Validator.isMinThree(binding.menuEtStreetName.text.toString())) {
            binding.tilStreetName.helperText = activity.getString(R.string.address_form_helper_street_name)
        } else {
            binding.tilStreetName.helperText = null
        }
        // Runs on both branches, so every edit of the street name re-evaluates the form.
        activity.validationNotEmpty()
    }
}
