/*
 * Extension functions on PaymentServicentroPresenter that change the checkout screen only when the
 * presenter's view is a PaymentServiCentroCheckOutActivity; with any other view both calls do
 * nothing. openDeliveryType hides the resume container, sets the back arrow on the toolbar and
 * opens the delivery-type fragment.
 */
package com.lanrelio.officedepot.Modules.Payment.Servicentro.Presenter

import android.view.View
import com.lanrelio.officedepot.Modules.Payment.Servicentro.PaymentServiCentroCheckOutActivity
import com.lanrelio.officedepot.Modules.Payment.Servicentro.Views.SCDeliveryTypeFragment
import com.lanrelio.officedepot.R

fun PaymentServicentroPresenter.openDeliveryType(){
    (view as? PaymentServiCentroCheckOutActivity)?.let { activity ->
        activity.binding.resumeContainer.visibility = View.GONE

        activity.presenter.prepareBackToobar()
        // The fragment receives this same presenter, so it reads and writes the same checkout
        // state.
        val fragment = SCDeliveryTypeFragment.newInstance(this)
        activity.openFragment(fragment, SCDeliveryTypeFragment::class.java.canonicalName as String)
    }
}

fun PaymentServicentroPresenter.prepareBackToobar(){
    (view as? PaymentServiCentroCheckOutActivity)?.let { activity ->
        activity.binding?.let {
            it.toolbar?.setNavigationIcon(R.drawable.ic_arrow_white)
        }

    }
}
