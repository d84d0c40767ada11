/*
 * Collects the first name, two surnames and phone number of the person who receives or picks up an
 * order during checkout. Each field's text is copied into AccountManager's receiver values, and
 * the callbacks passed to ValidateExpresion also copy the names into the presenter's delivery
 * address. onCreateView resolves the presenter, binds the views, attaches validators, fills the
 * fields from AccountManager, adds text watchers and adjusts the checkout activity's layout.
 * onResume then sets the toolbar, the next-button label and a prompt chosen by shopping type. The
 * phone callback enables or disables the activity's next button, and validateData reports whether
 * all four fields are filled.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.Delivery

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.textfield.TextInputLayout
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Common.Helper.ValidateExpresion
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Modules.Payment.PaymentCheckOutActivity
import com.lanrelio.officedepot.Modules.Payment.Presenter.PaymentPresenter
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R

class DeliveryUserDataFragment: BaseFragment() {
    lateinit var nameTL: TextInputLayout
    lateinit var phone: TextInputLayout
    lateinit var maternalNameTL: TextInputLayout
    lateinit var paternallNameTL: TextInputLayout
    lateinit var messagePeople: TextView
    /**
     * Holds either the presenter given to newInstance or, if that is null, the host activity's
     * presenter, which onCreateView assigns; may still be null when the host is not a
     * PaymentCheckOutActivity.
     */
    var presenter:PaymentPresenter? = null

    companion object {
        fun newInstance(presenter:PaymentPresenter): DeliveryUserDataFragment {
            val args = Bundle()
            val fragment = DeliveryUserDataFragment()
            fragment.arguments = args
            // The presenter is kept only as a field, and the argument Bundle stays empty. A
            // fragment the system recreates takes the checkout activity's presenter instead.
            fragment.presenter = presenter
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_delivery_from_user_data,container,false)
        presenter = presenter ?: (activity as? PaymentCheckOutActivity)?.presenter
        // initViews must run first because the other calls read the lateinit view fields, and
        // reading one before assignment throws UninitializedPropertyAccessException.
        initViews(view)
        initValidators()
        // Fields are filled before afterTextChangedData adds its watchers, so this prefill does
        // not pass through those watchers.
        setUserData()
        afterTextChangedData()
        (activity as? PaymentCheckOutActivity)?.bindingPaymentCheckout?.loadInformation.apply {
            this?.visibility = View.GONE
        }
        (activity as? PaymentCheckOutActivity)?.bindingPaymentCheckout?.recyclerViewStepsPayments.apply {
            this?.visibility = View.GONE
        }
        (activity as? PaymentCheckOutActivity?)?.changeBtnNextColor(true)
        // The separator is reached through the presenter's paymentActivity, not the fragment's own
        // activity.
        presenter?.paymentActivity?.bindingPaymentCheckout?.viewSeparator.apply {
            this?.visibility = View.VISIBLE
        }
        return view
    }

    /**
     * Each watcher writes its field's current text into AccountManager after every edit, storing
     * EMPTY when the field is cleared.
     */
    private fun afterTextChangedData(){
        nameTL.editText?.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                if (nameTL.editText?.text.toString().isEmpty()) {
                    AccountManager.nameReceiver = EMPTY
                }else{
                    AccountManager.nameReceiver = nameTL.editText?.text.toString()
                }
            }

        })
        paternallNameTL.editText?.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                if (paternallNameTL.editText?.text.toString().isEmpty()) {
                    AccountManager.firstLastnameReceiver = EMPTY
                }else{
                    AccountManager.firstLastnameReceiver = paternallNameTL.editText?.text.toString()
                }
            }

        })

        maternalNameTL.editText?.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                if (maternalNameTL.editText?.text.toString().isEmpty()) {
                    AccountManager.secondLastnameReceiver = EMPTY
                }else{
                    AccountManager.secondLastnameReceiver = maternalNameTL.editText?.text.toString()
                }
            }

        })

        phone.editText?.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                if (phone.editText?.text.toString().isEmpty()) {
                    AccountManager.phoneNumberReceiver = EMPTY
                }else{
                    AccountManager.phoneNumberReceiver = phone.editText?.text.toString()
                }
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Inside this block, getString resolves against the activity.
        activity?.apply {
            (this as? PaymentCheckOutActivity)?.bindingPaymentCheckout?.toolbar.apply {
                this?.setNavigationIcon(R.drawable.ic_arrow_white)
            }
            (this as? PaymentCheckOutActivity)?.bindingPaymentCheckout?.toolbar.apply {
                this?.title = getString(R.string.delivery_of_data)
            }
            // Called for its side effect of setting messagePeople for the current shopping type.
            getTitleToolbar()
            (this as? PaymentCheckOutActivity)?.bindingPaymentCheckout?.next.apply {
                this?.text = getString(R.string.continue_label)
            }
        }
    }

    /**
     * DELIVERY and FAST_DELIVERY show the persona_que_recibe_el_pedido prompt, while PICKUP and
     * LOCKER show persona_que_recoger_el_pedido, each with its own title. A null presenter, a
     * missing activity or any other type leaves messagePeople unchanged and returns EMPTY.
     */
    private fun getTitleToolbar(): String {
        var toolbarTitle = EMPTY
        activity?.apply {
            when(presenter?.shoppingType){
                ShoppingType.DELIVERY -> {
                    messagePeople.setText(getString(R.string.persona_que_recibe_el_pedido))
                    toolbarTitle = getString(R.string.delivery_title)
                }
                ShoppingType.PICKUP -> {
                    messagePeople.setText(getString(R.string.persona_que_recoger_el_pedido))
                    toolbarTitle = getString(R.string.pickup_title)
                }
                ShoppingType.LOCKER -> {
                    messagePeople.setText(getString(R.string.persona_que_recoger_el_pedido))
                    toolbarTitle = getString(R.string.locker_toolbar_title)
                }
                ShoppingType.FAST_DELIVERY -> {
                    messagePeople.setText(getString(R.string.persona_que_recibe_el_pedido))
                    toolbarTitle = getString(R.string.fast_delivery)
                }
                else -> {}
            }
        }
        return toolbarTitle
    }

    /**
     * The mapping crosses names: paternallNameTL is bound to delivery_middle_user and feeds
     * firstLastnameReceiver and middleName, while maternalNameTL is bound to delivery_last_user
     * and feeds secondLastnameReceiver and lastName.
     */
    fun initViews(view: View) {
        nameTL = view.findViewById(R.id.delivery_name_user)
        phone = view.findViewById(R.id.delivery_phone_user)
        maternalNameTL = view.findViewById(R.id.delivery_last_user)
        paternallNameTL = view.findViewById(R.id.delivery_middle_user)
        messagePeople = view.findViewById(R.id.message_people)
    }
    /**
     * Each callback gets a Boolean match result, clears the error on a match or sets the
     * required-field message otherwise, then stores the field text whether or not it matched.
     */
    fun initValidators() {
        ValidateExpresion(Validator.notEmpyRegualrExpresion,paternallNameTL, callback = {
            paternallNameTL.error = if(it) EMPTY else context?.getString(R.string.error_file_requiret)
            AccountManager.firstLastnameReceiver = paternallNameTL.editText?.text.toString()
            presenter?.deliveryAddress?.apply {
                this?.middleName = paternallNameTL.editText?.text.toString()
            }
        })
        ValidateExpresion(Validator.notEmpyRegualrExpresion, maternalNameTL, callback = {
            maternalNameTL.error = if(it) EMPTY else context?.getString(R.string.error_file_requiret)
            AccountManager.secondLastnameReceiver = maternalNameTL.editText?.text.toString()
            presenter?.deliveryAddress?.apply {
                this?.lastName = maternalNameTL.editText?.text.toString()
            }
        })
        ValidateExpresion(Validator.notEmpyRegualrExpresion, nameTL, callback = {
            nameTL.error = if(it) EMPTY else context?.getString(R.string.error_file_requiret)
            AccountManager.nameReceiver = nameTL.editText?.text.toString()
            presenter?.deliveryAddress?.apply {
                this?.firstName = nameTL.editText?.text.toString()
            }
        })
        // The phone number must have exactly 10 digits to enable the next button
        ValidateExpresion(Validator.notEmpyRegualrExpresion, phone, callback = {
            (activity as PaymentCheckOutActivity)
                .bindingPaymentCheckout.next.isEnabled = if(it){
                    // Only the text length is tested here: "555123456" (9 characters) disables the
                    // next button, while a 10-character entry enables it. The hard cast above
                    // requires the host to be PaymentCheckOutActivity, or it throws
                    // ClassCastException.
                    when(phone.editText?.text.toString().length == 10){
                         true -> true
                         else ->  false
                    }
                }else{
                    // If the text does not match the pattern, the button stays disabled whatever
                    // the length.
                    false
                }
            phone.error = if(it){
                // The error follows the same length rule, so a matching but 9-character entry
                // still shows the required-field message.
                when(phone.editText?.text.toString().length == 10){
                    true -> EMPTY
                    else ->  context?.getString(R.string.error_file_requiret)
                }
            }else{
                context?.getString(R.string.error_file_requiret)
            }
            AccountManager.phoneNumberReceiver = phone.editText?.text.toString()
        })
    }

    /**
     * The && chain stops at the first field that fails, in this order: name, phone, paternal
     * surname, maternal surname. Fields after it are not checked, and the phone's length is not
     * tested.
     */
    override fun validateData() : Boolean =
        when(Validator.isNotEmpy(nameTL, context?.getString(R.string.error_file_requiret)) &&
                Validator.isNotEmpy(phone, context?.getString(R.string.error_file_requiret)) &&
                Validator.isNotEmpy(paternallNameTL, context?.getString(R.string.error_file_requiret)) &&
                Validator.isNotEmpy(maternalNameTL, context?.getString(R.string.error_file_requiret))
                ){
                true -> true
                false -> false
            }

    /**
     * Restores values kept in AccountManager, so returning to this step shows the earlier input.
     */
    private fun setUserData(){
            nameTL.editText?.setText(AccountManager.nameReceiver)
            paternallNameTL.editText?.setText(AccountManager.firstLastnameReceiver)
            maternalNameTL.editText?.setText(AccountManager.secondLastnameReceiver)
            phone.editText?.setText(AccountManager.phoneNumberReceiver)
    }
}
