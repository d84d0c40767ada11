/*
 * Fragment for the delivery-type step of the Servicentro checkout; it only inflates its layout.
 * newInstance attaches an empty arguments bundle and sets presenter on the instance directly.
 * Because presenter is not in the bundle, a fragment that the system rebuilds through its
 * no-argument constructor starts with presenter null.
 */
package com.lanrelio.officedepot.Modules.Payment.Servicentro.Views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.Payment.Servicentro.Presenter.PaymentServicentroPresenter
import com.lanrelio.officedepot.R

class SCDeliveryTypeFragment : BaseFragment() {

    var presenter: PaymentServicentroPresenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sc_delivery_type, container, false)

    }

    companion object {
        fun newInstance(presenter: PaymentServicentroPresenter): SCDeliveryTypeFragment {
            val args = Bundle()
            val fragment =
                SCDeliveryTypeFragment()
            fragment.arguments = args
            fragment.presenter = presenter
            return fragment
        }
    }


}
