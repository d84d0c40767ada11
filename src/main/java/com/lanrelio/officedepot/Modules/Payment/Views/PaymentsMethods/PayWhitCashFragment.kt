/*
 * Shows the cash payment screen from a fixed layout and sets the checkout toolbar title each time
 * it resumes. newInstance attaches an empty arguments bundle and keeps the given presenter in a
 * public field.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.Payment.PaymentCheckOutActivity
import com.lanrelio.officedepot.Modules.Payment.Presenter.PaymentPresenter
import com.lanrelio.officedepot.R

class PayWhitCashFragment : BaseFragment(){

    var presenter: PaymentPresenter? = null

    companion object{
        fun newInstance (presenter: PaymentPresenter): PayWhitCashFragment{
            val args = Bundle()
            val  fragment = PayWhitCashFragment()
            fragment.arguments = args
            fragment.presenter = presenter
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pay_whit_cash, container, false)
    }


    override fun onResume() {
        super.onResume()
        // The host must be a PaymentCheckOutActivity, or the cast throws. This is skipped while
        // detached, because activity is null then. The title is set on every resume so it is shown
        // again whenever this fragment returns to the front.
        activity?.let {
            (it as PaymentCheckOutActivity).bindingPaymentCheckout.toolbar.title = it.getString(R.string.payment_method)
        }
    }
}
