/*
 * Collects a guest's invoicing data (tax ID, person type, CFDI use, names, email and, for foreign
 * customers, country and tax ID) into the shared BillingManager models, then passes control to the
 * presenter's address capture step. The CFDI and activity spinners write codes into BillingManager
 * as soon as an item is picked, and the activity choice also swaps which fields are visible and
 * sets peopleMoral. Text watchers on every field re-run validateButton, which enables the save
 * button from the foreign checkbox, the activity code and which fields are non-empty. Checking the
 * foreign box loads countries from AccountManager into the country spinner. On save,
 * saveInModelRequest copies field text into BillingManager before openCaptureAddressGuest is
 * called.
 */
package com.lanrelio.officedepot.Modules.BillingExpress.View.Fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Models.Address
import com.lanrelio.officedepot.Modules.Account.Views.CustomObject
import com.lanrelio.officedepot.Modules.BillingExpress.Presenter.BillingExpressPresenter
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.BillingManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentBillingDataGuestBinding

class BillingDataGuestFragment : BaseFragment() {
    private var _binding: FragmentBillingDataGuestBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * Set only by newInstance and not kept in the arguments bundle, so a fragment built any other
     * way has it null and the safe calls skip progress and navigation.
     */
    var presenter: BillingExpressPresenter? = null
    /**
     * Holds the activity_code entry for the selected activity position; validateButton only acts
     * when it equals "F", "N" or "M".
     */
    var activitySelected: String? = null
    /**
     * True only while index 1 of activity_code is selected; validateRFCMoral does nothing while it
     * is false.
     */
    var peopleMoral = false
    /**
     * Written from codesCountries at the country spinner's position and saved as numRegId only
     * when the foreign box is checked.
     */
    var isoCodeCountry: String? = null

    var billing = Address()
    /**
     * Country names shown in the spinner, appended in sorted order by orderArrayListCountry.
     */
    private var countries = arrayListOf<String>()
    /**
     * ISO codes appended in the order the country service returns them; the country listener reads
     * them by spinner position.
     */
    var codesCountries = arrayListOf<String>()
    /**
     * Wraps each country name so the names can be sorted by customProperty.
     */
    private val listCountriesOrder = arrayListOf<CustomObject>()

    companion object {
        // The arguments bundle stays empty; the presenter is passed through the field instead.
        fun newInstance(presenter: BillingExpressPresenter): BillingDataGuestFragment {
            val args = Bundle()
            val fragment = BillingDataGuestFragment()
            fragment.arguments = args
            fragment.presenter = presenter
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBillingDataGuestBinding.inflate(layoutInflater, container, false)
        presenter?.setProgress(BILLING_EXPRESS_DATA_BILLING)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Spinners are wired before the text watchers and click handlers. validateRFCMoral runs
        // last so that a peopleMoral value set already is checked against the current RFC text.
        initSpinnerCFDI()
        initSpinnerTypeActivity()
        getTextWatcher()
        onClick()

        validateRFCMoral()
    }

    /**
     * Returns the adapter, or null when there is no context. Both listeners index
     * uso_cfdi_description and use_cfdi_code with the same position, so the two arrays must stay
     * aligned entry for entry.
     */
    private fun initSpinnerCFDI() = context?.let {
        ArrayAdapter.createFromResource(
            it,
            R.array.uso_cfdi_description, android.R.layout.simple_spinner_item
        ).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spinnerCFDI.adapter = adapter
            binding.spinnerCFDI.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The description goes to the display model and the matching code goes to the
                    // invoice request.
                    BillingManager.modelViewUserData.cfdi =
                        (resources.getStringArray(R.array.uso_cfdi_description)[position])

                    BillingManager.modelRequestEmitInvoice.useCfdi =
                        (resources.getStringArray(R.array.use_cfdi_code)[position])
                }

                // With no selection, both models fall back to the first entry of each array.
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    BillingManager.modelViewUserData.cfdi =
                        (resources.getStringArray(R.array.uso_cfdi_description)[0])

                    BillingManager.modelRequestEmitInvoice.useCfdi =
                        (resources.getStringArray(R.array.use_cfdi_code)[0])
                }
            }
        }
    }


    private fun initSpinnerTypeActivity() = context?.let {
        ArrayAdapter.createFromResource(
            it,
            R.array.activity_description, android.R.layout.simple_spinner_item
        ).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spinnerTypeActivity.adapter = adapter
            binding.spinnerTypeActivity.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    viewSelected: View?,
                    position: Int,
                    id: Long
                ) {
                    // activity_description supplies the labels and activity_code supplies the
                    // values, so the two arrays must have matching order.
                    activitySelected = resources.getStringArray(R.array.activity_code)[position]

                    BillingManager.modelRequestEmitInvoice.type =
                        (resources.getStringArray(R.array.activity_code)[position])

                    // Index 1 switches to the company form: it shows the social reason field,
                    // hides the personal name block and re-checks the RFC against the company
                    // rule.
                    if (activitySelected == resources.getStringArray(R.array.activity_code)[1]) {
                        binding.etReasonSocial.visibility = View.VISIBLE
                        binding.personalDates.visibility = View.GONE
                        peopleMoral = true
                        validateRFCMoral()
                    } else {
                        // Any other index returns to the personal form. The button is not
                        // re-evaluated here.
                        peopleMoral = false
                        binding.etReasonSocial.visibility = View.GONE
                        binding.personalDates.visibility = View.VISIBLE
                    }
                }

                // Resets the code to index 0 and clears peopleMoral but leaves field visibility as
                // it was.
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    activitySelected = resources.getStringArray(R.array.activity_code)[0]
                    BillingManager.modelRequestEmitInvoice.type =
                        (resources.getStringArray(R.array.activity_code)[0])
                    peopleMoral = false
                }
            }
        }
    }

    /**
     * Called only after the country service has answered, so the adapter is built over the
     * countries list that orderArrayListCountry has just filled.
     */
    private fun initSpinnerCountry() {
        context?.let {
            binding.spinnerCountry.adapter = ArrayAdapter(
                it,
                android.R.layout.simple_list_item_1,
                countries
            )
            binding.spinnerCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Uses the position in the displayed name list to look up codesCountries.
                    isoCodeCountry = codesCountries[position]
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    isoCodeCountry = codesCountries[0]
                }
            }
        }
    }

    /**
     * Only afterTextChanged does work in each watcher; the other two callbacks are empty.
     */
    private fun getTextWatcher() {
        binding.etRFC.addTextChangedListener(object : TextWatcher {
            @SuppressLint("ResourceType")
            override fun afterTextChanged(s: Editable?) {
                // On a valid RFC the company rule is checked and the button is re-evaluated. On an
                // invalid RFC only the error is shown, so the button keeps whatever enabled state
                // it had.
                if (Validator.isValidRFC(binding.etRFC.text.toString())) {
                    validateRFCMoral()
                    validateButton()
                } else {
                    binding.etRFC.error = getString(R.string.error_RFC)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.etIdTax.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
               validateButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.etReasonSocial.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                validateButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etLastNameBiling.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                validateButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etMiddleNameBiling.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                validateButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etNameBiling.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                validateButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The email view is a wrapper, and the watcher is attached only if it exposes an editText.
        binding.etEmail.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
               validateButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

    }

    @SuppressLint("ResourceAsColor")
    private fun validateButton() {
        // Checks only that fields are non-empty, never that the RFC is valid. Foreign F/N needs
        // RFC, tax ID, name, both surnames and email. Domestic F/N needs the same without the tax
        // ID. Foreign M needs RFC, tax ID and social reason. Domestic M needs RFC and social
        // reason. Any other code leaves the button unchanged. Example: "M", box unchecked, RFC
        // "ABC" and social reason "X" enable save even with empty names.
        if (binding.checkForeing.isChecked && (activitySelected == "F" || activitySelected == "N")) {
            // Valida si el check es foraneo y la persona es fisica y actividad es F o N
            binding.buttonSave.isEnabled = binding.etRFC.text.toString().isNotEmpty()
                    && binding.etIdTax.text.toString().isNotEmpty() && binding.etNameBiling.text.toString().isNotEmpty()
                    && binding.etLastNameBiling.text.toString().isNotEmpty() && binding.etMiddleNameBiling.text.toString().isNotEmpty()
                    && binding.etEmail.editText?.text.toString().isNotEmpty()
        }
        if (!binding.checkForeing.isChecked && (activitySelected == "F" || activitySelected == "N")) {
            // Valida si el check no es foraneo y la persona es fisica y actividad es F o N
            binding.buttonSave.isEnabled = binding.etRFC.text.toString().isNotEmpty()
                    && binding.etNameBiling.text.toString().isNotEmpty()
                    && binding.etLastNameBiling.text.toString().isNotEmpty() && binding.etMiddleNameBiling.text.toString().isNotEmpty()
                    && binding.etEmail.editText?.text.toString().isNotEmpty()
        }
        if (binding.checkForeing.isChecked && activitySelected == "M") {
            binding.buttonSave.isEnabled =  binding.etRFC.text.toString().isNotEmpty() && binding.etIdTax.text.toString().isNotEmpty()
                    && binding.etReasonSocial.text.toString().isNotEmpty()
        }
        if (!binding.checkForeing.isChecked && activitySelected == "M") {
            binding.buttonSave.isEnabled =  binding.etRFC.text.toString().isNotEmpty() && binding.etReasonSocial.text.toString().isNotEmpty()
        }
    }

    /**
     * Copies the form into the shared models that later steps read.
     */
    private fun saveInModelRequest() {
        BillingManager.modelViewUserData.rfc =
            binding.etRFC.text.toString()

        BillingManager.modelRequestEmitInvoice.rfc =
            binding.etRFC.text.toString()

        // nacional is "S" when the foreign box is checked and "N" otherwise.
        BillingManager.modelRequestEmitInvoice.nacional =
            (if (binding.checkForeing.isChecked) "S" else "N")

        // With the box unchecked, numRegId and fiscalRsidence are both stored as empty strings.
        BillingManager.modelRequestEmitInvoice.numRegId =
            (if (binding.checkForeing.isChecked) isoCodeCountry else "")

        BillingManager.modelRequestEmitInvoice.fiscalRsidence =
            (if (binding.checkForeing.isChecked) binding.etIdTax.text.toString() else "")

        BillingManager.modelViewUserData.name =
            binding.etNameBiling.text.toString()

        BillingManager.modelViewUserData.middleName =
            binding.etLastNameBiling.text.toString()

        BillingManager.modelViewUserData.lastName =
            binding.etMiddleNameBiling.text.toString()

        BillingManager.modelViewUserData.email =
            binding.etEmail.editText?.text.toString()
    }

    /**
     * The RFC is checked against the company rule only while peopleMoral is true; otherwise
     * nothing happens.
     */
    private fun validateRFCMoral() {
        if (peopleMoral) {
            if (Validator.isValidRFCMoral(binding.etRFC.text.toString())) {
                validateButton()
            } else {
                binding.etRFC.error = getString(R.string.error_RFC_moral)
            }
        }
    }

    /*
    Funciones para consumo del servicio para paises
     */
    private fun initServiceCountry() {
        // Empties the names and sort list before a new request so that repeated toggles do not
        // append duplicates to them.
        countries.clear()
        listCountriesOrder.clear()
        // When modelReturn is null nothing is updated and serviceError is ignored, so the spinner
        // keeps its previous adapter, if any.
        AccountManager.getCountry { modelReturn, serviceError ->
            // Consume el servicio getCountry
            if (modelReturn != null) {
                for (n in modelReturn.countries) {
                    codesCountries.add(n.isocode.toString())
                    listCountriesOrder.add(CustomObject(n.name.toString()))
                }
                // Sorting must run before initSpinnerCountry because the adapter reads countries
                // directly.
                orderArrayListCountry()
                initSpinnerCountry()
            }
        }
    }

    private fun orderArrayListCountry() {
        // Builds a new list sorted ascending by name and appends each name to countries. For
        // example, "Peru", "Chile", "Mexico" become "Chile", "Mexico", "Peru". It appends rather
        // than replaces, so it depends on the earlier clear.
        val orderListCountry = listCountriesOrder.sortedWith(compareBy {it.customProperty})
        orderListCountry.forEach { aClass -> countries.add(aClass.customProperty) }
    }

    /**
     * The save listener is attached only when a context is present.
     */
    fun onClick() {
        context?.let {
            binding.buttonSave.setOnClickListener {
                // The data is stored before navigating so that the address step sees it.
                saveInModelRequest()
                presenter?.openCaptureAddressGuest()
            }
        }
        binding.checkForeing.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Checking the box starts the country request and shows the foreign fields block.
                initServiceCountry()
                binding.datesForeing.visibility = View.VISIBLE
            } else {
                codesCountries.clear()
                countries.clear()

                // setText fires the tax ID watcher, which runs validateButton. The explicit
                // disable on the next line comes after that call, so save stays off until another
                // field edit re-evaluates it.
                binding.etIdTax.setText(EMPTY)
                binding.buttonSave.isEnabled = false
                binding.datesForeing.visibility = View.GONE
            }
        }
    }
}
