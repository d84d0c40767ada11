/*
 * Shows and validates the checkout delivery address form: recipient name, phone, postal code,
 * district, street, between-streets and references. Lifecycle hooks fill the form from
 * AccountManager and the presenter. Per-field text and focus listeners set or clear each layout's
 * helper text, and validationNotEmpty turns those helper texts into the enabled state of the save
 * button. A postal code lookup fills the town list for the spinner, and the spinner's selection
 * becomes the presenter's district. Saving a new address opens ValidateAddressActivity, and an OK
 * result posts the address with the chosen coordinates and moves checkout on to the payment
 * methods step.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.Delivery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputLayout
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Modules.Account.Views.ValidateAddressActivity
import com.lanrelio.officedepot.Modules.Payment.PaymentCheckOutActivity
import com.lanrelio.officedepot.Modules.Payment.Presenter.PaymentPresenter
import com.lanrelio.officedepot.Modules.Payment.Presenter.openPaymentsMethodFragment
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentDeliveryformBinding

class DeliveryFormAddressFragment: BaseFragment()
{
    /**
     * Set only through newInstance, not from the arguments bundle. Its deliveryAddress is the
     * shared record that loading, lookups, the spinner and saving all read and write.
     */
    var presenter: PaymentPresenter? = null
    /**
     * The stateISO of the first entry from the last postal code lookup. setDeliveryAddress later
     * copies it into regionCode.
     */
    private var sepomexListSelected: String? = null
    private lateinit var binding: FragmentDeliveryformBinding
    /**
     * True only while the references field holds real text, meaning it is neither empty nor the
     * hint text that the focus listener writes into it.
     */
    private var hasReference: Boolean = false
    private var originalPostalCode: String? = null
    var paymentActivity: PaymentCheckOutActivity? = null
    /**
     * District of the address loaded by setData. initSpinnerTown shows it when the presenter has
     * no district.
     */
    private var townOriginal: String? = null
    var setMarkerWithLatLng = true
    /**
     * Filled from the presenter's deliveryAddress in validateData to build the text sent to the
     * map screen.
     */
    var deliveryAddressFromCoordinates = com.lanrelio.officedepot.Models.Address()
    /**
     * Set by the save callback in registerNewAddressFromCoordinates: true on success, false on
     * failure or when the fragment is detached.
     */
    var addressSavedSuccess = false
    /**
     * Entries for the town spinner. initPostalCode rebuilds it, and the spinner adapter is built
     * over this same list.
     */
    var towns: java.util.ArrayList<String> = ArrayList()

    companion object
    {
        // The arguments bundle stays empty. Both the presenter and the hosting activity are passed
        // as plain fields, so a fragment made another way has both set to null.
        fun newInstance(presenter: PaymentPresenter, parentViewContainer: PaymentCheckOutActivity? = null): DeliveryFormAddressFragment
        {
            val bundle = Bundle()
            val fragment = DeliveryFormAddressFragment()
            fragment.arguments = bundle
            fragment.presenter = presenter
            fragment.paymentActivity = parentViewContainer
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // Inflates with the fragment's own layoutInflater. The passed inflater and container are
        // not used, and the returned root is attached by the fragment system.
        binding = FragmentDeliveryformBinding.inflate(layoutInflater)

        // Listeners are added before setUserData, so the setText calls there already run the text
        // watchers. Those watchers clear helper text for valid values and recompute the save
        // button.
        initListeners()
        setUserData()
        setValuesOfDetailPrices()
        (activity as? PaymentCheckOutActivity)?.bindingPaymentCheckout?.loadInformation?.visibility = View.GONE
        (activity as? PaymentCheckOutActivity)?.bindingPaymentCheckout?.resumeContainer?.visibility = View.GONE

        // Checks the offered deliveryMethods, not shoppingType, so this runs whenever fast
        // delivery is among the options.
        if(presenter?.deliveryMethods?.contains(ShoppingType.FAST_DELIVERY) == true)
        {
            // The header value is copied only when it is exactly 5 characters, and its towns are
            // looked up (the locked field never loses focus). Otherwise the field and the warning
            // are left as they were.
            val  zipCodFastDelivery = AccountManager.getPostalCodeHeader()
            if (zipCodFastDelivery.length == 5) {
                // The matching dismiss happens inside initPostalCode's callback once the lookup
                // replies.
                showLoader()
                binding.labelInfoWarningChangeCp.visibility = View.VISIBLE
                binding.tilPostalCode.editText?.setText(zipCodFastDelivery)
                initPostalCode(zipCodFastDelivery)
            }
        }

        // Runs last because validateTil counts any non-null helper text as a failed field.
        // Leftover helper text on these four layouts would keep save disabled.
        disableErrors()
        return binding.root
    }

    private fun disableErrors()
    {
        binding.menuAdrressName.helperText = null
        binding.menuAdrressMiddleName.helperText = null
        binding.menuAdrressLastName.helperText = null
        binding.menuAdressPhone.helperText = null
    }


    override fun onResume()
    {
        super.onResume()
        // The body is skipped when the fragment has no activity. Inside it, `it` is the activity,
        // used for toolbar strings.
        activity?.let()
        {
            // This branch is tested before shoppingType, so it wins even when shoppingType is
            // DELIVERY. initAddress is not called here, so the presenter's deliveryAddress is not
            // reset.
            if(presenter?.deliveryMethods?.contains(ShoppingType.FAST_DELIVERY) == true)
            {
                val postalCodeFastDelivery = AccountManager.getPostalCodeHeader()
                presenter?.paymentActivity?.bindingPaymentCheckout?.toolbar?.title = it.getString(R.string.address_label)
                binding.labelInfoWarningChangeCp.visibility = View.VISIBLE
                binding.tvInfoWarningChangeCp.text = getString(R.string.label_info_warning_cp_blocked)
                binding.tilPostalCode.editText?.setText(postalCodeFastDelivery)
                // Disabling the field means its focus listener never fires, so the lookup for this
                // code only happens in onCreateView.
                binding.tilPostalCode.isEnabled = false
                presenter?.paymentActivity?.bindingPaymentCheckout?.resumeContainer?.visibility = View.GONE

            }
            else if (presenter?.shoppingType == ShoppingType.DELIVERY)
            {
                presenter?.paymentActivity?.bindingPaymentCheckout?.toolbar?.title = it.getString(R.string.address_label)
                binding.tilPostalCode.isEnabled = true
                // initAddress replaces the presenter's deliveryAddress on every resume, then
                // reloads it from the server or the header.
                initAddress()
            }
            else if (presenter?.shoppingType == ShoppingType.DIGITAL)
            {
                presenter?.paymentActivity?.bindingPaymentCheckout?.toolbar?.title = it.getString(R.string.digital_title)
                binding.tilPostalCode.editText?.visibility = View.VISIBLE
                binding.tilPostalCode.isEnabled = true
                initAddress()
            }
            else if (presenter?.shoppingType == ShoppingType.FAST_DELIVERY){
                val postalCodeFastDelivery = AccountManager.getPostalCodeHeader()
                presenter?.paymentActivity?.bindingPaymentCheckout?.toolbar?.title = it.getString(R.string.address_label)
                // The whole layout is hidden but still counted by validationNotEmpty. If the
                // header postal code is blank, save stays disabled.
                binding.tilPostalCode.visibility = View.GONE
                binding.tilPostalCode.editText?.setText(postalCodeFastDelivery)
                binding.tilPostalCode.isEnabled = false
                presenter?.paymentActivity?.bindingPaymentCheckout?.resumeContainer?.visibility = View.GONE
            }


            // Runs before any async lookup answers. While towns is still empty, only the spinner's
            // text is set and no adapter is attached.
            initSpinnerTown()
            validationNotEmpty()
        }
    }

    private fun setValuesOfDetailPrices()
    {
        // Missing cart or price values show as empty text.
        val totalPriceOfShopping = AccountManager.user.shoppingCart?.totalPrice?.formattedValue ?: ""
        binding.deliveryTotalAmount.text = totalPriceOfShopping
        val subTotalPrice = AccountManager.user.shoppingCart?.subTotal?.formattedValue ?: ""
        binding.deliverySubtotalAmount.text = subTotalPrice
        // A null delivery cost falls back to the string resource instead of a formatted amount.
        var deliveryCost = AccountManager.user.shoppingCart?.deliveryCost?.formattedValue ?: getString(R.string.gratis)
        val totalDiscount = AccountManager.user.shoppingCart?.totalDiscounts?.formattedValue
        // An active membership replaces the cost label entirely, whatever the cart's delivery cost
        // is.
        if(AccountManager.user.membershipActive){
            binding.sendCost.text = context?.getString(R.string.label_free_shipping_with_membership_activated)
        }
        else
        {
            // Example: "$0.00" or "$0 MXN" becomes the literal "Gratis", while "$99.00" is shown
            // as is.
            deliveryCost = if(deliveryCost == "$0 MXN" || deliveryCost == "$0.00") "Gratis" else deliveryCost
            binding.sendCost.text = deliveryCost
        }

        // Only null, empty or exactly "$0.00" hide the discount row. Any other text, "$0 MXN"
        // included, is shown.
        if(totalDiscount.isNullOrEmpty() || totalDiscount == "$0.00")
        {
            binding.deliveryDiscountContainer.visibility = View.GONE
        }
        else
        {
            // The discount text is inserted into the discount_text format resource.
            binding.deliveryDiscount.text = String.format(getString(R.string.discount_text), totalDiscount)
        }

    }

    /**
     * Every field follows one pattern. Its watcher only clears helper text once the value passes
     * and never sets it, while losing focus sets the error text for a failing value. Both paths
     * finish with validationNotEmpty, so errors appear only after leaving a field but vanish while
     * typing.
     */
    fun initListeners() {
        // Captures the current binding instance in a local so every listener below refers to it.
        val binding = binding
        binding.menuEtName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Name fields are trimmed before the three-character check, so "  ab " fails.
                if(Validator.isMinThree(s.toString().trim())) binding.menuAdrressName.helperText = null
                validationNotEmpty()
            }
        })
        binding.menuEtName.setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus)
            {
                if(!Validator.isMinThree(binding.menuEtName.text.toString().trim()))
                {
                    binding.menuAdrressName.helperText = getString(R.string.address_form_helper_name)
                }
                else
                {
                    // A valid name is stored in AccountManager so setUserData can refill it the
                    // next time the form is created.
                    binding.menuAdrressName.editText?.text?.toString()?.let { if(it.isNotEmpty()) AccountManager.nameReceiver = it}
                    binding.menuAdrressName.helperText = null
                }
                validationNotEmpty()
            }
        }

        binding.menuEtMiddleName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if(Validator.isMinThree(s.toString().trim())) binding.menuAdrressMiddleName.helperText = null
                validationNotEmpty()
            }
        })
        binding.menuEtMiddleName.setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus)
            {
                if(!Validator.isMinThree(binding.menuEtMiddleName.text.toString().trim()))
                {
                    binding.menuAdrressMiddleName.helperText = getString(R.string.address_form_helper_last_name)
                }
                else
                {
                    binding.menuAdrressMiddleName.editText?.text?.toString()?.let { if(it.isNotEmpty()) AccountManager.firstLastnameReceiver = it}
                    binding.menuAdrressMiddleName.helperText = null
                }
                validationNotEmpty()
            }
        }

        binding.menuEtLastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if(Validator.isMinThree(s.toString().trim())) binding.menuAdrressLastName.helperText = null
                validationNotEmpty()
            }
        })
        binding.menuEtLastName.setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus)
            {
                if(!Validator.isMinThree(binding.menuEtLastName.text.toString().trim()))
                {
                    binding.menuAdrressLastName.helperText = getString(R.string.address_form_helper_last_name)
                }
                else
                {
                    binding.menuAdrressLastName.editText?.text?.toString()?.let { if(it.isNotEmpty()) AccountManager.secondLastnameReceiver = it}
                    binding.menuAdrressLastName.helperText = null
                }
                validationNotEmpty()
            }
        }

        binding.menuEtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The phone watcher clears the error once Validator.isValidNumberPhone accepts the
                // trimmed text.
                if(Validator.isValidNumberPhone(s.toString().trim())) binding.menuAdressPhone.helperText = null
                validationNotEmpty()
            }
        })
        binding.menuEtPhone.setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus)
            {
                if(!Validator.isValidNumberPhone(binding.menuEtPhone.text.toString().trim()))
                {
                    binding.menuAdressPhone.helperText = getString(R.string.address_form_helper_phone)
                }
                else
                {
                    // Only a 10-character value is stored. For example, "5512345678" is saved,
                    // while an 11-character value that passed the validator leaves the stored
                    // phone unchanged.
                    binding.menuAdressPhone.editText?.text?.toString()?.let { if(it.isNotEmpty() && it.length == 10) AccountManager.phoneNumberReceiver = it}
                    binding.menuAdressPhone.helperText = null
                }
                validationNotEmpty()
            }
        }

        // This watcher never clears the postal code helper text. Only a successful lookup in
        // initPostalCode does, so an error stays until then.
        binding.menuEtCodePostal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validationNotEmpty()
            }
        })

        binding.menuEtCodePostal.setOnFocusChangeListener { _, hasFocus ->
             if(!hasFocus)
             {
                 // Example: "01234" starts the lookup, while "0123" sets the error text and keeps
                 // save disabled.
                 if(binding.menuEtCodePostal.text?.length == 5 )
                     initPostalCode(binding.menuEtCodePostal.text.toString())
                 else
                     binding.tilPostalCode.helperText = getString(R.string.address_form_helper_cp)
                 validationNotEmpty()
             }
        }

        binding.menuEtDistrict.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // District only needs to be non-empty. It has no minimum length.
                if(!s.isNullOrEmpty()) binding.tilDistrict.helperText = null
                validationNotEmpty()
            }
        })
        binding.menuEtDistrict.setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus)
            {
                if(binding.menuEtDistrict.text.toString().isEmpty())
                {
                    binding.tilDistrict.helperText = getString(R.string.address_form_helper_district)
                }
                else
                {
                    binding.tilDistrict.helperText = null
                }
                validationNotEmpty()
            }
        }

        binding.menuEtStreetName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Street name and between-streets are checked without trimming, so three spaces
                // pass the length rule here. validateTil still rejects blank text.
                if(Validator.isMinThree(s.toString())) binding.tilStreetName.helperText = null
                validationNotEmpty()
            }
        })
        binding.menuEtStreetName.setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus)
            {
                if(!Validator.isMinThree(binding.menuEtStreetName.text.toString()))
                {
                    binding.tilStreetName.helperText = getString(R.string.address_form_helper_street_name)
                }
                else
                {
                    binding.tilStreetName.helperText = null
                }
                validationNotEmpty()
            }
        }

        binding.menuEtStreetNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if(!s.isNullOrEmpty()) binding.tilStreetNumber.helperText = null
                validationNotEmpty()
            }
        })
        binding.menuEtStreetNumber.setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus)
            {
                // Any non-empty street number clears the error.
                if(binding.menuEtStreetNumber.text?.length == 0)
                {
                    binding.tilStreetNumber.helperText = getString(R.string.address_form_helper_street_number)
                }
                else
                {
                    binding.tilStreetNumber.helperText = null
                }
                validationNotEmpty()
            }
        }

        binding.menuEtBetweenStreet1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if(Validator.isMinThree(s.toString())) binding.tilBeetwenStreet.helperText = null
                validationNotEmpty()
            }
        })
        binding.menuEtBetweenStreet1.setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus)
            {
                if(!Validator.isMinThree(binding.menuEtBetweenStreet1.text.toString()))
                {
                    binding.tilBeetwenStreet.helperText = getString(R.string.address_form_helper_reference)
                }
                else
                {
                    binding.tilBeetwenStreet.helperText = null
                }
                validationNotEmpty()
            }
        }

        // This hint is written into the references field as real text, in a light color, to act as
        // a placeholder.
        val hintReference = requireActivity().getString(R.string.label_hint_references)
        binding.tilReferences.editText?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Example: "Blue gate" sets true, while an empty field or text equal to
                // hintReference sets false.
                hasReference = (s != null && s.isNotEmpty() && s.toString() != hintReference)

                // The references layout is not part of validationNotEmpty, so its helper text
                // never blocks the save button.
                if(!Validator.isMinThree(binding.menuEtReference.text.toString()))
                {
                    binding.tilReferences.helperText = getString(R.string.address_form_helper_reference)
                }
                else
                {
                    binding.tilReferences.helperText = null
                }
                validationNotEmpty()
            }
        })
        // Runs on both gaining and losing focus. The helper text is refreshed first, and then the
        // placeholder is handled depending on the direction.
        binding.tilReferences.editText?.setOnFocusChangeListener { _, focusable ->

            val textTilReferences = binding.tilReferences.editText?.text?.toString() ?: ""
            if(!Validator.isMinThree(binding.menuEtReference.text.toString()))
            {
                binding.tilReferences.helperText = getString(R.string.address_form_helper_reference)
            }
            else
            {
                binding.tilReferences.helperText = null
            }
            if(focusable)
            {
                // On focus, a field that still shows the placeholder is emptied and switched to
                // black so the user types over it.
                if(textTilReferences == hintReference)
                {
                    binding.tilReferences.editText?.text = null
                    binding.tilReferences.editText?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
                }
            }
            else
            {
                // When the field is left empty, the placeholder text is restored. This setText
                // also runs the watcher, which sets hasReference to false.
                if(textTilReferences.isEmpty())
                {
                    binding.tilReferences.editText?.setText(hintReference)
                    binding.tilReferences.editText?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.light))
                }
            }
        }

        // The returned Boolean is ignored here. validateData itself shows errors and launches the
        // map screen.
        binding.menuButtonSave.setOnClickListener {
            validateData()
        }

    }

    /**
     * && short-circuits, so the first failing layout stops the checks. Internal number and
     * references are not included, so they never affect the button.
     */
    internal fun validationNotEmpty()
    {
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

    /**
     * A layout passes only when it has no helper text and its trimmed text is non-empty.
     */
    private fun validateTil(til: TextInputLayout):Boolean
    {
        if(til.helperText != null)
            return false
        // The second test catches a layout with no editText, where the chain yields null. Text "
        // " trims to empty and also fails.
        if(til.editText?.text?.toString()?.trim()?.isEmpty() == true || til.editText?.text?.toString()?.trim()?.isEmpty() == null)
            return false
        return true
    }

    /**
     * Starts from a fresh AddressDTO, then either loads saved addresses or, when a header postal
     * code exists, only fills that code.
     */
    private fun initAddress()
    {
        presenter?.deliveryAddress = AddressDTO()
        if(AccountManager.getPostalCodeHeader().isEmpty())
        {
            showLoader()
            // The loader is dismissed before the result is handled. serviceErrors is not read, and
            // a null result leaves the form as it was.
            AccountManager.getAddresses { addresses, serviceErrors ->

                dismissLoader {
                    if(addresses != null)
                    {
                        val idAddressSelected = presenter?.idAddressSelected
                        // Priority: the default address wins even if an id was selected. With no
                        // default and no selected id, the first address is used. Otherwise the
                        // address with the selected id is used.
                        val defaultAddress = addresses.addresses?.filter { it.defaultAddress }
                        if(!defaultAddress.isNullOrEmpty())
                        {
                            presenter?.deliveryAddress = defaultAddress.first()
                            originalPostalCode = defaultAddress.first().postalCode
                            setData(defaultAddress.first())
                        }
                        else if(idAddressSelected.isNullOrEmpty())
                        {
                            addresses.addresses?.firstOrNull()?.let {
                                presenter?.deliveryAddress = it
                                originalPostalCode = it.postalCode
                                setData(it)
                            }
                        }
                        else
                        {
                            // If no address matches the selected id, nothing is set and
                            // deliveryAddress stays the fresh empty DTO.
                            addresses.addresses?.firstOrNull { it.id == idAddressSelected }?.let {
                                presenter?.deliveryAddress = it
                                originalPostalCode = it.postalCode
                                setData(it)
                            }
                        }

                    }
                }
            }
        }
        else
        {
            // With a header postal code, no addresses are loaded and no lookup runs. Only the
            // field text is set.
            originalPostalCode = AccountManager.getPostalCodeHeader()
            binding.labelInfoWarningChangeCp.visibility = View.VISIBLE
            binding.tilPostalCode.editText?.setText(originalPostalCode)
        }
    }


    /**
     * Restores recipient values that the focus listeners saved in AccountManager. The watchers run
     * on each setText.
     */
    private fun setUserData()
    {
        binding.menuAdrressName.editText?.setText(AccountManager.nameReceiver)
        binding.menuAdrressMiddleName.editText?.setText(AccountManager.firstLastnameReceiver)
        binding.menuAdrressLastName.editText?.setText(AccountManager.secondLastnameReceiver)
        binding.menuAdressPhone.editText?.setText(AccountManager.phoneNumberReceiver)
    }

    /**
     * setText on the postal code does not start a lookup, because lookups run only on focus loss.
     * The district goes to the spinner text and townOriginal, not to the district field.
     */
    fun setData(addressData: AddressDTO)
    {
        binding.labelInfoWarningChangeCp.visibility = View.VISIBLE

        townOriginal = addressData.district

        binding.tilPostalCode.editText?.setText(addressData.postalCode)
        binding.tilStreetName.editText?.setText(addressData.line1)
        binding.tilStreetNumber.editText?.setText(addressData.line2)
        binding.tilStreetNumberInternal.editText?.setText(addressData.numberInt)
        binding.tilBeetwenStreet.editText?.setText(addressData.betweenStreet1)
        binding.tilReferences.editText?.setText(addressData.reference)
        binding.menuSpinnerTown.setText(addressData.district)
    }

    /**
     * Looks up a postal code and rebuilds the district field, the presenter's region and state
     * values, and the town list from the reply.
     */
    internal fun initPostalCode(postalCode: String)
    {
        val binding = binding
        AccountManager.getPostalCode(postalCode) { postalCodeDTO, serviceErrors ->
            dismissLoader()
            // A null reply changes nothing and does not recompute the save button.
            if(postalCodeDTO != null)
            {
                if(!postalCodeDTO.sepomexList.isEmpty())
                {
                    // An existing presenter district is kept in the district field. Otherwise the
                    // first entry's town is used.
                    if(!presenter?.deliveryAddress?.district.isNullOrEmpty())
                        binding.tilDistrict.editText?.setText(presenter?.deliveryAddress?.district ?: EMPTY)
                    else
                        binding.tilDistrict.editText?.setText(postalCodeDTO.sepomexList.firstOrNull()?.town ?: EMPTY)
                    // Region and state always come from the first entry, whichever district is
                    // chosen later.
                    presenter?.deliveryAddress?.regionCode = postalCodeDTO.sepomexList.firstOrNull()?.stateISO ?: EMPTY
                    presenter?.deliveryAddress?.townCity = postalCodeDTO.sepomexList.firstOrNull()?.state ?: EMPTY
                    sepomexListSelected = postalCodeDTO.sepomexList.firstOrNull()?.stateISO ?: EMPTY

                    // Example: two entries with districts A and B give [A, B, "Otra colonia"],
                    // three spinner items.
                    towns.clear()

                    postalCodeDTO.sepomexList.forEach {
                        towns.add(it.district.toString())
                    }
                    // The extra last item is added on every successful lookup. Picking it stores
                    // this literal as the district.
                    towns.add("Otra colonia")

                    if (towns.isNotEmpty()){
                        binding.tilPostalCode.helperText = null
                        initSpinnerTown()
                    }
                    else{
                        binding.tilPostalCode.helperText = getString(R.string.address_form_helper_cp)
                        showError(getString(R.string.tonws_empty_error))
                    }


                }
                else
                {
                    binding.tilPostalCode.helperText = getString(R.string.address_form_helper_cp)
                    showError(getString(R.string.tonws_empty_error))
                }

                validationNotEmpty()
            }

        }
    }


    /**
     * Returns early when the fragment has no context.
     */
    private fun initSpinnerTown() {
        val context = context ?: return

        // Shows the presenter's district first and townOriginal otherwise. Setting this text does
        // not change the presenter's district.
        if(!presenter?.deliveryAddress?.district.isNullOrEmpty())
            binding.menuSpinnerTown.setText(presenter?.deliveryAddress?.district ?: "")
        else
            binding.menuSpinnerTown.setText(townOriginal ?: "")

        if (towns.isNotEmpty()){
            // The adapter is built over the towns list itself, so it shows whatever that list
            // holds.
            val arrayAdapter = ArrayAdapter(context, R.layout.spinner_item,
                towns)

            binding.menuSpinnerTown.setAdapter(arrayAdapter)
            binding.menuSpinnerTown.onItemClickListener = AdapterView.OnItemClickListener{ parent, view, position, id
                ->
                presenter?.deliveryAddress?.district = towns[position]
                validationNotEmpty()
            }
        }

    }



    /**
     * Requires a district, then records the reference. For a new address with save enabled, it
     * opens the map check. It returns true whenever save is enabled, even when nothing is launched
     * for an address that already has an id.
     */
    override fun validateData(): Boolean
    {
        // Fails before anything else, even when all fields pass, because the district is set only
        // by a loaded address or a spinner pick.
        if(presenter?.deliveryAddress?.district.isNullOrEmpty())
        {
            showError(getString(R.string.label_warning_town))
            return false
        }
        // The reference is written before the save-enabled check, so a false return still leaves
        // it updated.
        presenter?.deliveryAddress?.reference = if(hasReference && binding.tilReferences.editText?.text.toString().isNotEmpty()) binding.tilReferences.editText?.text.toString() else "no enviado"
        if(binding.menuButtonSave.isEnabled)
        {
            presenter?.let {
                // Only new addresses (without id) are validated on the map
                if(it.deliveryAddress.id.isNullOrEmpty())
                {
                    // The form is copied into the presenter only while its address is empty, so
                    // the values come from the first save attempt of a new address.
                    if(this.presenter?.deliveryAddress?.address.isNullOrEmpty()) setDeliveryAddress();
                    deliveryAddressFromCoordinates.createFrom(it.deliveryAddress)
                    // Joins five fields with ", ". Example: "Oak, 12, D, T, 01234". A null field
                    // prints as the text null.
                    openValidateCoordinateActivity("${deliveryAddressFromCoordinates.streetName}, ${deliveryAddressFromCoordinates.streetNumber}, ${deliveryAddressFromCoordinates.district}, ${deliveryAddressFromCoordinates.town}, ${deliveryAddressFromCoordinates.codePostal}")
                }
            }
            return true
        }
        return false
    }

    /**
     * Copies the form into the presenter's deliveryAddress. The street name goes into address, the
     * street number into numberExt and the district field into town, and betweenStreet2 and
     * defaultAddress get fixed values.
     */
    private fun setDeliveryAddress(){
        presenter?.deliveryAddress?.firstName = binding.menuAdrressName.editText?.text.toString()
        presenter?.deliveryAddress?.middleName = binding.menuAdrressMiddleName.editText?.text.toString()
        presenter?.deliveryAddress?.lastName = binding.menuAdrressLastName.editText?.text.toString()
        presenter?.deliveryAddress?.phone = binding.menuAdressPhone.editText?.text.toString()
        presenter?.deliveryAddress?.postalCode = binding.tilPostalCode.editText?.text.toString()
        presenter?.deliveryAddress?.address = binding.tilStreetName.editText?.text.toString()
        presenter?.deliveryAddress?.betweenStreet1 = binding.tilBeetwenStreet.editText?.text.toString()
        presenter?.deliveryAddress?.reference = if(hasReference && binding.tilReferences.editText?.text.toString().isNotEmpty()) binding.tilReferences.editText?.text.toString() else "no enviado"
        presenter?.deliveryAddress?.numberExt = binding.tilStreetNumber.editText?.text.toString()
        // The district field was filled by initPostalCode with the first entry's town, so town
        // receives that value unless edited.
        presenter?.deliveryAddress?.town = binding.tilDistrict.editText?.text.toString()
        presenter?.deliveryAddress?.numberInt = binding.tilStreetNumberInternal.editText?.text.toString()
        // This is the stateISO from the last lookup, or null if none has run.
        presenter?.deliveryAddress?.regionCode = sepomexListSelected
        presenter?.deliveryAddress?.betweenStreet2 = "No enviado"
        presenter?.deliveryAddress?.defaultAddress = true

    }

    /**
     * The formatted address and the map and checkout flags are passed as extras. The outcome
     * arrives in resultLauncher.
     */
    private fun openValidateCoordinateActivity(addressFormatted: String)
    {
        val intent = Intent(activity, ValidateAddressActivity::class.java)
        intent.putExtra(VALIDATE_ADDRESS, addressFormatted)
        intent.putExtra(IS_ACTIVE_MAP, true)
        intent.putExtra(FROM_CHECKOUT, true)
        resultLauncher.launch(intent)
    }

    /**
     * Registered in a property initializer so registration happens when the fragment is
     * constructed, before it starts, as the Activity Result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK)
            {
                // Coordinates are read from AccountManager, not from the result intent. When they
                // are null, an OK result does nothing.
                AccountManager.latLngInMapForCoordinates?.let { latLng ->  registerNewAddressFromCoordinates(latLng) }
            }
        }

    /**
     * Posts the presenter's address as a new address with the chosen coordinates and the current
     * recipient fields. On success it stores the new id and advances checkout.
     */
    private fun registerNewAddressFromCoordinates(latLng: LatLng?)
    {
        val address = com.lanrelio.officedepot.Models.Address()
        presenter?.let {
            address.createFrom(it.deliveryAddress)
            // Clearing id and the selected id makes the saved record a new address. The clearing
            // happens before the request, so it holds even if the request fails.
            presenter?.deliveryAddress?.formattedAddress = null
            presenter?.deliveryAddress?.id = null
            presenter?.idAddressSelected = null
            address.firstName = binding.menuAdrressName.editText?.text?.toString()
            address.lastName = binding.menuAdrressLastName.editText?.text?.toString()
            address.middleName = binding.menuAdrressMiddleName.editText?.text?.toString()
            address.phone = binding.menuAdressPhone.editText?.text?.toString()
            address.defaultAddress = true
            val shoppingCart = AccountManager.user.shoppingCart
            // The double negation reduces to "no fast delivery groups". A null or empty list gives
            // true, and one or more groups gives false.
            address.saveInAddressBook = !(shoppingCart?.fastDeliveryOrderGroups.isNullOrEmpty() == false)
            // Coordinates are sent as strings. A null latLng would produce "null".
            address.latitud = "${latLng?.latitude}"
            address.longitud = "${latLng?.longitude}"
            address.betweenStreet2 = "No enviado"
            setMarkerWithLatLng = true
            AccountManager.addNewAddress(address) { addedAddress, serviceErrors, metric ->
                presenter?.showedValidateAddressInMap = true /** bandera de validate address (True)*/

                if(addedAddress == null)
                {
                    // When detached, only the flag is set, because getString and showError need an
                    // attached fragment.
                    if(!isAdded) { addressSavedSuccess = false; return@addNewAddress }
                    var errorString = ""
                    // Each message is wrapped in spaces. Example: errors "A" and "B" give " A  B
                    // ". Null serviceErrors shows the fatal_error string.
                    if(serviceErrors != null) serviceErrors.forEach{errorString += " ${it.message} "}
                    else errorString = getString(R.string.fatal_error)
                    showError(errorString)
                    addressSavedSuccess = false
                }
                else
                {
                    addressSavedSuccess = true
                    // The ids are stored before the isAdded check, so AccountManager and the
                    // presenter hold the new id even if the fragment is gone.
                    AccountManager.idAddress = addedAddress.id ?: ""
                    presenter?.deliveryAddress?.id = addedAddress.id
                    presenter?.idAddressSelected = addedAddress.id
                    if(!isAdded) return@addNewAddress
                    // Moves the tracking bar to step 3, refreshes it, confirms the save, and opens
                    // the payment methods fragment.
                    presenter?.paymentActivity?.setTrackingStepsCommon(3, "", null, R.drawable.ic_payment_white)
                    presenter?.paymentActivity?.stepTrackingAdapter?.notifyDataSetChanged()
                    presenter?.paymentActivity?.showSuccessSnackbar(getString(R.string.label_address_added_successful), true)
                    presenter?.let { currentPresenter -> currentPresenter.openPaymentsMethodFragment() }
                }
            }
        }
    }

}
