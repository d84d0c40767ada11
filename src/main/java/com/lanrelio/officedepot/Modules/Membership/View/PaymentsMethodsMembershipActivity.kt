/*
 * Lets the user pick one of their saved cards as the default payment for a membership flow, then
 * routes onward based on intent flags. onCreate reads the flags, and inflate starts
 * initSavePaymentsMethods, which loads saved payments into a card pager and preselects the default
 * card. It then optionally looks up the last PayPal order before building a hidden PayPal list.
 * Tapping a card or pressing continue hands the choice to the presenter and calls
 * initServiceDefaultPayment. When that service succeeds, the screen goes to checkout, asks for a
 * CVV, or returns RESULT_OK, and presenter callbacks close the CVV path.
 */
package com.lanrelio.officedepot.Modules.Membership.View

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.textfield.TextInputEditText
import com.lanrelio.officedepot.Modules.OfficeDepotRewards.OfficeDepotPremiumCheckoutActivity
import com.lanrelio.officedepot.BuildConfig
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.Extension.doLet
import com.lanrelio.officedepot.Models.PaymentMethod
import com.lanrelio.officedepot.Modules.Membership.Presenter.MembershipInterface
import com.lanrelio.officedepot.Modules.Membership.Presenter.MembershipPresenter
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.PaymentMethodsAdapter
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.ViewPagerPaymentCardsAdapter
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.Membership.MemberShipInfo
import com.lanrelio.officedepot.Network.Models.Payment.PaymentMethodDTO
import com.lanrelio.officedepot.Network.Models.Paypal.PayPalAgreementsResponseDTO
import com.lanrelio.officedepot.Network.OrdersManager
import com.lanrelio.officedepot.Network.PaymentManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityPaymentMethodsBinding

/**
 * Implements MembershipInterface so the presenter created below can report results back to this
 * screen.
 */
class PaymentsMethodsMembershipActivity : BaseActivity(), MembershipInterface {

    private lateinit var binding: ActivityPaymentMethodsBinding

    /**
     * Reads the lateinit binding, so it throws if called before onCreate assigns binding.
     */
    override fun getRootLayout(): View {
        return binding.root
    }


    private var paymentAdapter: PaymentMethodsAdapter? = null
    /**
     * Receives only the PayPal entry, appended by initReclycler; each call with true adds one more
     * entry to the same list.
     */
    private var paymentsMethods: ArrayList<PaymentMethod> = arrayListOf()
    /**
     * Stays null until a default card is found or a card is tapped; while null, continue sends an
     * empty id to the default-payment service.
     */
    private var selectedPaymentMethod: PaymentMethodDTO? = null
    /**
     * Id of the card flagged as default, passed to the pager adapter so it can mark that card;
     * remains empty when no card is default.
     */
    private var paymentIdSelected = ""
    private var membershipPreseter: MembershipPresenter = MembershipPresenter(this)
    private var typeMsString: String? = null
    private var isCheckout: Boolean = false
    private var isManageMs: Boolean = false
    /**
     * Forwarded to the card screen and used with the CVV when the presenter updates the selected
     * payment.
     */
    private var idMemberShip: String = EMPTY
    private var isCompleteDataMS: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is assigned before super.onCreate so getRootLayout can be called during base
        // setup without hitting an uninitialized lateinit.
        binding = ActivityPaymentMethodsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar(EMPTY)
        // The flags read below are only used later inside click and service callbacks, not by
        // inflate itself.
        inflate()
        enableBack()

        typeMsString = this.intent.getStringExtra(TYPE_MS)
        isCheckout = this.intent.getBooleanExtra(IS_CHECKOUT_MS, false)
        isManageMs = this.intent.getBooleanExtra(IS_MANAGE_MS, false)
        // Falls back to an empty id when the extra is absent.
        idMemberShip = this.intent.getStringExtra(ID_MEMBERSHIP) ?: ""
        isCompleteDataMS = this.intent.getBooleanExtra(COMPLETE_DATA_MS, false)
    }


    private fun inflate() {
        initSavePaymentsMethods()
        // The PayPal list and its title stay hidden on this screen even after initReclycler fills
        // them.
        binding.includePayment.rvPaymentMethods.visibility = View.GONE
        binding.includePayment.tvTitlePaymentMethods.visibility = View.GONE
        onClickListeners()


    }


    private fun onClickListeners() {
        binding.includePayment.containerAddCard.setOnClickListener {
            goCreditCart()
        }

        // Continue sends the current selection to the presenter, then marks it as default; with
        // nothing selected the id sent is empty.
        binding.includePayment.btnContinue.setOnClickListener {
            membershipPreseter.setNewDataPayment(selectedPaymentMethod)
            initServiceDefaultPayment(selectedPaymentMethod?.id ?: "")

        }


    }

    /**
     * Forwards the four flags to the card screen, reports RESULT_OK with SHOULD_FINISH_CHECKOUT
     * true to the caller, and finishes so this screen leaves the back stack.
     */
    private fun goCreditCart() {
        val goPaymentsActivity = Intent(this, CreditCartMethodMembershipActivty::class.java)
        goPaymentsActivity.putExtra(TYPE_MS, typeMsString)
        goPaymentsActivity.putExtra(IS_MANAGE_MS, isManageMs)
        goPaymentsActivity.putExtra(ID_MEMBERSHIP, idMemberShip)
        goPaymentsActivity.putExtra(COMPLETE_DATA_MS, isCompleteDataMS)

        val result = Intent()
        result.putExtra(SHOULD_FINISH_CHECKOUT, true)

        this.setResult(Activity.RESULT_OK, result)
        this.startActivity(goPaymentsActivity)
        this.finish()
    }


    /**
     * Builds the list adapter over paymentsMethods, adding PayPal first when isEnable is true,
     * then wires its click handler.
     */
    private fun initReclycler(isEnable: Boolean) {

        if (isEnable) {
            paymentsMethods.add(PaymentMethod.PayPal) // Agrega paypal a lista de pagos PaymentMethods de enum class
        }
        paymentAdapter = PaymentMethodsAdapter(this, paymentsMethods)
        binding.includePayment.rvPaymentMethods.layoutManager = LinearLayoutManager(this)
        binding.includePayment.rvPaymentMethods.adapter = paymentAdapter

        initListeners(paymentAdapter)
    }

    private fun isOnlyDelivery(): Boolean {
        return !ShoppingCartManager.deliveryMethods.contains(ShoppingType.FAST_DELIVERY) &&
                !ShoppingCartManager.deliveryMethods.contains(ShoppingType.PICKUP) &&
                !ShoppingCartManager.deliveryMethods.contains(ShoppingType.LOCKER) &&
                !ShoppingCartManager.deliveryMethods.contains(ShoppingType.DIGITAL)
    }


    /**
     * The click handler only clears isSelected on every entry; it does not select the tapped one.
     */
    private fun initListeners(paymentAdapter: PaymentMethodsAdapter?) {
        paymentAdapter?.paymentsMethods = paymentsMethods

        paymentAdapter?.notifyDataSetChanged()
        paymentAdapter?.onClickPaymentsMethods {
            for (paymentMethod in paymentsMethods) {
                paymentMethod.isSelected = false
            }


        }
    }

    private fun goCheckout() {
        val checkoutActivity = Intent(this, OfficeDepotPremiumCheckoutActivity::class.java)
        checkoutActivity.putExtra(TYPE_MS, typeMsString)
        startActivity(checkoutActivity)
        finish()
    }

    private fun initSavePaymentsMethods() {
        // This loader is dismissed later in whichever branch below finishes the load.
        showLoader()
        PaymentManager.getPaymentsMethods({
            // A null or empty payments list shows the empty container and hides the card pager;
            // otherwise the reverse.
            binding.includePayment.containerEmptyPaymentsCards.visibility =
                if (it.payments.isNullOrEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.includePayment.containerPaymentsCards.visibility =
                if (it.payments.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            if (it.payments.isNullOrEmpty().not()) {
                binding.doLet(binding.includePayment.viewPagerPaymentCards) { _, safeViewPagerPaymentCards ->
                    val numberOfPayments = it.payments!!.size
                    // Picks the first card whose defaultPayment is true and stops. For example, if
                    // indexes 1 and 3 are both default, index 1 is selected.
                    for (i in 0 until numberOfPayments) {
                        if (it.payments!![i].defaultPayment == true) {
                            it.payments!![i].setSelected(true)
                            paymentIdSelected = it.payments!![i].id.toString()
                            selectedPaymentMethod = it.payments!![i]
                            break
                        }
                    }
                    val paymentCardsAdapter = ViewPagerPaymentCardsAdapter(
                        binding.root.context,
                        it.payments!!,
                        paymentIdSelected
                    )
                    binding.includePayment.viewPagerPaymentCards.adapter = paymentCardsAdapter
                    binding.includePayment.viewPagerDotsIndicator.setViewPager(safeViewPagerPaymentCards)
                    // A tap clears every card, marks the tapped one, informs the presenter and
                    // refreshes the pager. It then calls the default-payment service at once, so a
                    // tap acts like continue.
                    paymentCardsAdapter.setOnClickPaymentCard { paymentMethod ->
                        for (item in it.payments!!) {
                            item.setSelected(false)
                        }
                        paymentMethod.setSelected(true)
                        selectedPaymentMethod = paymentMethod
                        membershipPreseter.setNewDataPayment(paymentMethod)
                        paymentCardsAdapter.notifyDataSetChanged()
                        initServiceDefaultPayment(selectedPaymentMethod?.id ?: "")

                    }
                }

            }
            // The build flag forces PayPal on. Otherwise the remote flag decides. In both enabled
            // paths the loader is dismissed inside preparePayPalMethods after the order lookup.
            if (BuildConfig.FORCE_ENABLE_PAY_PAL) {
                preparePayPalMethods(true)
            } else {
                if (ConfigManager.flagsConfigurations.isPayPalEnabled) {
                    preparePayPalMethods(ConfigManager.flagsConfigurations.isPayPalEnabled)
                } else {
                    dismissLoader()
                    initReclycler(ConfigManager.flagsConfigurations.isPayPalEnabled)
                }
            }
        }, { error ->
            dismissLoader {
                showError(error.message)
                initReclycler(false)
            }
        })
    }

    /**
     * Marks paymentID as default, then routes. With neither flag set it goes to checkout. With
     * isManageMs set it asks for a CVV whatever isCheckout is. With only isCheckout set it returns
     * RESULT_OK and finishes.
     */
    private fun initServiceDefaultPayment(paymentID: String) {
        showLoader()
        PaymentManager.defaultPayment(paymentID, {
            dismissLoader()
            if (!isCheckout && !isManageMs) {
                goCheckout()
            } else if (isManageMs) {
                requestCVVDialog(paymentID)
            } else {
                setResult(Activity.RESULT_OK)
                this.finish()
            }

        }, {
            // On failure the user stays on this screen and can choose again.
            dismissLoader()
            showError(it.message)
        })

    }

    /**
     * Shows a non-cancelable dialog. The accept button only recolors as input changes, and it acts
     * only once at least 3 characters are entered.
     */
    private fun requestCVVDialog(paymentID: String) {
        var textCvv = ""
        MaterialDialog(this).customView(R.layout.dialog_require_cvv).apply {
            cornerRadius(16F)
            cancelable(false)
            findViewById<TextView>(R.id.title_cvv_require).text =
                getString(R.string.message_require_cvv_no_card)
            val dialogAcept = findViewById<TextView>(R.id.dialog_acept)
            val cvv = findViewById<TextInputEditText>(R.id.cvv)
            cvv.requestFocus()
            cvv.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (cvv.text.toString().length >= 3) {
                        dialogAcept.setTextColor(ContextCompat.getColor(this@PaymentsMethodsMembershipActivity, R.color.colorPrimary))
                    } else {
                        dialogAcept.setTextColor(ContextCompat.getColor(this@PaymentsMethodsMembershipActivity, R.color.brownish_grey))

                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            dialogAcept.setOnClickListener {


                // Fewer than 3 characters leaves the dialog open. Otherwise the loader shown here
                // is closed by updatePaymentData or failedCreatedOrder when the presenter answers.
                if (cvv.text.toString().length >= 3) {
                    showLoader()
                    textCvv = cvv.text.toString()
                    membershipPreseter.updatePaymentSelect(idMemberShip, paymentID, textCvv)
                    this.dismiss()
                }
            }
            findViewById<TextView>(R.id.dialog_cancel).setOnClickListener {
                this.dismiss()
            }
        }.show()
    }

    /**
     * Stores the last PayPal order token in PaymentManager.agrements, then builds the list. If the
     * lookup fails, the list is still built with the same flag.
     */
    private fun preparePayPalMethods(isEnable: Boolean) {
        OrdersManager.getLastPayPalOrder({ payPalPayments ->
            dismissLoader {
                val agreements = PayPalAgreementsResponseDTO()
                // The token is null when the order carries no paymentInfo.
                agreements.token_id = payPalPayments.paymentInfo?.token
                PaymentManager.agrements = agreements
                initReclycler(isEnable)
            }
        }, {
            dismissLoader {
                initReclycler(isEnable)
            }
        })

    }

    override fun orderCreated() {
    }

    /**
     * Called by the presenter when the payment update fails; it shows the message and closes the
     * loader opened for the CVV step.
     */
    override fun failedCreatedOrder(message: String) {
        this.showError(message, true)
        this.dismissLoader()
    }

    override fun setDataCheckout(address: AddressDTO, payment: PaymentMethodDTO) {
    }

    /**
     * Called after the presenter updates the payment with the CVV; it reports RESULT_OK to the
     * caller and closes this screen.
     */
    override fun updatePaymentData() {
        this.setResult(Activity.RESULT_OK)
        this.finish()
        this.dismissLoader()
    }

    override fun memberShipInto(memberShipInfo: MemberShipInfo?) {

    }
}
