/*
 * Shows or clears the district helper hint after each edit of the district field, then asks
 * MenuNewAddressActivity to re-evaluate the form.
 */
package com.lanrelio.officedepot.Modules.Account.Views

import android.text.Editable
import android.text.TextWatcher

import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityMenuNewAddressBinding

class DistrictTextWatcher(
    private val binding: ActivityMenuNewAddressBinding,
    private val activity: MenuNewAddressActivity
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Reads the field through the binding rather than s. An empty field shows the hint, and
        // any character, even a single space, clears it.
        if (!(binding.menuEtDistrict.text.toString().length == 0)) {
            binding.tilDistrict.helperText = null
        } else {
            binding.tilDistrict.helperText = activity.getString(R.string.address_form_helper_district)
        }
        // Runs whichever branch was taken, so the activity rechecks the form on every edit.
        activity.validationNotEmpty()
    }
}
