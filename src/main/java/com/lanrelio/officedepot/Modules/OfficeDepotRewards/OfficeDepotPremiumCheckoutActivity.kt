/*
 * Runs a membership purchase as a three-step checkout (address, payment method, order summary)
 * inside one fragment container, then places the order and opens the welcome screen. Hosted
 * fragments call back through OfficeDepotPremiumControlActions to store the chosen address and
 * payment and to enable the continue button; the activity keeps those choices in fields and hands
 * them to the summary fragment. Continue either closes an edit fragment stacked over the summary
 * or advances according to the type of the current fragment. On the summary it asks for a CVV when
 * needed, empties the membership cart, creates a fresh cart and asks MembershipPresenter for the
 * order, whose outcome returns through orderCreated or failedCreatedOrder.
 */
package com.lanrelio.officedepot.Modules.OfficeDepotRewards

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Models.Address
import com.lanrelio.officedepot.Modules.Membership.Factory.DialogMSFactory
import com.lanrelio.officedepot.Modules.Membership.Factory.TypeMSDialog
import com.lanrelio.officedepot.Modules.Membership.Presenter.MembershipInterface
import com.lanrelio.officedepot.Modules.Membership.Presenter.MembershipPresenter
import com.lanrelio.officedepot.Modules.Membership.View.WelcomeMembershipActivity
import com.lanrelio.officedepot.Modules.Menu.MyAddressesFragment
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.CreditCartMethodFragment
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.MembershipManager
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.BillingsDTO
import com.lanrelio.officedepot.Network.Models.Membership.MemberShipInfo
import com.lanrelio.officedepot.Network.Models.Membership.MembershipProductsDTOItem
import com.lanrelio.officedepot.Network.Models.Payment.PaymentMethodDTO
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityOfficeDepotPremiumCheckoutBinding

/**
 * Steps move forward by replacing the container's content, while edits from the summary are added
 * on top of it, so a fragment count above one always means an edit fragment is open over the
 * summary at index 0.
 */
class OfficeDepotPremiumCheckoutActivity: BaseActivity(), OfficeDepotPremiumControlActions,
    MembershipInterface {

    private lateinit var binding: ActivityOfficeDepotPremiumCheckoutBinding
    /**
     * Parsed from the TYPE_MS extra; the screen finishes when it is absent, and it is serialized
     * again for the welcome screen.
     */
    private var msProduct: MembershipProductsDTOItem? = null
    /**
     * Created in onCreate after the first fragment transaction is queued; every use goes through a
     * safe call.
     */
    private var stepsCheckoutViewInstance: StepsCheckoutView? = null
    /**
     * Set only from the billing screen's result or by the require-billing retry; otherwise the
     * order is requested with a null billing id.
     */
    private var billingData: BillingsDTO? = null
    /**
     * Filled by the hosted fragments through setAddressData and setPaymentData, and read when the
     * summary is built or refreshed.
     */
    private var addressData: AddressDTO? = null
    private var paymentData: PaymentMethodDTO? = null

    /**
     * Built with this activity as the MembershipInterface, so order results arrive in orderCreated
     * and failedCreatedOrder.
     */
    private var membershipPresenter = MembershipPresenter(this)

    override fun getRootLayout(): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // getRootLayout reads the lateinit binding, so inflating before super.onCreate keeps it
        // readable during base-class setup.
        binding = ActivityOfficeDepotPremiumCheckoutBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Registered before the first fragment is committed, so the first fragment's resume
        // already sets the header and step indicator.
        initFragmentManagerCallback()
        setOnBackPressed()
        getExtras()
        replaceFragment(MyAddressesFragment.newInstance(true))
        initStepsInstance()
        initListeners()
    }

    private fun initFragmentManagerCallback() {
        // The true flag also reports nested child fragments; the container id check keeps those
        // from rewriting the header.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object: FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if(f.id == R.id.fragmentContainerView) {
                    initViews()
                }
            }
        }, true)
    }

    private fun setOnBackPressed() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBack()
                }
            })
    }

    /**
     * A missing extra gives a null string, which Gson turns into a null product, and the checkout
     * closes.
     */
    private fun getExtras() {
        msProduct = Gson().fromJson(intent.getStringExtra(TYPE_MS), MembershipProductsDTOItem::class.java)
        if(msProduct == null) {
            finish()
        }
    }

    private fun initStepsInstance() {
        stepsCheckoutViewInstance = StepsCheckoutView.initInstance(this, binding.includeStepsCheckout)
    }

    /**
     * Replace drops every fragment in the container, so this is how the flow moves to the next
     * step; continue stays disabled until the new fragment calls setContinueButtonEnabled.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainerView, fragment)
            .commit()
        binding.btnContinue.isEnabled = false
    }

    /**
     * Add keeps the summary underneath, so editing from the summary leaves two fragments that back
     * and continue both treat as an open edit.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .add(R.id.fragmentContainerView, fragment)
            .commit()
        binding.btnContinue.isEnabled = false
    }

    /**
     * Pops the top fragment. executePendingTransactions makes the list reflect the removal before
     * the new top is read, and initViews runs directly because the fragment underneath stayed
     * resumed and gets no new resume callback.
     */
    private fun removeLastFragment() {
        val fragments = supportFragmentManager.fragments
        if (fragments.isNotEmpty()) {
            val lastFragment = fragments.last()
            supportFragmentManager.beginTransaction()
                .remove(lastFragment)
                .commit()
            supportFragmentManager.executePendingTransactions()
        }
        val currentFragment = supportFragmentManager.fragments.lastOrNull()
        if(currentFragment?.id == R.id.fragmentContainerView) {
            initViews()
        }
    }

    private fun initViews() {
        // For a container holding stacked fragments this returns the one added most recently, so
        // the header follows the visible fragment.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
        when(fragment) {
            is MyAddressesFragment -> {
                binding.tvTitle.text = getString(R.string.address_label)
                binding.btnContinue.text = getString(R.string.continue_label)
                binding.tvPrice.visibility = View.GONE
                stepsCheckoutViewInstance?.activateStep(StepNumber.ONE)
            }
            is OfficeDepotPremiumPaymentMethodFragment -> {
                binding.tvTitle.text = getString(R.string.payment_boxExpress)
                binding.btnContinue.text = getString(R.string.continue_label)
                binding.tvPrice.visibility = View.VISIBLE
                binding.tvPrice.text = msProduct?.price?.formatMXN
                stepsCheckoutViewInstance?.activateStep(StepNumber.TWO)
            }
            is CreditCartMethodFragment -> {
                binding.tvTitle.text = getString(R.string.title_add_card_ms)
                binding.btnContinue.text = getString(R.string.save)
                binding.tvPrice.visibility = View.GONE
                stepsCheckoutViewInstance?.activateStep(StepNumber.TWO)
            }
            is OfficeDepotPremiumResumeFragment -> {
                binding.tvTitle.text = getString(R.string.label_confirm_your_order)
                binding.btnContinue.text = getString(R.string.confirm_payment)
                binding.tvPrice.visibility = View.VISIBLE
                binding.tvPrice.text = msProduct?.price?.formatMXN
                stepsCheckoutViewInstance?.activateStep(StepNumber.THREE)
            }
        }
    }

    private fun initListeners() {
        // With an edit fragment open, the toolbar back only closes it; system back always goes to
        // handleBack instead.
        binding.btnBack.setOnClickListener {
            if(supportFragmentManager.fragments.size > 1)
                removeLastFragment()
            else
                handleBack()
        }
        binding.btnContinue.setOnClickListener {
            validateNext()
        }
    }

    /**
     * Only the exit button's action finishes the activity and drops the checkout.
     */
    private fun handleBack() {
        showAlertDialog(
            this,
            getString(R.string.label_alert_exit_checkout_title),
            getString(R.string.label_alert_exit_checkout_message),
            getString(R.string.title_exit_shop),
            getString(R.string.cancel),
            {
                finish()
            }
        )
    }

    /**
     * Example: summary plus an address edit on top gives two fragments, so the summary at index 0
     * gets the latest address and payment, the edit is popped and the header returns to step
     * THREE. With one fragment the step advances by its type, and on the summary the order is
     * placed.
     */
    private fun validateNext() {
        val fragments = supportFragmentManager.fragments
        if (fragments.size > 1) {
            (fragments[0] as? OfficeDepotPremiumResumeFragment)?.updateResumeData(addressData, paymentData)
            removeLastFragment()
        } else {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
            when(currentFragment) {
                is MyAddressesFragment -> {
                    replaceFragment(OfficeDepotPremiumPaymentMethodFragment.newInstance())
                }
                is OfficeDepotPremiumPaymentMethodFragment -> {
                    replaceFragment(OfficeDepotPremiumResumeFragment.newInstance(msProduct, addressData, paymentData, billingData))
                }
                is CreditCartMethodFragment -> {
                    replaceFragment(OfficeDepotPremiumResumeFragment.newInstance(msProduct, addressData, paymentData, billingData))
                }
                is OfficeDepotPremiumResumeFragment -> {
                    requestOrderController()
                }
            }
        }
    }

    /**
     * Called by the hosted fragments once their selection is valid; replaceFragment and
     * showFragment turn it off again.
     */
    override fun setContinueButtonEnabled(enabled: Boolean) {
        binding.btnContinue.isEnabled = enabled
    }

    /**
     * Swaps the payment list for the card form in one transaction; the card form is appended last,
     * so an edit over the summary stays an edit and continue pops it.
     */
    override fun openCreateNewCreditCartMembershipPremium() {
        val fragment = CreditCartMethodFragment.newInstance(isMembership = true)
        supportFragmentManager.fragments.forEach { f ->
            if(f is OfficeDepotPremiumPaymentMethodFragment) {
                supportFragmentManager.beginTransaction()
                    .remove(f)
                    .add(R.id.fragmentContainerView, fragment)
                    .commit()
                supportFragmentManager.executePendingTransactions()
            }
        }
    }

    /**
     * Stored only; an open summary sees the new value when continue closes the edit.
     */
    override fun setAddressData(data: AddressDTO?) {
        addressData = data
    }

    override fun setPaymentData(data: PaymentMethodDTO?) {
        paymentData = data
    }

    override fun editAddress() {
        showFragment(MyAddressesFragment.newInstance(true))
    }

    override fun editPayment() {
        showFragment(OfficeDepotPremiumPaymentMethodFragment.newInstance())
    }

    /**
     * Address add and edit results are forwarded only when the addresses fragment is on top, with
     * true marking an edit.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
        if (resultCode == Activity.RESULT_OK) {
            (currentFragment as? MyAddressesFragment)?.let {
                if (requestCode == ADDRESS_REQUEST_CODE) {
                    it.handleActivityResult()
                } else if (requestCode == EDIT_ADDRESS_REQUEST_CODE) {
                    it.handleActivityResult(true)
                }
            }
        }
        if(requestCode == REQUEST_CHANGE_BILLING_MS_ODP) {
            if(currentFragment is OfficeDepotPremiumResumeFragment) {
                // A result without the extra parses to null and clears billingData.
                val bill =
                    Gson().fromJson(data?.getStringExtra(BILLING_MS), BillingsDTO::class.java)
                billingData = bill
                currentFragment.updateResumeData(billingData = bill)
            }
        }
    }

    /**
     * The loader from createOrder is closed before the welcome screen replaces this checkout.
     */
    override fun orderCreated() {
        dismissLoader()
        openWelcomePage()
    }

    override fun failedCreatedOrder(message: String) {
        // The billing lookup ends in another createOrder call, keeping the CVV already entered,
        // and the loader is left for that path to close.
        if(message == AccountManager.ERROR_REQUIRE_BILLING)
            getRequestDataBilling()
        else {
            // A refused payment drops the CVV, so the next confirm asks for it again.
            paymentData?.cvv = null
            DialogMSFactory(this, TypeMSDialog.PAYMENT_ERROR).show()
            dismissLoader()
        }
    }

    private fun requestOrderController() {
        // The CVV dialog is shown only when the payment has no CVV yet. A CVV stored by the dialog
        // is reused by the billing-driven retry and dropped after a refused payment.
        if(!paymentData?.cvv.isNullOrEmpty())
            createOrder()
        else
            requestCVVDialog()
    }

    /**
     * The dialog cannot be dismissed from outside, so only OK, with at least three characters, or
     * cancel closes it; cancel places no order.
     */
    private fun requestCVVDialog() {
        // Kept because inside the TextWatcher below this refers to the watcher, not the activity.
        val activity = this
        val dialog = MaterialDialog(this).customView(R.layout.dialog_require_cvv)
        dialog.cornerRadius(16F)
        dialog.cancelable(false)
        dialog.findViewById<TextView>(R.id.title_cvv_require).text =
            String.format(
                getString(R.string.message_require_cvv),
                paymentData?.getFormattedCardNumberEightDigits()
            )
        val btnOk = dialog.findViewById<TextView>(R.id.dialog_acept)
        val cvvText = dialog.findViewById<TextInputEditText>(R.id.cvv)
        cvvText.requestFocus()
        cvvText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Colour is only a hint: "12" stays grey and OK ignores it, "123" turns primary;
                // the click handler repeats the length check.
                if (cvvText.text.toString().length >= 3) {
                    btnOk.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.colorPrimary
                        )
                    )
                } else {
                    btnOk.setTextColor(ContextCompat.getColor(activity, R.color.brownish_grey))
                }
            }
        })
        btnOk.setOnClickListener {
            if (cvvText.text.toString().length >= 3) {
                // Stored on the payment so a billing-driven retry reuses it.
                paymentData?.cvv = cvvText.text.toString()
                createOrder()
                dialog.dismiss()
            }
        }
        dialog.findViewById<TextView>(R.id.dialog_cancel).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Looks for a billing profile whose RFC equals the fixed value and orders with the first
     * match. With no match it registers one through addDefaultBill, which calls back here, so the
     * second pass finds the new profile. A null result stops the flow here.
     */
    private fun getRequestDataBilling() {
        AccountManager.getBilling(
            AccountManager.user.session?.access_token ?: EMPTY
        ) { billings, _ ->
            if(billings != null) {
                if (billings.addresses.isNotEmpty()) {
                    for(i in 0 until billings.addresses.size) {
                        if(billings.addresses[i].RFC == "XAXX010101000") {
                            billingData = billings.addresses[i]
                            // createOrder shows the loader again immediately after this.
                            dismissLoader()
                            createOrder()
                            return@getBilling
                        }
                    }
                    addDefaultBill()
                } else {
                    addDefaultBill()
                }
            }
        }
    }

    // Registers the general-public billing profile, then fetches the billings again
    private fun addDefaultBill() {
        AccountManager.addNewBilling(
            Address(),
            "XAXX010101000",
            "G03",
            EMPTY,
            "F",
            "false",
            "PUBLICO EN GENERAL",
            "Default",
            "Default",
            "606",
            "29027", EMPTY, EMPTY) { _, error ->
            if (error == null)
                // Fetching again lets the RFC match above pick up the profile just added.
                getRequestDataBilling()
            else {
                error.message
                dismissLoader()
            }
        }
    }

    private fun createOrder() {
        // Stays shown until orderCreated, an error dialog or a dropped path closes it.
        showLoader()
        ShoppingCartManager.getMemberShipCart({ msShoppingCart ->
            var counter = 0
            for (i in 0 until msShoppingCart.size) {
                // Each existing membership cart entry is removed by its code; the empty callbacks
                // mean cart creation is not chained to these removals.
                ShoppingCartManager.removeProduct(msShoppingCart[i].code.toString(), 0, {}, {})
                counter++
            }
            if (counter == msShoppingCart.size) {
                createCart()
            } else {
                if (counter == 0) {
                    createCart()
                } else {
                    DialogMSFactory(this, TypeMSDialog.PAYMENT_ERROR).show()
                    dismissLoader()
                }
            }
        }, {
            // Failing to read the membership cart still proceeds to a new cart.
            createCart()
        })
    }

    private fun createCart() {
        MembershipManager.crearShoppingCart({
            // A cart without a code requests no order and leaves the loader shown.
            it.code?.let { cartID ->
                requestCreateOrder(cartID)
            }
        }, {
            DialogMSFactory(this, TypeMSDialog.PAYMENT_ERROR).show()
            dismissLoader()
        })
    }

    private fun requestCreateOrder(cartId: String) {
        // Address and billing go as ids while the payment goes whole with its CVV; a null billing
        // id is passed when none was chosen.
        membershipPresenter.createOrderNewData(
            msProduct,
            addressData?.id,
            billingData?.id,
            paymentData,
            paymentData?.cvv,
            cartId
        )
    }

    private fun openWelcomePage() {
        // Reuses the TYPE_MS key this screen read the product from, so the welcome screen gets the
        // same JSON shape.
        val msJson = Gson().toJson(msProduct)
        val intent = Intent(this, WelcomeMembershipActivity::class.java)
        intent.putExtra(TYPE_MS, msJson)
        startActivity(intent)
        // Finishing keeps back navigation from returning to a completed checkout.
        finish()
    }

    /**
     * Required by the implemented interfaces; these three bodies are empty, so this screen takes
     * no action on them.
     */
    override fun updatePaymentData() {}

    override fun setDataCheckout(address: AddressDTO, payment: PaymentMethodDTO) {}

    override fun memberShipInto(memberShipInfo: MemberShipInfo?) {}
}
