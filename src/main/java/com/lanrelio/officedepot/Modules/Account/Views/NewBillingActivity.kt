/*
 * Collects fiscal billing data in a form, checks it field by field against local rules and server
 * lookups, and sends it as a new billing record or as an update to an existing one. onCreate wires
 * the type spinner, text watchers and click handlers before reading extras, so prefilling an
 * existing record through setDataBilling fires the same watchers a user edit would. Choosing a
 * person type loads the regimen list, and choosing a regimen loads the CFDI list; each pick stores
 * a code in activitySelected, regimenSelected or cfdiSelected. Each text watcher ends in
 * validateButton, as do the RFC check and any postal code reply that is still current.
 * validateButton enables buttonSave only when the required fields are filled and their error slots
 * are empty. Saving posts the fields through AccountManager and finishes with RESULT_OK, or maps a
 * server error code back onto the matching fields.
 */
package com.lanrelio.officedepot.Modules.Account.Views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.Extension.setSpannableColor
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Models.Address
import com.lanrelio.officedepot.Modules.Payment.Views.Billing.BillingInfoActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.BillingsDTO
import com.lanrelio.officedepot.Network.PaymentManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityNewBillingBinding

class NewBillingActivity : BaseActivity() {

    /**
     * Reads the lateinit binding, so any call made before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    override fun getRootLayout(): View = binding.root

    private lateinit var binding: ActivityNewBillingBinding
    /**
     * Passed unchanged to both the add and the update calls after setDefaultAddress(true); no form
     * field is written into it in this class.
     */
    var billing = Address()
    /**
     * Read from the IS_MS extra; when true, the two situation labels are hidden.
     */
    private var isMS = false
    /**
     * Name of the calling screen, from the typeScreen extra; after a successful update, a
     * non-empty value makes initEditService build a BillingsDTO from the form and store it in
     * PaymentManager.
     */
    var screen = EMPTY

    /**
     * Code from the activity_code array at the position picked in spinnerTypeActivity, or entry 0
     * of the edit list. validateButton and the save paths compare it with "F", "N" and "M", and
     * any other value leaves the save button state untouched.
     */
    var activitySelected: String? = null
    /**
     * regimenSelected and cfdiSelected hold the server codes of the chosen items, kept apart from
     * the labels the spinners display; save sends these codes, not the labels.
     */
    var regimenSelected: String? = null
    var cfdiSelected: String? = null
    /**
     * Non-null and non-empty only in edit mode. It decides whether save updates or creates,
     * whether loaders are shown for spinner loads, and whether validateActivity rechecks the RFC.
     */
    var billingEdit: ArrayList<String>? = null
    /**
     * Set only by setDataBilling from entry 13 of the edit list. initEditService is reached only
     * when billingEdit is non-empty, which is also the condition under which setDataBilling ran,
     * so this is assigned before use.
     */
    lateinit var billingID: String
    /**
     * ISO code of the chosen country, or "" when the picked name has no match; validateButton
     * treats only null as missing, so "" passes the foreign check.
     */
    var isoCodeCountry: String? = null
    /**
     * True for the second activity_code entry. It sets the expected RFC length to 12 characters
     * (otherwise 13) and chooses between the company name field and the personal name fields.
     */
    var peopleMoral: Boolean = false

    /**
     * Title and text views inside the single inflated tooltip layout; every popup reuses this
     * layout, so setPopUpView overwrites their text each time.
     */
    private lateinit var popUpTitle: MaterialTextView
    private lateinit var popUpText: MaterialTextView
    private lateinit var popUpLayout: View
    /**
     * Most recently created popup. setPopUpView refuses to open another while this one is showing,
     * and the delayed dismiss acts on whatever this holds after 3000 ms.
     */
    private var popUpToolTip: PopupWindow? = null
    /**
     * Sorted country names backing the country spinner; the adapter holds this same list, so it is
     * filled before initSpinnerCountry creates the adapter.
     */
    var countries = ArrayList<String>()
    /**
     * Filled with ISO codes in server order; the country selection listener looks codes up by name
     * in AccountManager.countries instead of reading this list.
     */
    var codeCountries = ArrayList<String>()
    /**
     * Unsorted wrappers of country names, rebuilt on each country load and sorted by
     * customProperty into countries.
     */
    val listCountriesOrders = ArrayList<CustomObject>()

    override fun onCreate(savedInstanceState: Bundle?) {

        // binding is assigned before super.onCreate, so getRootLayout already has a value if the
        // base class calls it during its own onCreate.
        binding = ActivityNewBillingBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Listeners and watchers are registered before getExtras, so the setText calls in
        // setDataBilling trigger the RFC, postal code and name watchers exactly like user input,
        // including the server checks when the values pass the local rules.
        initToolTip()
        initSpinnerTypeActivity()
        getTextWatcher()
        onClick()
        getExtras()
        // Starts the asynchronous country load; the country spinner has no items until the reply
        // arrives.
        setCountryService()
        // In create mode activitySelected is still null here, so this call changes nothing; in
        // edit mode it applies the state built from the prefilled fields.
        validateButton()
        setMonserratText(binding.labelSituationBilling, getString(R.string.label_data_billing_situation),38,69)
        setMonserratText(binding.labelContactInformation, getString(R.string.label_data_billing_contact),60,74)
    }

    private fun initToolTip() {
        // Inflated once with no parent; the same view becomes the content of every PopupWindow
        // created in setPopUpView.
        val layout: View = layoutInflater.inflate(R.layout.popup_tool_tip, null)
        popUpLayout = layout
        popUpTitle =
                popUpLayout.findViewById<View>(R.id.tvToolTipTitle) as MaterialTextView
        popUpText =
                popUpLayout.findViewById<View>(R.id.tvToolTip) as MaterialTextView
        // Of the three icons in the layout, only icTextBoxRight stays visible.
        popUpLayout.findViewById<View>(R.id.icTextBox).visibility = View.GONE
        popUpLayout.findViewById<View>(R.id.icTextBoxDown).visibility = View.GONE
        popUpLayout.findViewById<View>(R.id.icTextBoxRight).visibility = View.VISIBLE
    }

    fun getExtras() {
        // The record being edited arrives as a string list under "typeAction" and is read by fixed
        // index in setDataBilling; an absent or empty list means create mode.
        billingEdit = intent.getStringArrayListExtra("typeAction")
        if (billingEdit != null && billingEdit!!.isNotEmpty()) {
            binding.toolbarTitle.text = getString(R.string.billing_title_update_data)
            setDataBilling(billingEdit!!)

        }

        screen = intent.getStringExtra(typeScreen) ?: EMPTY
        isMS = intent.getBooleanExtra(IS_MS, false)

        if (isMS){
            binding.labelSituationBilling.visibility = View.GONE
            binding.labelBillingInfoMs.visibility = View.GONE
        }
    }

    /**
     * Passes the string, the first and last offsets, black and the Montserrat bold font to the
     * setSpannableColor extension, and shows the result in the label.
     */
    private fun setMonserratText(textViewLabel: TextView, setMonserratText: String, first: Int, last: Int){
        val monserrat = ResourcesCompat.getFont(baseContext, R.font.montserrat_bold)
        textViewLabel.text = setMonserratText.setSpannableColor(
               first, last, ContextCompat.getColor(this, R.color.black),true, monserrat
        )
    }

    /**
     * Fills the form from an edit list that must hold at least 16 entries, since indices up to 15
     * are read without bounds checks: 0 activity code, 1 type label, 2 RFC, 3 regimen label, 4
     * CFDI label, 5 postal code, 6 foreign flag, 7 to 9 the three personal name fields, 10
     * etReasonSocial text, 11 country, 12 tax id, 13 billing id, 14 regimen code, 15 CFDI code.
     */
    private fun setDataBilling(addressEdit: ArrayList<String>) {
        if (addressEdit.isNotEmpty()) {
            activitySelected =  addressEdit[0]
            billingID = addressEdit[13]
            regimenSelected =  addressEdit[14]
            cfdiSelected =  addressEdit[15]
            isoCodeCountry =  addressEdit[11]
            // The spinners are rebuilt before their text is set below. initSpinnerRegimen and
            // initSpinnerCFDI clear the text at once, and their replies only set adapters, so the
            // saved labels written afterwards are not overwritten.
            initSpinnerTypeActivity()
            initSpinnerRegimen()
            initSpinnerCFDI()

            // peopleMoral is set before etRFC.setText below, so the RFC watcher checks the saved
            // RFC against the right length, 12 or 13.
            if (activitySelected?.equals(resources.getStringArray(R.array.activity_code)[1], ignoreCase = false) == true) {
                binding.linearPersonMoral.visibility = View.VISIBLE
                binding.personalDates.visibility = View.GONE
                peopleMoral = true
                binding.etReasonSocial.setText( addressEdit[10])
            } else {
                peopleMoral = false
                binding.linearPersonMoral.visibility = View.GONE
                binding.personalDates.visibility = View.VISIBLE
                binding.etNameBiling.setText( addressEdit[7])
                binding.etMiddleNameBiling.setText( addressEdit[8])
                binding.etLastNameBBiling.setText( addressEdit[9])
            }

            // Passing false skips filtering, so no dropdown opens. Setting text does not fire the
            // item click listeners, so the codes come from the list entries above, not from these
            // labels.
            binding.spinnerTypeActivity.setText( addressEdit[1], false)
            binding.etRFC.setText( addressEdit[2])
            binding.spinnerRegimenFiscal.setText( addressEdit[3], false)
            binding.spinnerCFDI.setText( addressEdit[4], false)
            binding.etCP.setText( addressEdit[5])

            // Only the text "true", in any letter case, turns on the foreign section; toBoolean
            // returns false for anything else.
            if (addressEdit[6].toBoolean()){
               binding.datesForeing.visibility = View.VISIBLE
                binding.etIdTax.setText( addressEdit[12])
                // Entry 11 is shown as the country text and is also kept as isoCodeCountry, so the
                // same value serves both.
                binding.spinnerCountry.setText( addressEdit[11])
                // If the box was unchecked, checking it fires the change listener registered in
                // onClick, which also shows datesForeing and reruns validateButton.
                binding.checkForeing.isChecked = true
            }else{
                binding.datesForeing.visibility = View.GONE

            }

        }
        // Runs even for an empty list, so the button state reflects whatever the watchers set
        // while the fields were filled.
        validateButton()
    }

    /**
     * Loads CFDI options for regimenSelected and does nothing when no regimen code is set. The
     * current CFDI text is cleared first, while cfdiSelected keeps its old code until a new item
     * is picked.
     */
    private fun initSpinnerCFDI() {
        if (!regimenSelected.isNullOrEmpty()) {
            binding.spinnerCFDI.setText("")
            // In edit mode, no loader is shown for this request.
            if (billingEdit.isNullOrEmpty()) {
                showLoader()
            }
            AccountManager.getCFDIByRegimenFiscal(regimenSelected.toString()) { response, error ->
                dismissLoader()
                // A null response, or a null or empty list, leaves the previous adapter in place;
                // error is not inspected.
                response?.let {
                    val cfdiList = it.cfdiList
                    if (cfdiList != null) {
                        if (cfdiList.size > 0) {
                            val itemsSpiner = ArrayList<String>()
                            for (item in cfdiList) {
                                itemsSpiner.add(item.name.toString())
                            }
                            val spinnerAdapter = ArrayAdapter(this, R.layout.spinner_item, itemsSpiner)
                            binding.spinnerCFDI.setAdapter(spinnerAdapter)
                            // position indexes both the adapter items and cfdiList, and these
                            // match because the names were added in list order; a null code is
                            // stored as an empty string.
                            binding.spinnerCFDI.setOnItemClickListener { parent, view, position, id ->
                                validateButton()
                                cfdiSelected = cfdiList[position].code ?: ""
                            }
                        }
                    }
                }

            }
        }
    }


    /**
     * Asks the server about an RFC. Only a reply message exactly equal to the validate_rfc string,
     * letter case included, clears the error; a null response or any other message marks the
     * field.
     */
    private fun validateRFC(rfc: String) {
        showLoader()
        AccountManager.validateRFC(rfc) { response, error ->
            dismissLoader()
            if (response?.message.equals(getString(R.string.validate_rfc), ignoreCase = false)) {
                binding.tilRfc.error = null
                binding.tilRfc.isErrorEnabled = false
                changeIconColor( binding.tooltipRfc, false)
            } else {
                binding.tilRfc.error = getString(R.string.billing_error_rfc)
                binding.tilRfc.isErrorEnabled = true
                changeIconColor(binding.tooltipRfc, true)
            }
            validateButton()
        }
    }

    private fun validatePostalCode(postalCode: String) {
        // Unlike validateRFC, no loader is shown before this call.
        AccountManager.getPostalCode(postalCode) { response, error ->
            dismissLoader()
            // Drops replies for a code the user has since changed. If "12345" was sent and the
            // field now reads "1234", the reply is ignored, the watcher's error stays, and
            // validateButton is not called here.
            if (binding.etCP.text.toString() != postalCode) return@getPostalCode
            // A transport error or an empty sepomexList marks the code invalid; any other outcome,
            // including a null response or a null list, clears the error.
            error?.let {
                changeIconColor( binding.tooltipCp, true)
                binding.tilPostalCode.error = getString(R.string.billing_error_cp)
                binding.tilPostalCode.isErrorEnabled = true
            } ?: run {
                if (response != null && response.sepomexList != null && response.sepomexList!!.isEmpty()) {
                    changeIconColor( binding.tooltipCp, true)
                    binding.tilPostalCode.error = getString(R.string.billing_error_cp)
                    binding.tilPostalCode.isErrorEnabled = true
                } else {
                    binding.tilPostalCode.error = null
                    binding.tilPostalCode.isErrorEnabled = false
                    changeIconColor(binding.tooltipCp, false)
                }
            }
            validateButton()
        }
    }

    /**
     * Loads regimen options for activitySelected and is skipped when no type is chosen. Clearing
     * the text here fires the regimen watcher, which reruns validateButton with an empty regimen,
     * so save stays disabled until a new regimen is picked.
     */
    private fun initSpinnerRegimen() {
        if (!activitySelected.isNullOrEmpty()) {
            binding.spinnerRegimenFiscal.setText("")
            if (billingEdit.isNullOrEmpty()) {
                showLoader()
            }
            AccountManager.getRegimenFiscalByPersonType(activitySelected.toString()) { response, error ->
                dismissLoader()
                response?.let { result ->
                    val regimenFiscalList = result.regimenFiscalList
                    if (regimenFiscalList != null) {
                        if (regimenFiscalList.size > 0) {
                            val itemsSpinner = ArrayList<String>()
                            for (item in regimenFiscalList) {
                                itemsSpinner.add(item.name.toString())
                            }
                            val spinnerAdapter = ArrayAdapter(this, R.layout.spinner_item, itemsSpinner)
                            binding.spinnerRegimenFiscal.setAdapter(spinnerAdapter)
                            // Picking a regimen stores its code and chains into initSpinnerCFDI,
                            // which clears the CFDI text and reloads the options for that regimen.
                            binding.spinnerRegimenFiscal.setOnItemClickListener { parent, view, position, id ->
                                regimenSelected = regimenFiscalList[position].code
                                validateButton()
                                initSpinnerCFDI()
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Called from onCreate and again from setDataBilling, and each call replaces the adapter and
     * listener. The label at each position maps to the activity_code entry at the same index, so
     * the array must keep that order.
     */
    private fun initSpinnerTypeActivity() {
        val arrayAdapter = ArrayAdapter(this, R.layout.spinner_item, arrayListOf("Persona física","Persona moral"))
        binding.spinnerTypeActivity.setAdapter(arrayAdapter)
        binding.spinnerTypeActivity.setOnItemClickListener { _: AdapterView<*>, _: View, position: Int, _: Long ->
            activitySelected = resources.getStringArray(R.array.activity_code)[position]
            // The old CFDI list and code belong to the previous type, so they are dropped before
            // validateActivity reloads the regimen list.
            clearSpinnerCFDI()
            validateButton()
            validateActivity()
        }
    }

    /**
     * Switches between the company and personal fields for the chosen code. A null or empty code
     * leaves visibility and peopleMoral unchanged and disables the regimen spinner.
     */
    private fun validateActivity() {
        if (activitySelected?.equals(resources.getStringArray(R.array.activity_code)[1], ignoreCase = false) == true) {
            binding.linearPersonMoral.visibility = View.VISIBLE
            binding.personalDates.visibility = View.GONE
            peopleMoral = true
        } else if (!activitySelected.isNullOrEmpty()) {
            peopleMoral = false
            binding.linearPersonMoral.visibility = View.GONE
            binding.personalDates.visibility = View.VISIBLE
        }
        if (!activitySelected.isNullOrEmpty()) {
            enableRegimen(true)
            initSpinnerRegimen()
        } else {
            enableRegimen(false)
        }

        // In edit mode only, the prefilled RFC is rechecked against the new type: 12 characters
        // for the second code, 13 otherwise. A matching length goes straight to the server check,
        // without the local Validator step that the RFC watcher applies.
        if (!billingEdit.isNullOrEmpty()) {
            if (peopleMoral) {
                if (binding.etRFC.text != null && binding.etRFC.text.toString().length == 12) {
                    validateRFC(binding.etRFC.text.toString())
                } else {
                    binding.tilRfc.error = getString(R.string.billing_error_rfc)
                    binding.tilRfc.isErrorEnabled = true
                    changeIconColor( binding.tooltipRfc, true)
                }
            } else {
                if (binding.etRFC.text != null && binding.etRFC.text.toString().length == 13) {
                    validateRFC(binding.etRFC.text.toString())
                } else {
                    binding.tilRfc.error = getString(R.string.billing_error_rfc)
                    binding.tilRfc.isErrorEnabled = true
                    changeIconColor( binding.tooltipRfc, true)
                }
            }
        }
    }

    private fun enableRegimen(enable: Boolean) {
        binding.spinnerRegimenFiscal.isEnabled = enable
    }

    /**
     * Empties the adapter, text and code together, so no CFDI from an earlier regimen can be
     * saved; the text change also fires the CFDI watcher.
     */
    private fun clearSpinnerCFDI() {
        binding.spinnerCFDI.setAdapter(ArrayAdapter(this, R.layout.spinner_item, arrayListOf<String>()))
        binding.spinnerCFDI.setText(EMPTY)
        cfdiSelected = null
    }

    /**
     * A selection maps the displayed name back to an ISO code through a case-insensitive name
     * match in AccountManager.countries; an unmatched name yields "" rather than null.
     */
    private fun initSpinnerCountry() {
        val arrayAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, countries)
        binding.spinnerCountry.setAdapter(arrayAdapter)
        binding.spinnerCountry.setOnItemClickListener { parent: AdapterView<*>, _: View, position: Int, _: Long ->
            val selectedName = parent.getItemAtPosition(position).toString()
            isoCodeCountry = AccountManager.countries.firstOrNull { it.name.equals(selectedName, ignoreCase = true) }?.isocode ?: ""
            validateButton()
        }
    }

    /**
     * Registers one watcher per field, and each ends in validateButton. The regimen and CFDI
     * watchers clear their errors only when text is present, while the name and company watchers
     * clear theirs on any edit, because those errors are set only by setErrorValidator.
     */
    private fun getTextWatcher() {
        /*Validate regimen fiscal*/
        binding.spinnerRegimenFiscal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (binding.spinnerRegimenFiscal.text.toString().isNotEmpty()) {
                    binding.tilRegimenFiscal.error = null
                    binding.tilRegimenFiscal.isErrorEnabled = false
                }
                validateButton()
            }
        })
        /*Validate CFDI*/
        binding.spinnerCFDI.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (binding.spinnerCFDI.text.toString().isNotEmpty()) {
                    binding.tilCfdi.error = null
                    binding.tilCfdi.isErrorEnabled = false
                }
                validateButton()
            }
        })
        /*Validate postal Code */
        binding.etCP.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Exactly five characters start a server lookup; any other length, including zero,
                // marks the field at once. validateButton below runs before the lookup returns, so
                // the button reflects the previous error state until validatePostalCode finishes.
                val cp = binding.etCP.text.toString()
                if (cp.length == 5) {
                    validatePostalCode(cp)
                } else {
                    changeIconColor(binding.tooltipCp, true)
                    binding.tilPostalCode.error = getString(R.string.billing_error_cp)
                    binding.tilPostalCode.isErrorEnabled = true
                }
                validateButton()
            }
        })
        /*Validate RFC */
        binding.etRFC.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // A person's RFC format is checked here and a company's in validateRFCMoral, which calls the server
                // only if its own check passes. validateButton runs right away here and again when
                // the server replies.
                if (binding.etRFC.text.toString().length == if (peopleMoral) 12 else 13) {
                    // For the second type code, the format check is left to validateRFCMoral, so
                    // the error is cleared here first and may be set again there.
                    if (peopleMoral || Validator.isValidRFC(binding.etRFC.text.toString())) {
                        binding.tilRfc.error = null
                        binding.tilRfc.isErrorEnabled = false
                        changeIconColor( binding.tooltipRfc, false)
                        validateRFCMoral()
                    } else {
                        binding.tilRfc.error = getString(R.string.billing_error_rfc)
                        binding.tilRfc.isErrorEnabled = true
                        changeIconColor( binding.tooltipRfc, true)
                    }
                } else {
                    binding.tilRfc.error = getString(R.string.billing_error_rfc)
                    binding.tilRfc.isErrorEnabled = true
                    changeIconColor( binding.tooltipRfc, true)
                }
                validateButton()
            }
        })
        /*Validate id tax */
        binding.etIdTax.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                validateButton()
            }
        })

        binding.etReasonSocial.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                binding.containerReasonSocial.error = null
                binding.containerReasonSocial.isErrorEnabled = false
                changeIconColor( binding.tooltipMoral, false)
                validateButton()
            }
        })

        binding.etLastNameBBiling.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                binding.tilLastNameBilling.error = null
                binding.tilLastNameBilling.isErrorEnabled = false
                changeIconColor( binding.tooltipLastName, false)
                validateButton()
            }
        })

        binding.etMiddleNameBiling.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                binding.tilMiddleNameBilling.error = null
                binding.tilMiddleNameBilling.isErrorEnabled = false
                changeIconColor( binding.tooltipMiddleName, false)
                validateButton()
            }
        })

        binding.etNameBiling.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                binding.tilNameBilling.error = null
                binding.tilNameBilling.isErrorEnabled = false
                changeIconColor( binding.tooltipName, false)
                validateButton()
            }
        })

    }

    /**
     * Picks one of four checks from the foreign box and the activity code. "F" and "N" use
     * validateCommonF and "M" uses validateCommonM; the foreign box also requires a tax id and a
     * non-null isoCodeCountry. Example: box checked, code "M", tax id filled and isoCodeCountry
     * null gives a disabled button. Any other code, including null, returns without touching the
     * button.
     */
    private fun validateButton() {
        if (binding.checkForeing.isChecked && (activitySelected == "F" || activitySelected == "N")) {
            binding.buttonSave.isEnabled = validateCommonF() && (binding.etIdTax.text.toString().isNotEmpty() && isoCodeCountry != null)
        }
        if (!binding.checkForeing.isChecked && (activitySelected == "F" || activitySelected == "N")) {
            binding.buttonSave.isEnabled = validateCommonF()
        }
        if (binding.checkForeing.isChecked && activitySelected == "M") {
            binding.buttonSave.isEnabled = validateCommonM() && (binding.etIdTax.text.toString().isNotEmpty() && isoCodeCountry != null)
        }
        if (!binding.checkForeing.isChecked && activitySelected == "M") {
            binding.buttonSave.isEnabled = validateCommonM()
        }
    }

    /**
     * Personal-type check: the RFC length must match peopleMoral, every listed layout must show no
     * error, and the type, regimen, CFDI and the three trimmed names must be non-empty. The postal
     * code text itself is not read; its validity comes only from the tilPostalCode error, which
     * the CP watcher and validatePostalCode set.
     */
    private fun validateCommonF(): Boolean {
        return ( binding.etRFC.text.toString().length == if (peopleMoral) 12 else 13) &&
                (binding.tilRfc.error.isNullOrEmpty()) &&
                binding.spinnerTypeActivity.text.toString().isNotEmpty() &&
                binding.spinnerRegimenFiscal.text.toString().isNotEmpty() &&
                binding.tilRegimenFiscal.error.isNullOrEmpty() &&
                binding.spinnerCFDI.text.toString().isNotEmpty() &&
                binding.tilCfdi.error.isNullOrEmpty() &&
                binding.etNameBiling.text.toString().trim().isNotEmpty() &&
                binding.tilNameBilling.error.isNullOrEmpty() &&
                binding.etMiddleNameBiling.text.toString().trim().isNotEmpty() &&
                binding.tilMiddleNameBilling.error.isNullOrEmpty() &&
                binding.etLastNameBBiling.text.toString().trim().isNotEmpty() &&
                binding.tilLastNameBilling.error.isNullOrEmpty() &&
                binding.tilPostalCode.error.isNullOrEmpty() &&
                binding.containerReasonSocial.error.isNullOrEmpty()
    }

    /**
     * Company-type check: the same as validateCommonF, but it requires the trimmed company name
     * instead of the personal names, while still requiring the name layouts to show no error.
     */
    private fun validateCommonM(): Boolean {
        return ( binding.etRFC.text.toString().length == if (peopleMoral) 12 else 13) &&
                (binding.tilRfc.error.isNullOrEmpty()) &&
                binding.spinnerTypeActivity.text.toString().isNotEmpty() &&
                binding.spinnerRegimenFiscal.text.toString().isNotEmpty() &&
                binding.tilRegimenFiscal.error.isNullOrEmpty() &&
                binding.spinnerCFDI.text.toString().isNotEmpty() &&
                binding.tilCfdi.error.isNullOrEmpty() &&
                binding.etReasonSocial.text.toString().trim().isNotEmpty() &&
                binding.containerReasonSocial.error.isNullOrEmpty() &&
                binding.tilNameBilling.error.isNullOrEmpty() &&
                binding.tilMiddleNameBilling.error.isNullOrEmpty() &&
                binding.tilLastNameBilling.error.isNullOrEmpty() &&
                binding.tilPostalCode.error.isNullOrEmpty()
    }

    /**
     * Builds the create request. The foreign tax id is sent only when the box is checked. For code
     * "M" only the company name is sent, and the personal names otherwise; missing values are sent
     * as EMPTY. The foreign flag is sent as the text "true" or "false".
     */
    private fun initService() {
        var idTaxForeing: String? = null
        if (binding.checkForeing.isChecked) {
            idTaxForeing = binding.etIdTax.text.toString()
        }
        var companyName: String? = null
        var firstName: String? = null
        var middle_name: String? = null
        var last_name: String? = null
        if (activitySelected != null && activitySelected == "M") {
            companyName = binding.etReasonSocial.text.toString().trim()
        } else {
            firstName = binding.etNameBiling.text.toString().trim()
            last_name = binding.etLastNameBBiling.text.toString().trim()
            middle_name = binding.etMiddleNameBiling.text.toString().trim()
        }
        showLoader()
        // billing is marked as default before every create, and initEditService sets the same
        // flag.
        billing.setDefaultAddress(true)
        AccountManager.addNewBilling(
                billing,
                binding.etRFC.text.toString(),
                cfdiSelected ?: EMPTY,
                companyName?: EMPTY,
                activitySelected ?: EMPTY,
                binding.checkForeing.isChecked.toString(),
                firstName ?: EMPTY,
                last_name?: EMPTY,
                middle_name ?: EMPTY,
                regimenSelected ?: "",
                binding.etCP.text.toString(),
                isoCodeCountry ?: EMPTY,
                idTaxForeing ?: EMPTY) { responseBilling, billingError ->
            dismissLoader {
                // The reply is handled inside the dismissLoader callback. On success, the response
                // becomes PaymentManager.selectedBillingData and the activity closes with
                // RESULT_OK and no data.
                if (billingError == null) {
                    PaymentManager.selectedBillingData = responseBilling
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    setErrorValidator(billingError.message)
                }
            }
        }
    }

    /**
     * Shows the generic message_error_rfc error for any non-empty message. It then flags fields
     * when the message splits on " - " into at least two parts, choosing by the first part.
     * Example: "CFDI40147 - text" flags the postal code, and "CFDI40145 - text" flags the company
     * name or all three personal names. Other codes, or a message without " - ", only show the
     * generic error.
     */
    private fun setErrorValidator(message: String?) {
        if (!message.isNullOrEmpty()) {
            val error = message.split(" - ")
            val errorNumber = error[0]
            val errorMessage = getString(R.string.message_error_rfc)
            showError(errorMessage, true, false)
            if (error.size >= 2) {
                when (errorNumber) {
                    "CFDI40147", "CFDI40148" -> {
                        binding.tilPostalCode.error = getString(R.string.billing_error_cp)
                        binding.tilPostalCode.isErrorEnabled = true
                        changeIconColor( binding.tooltipCp, true)
                        validateButton()
                    }
                    "CFDI40145" -> {
                        // These errors stay until the user edits the matching field, whose watcher
                        // clears them; until then validateCommonF or validateCommonM keep save
                        // disabled.
                        if (peopleMoral) {
                            binding.containerReasonSocial.error = getString(R.string.billing_error_reason_social)
                            binding.containerReasonSocial.isErrorEnabled = true
                            changeIconColor( binding.tooltipMoral, true)
                            validateButton()
                        } else {
                            binding.tilNameBilling.error = getString(R.string.billing_error_name)
                            binding.tilNameBilling.isErrorEnabled = true
                            changeIconColor( binding.tooltipName, true)
                            binding.tilMiddleNameBilling.error = getString(R.string.billing_error_last_name)
                            binding.tilMiddleNameBilling.isErrorEnabled = true
                            changeIconColor( binding.tooltipMiddleName, true)
                            binding.tilLastNameBilling.error = getString(R.string.billing_error_last_name)
                            binding.tilLastNameBilling.isErrorEnabled = true
                            changeIconColor( binding.tooltipLastName, true)
                            validateButton()
                        }

                    }
                }
            }
        }
    }

    /**
     * Second format step for an RFC of the right length: the second type code goes through
     * Validator.isValidRFCMoral and others through Validator.isValidRFC. Only a pass reaches the
     * server check in validateRFC, and on a pass the icon is left as the caller set it until the
     * server replies.
     */
    private fun validateRFCMoral() {
        if (peopleMoral) {
            if (Validator.isValidRFCMoral(binding.etRFC.text.toString())) {
                binding.tilRfc.error = null
                binding.tilRfc.isErrorEnabled = false
                validateRFC(binding.etRFC.text.toString())
            } else {
                changeIconColor( binding.tooltipRfc, true)
                binding.tilRfc.error = getString(R.string.billing_error_rfc)
                binding.tilRfc.isErrorEnabled = true
            }
        } else {
            if (Validator.isValidRFC(binding.etRFC.text.toString())) {
                binding.tilRfc.error = null
                binding.tilRfc.isErrorEnabled = false
                validateRFC(binding.etRFC.text.toString())
            } else {
                changeIconColor( binding.tooltipRfc, true)
                binding.tilRfc.error = getString(R.string.billing_error_rfc)
                binding.tilRfc.isErrorEnabled = true
            }
        }
    }

    /**
     * Rebuilds the display list from AccountManager.countries: the names are wrapped, sorted by
     * customProperty and copied into countries before the adapter is created.
     */
    private fun initServiceCountry() {
        countries.clear()
        listCountriesOrders.clear()
        AccountManager.countries.forEach {
            codeCountries.add(it.isocode.toString())
            listCountriesOrders.add(CustomObject(it.name.toString()))
        }
        orderArrayListCountry()
        initSpinnerCountry()
    }

    /**
     * AccountManager.countries is emptied before the request. On a null response only
     * dismissLoader runs, and the list stays empty.
     */
    private fun setCountryService() {
        AccountManager.countries.clear()
        AccountManager.getCountry { response, error ->
            response?.let { dto ->
                AccountManager.countries = dto.countries
                initServiceCountry()
            } ?: run {
                dismissLoader()
            }
        }
    }

    /**
     * we order country list
     */
    private fun orderArrayListCountry() {
        // Sorts by natural String order on customProperty, which is case-sensitive, so an
        // uppercase initial sorts before any lowercase one.
        for (item in listCountriesOrders.sortedWith(compareBy { it.customProperty })) {
            countries.add(item.customProperty)
        }
    }

    /**
     * Save chooses update when billingEdit holds data. In create mode, nothing happens unless both
     * a type code and a CFDI code are set, even if the button is enabled.
     */
    fun onClick() {

        binding.buttonSave.setOnClickListener {
            if (billingEdit != null && billingEdit!!.isNotEmpty()) {
                initEditService()
            } else {
                if (activitySelected != null && cfdiSelected != null) {
                    initService()
                }
            }
        }

        // Both branches rerun validateButton, since the foreign box adds the tax id and country
        // requirements.
        binding.checkForeing.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.datesForeing.visibility = View.VISIBLE
              validateButton()
            } else {
                binding.datesForeing.visibility = View.GONE
                validateButton()
            }
        }

        binding.btnClose.setOnClickListener {
            finish()
        }

        binding.btnBillingInfo.setOnClickListener {
            val intent = Intent(this, BillingInfoActivity::class.java)
            startActivity(intent)
        }

        binding.tooltipRfc.setOnClickListener {
            setPopUpView(it, getString(R.string.label_data_tip_office), getString(R.string.label_data_tip_rfc))
        }

        binding.tooltipCp.setOnClickListener {
            setPopUpView(it, getString(R.string.label_data_tip_office), getString(R.string.label_data_tip_cp))
        }

        binding.tooltipMoral.setOnClickListener {
            setPopUpView(it, getString(R.string.label_data_tip_office), getString(R.string.label_data_tip_moral))
        }

        binding.tooltipName.setOnClickListener {
            setPopUpView(it, getString(R.string.label_data_tip_office), getString(R.string.label_data_tip_name))
        }

        binding.tooltipLastName.setOnClickListener {
            setPopUpView(it, getString(R.string.label_data_tip_office), getString(R.string.label_data_tip_last_name))
        }

        binding.tooltipMiddleName.setOnClickListener {
            setPopUpView(it, getString(R.string.label_data_tip_office), getString(R.string.label_data_tip_last_name))
        }

    }

    /**
     * Shows one tooltip beside the anchor icon for 3000 ms, and further taps are ignored while it
     * is showing. The first position uses fixed size estimates because the content is not yet
     * measured; scroll updates then use the measured size to keep the popup left of the anchor and
     * centered on it vertically.
     */
    private fun setPopUpView(view: View, title: String, message:String) {
        if (popUpToolTip != null && popUpToolTip!!.isShowing) {
            return
        }
        val popupWindow = PopupWindow(popUpLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popUpToolTip = popupWindow
        // 242 and 80 are multiplied by the screen density to get pixels. At density 2.0, dx is 484
        // and dy is 160, so the popup opens 484 px left of the anchor's left edge, with its top 80
        // px above the anchor's vertical center.
        val scale = this.resources.displayMetrics.density
        val dx = (242 * scale).toInt()
        val dy = (80 * scale).toInt()
        val scrollListener = ViewTreeObserver.OnScrollChangedListener {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val anchorX = location[0]
            val anchorY = location[1]
            val xOff = anchorX - popupWindow.contentView.measuredWidth
            val yOff = (anchorY
                    + view.height / 2 - popupWindow.contentView.measuredHeight / 2)
            popupWindow.update(xOff, yOff, popupWindow.width, popupWindow.height)
        }
        view.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        // Removing the scroll listener on dismiss stops later scrolls from moving a closed popup;
        // isAlive is checked because a ViewTreeObserver that is no longer alive throws on removal.
        popupWindow.setOnDismissListener {
            if (view.viewTreeObserver.isAlive) {
                view.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
            }
        }
        // Showing is posted so the anchor is laid out and its screen position is valid. The title
        // and text set below run before this posted block, so the popup opens with the new
        // strings.
        view.post {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val anchorX = location[0]
            val anchorY = location[1]
            val xOff = anchorX - dx
            val yOff = (anchorY
                    + view.height / 2 - dy / 2)
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, xOff, yOff)
        }
        popUpTitle.text = title
        popUpTitle.visibility = View.VISIBLE
        popUpText.text = message
        val handler = Handler(Looper.getMainLooper())
        // The delayed dismiss reads popUpToolTip when it fires, so it closes the most recent popup
        // rather than a reference captured here.
        handler.postDelayed({ popUpToolTip?.dismiss() },3000)
    }

    /**
     * Gathers the same fields as initService and sends them, plus billingID, as an update. On
     * success with a non-empty screen, the form values are copied into a new BillingsDTO stored in
     * PaymentManager.selectedBillingData; the result intent always carries EDIT_BILLING_EXTRA set
     * to true.
     */
    private fun initEditService() {
        var idTaxForeing: String? = null
        if (binding.checkForeing.isChecked) {
            idTaxForeing = binding.etIdTax.text.toString()
        }
        var companyName: String? = null
        var firstName: String? = null
        var middle_name: String? = null
        var last_name: String? = null
        if (activitySelected != null && activitySelected == "M") {
            companyName = binding.etReasonSocial.text.toString().trim()
        } else {
            firstName = binding.etNameBiling.text.toString().trim()
            last_name = binding.etLastNameBBiling.text.toString().trim()
            middle_name = binding.etMiddleNameBiling.text.toString().trim()
        }
        showLoader()
        billing.setDefaultAddress(true)
        AccountManager.updateBilling(
                billing,
                binding.etRFC.text.toString(),
                cfdiSelected ?: EMPTY,
                companyName ?: EMPTY,
                activitySelected ?: EMPTY,
            binding.checkForeing.isChecked.toString(),
                firstName ?: EMPTY,
                last_name ?: EMPTY,
                middle_name ?: EMPTY,
                regimenSelected ?: "",
                binding.etCP.text.toString(),
                isoCodeCountry ?: EMPTY,
                idTaxForeing ?: EMPTY, billingID){ response, error ->
            dismissLoader {
                if (error == null) {
                    if (screen.isNotEmpty()){
                        val billingDTO = BillingsDTO()
                        billingDTO.RFC = binding.etRFC.text.toString()
                        billingDTO.cfdi = cfdiSelected
                        billingDTO.regimenFiscal = regimenSelected
                        billingDTO.postalCodeBilling = binding.etCP.text.toString()
                        // tipoPersona takes the displayed label, while busnessActivity and
                        // shcpType both take the code.
                        billingDTO.tipoPersona = binding.spinnerTypeActivity.text.toString()
                        billingDTO.busnessActivity = activitySelected
                        billingDTO.shcpType = activitySelected
                        billingDTO.companyName = companyName ?: EMPTY
                        // The personal names are copied from their fields even for code "M", where
                        // they were not sent to the server.
                        billingDTO.firstName = binding.etNameBiling.text.toString().trim()
                        billingDTO.middleName = binding.etMiddleNameBiling.text.toString().trim()
                        billingDTO.lastName = binding.etLastNameBBiling.text.toString().trim()

                        PaymentManager.selectedBillingData = billingDTO
                    }

                    val data = Intent().apply {
                        putExtra(EDIT_BILLING_EXTRA, true)
                    }
                    setResult(Activity.RESULT_OK, data)
                    finish()
                } else {
                    setErrorValidator(error.message)
                }
            }
        }
    }


    /**
     * Both branches set a tint, but the icon is visible only in the error case; in the non-error
     * case it gets the light tint and is hidden.
     */
    private fun changeIconColor(iconImage: ImageView, isError: Boolean) {
        if (isError) {
            iconImage.setColorFilter(resources.getColor(R.color.dark_red))
        } else {
            iconImage.setColorFilter(resources.getColor(R.color.light))
        }
        iconImage.visibility = if (isError) View.VISIBLE else View.GONE
    }
}
