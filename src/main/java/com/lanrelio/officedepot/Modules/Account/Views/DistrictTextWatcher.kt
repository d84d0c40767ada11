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
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    /**
     * The hint shows only when the field is empty.
     */
    override fun afterTextChanged(p0: Editable?) {
        // Not trimmed, so a single space counts as filled and clears the hint.
        if (!(binding.menuEtDistrict.text.toString().length == 0)) {
            binding.tilDistrict.helperText = null
        } else {
            binding.tilDistrict.helperText = activity.getString(R.string.address_form_helper_district)
        }
        // Always called after the hint update.
        activity.validationNotEmpty()
    }
}
