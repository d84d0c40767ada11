/*
 * Fills an address form either from the user's contact data or from the caller's field list, and
 * saves it through AccountManager.addNewAddress or updateAddress. The field watchers are attached
 * first; they receive the binding and this activity. initPostalCode fills the state, ISO code and
 * town into the shared address and rebuilds the district list. On save, getData copies the form
 * into address, and idAddress decides between add and update. The saved address is then put in
 * PaymentManager and the screen closes with an isEdit result.
 */
package com.lanrelio.officedepot.Modules.Account.Views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import com.google.android.material.textfield.TextInputLayout
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Models.Address
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.PaymentManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityMenuNewAddressBinding

/**
 * Adds a delivery address, or edits the one its caller passes in typeAction (the fields as strings
 * in a fixed order: phone, postal code, district, town, line1, line2, numberExt, numberInt,
 * betweenStreet1, defaultAddress, reference, id, firstName, lastName, middleName, latitud,
 * longitud). An empty list opens the form blank.
 */
class MenuNewAddressActivity : BaseActivity() {

    lateinit var binding: ActivityMenuNewAddressBinding

    /**
     * Holds the values set outside getData (district, state, ISO code, coordinates), plus the form
     * values copied in at save.
     */
    private var address = Address()
    /**
     * District names from the last postal code lookup, one per returned entry.
     */
    private var towns: ArrayList<String> = arrayListOf()
    /**
     * Empty means the save adds a new address. Otherwise it holds the id of the address being
     * updated.
     */
    private var idAddress: String = ""

    override fun getRootLayout(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate because getRootLayout reads this lateinit.
        binding = ActivityMenuNewAddressBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar(getString(R.string.address_data))
        enableBack()
        // The watchers are attached before getExtras fills the fields, so the prefilled text also
        // passes through them.
        getTextWatcher()
        getExtras()
        initListeners()
        validationNotEmpty()
    }

    private fun getTextWatcher() {
        binding.menuEtName.addTextChangedListener(NameTextWatcher(binding, this))
        binding.menuEtMiddleName.addTextChangedListener(MiddleNameTextWatcher(binding, this))
        binding.menuEtLastName.addTextChangedListener(LastNameTextWatcher(binding, this))
        binding.menuEtPhone.addTextChangedListener(PhoneTextWatcher(binding, this))
        binding.menuEtCodePostal.addTextChangedListener(PostalCodeTextWatcher(binding, this))
        binding.menuEtDistrict.addTextChangedListener(DistrictTextWatcher(binding, this))
        binding.menuEtStreetName.addTextChangedListener(StreetNameTextWatcher(binding, this))
        binding.menuEtStreetNumber.addTextChangedListener(StreetNumberTextWatcher(binding, this))
        binding.menuEtBetweenStreet1.addTextChangedListener(ReferenceTextWatcher(binding, this))
    }

    private fun getExtras() {
        // Any slot whose text is "null" becomes empty. getOrElse gives empty for slots past the
        // end of a short list.
        val data = intent.getStringArrayListExtra(typeAction)?.map { if (it == "null") EMPTY else it }
        // A missing or empty list means adding a new address. Only the contact fields are
        // prefilled from the signed-in user, and idAddress stays empty.
        if (data.isNullOrEmpty()) {
            binding.menuEtName.setText(AccountManager.user.firstName.orEmpty())
            binding.menuEtMiddleName.setText(AccountManager.user.middleName.orEmpty())
            binding.menuEtLastName.setText(AccountManager.user.lastName.orEmpty())
            binding.menuEtPhone.setText(AccountManager.user.phone.orEmpty())
            return
        }
        // Index 2 is the district. It is kept in address as well as shown, because the save check
        // reads address.district rather than the field.
        address.district = data.getOrElse(2) { EMPTY }
        address.latitud = data.getOrElse(15) { EMPTY }
        address.longitud = data.getOrElse(16) { EMPTY }
        idAddress = data.getOrElse(11) { EMPTY }
        binding.menuEtPhone.setText(data.getOrElse(0) { EMPTY })
        binding.menuEtCodePostal.setText(data.getOrElse(1) { EMPTY })
        binding.menuSpinnerTown.setText(address.district)
        // Index 3, the town, goes into the field named district.
        binding.menuEtDistrict.setText(data.getOrElse(3) { EMPTY })
        binding.menuEtStreetName.setText(data.getOrElse(4) { EMPTY })
        // The street number field takes line2 (index 5), or numberExt (index 6) when line2 is
        // empty. initServiceUpdate sends the field back as line2.
        binding.menuEtStreetNumber.setText(data.getOrElse(5) { EMPTY }.ifEmpty { data.getOrElse(6) { EMPTY } })
        binding.menuEtStreetNumberInt.setText(data.getOrElse(7) { EMPTY })
        binding.menuEtBetweenStreet1.setText(data.getOrElse(8) { EMPTY })
        // Only "true", in any letter case, checks the box.
        binding.menuCheckForeingPrincipalAddress.isChecked = data.getOrElse(9) { EMPTY }.toBoolean()
        binding.tilReferences.editText?.setText(data.getOrElse(10) { EMPTY })
        // Indexes 12 to 14 hold the first name, last name and middle name, each shown in its
        // matching field.
        binding.menuEtName.setText(data.getOrElse(12) { EMPTY })
        binding.menuEtLastName.setText(data.getOrElse(13) { EMPTY })
        binding.menuEtMiddleName.setText(data.getOrElse(14) { EMPTY })
    }

    private fun initListeners() {
        binding.menuButtonSave.setOnClickListener {
            // A district must be chosen even when every field passes; without one, only a warning
            // is shown.
            if (address.district.isNullOrEmpty()) {
                showError(getString(R.string.label_warning_town))
            } else {
                getData()
                // Add or update is decided only by whether an id came in the extras.
                if (idAddress.isEmpty()) initServiceAdd() else initServiceUpdate()
            }
        }
    }

    /**
     * Save is enabled when every required field has text and no helper text (the watchers set the
     * helper text when a field is not valid).
     */
    fun validationNotEmpty() {
        // The reference and interior number fields are optional and are not checked here.
        binding.menuButtonSave.isEnabled = validateTil(binding.menuAdrressName) &&
                validateTil(binding.menuAdrressMiddleName) &&
                validateTil(binding.menuAdrressLastName) &&
                validateTil(binding.menuAdressPhone) &&
                validateTil(binding.tilPostalCode) &&
                validateTil(binding.tilDistrict) &&
                validateTil(binding.tilStreetName) &&
                validateTil(binding.tilStreetNumber) &&
                validateTil(binding.tilBeetwenStreet)
    }

    private fun validateTil(til: TextInputLayout): Boolean =
        til.helperText == null && til.editText?.text?.toString()?.trim().isNullOrEmpty().not()

    fun initPostalCode(postalCode: String) {
        // The error part of the callback is ignored, and only a null result counts as failure.
        AccountManager.getPostalCode(postalCode) { data, _ ->
            if (data != null) {
                if (data.sepomexList.isNotEmpty()) {
                    // The state and ISO code come from the first entry only, and the town text is
                    // replaced with that entry's town.
                    address.townCity = data.sepomexList.firstOrNull()?.state ?: EMPTY
                    address.regionisocode = data.sepomexList.firstOrNull()?.stateISO ?: EMPTY
                    binding.menuEtDistrict.setText(data.sepomexList.firstOrNull()?.town ?: EMPTY)
                    // The list is rebuilt, not appended to, on each successful lookup.
                    towns.clear()
                    data.sepomexList.forEach {
                        towns.add(it.district.toString())
                    }
                    binding.tilPostalCode.helperText = null
                    initSpinnerTown()
                } else {
                    // The helper text marks the postal code as invalid, and validateTil reads it
                    // to keep save disabled.
                    binding.tilPostalCode.helperText = getString(R.string.address_form_helper_cp)
                    showError(getString(R.string.tonws_empty_error))
                }
                validationNotEmpty()
            } else {
                binding.tilPostalCode.helperText = getString(R.string.address_form_helper_cp)
                showError(getString(R.string.fatal_error))
                validationNotEmpty()
            }
        }
    }

    private fun initSpinnerTown() {
        // A district the address already had is kept when the new list holds it.
        if (!towns.contains(address.district)) {
            // Example: with district "A" and a new list ["B","C"], the district becomes "B". If
            // the list contains "A", it stays "A".
            address.district = towns.firstOrNull() ?: EMPTY
        }
        binding.menuSpinnerTown.setText(address.district)
        binding.menuSpinnerTown.setAdapter(ArrayAdapter(this, R.layout.spinner_item, towns))
        // Picking an item updates address.district, which is the value the save check reads.
        binding.menuSpinnerTown.setOnItemClickListener { _, _, position, _ ->
            address.district = towns[position]
            validationNotEmpty()
        }
    }

    private fun getData() {
        // The names and phone are trimmed; the other fields are sent as typed.
        address.firstName = binding.menuEtName.text.toString().trim()
        address.middleName = binding.menuEtMiddleName.text.toString().trim()
        address.lastName = binding.menuEtLastName.text.toString().trim()
        address.phone = binding.menuEtPhone.text.toString().trim()
        address.codePostal = binding.menuEtCodePostal.text.toString()
        address.streetName = binding.menuEtStreetName.text.toString()
        address.streetNumber = binding.menuEtStreetNumber.text.toString()
        address.interiorNo = binding.menuEtStreetNumberInt.text.toString()
        address.betweenStreet1 = binding.menuEtBetweenStreet1.text.toString()
        address.references = binding.tilReferences.editText?.text.toString()
        address.town = binding.menuEtDistrict.text.toString()
        address.defaultAddress = binding.menuCheckForeingPrincipalAddress.isChecked
        // Every saved address goes into the address book, and it becomes the book's default
        // exactly when the checkbox is checked.
        address.saveInAddressBook = true
        address.saveInAddressBookDefault = address.defaultAddress
    }

    private fun initServiceAdd() {
        showLoader()
        AccountManager.addNewAddress(address) { data, messages, _ ->
            dismissLoader {
                if (data == null) {
                    var messageError = ""
                    // Each server message is wrapped in spaces and joined to the others. With no
                    // messages, the generic error is shown instead.
                    messages?.forEach { messageError += " ${it.message} " }
                    showError(messageError.ifEmpty { getString(R.string.fatal_error) })
                } else {
                    // The new address becomes the selected payment address, and its id is stored
                    // in AccountManager.
                    PaymentManager.isNewAddressAdded = true
                    PaymentManager.addressSelected = data
                    AccountManager.idAddress = data.id.orEmpty()
                    finishWithResult(false)
                }
            }
        }
    }

    private fun initServiceUpdate() {
        showLoader()
        AccountManager.updateAddress(address, idAddress) { response, error ->
            dismissLoader {
                if (response == null || error != null) {
                    showError(error?.message ?: getString(R.string.fatal_error))
                } else {
                    PaymentManager.isNewAddressAdded = false
                    // Inside apply, bare names such as firstName refer to the new AddressDTO, so
                    // the form values are read through this local.
                    val address = address
                    // The selected address is rebuilt from the form, because the response is only
                    // checked for null.
                    PaymentManager.addressSelected = AddressDTO().apply {
                        id = idAddress
                        firstName = address.firstName
                        middleName = address.middleName
                        lastName = address.lastName
                        phone = address.phone
                        postalCode = address.codePostal
                        line1 = address.streetName
                        line2 = address.streetNumber
                        numberInt = address.interiorNo
                        betweenStreet1 = address.betweenStreet1
                        district = address.district
                        town = address.town
                        townCity = address.townCity
                        regionCode = address.regionisocode
                        reference = address.references
                        defaultAddress = address.defaultAddress
                        latitud = address.latitud
                        longitud = address.longitud
                    }
                    finishWithResult(true)
                }
            }
        }
    }

    private fun finishWithResult(isEdit: Boolean) {
        // isEdit tells the caller whether an existing address was updated (true) or a new one was
        // added (false).
        setResult(Activity.RESULT_OK, Intent().putExtra("isEdit", isEdit))
        finish()
    }
}
