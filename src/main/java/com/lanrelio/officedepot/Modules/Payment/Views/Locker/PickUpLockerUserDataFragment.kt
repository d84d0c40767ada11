/*
 * Gathers the name, two surnames and phone of the person who picks up a locker order during
 * checkout, plus an assistance flag. Views are bound first, then a validator is attached to each
 * field, and values saved in AccountManager are loaded back into the fields. Each validator
 * callback copies its field's text into the presenter's order receiver, the shared AccountManager
 * receiver fields and, for the names, the delivery address. validateData checks that all four
 * fields are non-empty.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.Locker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputLayout
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Common.Helper.ValidateExpresion
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Modules.Payment.PaymentCheckOutActivity
import com.lanrelio.officedepot.Modules.Payment.Presenter.PaymentPresenter
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R

class PickUpLockerUserDataFragment : BaseFragment() {

    /**
     * Assigned only by newInstance and not stored in the arguments bundle; while it is null, every
     * presenter?. write in this class is skipped.
     */
    var presenter: PaymentPresenter? = null
    private lateinit var nameTL: TextInputLayout
    private lateinit var phone: TextInputLayout
    private lateinit var maternalNameTL: TextInputLayout
    private lateinit var paternallNameTL: TextInputLayout
    private lateinit var requireAsistanceCB: MaterialCheckBox

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_pick_up_locker_user_data, container, false)
        // Must run before initValidators and setUserData, which read the lateinit fields it
        // assigns; after setUserData the host's loading view is hidden, but only when the host is
        // PaymentCheckOutActivity.
        initViews(view)
        initValidators()
        setUserData()
        (activity as? PaymentCheckOutActivity)?.bindingPaymentCheckout?.loadInformation?.visibility = View.GONE
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the locker title is restored when returning to this screen; the
        // as? cast makes this a no-op for any other host activity.
        activity?.let {
            (it as? PaymentCheckOutActivity)?.bindingPaymentCheckout?.toolbar?.title = it.getString(R.string.locker_toolbar_title)
        }
    }

    fun initViews(view: View) {
        nameTL = view.findViewById(R.id.delivery_name_user)
        phone = view.findViewById(R.id.delivery_phone_user)
        // Note the crossed mapping: the last-name view feeds the maternal surname and
        // deliveryAddress.lastName, and the middle-name view feeds the paternal surname and
        // middleName.
        maternalNameTL = view.findViewById(R.id.delivery_last_user)
        paternallNameTL = view.findViewById(R.id.delivery_middle_user)
        requireAsistanceCB = view.findViewById(R.id.CB_require_asistance)
        // The flag goes straight to the order receiver with no validation and is not saved in
        // AccountManager.
        requireAsistanceCB.setOnCheckedChangeListener { _, checked ->
            presenter?.orderReceiver?.requiereAsistencia = checked
        }
    }

    fun initValidators() {
        ValidateExpresion(
            Validator.notEmpyRegualrExpresion,
            paternallNameTL
        ) { isValid: Boolean ->
            if (isValid) {
                paternallNameTL.error = EMPTY
            } else {
                paternallNameTL.error = context?.getString(R.string.error_file_requiret)
            }
            // Text is copied whether or not it passed validation, so an empty value also
            // overwrites the presenter and AccountManager copies.
            presenter?.orderReceiver?.apellidoPaterno = paternallNameTL.editText?.text.toString()
            AccountManager.firstLastnameReceiver = paternallNameTL.editText?.text.toString()
            presenter?.deliveryAddress?.middleName = paternallNameTL.editText?.text.toString()
        }
        ValidateExpresion(
            Validator.notEmpyRegualrExpresion,
            maternalNameTL
        ) { isValid: Boolean ->
            if (isValid) {
                maternalNameTL.error = EMPTY
            } else {
                maternalNameTL.error = context?.getString(R.string.error_file_requiret)
            }
            presenter?.orderReceiver?.apellidoMaterno = maternalNameTL.editText?.text.toString()
            AccountManager.secondLastnameReceiver = maternalNameTL.editText?.text.toString()
            presenter?.deliveryAddress?.lastName = maternalNameTL.editText?.text.toString()
        }
        ValidateExpresion(
            Validator.notEmpyRegualrExpresion,
            nameTL
        ) { isValid: Boolean ->
            if (isValid) {
                nameTL.error = EMPTY
            } else {
                nameTL.error = context?.getString(R.string.error_file_requiret)
            }
            AccountManager.nameReceiver = nameTL.editText?.text.toString()
            presenter?.orderReceiver?.nombres = nameTL.editText?.text.toString()
            presenter?.deliveryAddress?.firstName = nameTL.editText?.text.toString()
        }
        ValidateExpresion(
            Validator.notEmpyRegualrExpresion,
            phone
        ) { isValid: Boolean ->
            if (isValid) {
                phone.error = EMPTY
            } else {
                phone.error = context?.getString(R.string.error_file_requiret)
            }
            // Unlike the name fields, the phone has no delivery-address counterpart.
            presenter?.orderReceiver?.telefono  = phone.editText?.text.toString()
            AccountManager.phoneNumberReceiver = phone.editText?.text.toString()
        }
    }

    /**
     * The && chain stops at the first empty field in the order name, phone, paternal, maternal.
     * For example, with the name filled and the phone empty, the result is false and neither
     * surname is checked.
     */
    override fun validateData(): Boolean {
        return Validator.isNotEmpy(
            nameTL,
            context?.getString(R.string.error_file_requiret)
        )
            && Validator.isNotEmpy(
            phone,
            context?.getString(R.string.error_file_requiret)
        )
            && Validator.isNotEmpy(
            paternallNameTL,
            context?.getString(R.string.error_file_requiret)
        )
            && Validator.isNotEmpy(
            maternalNameTL,
            context?.getString(R.string.error_file_requiret)
        )
    }

    /**
     * Reads back the values the validator callbacks store in AccountManager, so the fields are
     * prefilled from the last entry.
     */
    private fun setUserData() {
        nameTL.editText?.setText(AccountManager.nameReceiver)
        paternallNameTL.editText?.setText(AccountManager.firstLastnameReceiver)
        maternalNameTL.editText?.setText(AccountManager.secondLastnameReceiver)
        phone.editText?.setText(AccountManager.phoneNumberReceiver)
    }

    companion object {

        /**
         * Pass the presenter here rather than calling the constructor, or all presenter writes are
         * dropped.
         */
        fun newInstance(presenter: PaymentPresenter): PickUpLockerUserDataFragment {
            val args = Bundle()
            val fragment = PickUpLockerUserDataFragment()
            fragment.arguments = args
            fragment.presenter = presenter
            return fragment
        }
    }
}
