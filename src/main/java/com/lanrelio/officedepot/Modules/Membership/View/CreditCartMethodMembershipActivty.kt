/*
 * Collects credit card details for a membership, either to update the card on an existing
 * membership or to carry them on to the premium checkout screen. Text masks and regex validators
 * on each input field write the entered values into a shared PaymentData as the user types and
 * move focus from number to date to CVV to holder name. A valid card number triggers a request for
 * months-interest financing options, which fill an installments dropdown. The card can also be
 * filled from a card.io camera scan. The save button either calls
 * MembershipPresenter.updatePayment or serializes PaymentData with Gson for
 * OfficeDepotPremiumCheckoutActivity.
 */
package com.lanrelio.officedepot.Modules.Membership.View

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.core.view.isVisible
import com.google.android.gms.location.LocationServices
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.lanrelio.officedepot.Modules.OfficeDepotRewards.OfficeDepotPremiumCheckoutActivity
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.Extension.setTextHTML
import com.lanrelio.officedepot.Common.Helper.CreditCardMask
import com.lanrelio.officedepot.Common.Helper.DateMask
import com.lanrelio.officedepot.Common.Helper.ValidateExpresion
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Models.CardType
import com.lanrelio.officedepot.Models.PaymentData
import com.lanrelio.officedepot.Modules.Membership.Presenter.MembershipInterface
import com.lanrelio.officedepot.Modules.Membership.Presenter.MembershipPresenter
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.Membership.MemberShipInfo
import com.lanrelio.officedepot.Network.Models.Payment.MonthsInterestFinancingDTO
import com.lanrelio.officedepot.Network.Models.Payment.PaymentMethodDTO
import com.lanrelio.officedepot.Network.PaymentManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityCreditCartMembershipBinding
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import java.util.Locale
import pub.devrel.easypermissions.EasyPermissions

class CreditCartMethodMembershipActivty : BaseActivity(), MembershipInterface {
    /**
     * Read from the intent and passed through unchanged to the checkout screen.
     */
    private var isCompleteDataMS = false
    /**
     * When true, the save button updates the existing membership's card instead of opening
     * checkout.
     */
    private var isManageMs = false
    private var typeMsString: String? = null
    /**
     * Filled field by field by the validator callbacks in initMask and by the scan result, then
     * read by the save action.
     */
    private var paymentData = PaymentData()
    /**
     * Request code that links startActivityForResult in onClickIconCamera to the check in
     * onActivityResult.
     */
    var SCAN_RESULT = 100
    /**
     * Request code passed to EasyPermissions when asking for the camera permission.
     */
    private val RC_LOCATION_CONTACTS_PERM = 124
    private var arrayListOptions = arrayListOf<MonthsInterestFinancingDTO>()
    /**
     * Holds index-to-field pairs; changeFocusAndShowKeyboard looks fields up by these indices, so
     * their order must match the 0..3 values passed to it.
     */
    private var focusableItems: ArrayList<Pair<Int, TextInputEditText>> = arrayListOf()
    private var idMemership: String = EMPTY
    /**
     * Created with this activity as its view, so presenter results come back through the
     * MembershipInterface overrides below.
     */
    private var membershipPresenter = MembershipPresenter(this)
    private lateinit var binding: ActivityCreditCartMembershipBinding
    override fun getRootLayout(): View {
        return binding.root
    }
    /**
     * Binding is inflated before super.onCreate because getRootLayout reads the lateinit binding,
     * so a call from BaseActivity during super.onCreate finds it set. The intent extras are read
     * last, which works because they are only used later, from click handlers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityCreditCartMembershipBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar(EMPTY)
        enableBack()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initUI()
        initMask()
        onClickIconCamera()
        initiListener()
        typeMsString = intent.getStringExtra(TYPE_MS)
        isManageMs = intent.getBooleanExtra(IS_MANAGE_MS, false)
        isCompleteDataMS = intent.getBooleanExtra(COMPLETE_DATA_MS, false)
        idMemership = intent.getStringExtra(ID_MEMBERSHIP).orEmpty()
    }

    /**
     * Card type is detected again at save time from the digits with spaces removed. The update
     * request sends typeMSS in lowercase, while checkout sends the enum name.
     */
    private fun initiListener() {
        binding.btnSaveCartMs.setOnClickListener {
            if (isManageMs) {
                showLoader()
                paymentData.cardType = CardType.detect(paymentData.getCardNumberReplace()).typeMSS
                membershipPresenter.updatePayment(idMemership, paymentData.holderName, paymentData.cardType.lowercase(Locale.getDefault()) , paymentData.getCardNumberReplace(), paymentData.getFirstDigitsMonth(),paymentData.getLastDigitsYear(), paymentData.cvv)
            } else goCheckout()
        }
    }

    /**
     * Hands the type, serialized payment data and completion flag to checkout, then finishes this
     * screen so that back does not return here.
     */
    private fun goCheckout() {
        val goCheckout = Intent(this, OfficeDepotPremiumCheckoutActivity::class.java)
        goCheckout.putExtra(TYPE_MS, typeMsString)
        goCheckout.putExtra(PAYMENT_DATA, getPaymentDataStr())
        goCheckout.putExtra(COMPLETE_DATA_MS, isCompleteDataMS)
        startActivity(goCheckout)
        finish()
    }

    /**
     * Sets cardType before serializing so that the JSON carries the detected type name along with
     * the fields gathered in initMask.
     */
    private fun getPaymentDataStr(): String {
        paymentData.cardType = CardType.detect(paymentData.getCardNumberReplace()).name
        return Gson().toJson(paymentData)
    }


    private fun initUI() {
        val includeCredCart = binding.includeCreditCart
        // Uses a phone-style raw input type so a numeric keypad appears while the field still
        // accepts the spaces that CreditCardMask inserts.
        includeCredCart.paymentCreditCartNumber.editText?.setRawInputType(InputType.TYPE_CLASS_PHONE)
        includeCredCart.saveCreditCart.setOnCheckedChangeListener { buttonView, isChecked ->
            paymentData.saveInAccount = isChecked
        }
        setFocusListenerForHideContainer()
    }

    private fun setFocusListenerForHideContainer() {
        binding.includeCreditCart.apply {
            // Indices 0 to 3 give the focus order number, date, CVV, holder name, which the
            // validator callbacks follow by passing 2, 3 or null.
            focusableItems.addAll(
                arrayListOf(
                    0 to paymentCreditCartNumberTiet,
                    1 to paymentCreditCartDateTiet,
                    2 to paymentCreditCartCvvTiet,
                    3 to paymentCreditCartOwnerNameTiet
                )
            )
            focusableItems.forEach {
                it.second.setOnFocusChangeListener { v, hasFocus ->
                    imageTittleContainer.visibility = if (hasFocus) View.GONE else View.VISIBLE
                    imageTittleContainer.visibility =
                        if (v.id == R.id.payment_credit_cart_owner_name_tiet && v.isFocusable) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * Each ValidateExpresion pairs a regex with a field and calls fnValid with whether the text
     * matches. The callbacks update the error text, copy the text into paymentData and, on a
     * match, advance focus. Only the owner-name validator is returned.
     */
    private fun initMask(): ValidateExpresion {
        val  includeCredCart = binding.includeCreditCart
        includeCredCart.paymentCreditCartNumber.editText?.addTextChangedListener(
            CreditCardMask()
        )
        // On a valid number, both cardNumber and creditCartRefence get the masked text, and
        // financing options are requested.
        ValidateExpresion(Validator.creditCardRE, includeCredCart.paymentCreditCartNumber, fnValid = {
            includeCredCart.paymentCreditCartNumber.error =
                if (it) EMPTY else getString(R.string.credit_card_error_input)
            paymentData.cardNumber = includeCredCart.paymentCreditCartNumber.editText?.text.toString()
            paymentData.creditCartRefence = includeCredCart.paymentCreditCartNumber.editText?.text.toString()
            if (it) {
                getFinancingCredit()
            }
        })
        includeCredCart.paymentCreditCartDate.editText?.addTextChangedListener(
            DateMask(
                includeCredCart.paymentCreditCartDate.editText
            )
        )
        // The date field has two validators: this one with dateRE only sets the error text, and
        // the dateMMYY one below stores the date and moves focus to the CVV.
        ValidateExpresion(Validator.dateRE, includeCredCart.paymentCreditCartDate, fnValid = {
            includeCredCart.paymentCreditCartDate.error =
                if (it) EMPTY else getString(R.string.credit_card_error_input)
            validateData()
        })
        ValidateExpresion(
            Validator.dateMMYY,
            includeCredCart.paymentCreditCartDate,
            true,
            fnValid = {
                includeCredCart.paymentCreditCartDate.error =
                    if (it) EMPTY else getString(R.string.credit_card_error_input)
                paymentData.expirationDate = includeCredCart.paymentCreditCartDate.editText?.text.toString()
                if (it) changeFocusAndShowKeyboard(2)
            })
        ValidateExpresion(
            Validator.cvvRE,
            includeCredCart.paymentCreditCartCvv,
            fnValid = {
                includeCredCart.paymentCreditCartCvv.error =
                    if (it) EMPTY else getString(R.string.credit_card_error_input)
                paymentData.cvv = includeCredCart.paymentCreditCartCvv.editText?.text.toString()
                if (it) changeFocusAndShowKeyboard(3)
            })
        // A valid holder name passes null, so no field gets focus and only the save button's
        // enabled state is recomputed.
        return ValidateExpresion(
            Validator.notEmpyRegualrExpresion,
            includeCredCart.paymentCreditCartOwnerName,
            fnValid = {
                includeCredCart.paymentCreditCartOwnerName.error =
                    if (it) EMPTY else getString(R.string.credit_card_error_input)
                paymentData.holderName = includeCredCart.paymentCreditCartOwnerName.editText?.text.toString()
                if (it) changeFocusAndShowKeyboard(null)
            })
    }

    /**
     * A null index skips the focus change but still re-evaluates the button. Hiding and then
     * showing the keyboard makes it appear for the newly focused field. An out-of-range index is
     * caught and only printed.
     */
    private fun changeFocusAndShowKeyboard(focusableItemIndex: Int?) {
        try {
            focusableItemIndex?.let {
                focusableItems[it].second.requestFocus()
                hideKeyboard(this)
                showKeyboard(this)
            }
            binding.btnSaveCartMs.isEnabled = validateData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks for the camera permission and then launches card.io to scan an expiry and no CVV or
     * postal code. The result comes back in onActivityResult under SCAN_RESULT.
     */
    private fun onClickIconCamera() {
        binding.includeCreditCart.paymentCreditCartNumber.setEndIconOnClickListener {
            requestCameraPermision()
            val scanIntent = Intent(this, CardIOActivity::class.java)
                .putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true)
                .putExtra(CardIOActivity.EXTRA_SCAN_EXPIRY, true)
                .putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false)
                .putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false)
                .putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)
                .putExtra("io.card.payment.intentSenderIsPayPal", false)
                .putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
                .putExtra(CardIOActivity.EXTRA_KEEP_APPLICATION_THEME, true)
                .putExtra(CardIOActivity.EXTRA_SCAN_INSTRUCTIONS, true)
            startActivityForResult(scanIntent, SCAN_RESULT)
        }
    }

    /**
     * If the camera permission is already held, a fused location client is stored in
     * fusedLocationClient. Otherwise EasyPermissions shows the request_permisions rationale with
     * RC_LOCATION_CONTACTS_PERM.
     */
    private fun requestCameraPermision() {
        val perms = Manifest.permission.CAMERA
        applicationContext?.let {
            if (EasyPermissions.hasPermissions(it, perms)) {
                val fusedLocationProviderClient =
                    LocationServices.getFusedLocationProviderClient(it)
                fusedLocationClient = fusedLocationProviderClient
            } else {
                EasyPermissions.requestPermissions(this, getString(R.string.request_permisions), RC_LOCATION_CONTACTS_PERM, perms)
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SCAN_RESULT) {
            if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                val scanResult: CreditCard? =
                    data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT)
                // Setting the text fires the number field's mask and validator, so
                // paymentData.cardNumber is updated through initMask rather than here.
                binding.includeCreditCart.paymentCreditCartNumber.editText?.setText(scanResult?.cardNumber.orEmpty())
                if (scanResult != null && scanResult.isExpiryValid) {
                    // Pads one-digit months and keeps the last two digits of the year: month 3,
                    // year 2027 becomes "03/27".
                    val month =
                        if (scanResult.expiryMonth <= 9) "0" + scanResult.expiryMonth else scanResult.expiryMonth.toString()
                    val year = scanResult.expiryYear % 100
                    binding.includeCreditCart.paymentCreditCartDate.editText?.setText("$month/$year")
                    paymentData.expirationDate = binding.includeCreditCart.paymentCreditCartDate.editText?.text.toString()
                }
            }
        }
    }
    /**
     * Spaces from the mask are removed before the length check. For example, "4111 1111 1111 1111"
     * gives 16 digits and goes ahead, while a shorter entry returns before any request or loader.
     */
    private fun getFinancingCredit() {
        val cardNumber = binding.includeCreditCart.paymentCreditCartNumber.editText?.text.toString().replace(" ", "")
        if (cardNumber.length < 16) return
        val cardType = CardType.detect(cardNumber)
        showLoader()
        // On success the returned list replaces arrayListOptions. On failure the list is cleared
        // so the dropdown hides. Both paths dismiss the loader.
        PaymentManager.getMonthsInterestFinancing(
            cardNumber, cardType.typeMSS, AccountManager.user.shoppingCart?.code.orEmpty(), {
                dismissLoader()
                arrayListOptions = it
                showFinancialOptions()
            }, {
                dismissLoader()
                arrayListOptions.clear()
                showFinancialOptions()
            })
        // One second later focus moves to the expiry date field (index 1), whether or not the
        // financing response has arrived.
        Handler().postDelayed({ changeFocusAndShowKeyboard(1) }, 1000)
    }

    // Fills the installments selector with the loaded financing options
    private fun showFinancialOptions() {
        val includeCredCart = binding.includeCreditCart
        // With no options the dropdown is hidden and any earlier financialOption is cleared, so a
        // stale plan is not sent.
        if (arrayListOptions.isEmpty()) {
            includeCredCart.monthInterestTil.isVisible = false
            paymentData.financialOption = null
            return
        }
        includeCredCart.monthInterestTil.isVisible = true
        // Labels are the descriptions rendered from HTML to plain text. A null description becomes
        // an empty label.
        val months =
            arrayListOptions.map { it.description?.setTextHTML()?.toString() ?: "" }
        val adapter = ArrayAdapter(this, R.layout.list_item, months)
        // The first option is preselected in both the text field and paymentData, so a user who
        // never opens the dropdown still sends one.
        months.firstOrNull()?.let { includeCredCart.monthInterestTil.editText?.setText(it) }
        arrayListOptions.firstOrNull()?.let { paymentData.financialOption = it }
        (includeCredCart.monthInterestTil.editText as? AutoCompleteTextView)?.setAdapter(adapter)
        (includeCredCart.monthInterestTil.editText as? AutoCompleteTextView)?.setOnItemClickListener { parent, view, position, id ->
            val option: String? = months[position]
            // Maps the chosen label back to its option by comparing rendered descriptions. If two
            // options share a label, the first one in the list wins.
            arrayListOptions.firstOrNull { (it.description?.setTextHTML()?.toString() ?: "") == option }
                ?.let { financingOption -> paymentData.financialOption = financingOption }
        }
    }
    /**
     * The checks run in the order number, CVV, date, holder name and stop at the first failure
     * because of &&, so later fields are not checked then. The result enables the save button.
     */
    override fun validateData() = with(binding.includeCreditCart) {
        Validator.isValidTIL(
            paymentCreditCartNumber,
            Validator.creditCardRE,
            getString(R.string.error_file_requiret)
        ) &&
                Validator.isValidTIL(
                    paymentCreditCartCvv,
                    Validator.cvvRE,
                    getString(R.string.error_file_requiret)
                ) &&
                Validator.isValidTIL(
                    paymentCreditCartDate,
                    Validator.dateMMYY,
                    getString(R.string.error_file_requiret)
                ) &&
                Validator.isValidTIL(
                    paymentCreditCartOwnerName,
                    Validator.notEmpyRegualrExpresion,
                    getString(R.string.error_file_requiret)
                )
    }
    /**
     * Presenter failure callback: shows the message and removes the loader started by the save
     * click.
     */
    override fun failedCreatedOrder(message: String) {
        showError(message, true)
        dismissLoader()
    }

    /**
     * Presenter success callback for updatePayment: closes the screen and dismisses the loader.
     */
    override fun updatePaymentData() {
        this.finish()
        dismissLoader()
    }

    /**
     * These presenter callbacks do nothing on this screen.
     */
    override fun memberShipInto(memberShipInfo: MemberShipInfo?) {

    }

    override fun orderCreated() {

    }

    override fun setDataCheckout(address: AddressDTO, payment: PaymentMethodDTO) {

    }

}
