package com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanrelio.officedepot.Modules.Payment.PaymentCheckOutActivity
import com.lanrelio.officedepot.Modules.Payment.Presenter.PaymentPresenter
import com.lanrelio.officedepot.Modules.Payment.Presenter.openDeliveryResumeFragment
import com.lanrelio.officedepot.databinding.BottomSheetPayOnStoreBinding

import unnamed.ViewBindingDelegate

/**
 * Explains paying in store; Continue closes the sheet and goes on to the order resume. A sheet the
 * system recreates has no presenter of its own and uses the checkout's.
 */
class PayOnStoreBottomSheet(val presenter: PaymentPresenter? = null) : BottomSheetDialogFragment() {

    private val binding by ViewBindingDelegate(BottomSheetPayOnStoreBinding::class.java, this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): LinearLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonContinue.setOnClickListener {
            dismiss()
            (presenter ?: (activity as? PaymentCheckOutActivity)?.presenter)?.openDeliveryResumeFragment()
        }
    }
}
