/*
 * Once the postal-code field holds exactly five characters, the value goes to
 * MenuNewAddressActivity.initPostalCode. Any other length shows a helper hint, and every edit ends
 * with the form check.
 */
package com.lanrelio.officedepot.Modules.Account.Views

import android.text.Editable
import android.text.TextWatcher

import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityMenuNewAddressBinding

class PostalCodeTextWatcher(
    private val binding: ActivityMenuNewAddressBinding,
    private val activity: MenuNewAddressActivity
) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val limit = 5
        // Length must equal limit exactly: "1234" and "123456" take the else branch, "12345" is
        // passed on. At length five this method leaves the helper text unchanged.
        if (binding.menuEtCodePostal.text != null && binding.menuEtCodePostal.text!!.length == limit) {
            activity.initPostalCode(binding.menuEtCodePostal.text.toString())
        } else {
            binding.tilPostalCode.helperText = activity.getString(R.string.address_form_helper_cp)
        }
        // Runs after either branch, so the form is revalidated even when the postal code is
        // incomplete.
        activity.validationNotEmpty()
    }
}
