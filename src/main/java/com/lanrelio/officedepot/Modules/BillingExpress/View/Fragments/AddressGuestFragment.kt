/*
 * Collects a guest's billing address and writes it into the shared BillingManager models. Text
 * watchers call validationNotEmpty after edits to enable or disable the save button. A five-digit
 * postal code starts an AccountManager lookup that fills the state, the district field and the
 * spinner of districts held in town. Choosing a district sets the colony. Saving copies the fields
 * into modelRequestEmitInvoice and modelViewUserData, then asks the presenter to open the
 * confirmation step.
 */
package com.lanrelio.officedepot.Modules.BillingExpress.View.Fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Modules.BillingExpress.Presenter.BillingExpressPresenter
import com.lanrelio.officedepot.Modules.BillingExpress.View.BillingExpressActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.BillingManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentAddressGuestBinding

class AddressGuestFragment : BaseFragment() {

    private var _binding: FragmentAddressGuestBinding? = null
    /**
     * Throws if read while _binding is null, so it is only valid from onCreateView onward.
     */
    private val binding get() = _binding!!
    /**
     * Assigned by newInstance rather than through the arguments Bundle; every use goes through ?.,
     * so a null presenter skips those calls.
     */
    var presenter : BillingExpressPresenter? = null

    /**
     * District names from the latest postal code lookup; it is the list behind the spinner adapter
     * and is cleared at the start of each lookup.
     */
    var town : ArrayList<String> = arrayListOf()

    companion object{
        fun newInstance(presenter: BillingExpressPresenter): AddressGuestFragment {
            val fragment = AddressGuestFragment()
            val args = Bundle()
            fragment.arguments = args
            fragment.presenter = presenter
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAddressGuestBinding.inflate(layoutInflater, container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getTextWatcher()
        onClick()
        // Reports this address step to the presenter as the current progress.
        presenter?.setProgress(BILLING_EXPRESS_ADDRESS)
    }

    /**
     * Builds a new adapter over town. The selected district, with each period replaced by EMPTY,
     * becomes the request's colony; with nothing selected it falls back to the first entry.
     */
    private fun initSpinnerTown() = context?.let {
        binding.spinnerTown.adapter = ArrayAdapter<String>(
            it,
            android.R.layout.simple_list_item_1,
            town
        )
        binding.spinnerTown.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onNothingSelected(parent: AdapterView<*>?) {
                BillingManager.modelRequestEmitInvoice.colony = town[0].replace(".", EMPTY)

            }
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                BillingManager.modelRequestEmitInvoice.colony = town[position].replace(".", EMPTY)

            }

        }

    }

    private fun getTextWatcher(){
        binding.etCodePostal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable?) {
                // A complete five-digit postal code triggers the address lookup
                if (binding.etCodePostal.text?.length == 5){
                    initPostalCode(binding.etCodePostal.text.toString())
                }
                // Runs on every edit, not only at five digits, so clearing the code disables
                // saving.
                validationNotEmpty()
            }
        })
        binding.etStreetName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // When Validator.isMinThree rejects the name, the field shows an error and
                // validationNotEmpty is skipped, so the save button keeps its previous state.
                if (Validator.isMinThree(binding.etStreetName.text.toString())){
                    validationNotEmpty()
                }else{
                    binding.etStreetName.error = getString(R.string.minThreeCharacter)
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
                // The Other name only affects the button while its field is visible; clearing it
                // while hidden does not revalidate.
                if (binding.etNameOther.isVisible)
                    validationNotEmpty()
            }
        })
    }

    /**
     * With Other checked, postal code, street, number, district and Other name must all be
     * non-empty. Otherwise the first four must be filled and Home or Work checked. For example,
     * all four filled with no radio checked leaves saving disabled. The inner number is never
     * required.
     */
    fun validationNotEmpty(){
        if (binding.radioButtonOther.isChecked){
            binding.apply {
                buttonSave.isEnabled =
                    !(etCodePostal.text.toString().length <= 0 || etStreetName.text.toString().length <= 0 || etStreetNumber.text.toString().length <= 0 || etDistrict.text.toString().length <= 0
                            || etNameOther.text.toString().length <= 0)
            }
        }else{
            binding.apply {
                buttonSave.isEnabled = !(etCodePostal.text.toString().length <= 0 || etStreetName.text.toString().length <= 0 || etStreetNumber.text.toString().length <= 0 || etDistrict.text.toString().length <= 0
                        || !(binding.radioButtonHome.isChecked || binding.radioButtonWork.isChecked))
            }
        }

    }

    /**
     * Asynchronous lookup whose error argument is ignored; a null result leaves town empty. The
     * state comes from the first sepomex entry. The district field takes that entry's town, and
     * setting it fires the district watcher, which revalidates.
     */
    fun initPostalCode(postalCode : String){
        town.clear()
        AccountManager.getPostalCode(postalCode){ postalCodeDTO, _ ->
            postalCodeDTO?.apply {
                BillingManager.modelRequestEmitInvoice.state = this.sepomexList.first().state?:EMPTY
                binding.etDistrict.setText(this.sepomexList.first().town?:EMPTY)

                this.sepomexList.forEach {
                    town.add(it.district.toString())
                }

                // Rebuilt only after every district is added, so the adapter sees the full list.
                initSpinnerTown()
            }
        }
    }

    private fun onClick() {
        binding.apply {
            buttonSave.setOnClickListener{
                // getData runs first, so the shared models hold this form's values by the time
                // openConfirmData is called. The activity's next button is then shown and
                // relabelled.
                getData()
                presenter?.openConfirmData()

                (presenter?.view as BillingExpressActivity).binding.next.visibility = View.VISIBLE
                (presenter?.view as BillingExpressActivity).binding.next.text = "Facturar"
            }
            // Revalidates, then shows the Other name field only for Other. Choosing Home or Work
            // clears that field; because it is hidden by then, its watcher does not revalidate.
            radioGroupAddress.setOnCheckedChangeListener { radioGroup, checkedId ->
                validationNotEmpty()
                if (binding.radioButtonOther.isChecked){
                    binding.etNameOther.isVisible = true
                }else{
                    binding.etNameOther.isVisible = false
                }
                if (binding.radioButtonWork.isChecked || binding.radioButtonHome.isChecked)
                    binding.etNameOther.setText(EMPTY)
            }
        }
    }

    /**
     * Label saved as nameAddress: fixed text for Home or Work, the typed name for Other, EMPTY
     * when no option is checked.
     */
    private fun getReference() : String{
        return when {
            binding.radioButtonHome.isChecked -> {
                "Casa"
            }
            binding.radioButtonWork.isChecked -> {
                "Trabajo"
            }
            binding.radioButtonOther.isChecked -> {
                binding.etNameOther.text.toString()
            }
            else -> EMPTY
        }
    }

    private fun getData(){
        // Read before the model is updated; it holds whatever the last postal code lookup stored.
        // The district field is saved as municipality.
        val state = BillingManager.modelRequestEmitInvoice.state.toString()
        BillingManager.modelRequestEmitInvoice.apply {
            zipCode = binding.etCodePostal.text.toString()
            Street = binding.etStreetName.text.toString()
            outerNumber = binding.etStreetNumber.text.toString()
            innerNumber = binding.etStreetNumberInt.text.toString()
            municipality = binding.etDistrict.text.toString()
        }
        BillingManager.modelViewUserData.apply {
            nameAddress = getReference()
            formatAddress = formatAddress(binding.etStreetName.text.toString(), binding.etStreetNumber.text.toString(),
                binding.etDistrict.text.toString(), state, binding.etCodePostal.text.toString())
        }
    }

    /**
     * Joins the parts with ", "; for example "Reforma", "10", "Centro", "CDMX", "06600" gives
     * "Reforma, 10, Centro, CDMX, 06600". The inner number is not included.
     */
    private fun formatAddress(street : String, numberExt: String, municipality: String, state: String, postalCode : String) :String = "$street, $numberExt, $municipality, $state, $postalCode"
}
