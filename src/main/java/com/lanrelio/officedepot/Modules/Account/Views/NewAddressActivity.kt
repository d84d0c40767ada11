/*
 * Builds a new delivery address from a form and submits it through AccountManager. Every field has
 * a text watcher that reruns validationNotEmpty, so the save button follows the form's contents.
 * When the postal code reaches five characters, a lookup fills the district field and a town
 * dropdown, and writes state, ISO code and district into the shared `address` object. On save,
 * getData copies the rest of the form into that same object, and initService sends it, closing the
 * screen on success.
 */
package com.lanrelio.officedepot.Modules.Account.Views

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Models.Address
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityNewAddressBinding
import android.widget.ArrayAdapter

class NewAddressActivity : BaseActivity(), OfficeConstants {
    lateinit var binding: ActivityNewAddressBinding

    /**
     * Shared by the postal lookup (townCity, regionisocode, district), the dropdown (district) and
     * getData (the typed fields), and finally sent by initService.
     */
    var address = Address()
    /**
     * District names from the latest postal lookup, cleared when each lookup starts; positions
     * match the dropdown adapter, so a click index maps straight back here.
     */
    var towns: ArrayList<String> = arrayListOf()

    override fun getRootLayout(): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is assigned before super.onCreate because getRootLayout reads this lateinit
        // property and must not find it unset if it is called during base setup.
        binding = ActivityNewAddressBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar(EMPTY)
        enableBack()
        getTextWacher()
        onClick()
    }

    /**
     * Preselects the first town in both the visible text and address.district; a later pick stores
     * the chosen entry with periods removed, e.g. "Sta. Ana" becomes "Sta Ana".
     */
    private fun initSpinnerTown() {
        if (towns.size > 0) {
            binding.spinnerTown.setText(towns.firstOrNull() ?: "")
            address.district = towns.firstOrNull() ?: ""

            val adapter = ArrayAdapter(this, R.layout.spinner_item, towns)
            binding.spinnerTown.setAdapter(adapter)
            binding.spinnerTown.setOnItemClickListener { _, _, i, _ ->
                address.district = towns.get(i).replace(".", EMPTY)
            }

        }
    }

    fun getTextWacher() {
        binding.etCodePostal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The lookup fires only at exactly five characters, so a sixth character or a
                // deletion leaves the previous towns and address values in place, and retyping a
                // digit fires a new lookup.
                if (binding.etCodePostal.text?.length == 5) {
                    initPostalCode(binding.etCodePostal.text.toString())
                }
                validationNotEmpty()
            }

        })

        binding.etStreetName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Below three characters the error is shown, and the save button is re-checked
                // either way.
                if (Validator.isMinThree(binding.etStreetName.text.toString())) {
                    validationNotEmpty()
                } else {
                    binding.etStreetName.error = getString(R.string.minThreeCharacter)
                    validationNotEmpty()
                }
            }

        })

        binding.etStreetNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                validationNotEmpty()
            }

        })

        binding.etBetweenStreet1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (Validator.isMinThree(binding.etBetweenStreet1.text.toString())) {
                    validationNotEmpty()
                } else {
                    binding.etBetweenStreet1.error = getString(R.string.minThreeCharacter)
                    validationNotEmpty()
                }
            }

        })

        binding.etBetweenStreet2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (Validator.isMinThree(binding.etBetweenStreet2.text.toString())) {
                    validationNotEmpty()
                } else {
                    binding.etBetweenStreet2.error = getString(R.string.minThreeCharacter)
                    validationNotEmpty()
                }
            }

        })

        binding.etDistrict.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                validationNotEmpty()
            }

        })

        binding.etNameOther.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // validationNotEmpty never reads this field, so the name typed here does not
                // change whether save is enabled.
                if (binding.etNameOther.visibility  == View.VISIBLE) {
                    validationNotEmpty()
                }
            }

        })
    }

    /**
     * Save needs all six text fields non-empty; with Other checked no name is required, otherwise
     * Home or Work must be checked; the interior number is never checked.
     */
    private fun validationNotEmpty() {
        if (binding.radioButtonOther.isChecked) {
            binding.buttonSave.isEnabled =
                binding.etCodePostal.text.toString().length > 0
                        && binding.etStreetName.text.toString().length > 0
                        && binding.etStreetNumber.text.toString().length > 0
                        && binding.etBetweenStreet1.text.toString().length > 0
                        && binding.etBetweenStreet2.text.toString().length > 0
                        && binding.etDistrict.text.toString().length > 0
        } else {
            binding.buttonSave.isEnabled =
                binding.etCodePostal.text.toString().length > 0
                        && binding.etStreetName.text.toString().length > 0
                        && binding.etStreetNumber.text.toString().length > 0
                        && binding.etBetweenStreet1.text.toString().length > 0
                        && binding.etBetweenStreet2.text.toString().length > 0
                        && binding.etDistrict.text.toString().length > 0
                        && (binding.radioButtonHome.isChecked || binding.radioButtonWork.isChecked)
        }
    }

    /**
     * The loader is dismissed before the result is handled; on failure each message is wrapped in
     * spaces and concatenated, e.g. ["A","B"] gives " A  B ", with fatal_error shown when no
     * messages come back.
     */
    private fun initService() {
        showLoader()
        AccountManager.addNewAddress(address) { data, messages, request ->
            dismissLoader {
                if (data == null) {
                    var messageError: String = ""
                    if (messages != null) {
                        messages.forEach {
                            messageError += " ${it.message} "
                        }
                    } else {
                        messageError = getString(R.string.fatal_error)
                    }

                    showError(messageError)
                } else {
                    // Clearing resets the shared object before finish, so no typed values are left
                    // in it after a successful send.
                    clearAddress()
                    showMessage(getString(R.string.addressAddMsg))

                    finish()

                }


            }
        }
    }

    /**
     * interiorNo and regionisocode are not reset here.
     */
    private fun clearAddress() {
        address.codePostal = EMPTY
        address.streetName = EMPTY
        address.streetNumber = EMPTY
        address.betweenStreet1 = EMPTY
        address.betweenStreet2 = EMPTY
        address.references = EMPTY
        address.district = EMPTY
        address.townCity = EMPTY
        address.town = EMPTY

    }

    private fun initPostalCode(postalCode: String) {
        // The list is emptied before the request, so it stays empty if the lookup fails or returns
        // no entries.
        towns.clear()
        AccountManager.getPostalCode(postalCode) { data, messages ->
            if (data != null) {
                if (data.sepomexList.isNotEmpty()) {
                    // State, town and ISO code come from the first entry only, while every entry
                    // contributes its district to the dropdown; setText on etDistrict also fires
                    // that field's watcher and so revalidates.
                    address.townCity = data.sepomexList.firstOrNull()?.state ?: EMPTY
                    binding.etDistrict.setText(data.sepomexList.firstOrNull()?.town ?: EMPTY)
                    address.regionisocode = data.sepomexList.firstOrNull()?.stateISO ?: EMPTY

                    data.sepomexList.forEach {
                        towns.add(it.district.toString())
                    }
                    initSpinnerTown()
                } else {
                    showError(getString(R.string.tonws_empty_error))
                }


            } else {
                // On failure the location values are blanked, so values from an earlier postal
                // code are not sent with the new one.
                address.townCity = EMPTY
                address.regionisocode = EMPTY
                address.district = EMPTY
                binding.etDistrict.setText(EMPTY)
                showError(messages?.message ?: getString(R.string.fatal_error))
            }
        }
    }

    fun onClick() {
        // getData must run first because initService sends the shared `address`, which holds only
        // lookup values until the form is copied in.
        binding.buttonSave.setOnClickListener {
            getData()
            initService()
        }

        // Revalidates on every change, shows the Other-name field only for Other, and blanks that
        // name when switching to Home or Work.
        binding.radioGroupAddress.setOnCheckedChangeListener { radioGroup, i ->
            validationNotEmpty()
            binding.etNameOther.visibility =
                if (binding.radioButtonOther.isChecked) View.VISIBLE else View.GONE
            if (binding.radioButtonWork.isChecked || binding.radioButtonHome.isChecked) {
                binding.etNameOther.setText(EMPTY)
            }
        }
    }

    /**
     * Maps the checked option to the fixed labels "Casa" or "Trabajo", or to the typed name for
     * Other; EMPTY comes back only when nothing is checked, and save is disabled in that state.
     */
    fun getReference(): String {
        if (binding.radioButtonHome.isChecked) {
            return "Casa"
        } else if (binding.radioButtonWork.isChecked) {
            return "Trabajo"
        } else if (binding.radioButtonOther.isChecked) {
            return binding.etNameOther.text.toString()
        } else {
            return EMPTY
        }
    }

    /**
     * The district text goes into address.town, while address.district keeps the dropdown choice
     * set in initSpinnerTown.
     */
    fun getData() {
        address.codePostal = binding.etCodePostal.text.toString()
        address.streetName = binding.etStreetName.text.toString()
        address.streetNumber = binding.etStreetNumber.text.toString()
        address.betweenStreet1 = binding.etBetweenStreet1.text.toString()
        address.betweenStreet2 = binding.etBetweenStreet2.text.toString()
        address.references = getReference()
        address.town = binding.etDistrict.text.toString()
        address.interiorNo = binding.etStreetNumberInt.text.toString()
    }


}
