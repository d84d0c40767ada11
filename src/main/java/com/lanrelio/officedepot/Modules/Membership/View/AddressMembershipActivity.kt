/*
 * Collects a delivery address in a form prefilled with the signed-in user's names and phone.
 * Typing a five-character postal code looks up the state, town and district choices, and saving
 * posts the address with saveInAddressBook on. On success the new address is stored in
 * PaymentManager and AccountManager. The payment activity then opens with TYPE_MS and
 * COMPLETE_DATA_MS copied from this intent, and this screen finishes. The shared address object is
 * filled in two stages: the lookup sets townCity, regionisocode and district, and saveAddress
 * copies the form fields just before the request.
 */
package com.lanrelio.officedepot.Modules.Membership.View

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter

import androidx.core.widget.doAfterTextChanged

import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Models.Address
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.PaymentManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityAddressMembershipBinding

/**
 * The membership register flow's address step: the delivery address is saved to the user's address
 * book and the flow goes on to the payment step with the chosen membership (TYPE_MS, as JSON).
 */
class AddressMembershipActivity : BaseActivity() {

    private lateinit var binding: ActivityAddressMembershipBinding
    /**
     * One instance serves every save attempt, so lookup values stay until a later lookup replaces
     * them.
     */
    private val address = Address()
    /**
     * Districts from the latest lookup, which back the dropdown; positions from the dropdown index
     * into this list.
     */
    private val towns = arrayListOf<String>()

    override fun getRootLayout(): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate so that getRootLayout already has a binding to return if
        // it is called there.
        binding = ActivityAddressMembershipBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar(getString(R.string.address_data))
        enableBack()

        binding.apply {
            menuEtName.setText(AccountManager.user.firstName.orEmpty())
            menuEtMiddleName.setText(AccountManager.user.middleName.orEmpty())
            menuEtLastName.setText(AccountManager.user.lastName.orEmpty())
            menuEtPhone.setText(AccountManager.user.phone.orEmpty())
            menuEtCodePostal.doAfterTextChanged {
                // A lookup runs only at exactly 5 characters. Deleting the last digit and typing
                // it again starts a new lookup.
                if (it?.length == 5) initPostalCode(it.toString())
            }
            menuButtonSave.setOnClickListener { saveAddress() }
        }
    }

    private fun initPostalCode(postalCode: String) {
        // The error argument is ignored, so a failed request and a postal code with no matches
        // show the same message.
        AccountManager.getPostalCode(postalCode) { data, _ ->
            val sepomex = data?.sepomexList.orEmpty()
            if (sepomex.isEmpty()) {
                showError(getString(R.string.tonws_empty_error))
                return@getPostalCode
            }
            // State, its ISO code and the town all come from the first match.
            address.townCity = sepomex.first().state ?: EMPTY
            address.regionisocode = sepomex.first().stateISO ?: EMPTY
            binding.menuEtDistrict.setText(sepomex.first().town ?: EMPTY)
            towns.clear()
            // One dropdown entry per match, in the order returned; the list is cleared first so
            // entries from a previous code do not remain.
            sepomex.forEach { towns.add(it.district.toString()) }
            // The first district is preselected, so saveAddress passes its district check as soon
            // as any lookup succeeds.
            address.district = towns.first()
            binding.menuSpinnerTown.setText(address.district)
            binding.menuSpinnerTown.setAdapter(ArrayAdapter(this, R.layout.spinner_item, towns))
            binding.menuSpinnerTown.setOnItemClickListener { _, _, position, _ ->
                address.district = towns[position]
            }
        }
    }

    private fun saveAddress() {
        // Only district is checked, and it is empty until a lookup succeeds. The other fields are
        // sent as typed.
        if (address.district.isNullOrEmpty()) {
            showError(getString(R.string.label_warning_town))
            return
        }
        binding.apply {
            address.firstName = menuEtName.text.toString().trim()
            address.middleName = menuEtMiddleName.text.toString().trim()
            address.lastName = menuEtLastName.text.toString().trim()
            address.phone = menuEtPhone.text.toString().trim()
            address.codePostal = menuEtCodePostal.text.toString()
            address.streetName = menuEtStreetName.text.toString()
            address.streetNumber = menuEtStreetNumber.text.toString()
            address.interiorNo = menuEtStreetNumberInt.text.toString()
            address.betweenStreet1 = menuEtBetweenStreet1.text.toString()
            address.references = tilReferences.editText?.text.toString()
            address.town = menuEtDistrict.text.toString()
            address.defaultAddress = menuCheckForeingPrincipalAddress.isChecked
            // Every address saved here is also kept in the user's address book.
            address.saveInAddressBook = true
        }
        showLoader()
        AccountManager.addNewAddress(address) { data, messages, _ ->
            dismissLoader {
                if (data == null) {
                    // Server messages are joined with spaces, so messages "A" and "B" give "A B".
                    // When there are none, or all are blank, the generic fatal error is shown.
                    showError(messages?.joinToString(" ") { it.message.orEmpty() }.orEmpty().ifBlank { getString(R.string.fatal_error) })
                } else {
                    PaymentManager.addressSelected = data
                    AccountManager.idAddress = data.id.orEmpty()
                    startActivity(Intent(this, PaymentsMethodsMembershipActivity::class.java).apply {
                        // The membership JSON is passed on unchanged. The completion flag defaults
                        // to false when the incoming intent lacks it.
                        putExtra(TYPE_MS, intent.getStringExtra(TYPE_MS))
                        putExtra(COMPLETE_DATA_MS, intent.getBooleanExtra(COMPLETE_DATA_MS, false))
                    })
                    // Finishing removes this step, so going back from the payment step does not
                    // return here.
                    finish()
                }
            }
        }
    }
}
