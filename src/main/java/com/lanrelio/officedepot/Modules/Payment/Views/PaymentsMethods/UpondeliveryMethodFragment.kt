/*
 * Fragment for the pay-upon-delivery option, which inflates its layout and sets the host toolbar
 * title to the payment-method string on every resume. newInstance attaches an empty argument
 * Bundle and stores the given presenter in a public field.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.Payment.Presenter.PaymentPresenter
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import com.lanrelio.officedepot.R

class UpondeliveryMethodFragment: BaseFragment() {

    var presenter: PaymentPresenter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_upondelivery_method, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The cast means the fragment must be hosted by ShoppingCartActivity; any other host
        // throws ClassCastException here.
        activity?.let {
            (it as ShoppingCartActivity).binding.toolbar.title = it.getString(R.string.payment_method)
        }
    }


    companion object {
        fun newInstance(presenter: PaymentPresenter): UpondeliveryMethodFragment {
            val args = Bundle()
            val fragment = UpondeliveryMethodFragment()
            fragment.arguments = args
            fragment.presenter = presenter
            return fragment
        }
    }
}
