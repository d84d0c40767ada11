/*
 * Card entry screen that masks and checks the card number, expiry, CVV and holder name as the user
 * types, and copies each value into both the presenter's payment data and a local PaymentData.
 * Once the number passes its pattern and has at least 16 digits, it asks PaymentManager for
 * installment financing options and shows them in a dropdown. validateData decides whether the
 * form is complete and pushes the result and mapped payment DTO to a host implementing
 * OfficeDepotPremiumControlActions. A card.io scan can fill the number and expiry, and the
 * isMembership and isCheckout flags change which buttons and summary views appear.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView

import com.google.android.gms.location.LocationServices
import com.google.android.material.textfield.TextInputEditText
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Common.Extension.setTextHTML
import com.lanrelio.officedepot.Common.Helper.CreditCardMask
import com.lanrelio.officedepot.Common.Helper.DateMask
import com.lanrelio.officedepot.Common.Helper.ValidateExpresion
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Models.CardType
import com.lanrelio.officedepot.Models.PaymentData
import com.lanrelio.officedepot.Modules.OfficeDepotRewards.OfficeDepotPremiumControlActions
import com.lanrelio.officedepot.Modules.Payment.PaymentCheckOutActivity
import com.lanrelio.officedepot.Modules.Payment.Presenter.PaymentPresenter
import com.lanrelio.officedepot.Modules.Payment.Presenter.openDeliveryResumeFragment
import com.lanrelio.officedepot.Modules.Payment.Presenter.showContinueResume
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.Payment.MonthsInterestFinancingDTO
import com.lanrelio.officedepot.Network.PaymentManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentCreditCartPaymentMethodBinding

import io.card.payment.CardIOActivity
import io.card.payment.CreditCard

import pub.devrel.easypermissions.EasyPermissions

class CreditCartMethodFragment: BaseFragment() {
    lateinit var binding: FragmentCreditCartPaymentMethodBinding
    var presenter: PaymentPresenter ?= null
    var isMembership: Boolean = false
    var isCheckout: Boolean = false
    /**
     * Request code shared by startActivityForResult and the check in onActivityResult; both must
     * use the same value or scan results are ignored.
     */
    var SCAN_RESULT: Int = 100
    /**
     * Latest financing options: replaced on a successful request, cleared on failure, and read by
     * showFinancialOptions to build the dropdown.
     */
    var arrayListOptions: ArrayList<MonthsInterestFinancingDTO> = arrayListOf()
    /**
     * Index to field pairs used by changeFocusAndShowKeyboard: 0 number, 1 date, 2 CVV, 3 owner
     * name.
     */
    private val focusableItems =  ArrayList<Pair<Int,TextInputEditText>>()
    /**
     * Set only when the host context implements the interface and cleared on detach, so every use
     * is a null-safe call.
     */
    private var buttonController: OfficeDepotPremiumControlActions? = null
    /**
     * Local mirror of the entered data; validateData maps it to a DTO for the host, while the
     * presenter's copy is updated in parallel.
     */
    private var paymentData = PaymentData()

    companion object {
        // The presenter and flags are assigned straight onto the instance; the arguments bundle
        // stays empty.
        fun newInstance(presenter: PaymentPresenter? = null, isMembership: Boolean = false, isCheckout: Boolean = false) = CreditCartMethodFragment().apply {
            arguments = Bundle().apply {
            }
            this.presenter = presenter
            this.isMembership = isMembership
            this.isCheckout = isCheckout
        }

        // Leaves the presenter null and both flags false, so presenter calls do nothing and the
        // fragment's own continue button stays visible.
        fun newInstance() = CreditCartMethodFragment().apply {
            arguments = Bundle()
        }
    } 

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OfficeDepotPremiumControlActions) {
            buttonController = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        buttonController = null
    }

    /**
     * The binding must exist before the init calls below, since each of them reads views from it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCreditCartPaymentMethodBinding.inflate(layoutInflater)
        // Pan mode keeps the focused field visible above the keyboard without resizing the layout.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initUI()
        initMask()
        onClickIconCamera()
        validateAction()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as? PaymentCheckOutActivity)?.let { paymentCheckOutActivity ->
            paymentCheckOutActivity.bindingPaymentCheckout.toolbar.title = paymentCheckOutActivity.getString(R.string.add_credit_cart_label)
            // The summary is shown only in the plain flow, when the screen is neither for a
            // membership nor for checkout.
            if (isMembership.not() && isCheckout.not()) {
                presenter?.showContinueResume()
            }
            presenter?.paymentActivity?.bindingPaymentCheckout?.resumeContainer?.visibility = View.GONE
            // The button starts disabled on every resume until a field callback or validateData
            // enables it again.
            binding.buttonCreditCardAddContinue.isEnabled = false
            presenter?.paymentActivity?.bindingPaymentCheckout?.recyclerViewStepsPayments?.visibility = View.GONE
            presenter?.paymentActivity?.bindingPaymentCheckout?.viewSeparator?.visibility = View.GONE
            validateAction()
        }
    }

    /**
     * In membership mode the fragment's own continue button is hidden; otherwise it is made
     * visible.
     */
    private fun validateAction() {
        if (isMembership) {
            binding.buttonCreditCardAddContinue.visibility = View.GONE
            return
        }
        binding.buttonCreditCardAddContinue.visibility = View.VISIBLE
    }

     private fun initUI() {
         binding.paymentCreditCartNumber.editText?.setRawInputType(InputType.TYPE_CLASS_PHONE)
         binding.monthInterestTil.setOnClickListener{
             showFinancialOptions()
         }
         // The save choice is written to both payment data copies so they stay in step.
         binding.saveCreditCart.setOnCheckedChangeListener { _, isChecked ->
             presenter?.paymentData?.saveInAccount = isChecked
             paymentData.saveInAccount = isChecked
         }
         setFocusListenerForHideContainer()
    }

    /**
     * The header image is hidden while the number, date or CVV field has focus. It reappears when
     * the owner name field gains focus or when any field loses focus.
     */
    private fun setFocusListenerForHideContainer() {
        focusableItems.addAll(
            arrayListOf(
                0 to binding.paymentCreditCartNumberTiet,
                1 to binding.paymentCreditCartDateTiet,
                2 to binding.paymentCreditCartCvvTiet,
                3 to binding.paymentCreditCartOwnerNameTiet
            )
        )

        focusableItems.forEach { pair ->
            pair.second.setOnFocusChangeListener { view, focus ->
                binding.imageTittleContainer.visibility =
                    if (focus && view.id != R.id.payment_credit_cart_owner_name_tiet) View.GONE else View.VISIBLE
            }
        }
    }

    private fun initMask() {
        binding.paymentCreditCartNumber.editText?.addTextChangedListener(CreditCardMask())
        // The masked text, spaces included, is stored as both number and reference. Financing is
        // requested only when the pattern matches.
        ValidateExpresion(Validator.creditCardRE, binding.paymentCreditCartNumber) { valid ->
            binding.paymentCreditCartNumber.error = if(valid) EMPTY else context?.getString(R.string.label_error_card_number)
            presenter?.paymentData?.cardNumber = binding.paymentCreditCartNumber.editText?.text.toString()
            presenter?.paymentData?.creditCartRefence = binding.paymentCreditCartNumber.editText?.text.toString()
            paymentData.cardNumber = binding.paymentCreditCartNumber.editText?.text.toString()
            paymentData.creditCartRefence = binding.paymentCreditCartNumber.editText?.text.toString()
            if (valid) {
                getFinancingCredit()
                binding.buttonCreditCardAddContinue.isEnabled = validateData()
            }
        }
        binding.paymentCreditCartDate.editText?.addTextChangedListener(DateMask(binding.paymentCreditCartDate.editText))
        // The date field has two validators that write the same error. Only the dateMMYY one
        // stores the value and moves focus on to the CVV field.
        ValidateExpresion(Validator.dateRE, binding.paymentCreditCartDate) {
            binding.paymentCreditCartDate.error = if(it) EMPTY else context?.getString(R.string.label_error_date_off)
            binding.buttonCreditCardAddContinue.isEnabled = validateData()
        }
        ValidateExpresion(Validator.dateMMYY, binding.paymentCreditCartDate, true) {
            binding.paymentCreditCartDate.error = if(it) EMPTY else context?.getString(R.string.label_error_date_off)
            presenter?.paymentData?.expirationDate = binding.paymentCreditCartDate.editText?.text.toString()
            paymentData.expirationDate = binding.paymentCreditCartDate.editText?.text.toString()
            if (it) {
                changeFocusAndShowKeyboard(2)
                binding.buttonCreditCardAddContinue.isEnabled = validateData()
            }
        }
        ValidateExpresion(Validator.cvvRE, binding.paymentCreditCartCvv) {
            binding.paymentCreditCartCvv.error = if(it) EMPTY else context?.getString(R.string.label_error_cvv_input)
            presenter?.paymentData?.cvv = binding.paymentCreditCartCvv.editText?.text.toString()
            paymentData.cvv = binding.paymentCreditCartCvv.editText?.text.toString()
            if (it) {
                // A valid CVV moves focus to the owner name field, index 3.
                changeFocusAndShowKeyboard(3)
                binding.buttonCreditCardAddContinue.isEnabled = validateData()
            }
        }
        ValidateExpresion(Validator.notEmpyRegualrExpresion, binding.paymentCreditCartOwnerName) {
            binding.paymentCreditCartOwnerName.error = if(it) EMPTY else context?.getString(R.string.label_error_owner_name)
            presenter?.paymentData?.holderName = binding.paymentCreditCartOwnerName.editText?.text.toString()
            paymentData.holderName = binding.paymentCreditCartOwnerName.editText?.text.toString()
            if (it) {
                // Null moves no focus but still refreshes the presenter's next-button state.
                changeFocusAndShowKeyboard(null)
                binding.buttonCreditCardAddContinue.isEnabled = validateData()
            }
        }
    }

    /**
     * Focuses the indexed field, then hides and re-shows the keyboard for it. Every call also
     * writes validateData into the presenter's enableNExtButton. Exceptions are caught and
     * printed, for example requireActivity throwing once the fragment is detached.
     */
    private fun changeFocusAndShowKeyboard(focusableItemIndex: Int?) {
        try {
            focusableItemIndex?.let {
                focusableItems[it].second.requestFocus()
                hideKeyboard(requireActivity())
                showKeyboard(requireActivity())
            }
            presenter?.enableNExtButton?.value = validateData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onClickIconCamera() {
        binding.paymentCreditCartNumber.setEndIconOnClickListener {
            requestCameraPermission()
            // Asks card.io to require and scan the expiry but not CVV or postal code. The result
            // comes back under SCAN_RESULT.
            startActivityForResult(Intent(context, CardIOActivity::class.java)
                    .putExtra("io.card.payment.requireExpiry", true)
                    .putExtra("io.card.payment.scanExpiry", true)
                    .putExtra("io.card.payment.requireCVV", false)
                    .putExtra("io.card.payment.requirePostalCode", false)
                    .putExtra("io.card.payment.hideLogo", true)
                    .putExtra("io.card.payment.intentSenderIsPayPal", false)
                    .putExtra("io.card.payment.suppressManual", true)
                    .putExtra("io.card.payment.keepApplicationTheme", true)
                    .putExtra("io.card.payment.scanInstructions", true),
                SCAN_RESULT)
        }
        // Continue hands off to the presenter, which opens the delivery summary.
        binding.buttonCreditCardAddContinue.setOnClickListener{
            presenter?.openDeliveryResumeFragment()
        }
    }

    /**
     * If the camera permission is already granted, only a fused location client is created.
     * Otherwise EasyPermissions asks for it with RC_LOCATION_CONTACTS_PERM as the request code.
     */
    private fun requestCameraPermission() {
        val perms = arrayOf(Manifest.permission.CAMERA)
        context?.applicationContext?.let { context ->
            if (EasyPermissions.hasPermissions(context, *perms)) {
                fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
            } else {
                EasyPermissions.requestPermissions(
                    this, getString(R.string.request_permisions),
                    RC_LOCATION_CONTACTS_PERM, *perms
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SCAN_RESULT && data != null && data.hasExtra("io.card.payment.scanResult")) {
            val scanResult: CreditCard? = data.getParcelableExtra("io.card.payment.scanResult")
            // Setting the text fires the mask and validators as if the user had typed it.
            binding.paymentCreditCartNumber.editText?.setText(scanResult?.cardNumber ?: "")
            if (scanResult?.isExpiryValid == true) {
                // Month 3 with year 2027 becomes "03" and "27", giving "03/27" to match the MM/YY
                // date field.
                val expiryMonth = if (scanResult.expiryMonth > 9) "${scanResult.expiryMonth}" else "0${scanResult.expiryMonth}"
                val expiryYear = "${scanResult.expiryYear % 100}"
                binding.paymentCreditCartDate.editText?.setText("$expiryMonth/$expiryYear")
            }
        }
    }

    private fun getFinancingCredit() {
        // Mask spaces are stripped first, so "4111 1111 1111 1111" counts as 16 digits. Shorter
        // numbers return before any request is made.
        val numberCard = binding.paymentCreditCartNumber.editText?.text.toString().replace(" ", "")
        if (numberCard.length < 16) return
        val cardType = CardType.detect(numberCard)
        // Sends the card type code and the cart code, or an empty string when there is no cart.
        PaymentManager.getMonthsInterestFinancing(
            numberCard,
            cardType.typeMSS,
            AccountManager.user.shoppingCart?.code ?: "",
            { financialOp ->
                dismissLoader()
                // On success the options are kept here and in PaymentManager's shared list. On
                // failure both are cleared, so the dropdown is hidden.
                arrayListOptions = financialOp
                showFinancialOptions()
                PaymentManager.arrayListMonthOptions = financialOp
            }, {
                dismissLoader()
                arrayListOptions.clear()
                PaymentManager.arrayListMonthOptions.clear()
                showFinancialOptions()
            })
        // One second later focus moves to the date field, whatever the request result.
        Handler().postDelayed({ changeFocusAndShowKeyboard(1) }, 1000)
    }

    private fun showFinancialOptions() {
        // Only the local copy is cleared here. Later selections are written only to the
        // presenter's copy.
        paymentData.financialOption = null
        if (arrayListOptions.isEmpty()) {
            binding.monthInterestTil.visibility = View.GONE
            presenter?.paymentData?.financialOption = null
        } else {
            binding.monthInterestTil.visibility = View.VISIBLE
            context?.let { context ->
                val arrayList = arrayListOptions.map { it.description?.setTextHTML()?.toString() ?: "" }
                val adapter = ArrayAdapter(context, R.layout.list_item, arrayList)
                (arrayList.firstOrNull())?.let { binding.monthInterestTil.editText?.setText(it) }
                (arrayListOptions.firstOrNull())?.let {
                    presenter?.paymentData?.financialOption = it
                }
                (binding.monthInterestTil.editText as? AutoCompleteTextView)?.setAdapter(adapter)
                (binding.monthInterestTil.editText as? AutoCompleteTextView)?.onItemClickListener =
                    AdapterView.OnItemClickListener { _, _, position, _ ->
                        val selectedStringItem = arrayList[position]
                        (arrayListOptions.firstOrNull { (it.description?.setTextHTML()?.toString() ?: "") == selectedStringItem })?.let {
                            presenter?.paymentData?.financialOption = it
                        }
                    }
            }
        }
    }

    override fun validateData(): Boolean {
        var isValidFields = false
        // Checks run in order: number, CVV, date as MM/YY, owner name. The first failure stops the
        // rest, so later fields are not checked on that call.
        if (Validator.isValidTIL(
                binding.paymentCreditCartNumber, 
                Validator.creditCardRE, 
                context?.getString(R.string.label_error_card_number))) { 
            if (Validator.isValidTIL(
                    binding.paymentCreditCartCvv,
                    Validator.cvvRE, 
                    context?.getString(R.string.label_error_cvv_card))) { 
                if (Validator.isValidTIL(
                        binding.paymentCreditCartDate, 
                        Validator.dateMMYY, 
                        context?.getString(R.string.label_error_date_card))) { 
                    if (Validator.isValidTIL(
                            binding.paymentCreditCartOwnerName, 
                            Validator.notEmpyRegualrExpresion, 
                            context?.getString(R.string.label_error_titular_name))) { 
                        isValidFields = true
                     }
                }
            }
        }
        // The host gets the result and the mapped DTO on every call, valid or not.
        buttonController?.setContinueButtonEnabled(isValidFields)
        buttonController?.setPaymentData(paymentData.mapToPaymentDTO())
        return isValidFields
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes the presenter's bottom sheet flag to the activity's continue button logic, then
        // resets the flag to false.
        presenter?.let {
            val openedBottomSheetPaymentMethods = it.openedBottomSheetPaymentMethods
            (presenter?.view as PaymentCheckOutActivity).buttonContinueController(openedBottomSheetPaymentMethods)
            presenter?.openedBottomSheetPaymentMethods = false
        }
    }
}
