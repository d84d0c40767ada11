/*
 * Shows a waiting screen while a checkout payment is sent. When the view is created it hides the
 * host activity's step list, separator, toolbar and resume container through the presenter. It
 * then fills the price labels and the order list from the signed-in user's shopping cart. After
 * that it fades the content in and calls presenter.requestPayment() 1500 ms later. While the
 * fragment is resumed, the back key is swallowed and a toast is shown instead. The presenter is
 * held only in a field, not in the arguments Bundle, so an instance not built through newInstance
 * has a null presenter and skips every presenter call.
 */
package com.lanrelio.officedepot.Modules.Payment.Views

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.Payment.PaymentCheckOutActivity
import com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery.DeliveryResumeAdapter
import com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery.ItemDeliveryResume
import com.lanrelio.officedepot.Modules.Payment.Presenter.PaymentPresenter
import com.lanrelio.officedepot.Modules.Payment.Presenter.getLoaderPayment
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentLoaderPaymentBinding

class LoaderPaymentFragment : BaseFragment() {
    var presenter: PaymentPresenter? = null

    lateinit var binding: FragmentLoaderPaymentBinding

    companion object {
        /**
         * The arguments Bundle stays empty; the presenter is passed only by direct assignment.
         */
        fun newInstance(presenter: PaymentPresenter): LoaderPaymentFragment {
            val args = Bundle()
            val fragment = LoaderPaymentFragment()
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
        binding = FragmentLoaderPaymentBinding.inflate(layoutInflater,container,false)

        val view = binding.root
        presenter?.paymentActivity?.bindingPaymentCheckout?.recyclerViewStepsPayments?.visibility =
            View.GONE
        presenter?.paymentActivity?.bindingPaymentCheckout?.viewSeparator?.visibility = View.GONE
        presenter?.paymentActivity?.bindingPaymentCheckout?.toolbar?.visibility = View.GONE
        presenter?.paymentActivity?.bindingPaymentCheckout?.resumeContainer?.visibility =
            View.GONE

        // Price labels are filled before the list is built, because the list step also starts the
        // delayed payment request.
        setValuesOfDetailPrices()
        initRecyclerView()
        
        return view
    }

    private fun initRecyclerView() {
        binding.let { bindingSafe ->
            (activity as? PaymentCheckOutActivity)?.let { paymentCheckOutActivity ->
                bindingSafe.rvResumeOrderLoader.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // items is null when either the cart or the presenter is null.
                val items: ArrayList<ItemDeliveryResume>? = AccountManager.user.shoppingCart?.let { cart ->
                    presenter?.getLoaderPayment(cart)
                }
                // The adapter is attached only for a non-empty list and a non-null
                // shoppingCartType; otherwise the RecyclerView stays without an adapter.
                if (items != null && items.isNotEmpty())
                    bindingSafe.rvResumeOrderLoader.adapter = presenter?.shoppingCartType?.let { shoppingCartType ->
                        DeliveryResumeAdapter(
                            paymentCheckOutActivity,
                            items,
                            shoppingCartType
                        )
                    }
                // This runs even when no adapter was set, but only when the host is a
                // PaymentCheckOutActivity, so the payment request depends on that cast.
                initAnimations()
            }
        }
    }

    private fun initAnimations() {
        val rvAnimation: Animation =
            AnimationUtils.loadAnimation(context, R.anim.fade_in)
        binding.rvResumeOrderLoader.startAnimation(rvAnimation)
        binding.containerResumePaymentInformation.visibility = View.VISIBLE
        binding.containerResumePaymentInformation.startAnimation(rvAnimation)
        // The callback runs on the main thread and reads presenter when it fires, not when it is
        // posted.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(Runnable {
            presenter?.requestPayment()
        }, 1500)
    }

    private fun setValuesOfDetailPrices() {
        binding.let { bindingSafe ->
            val shoppingCart = AccountManager.user.shoppingCart
            bindingSafe.deliveryTotalAmount.text = shoppingCart?.totalPrice?.formattedValue ?: ""
            bindingSafe.deliverySubtotalAmount.text =
                shoppingCart?.subTotal?.formattedValue ?: ""
            // A null deliveryCost falls back to the R.string.gratis text rather than an empty
            // string.
            val sendFormattedValue = AccountManager.user.shoppingCart?.deliveryCost?.formattedValue ?: getString(
                R.string.gratis)
            val discountFormattedValue = AccountManager.user.shoppingCart?.totalDiscounts?.formattedValue ?: ""

            // An active membership replaces the cost label whatever deliveryCost holds.
            if(AccountManager.user.membershipActive){
                bindingSafe.sendCost.text = getString(R.string.label_free_shipping_with_membership_activated)
            }else{
            // Only the exact strings "$0 MXN" and "$0.00" become "Gratis"; "$0.50" is shown as is.
            bindingSafe.sendCost.text =
                if (sendFormattedValue == "\$0 MXN" || sendFormattedValue == "\$0.00") "Gratis" else sendFormattedValue
            }
            // The discount row is hidden for an empty value or exactly "$0.00"; a value of "$0
            // MXN" would still be shown.
            if (discountFormattedValue.isNullOrEmpty() || discountFormattedValue == "\$0.00") {
                bindingSafe.deliveryDiscountContainer.visibility = View.GONE
            } else {
                bindingSafe.deliveryDiscount.text =
                    String.format(getString(R.string.discount_text), discountFormattedValue)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The view must be focusable and focused for its key listener to receive the back key.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                Toast.makeText(context, "procesando compra, por favor espere", Toast.LENGTH_SHORT).show()
                // Returning true consumes the back event, so the user cannot leave while payment
                // is processing; other keys return false and pass on.
                return@setOnKeyListener true
            }else false
        }
    }
}
