/*
 * Shows the order confirmation screen after a payment and then sends the user on from it. The
 * screen builds its summary list through the presenter from the created order response, and it
 * fills the subtotal, shipping, discount and total rows from the current user's shopping cart. It
 * also logs purchase analytics and plays a sound. newInstance sets the presenter and order
 * response as plain fields, so they must be set before onCreateView runs. When the user continues,
 * a preferences sheet may be offered once, then the cart is reset and reloaded or created, and the
 * flow ends in a rate-app dialog or the home screen.
 */
package com.lanrelio.officedepot.Modules.Payment.Views

import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Common.Extension.doLet
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSignedWithMXN
import com.lanrelio.officedepot.Common.Helper.ViewsController
import com.lanrelio.officedepot.Common.View.PermissionDetailsDialog
import com.lanrelio.officedepot.Common.View.RateAppDialog
import com.lanrelio.officedepot.Modules.Account.Views.BottomSheetCenterPreferences
import com.lanrelio.officedepot.Modules.Account.Views.InterestsActivity
import com.lanrelio.officedepot.Modules.Payment.PaymentCheckOutActivity
import com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery.DeliveryResumeAdapter
import com.lanrelio.officedepot.Modules.Payment.Presenter.PaymentPresenter
import com.lanrelio.officedepot.Modules.Payment.Presenter.getResultPayment
import com.lanrelio.officedepot.Modules.Payment.Presenter.openTermsAndConditionsLocker
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.Payment.PaymentCreditCardResponseDTO
import com.lanrelio.officedepot.Network.OfficeAnalitycs
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentResultPaymentBinding

class ResultPaymentFragment : BaseFragment() {
  /**
   * Counts how many times the preferences sheet has been shown; the sheet opens only while this is
   * zero, so at most once per fragment instance.
   */
  private var index = 0
  private lateinit var paymentContainerDiscount: LinearLayout
  /**
   * The order code from this response goes to both analytics calls, or an empty string when it is
   * null.
   */
  var responseCreatedOrder = PaymentCreditCardResponseDTO()
  lateinit var binding: FragmentResultPaymentBinding

  lateinit var resumeRV: RecyclerView
  lateinit var totalAmount: TextView
  lateinit var subTotalAmount: TextView
  lateinit var sendCost: TextView
  lateinit var amountDiscount: TextView
  lateinit var delivery_discount: TextView
  /**
   * When this is null, the setup in initResume, the activity-result handling and the continue
   * button all do nothing.
   */
  var presenter: PaymentPresenter? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentResultPaymentBinding.inflate(layoutInflater, container, false)
    val view = binding.root
    resumeRV = view.findViewById(R.id.result_payment_rv)
    totalAmount = view.findViewById(R.id.delivery_total_amount)
    subTotalAmount = view.findViewById(R.id.delivery_subtotal_amount)
    sendCost = view.findViewById(R.id.send_cost)
    delivery_discount = view.findViewById(R.id.delivery_discount)
    amountDiscount = view.findViewById(R.id.delivery_discount_coupons)
    paymentContainerDiscount = view.findViewById(R.id.payment_container_coupon_resume)
    // Hides the checkout step list and separator in the host activity, because the flow is
    // finished here.
    presenter?.paymentActivity?.bindingPaymentCheckout?.recyclerViewStepsPayments?.visibility =
      View.GONE
    presenter?.paymentActivity?.bindingPaymentCheckout?.viewSeparator?.visibility =
      View.GONE
    // Must run after resumeRV is looked up above, since it sets that list's layout manager and
    // adapter.
    initResume()
    val continueBtn = view.findViewById<MaterialButton>(R.id.continue_view_site)
    continueBtn.setOnClickListener { showBottomSheetCenterPreferences() }
    initViews()
    return view
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // 50 is the request code used when opening InterestsActivity
    if (requestCode == 50) {
      // Request code 50 matches the InterestsActivity launch in showBottomSheetCenterPreferences.
      // The cart is reset and reloaded only if an occupation is now set or
      // ViewsController.isOnBackPressed is true; otherwise the user stays on this screen.
      if (AccountManager.user.occupation.isNullOrEmpty().not() || ViewsController.isOnBackPressed) {
        presenter?.let {
          ShoppingCartManager.fullResetShoppingCart()
          reloadShoppingCart(it)
        }
      }
    }
  }

  /**
   * Fetches the carts after a reset. A non-empty list makes its first entry the user's cart. An
   * empty list hands off to createShoppingCart, which keeps the loader up. A fetch error shows the
   * message but still reaches the same final step, so the flow always ends.
   */
  private fun reloadShoppingCart(paymentPresenter: PaymentPresenter) {
    showLoader()
    ShoppingCartManager.getShoppingCarts(
      { listResponse ->
        if (listResponse.isNotEmpty()) {
          dismissLoader()
          AccountManager.user.shoppingCart = listResponse.first()
          // validateRateMessage decides between the rate dialog and going home.
          if (paymentPresenter.validateRateMessage()) {
            // The callback can arrive after the fragment has left its activity, so the dialog is
            // skipped then.
            if (activity != null) {
              launchPermissionDialog()
            }
          } else {
            (activity as? BaseActivity)?.openHome()
          }
        } else {
          createShoppingCart(paymentPresenter)
        }
      }, {
        dismissLoader()
        showError(it.message)
        if (paymentPresenter.validateRateMessage()) {
          if (activity != null) {
            launchPermissionDialog()
          }
        } else {
          (activity as? BaseActivity)?.openHome()
        }
      }
    )
  }

  /**
   * Success and failure both hide the loader and end in the same dialog-or-home choice; failure
   * also shows the error message.
   */
  private fun createShoppingCart(paymentPresenter: PaymentPresenter) {
    ShoppingCartManager.creatShoppinCart({
      dismissLoader()
      if (paymentPresenter.validateRateMessage()) {
        if (activity != null) {
          launchPermissionDialog()
        }
      } else {
        (activity as? BaseActivity)?.openHome()
      }
    }, {
      dismissLoader()
      showError(it.message)
      if (paymentPresenter.validateRateMessage()) {
        if (activity != null) {
          launchPermissionDialog()
        }
      } else {
        (activity as? BaseActivity)?.openHome()
      }
    })
  }

  private fun launchPermissionDialog() {
    val dialog = RateAppDialog()
    // Accepting only closes the dialog; nothing else follows from it.
    dialog.setCallback(object : PermissionDetailsDialog.Callback {
      override fun onAcceptPermissions() {
        dialog.dismiss()
      }
    })
    activity?.supportFragmentManager?.let {
      dialog.show(it, "PermissionDetailsDialog")
    }
  }

  /**
   * Brings back the toolbar that initResume hid, this time with the thank-you title and a close
   * icon.
   */
  override fun onResume() {
    super.onResume()
    (activity as? PaymentCheckOutActivity)?.apply {
      bindingPaymentCheckout.toolbar.visibility = View.VISIBLE
      bindingPaymentCheckout.toolbar.setTitle(R.string.thanks_for_your_shop)
      bindingPaymentCheckout.toolbar.setNavigationIcon(R.drawable.ic_close_white)
    }
  }

  fun initViews() {
    val deliveryCost = AccountManager.user.shoppingCart?.deliveryCost?.getShippinCost()
    val discount = AccountManager.user.shoppingCart?.totalDiscounts?.value ?: 0.0
    subTotalAmount.text = AccountManager.user.shoppingCart?.totalPrice?.formattedValue
    // With a null cart or cost this check is false and the shipping row shows empty text. "Gratis"
    // with an active membership swaps in the membership label in grey.
    if (deliveryCost.equals("Gratis")) {
      if (AccountManager.user.membershipActive) {
        sendCost.text = getString(R.string.label_free_shipping_with_membership_activated)
        sendCost.setTextColor(Color.parseColor("#333333"))
      } else {
        sendCost.text = deliveryCost
        sendCost.setTextColor(Color.parseColor("#decc0033"))
      }
    } else {
      sendCost.text = deliveryCost
      sendCost.setTextColor(Color.parseColor("#decc0033"))
    }
    // A missing cart gives 0.0, so the coupon row is hidden. Otherwise the raw Double is
    // formatted, so 25.5 shows as "25.5", not two decimals.
    if (discount <= 0) {
      paymentContainerDiscount.visibility = View.GONE
    } else {
      val discountText = getString(R.string.discount_text)
      amountDiscount.text = String.format(discountText, discount.toString())
    }
    // The same total fills both the summary row and the header price.
    totalAmount.text =
      AccountManager.user.shoppingCart?.totalPrice?.value?.twoDecimalsFormatSignedWithMXN()
    binding.tvTotalPriceResultPaymentActivity.text =
      AccountManager.user.shoppingCart?.totalPrice?.value?.twoDecimalsFormatSignedWithMXN()
    // A new player starts each time the view is created, so the sound replays whenever the view is
    // rebuilt.
    MediaPlayer.create(context, R.raw.successful_purchase_sound).start()
  }

  private fun initResume() {
    (activity as? PaymentCheckOutActivity)?.let {
      // Hidden while this screen shows; onResume turns the toolbar back on.
      it.bindingPaymentCheckout.toolbar.visibility = View.GONE
      it.bindingPaymentCheckout.resumeContainer.visibility = View.GONE
      // The block receives the presenter and the cart type as safePresenter and
      // safeShoppingCartType.
      presenter.doLet(presenter?.shoppingCartType) { safePresenter, safeShoppingCartType ->
        resumeRV.layoutManager = LinearLayoutManager(it)
        // Both analytics calls fire whenever this view is created with a cart present.
        AccountManager.user.shoppingCart?.let { shoppingCartDTO ->
          OfficeAnalitycs.purchase(
            shoppingCartDTO, responseCreatedOrder.code.orEmpty()
          )
          OfficeAnalitycs.officeDepotPurchase(
            shoppingCartDTO, responseCreatedOrder.code.orEmpty()
          )
        }
        // Merges the order response with the presenter's redeemable coupons into the data for the
        // summary adapter.
        val resultPayment = safePresenter.getResultPayment(
          responseCreatedOrder, presenter?.obtainRedeemableCoupons()
        )
        val deliveryAdapter =
          DeliveryResumeAdapter(it, resultPayment, safeShoppingCartType)
        resumeRV.adapter = deliveryAdapter
        deliveryAdapter.setOnClickLinkItem {
          presenter?.openTermsAndConditionsLocker()
        }
      }
    }
  }

  fun showBottomSheetCenterPreferences() {
    presenter?.let { paymentPresenter ->
      if (AccountManager.user.occupation.isNullOrEmpty() && index == 0) {
        // Offered only when the user has no occupation, and only on the first press.
        val bottom = BottomSheetCenterPreferences.newInstance(Bundle())
        bottom.isCancelable = true
        // Dismissing skips the interests screen and goes straight to the reset and reload.
        bottom.onClickDismissDialog {
          bottom.dismiss()
          ShoppingCartManager.fullResetShoppingCart()
          reloadShoppingCart(paymentPresenter)
        }
        bottom.onClickContinue {
          // Request code 50 is checked in onActivityResult, which decides whether to reload on
          // return.
          startActivityForResult(Intent(context, InterestsActivity::class.java), 50)
          bottom.dismiss()
        }
        // Incremented before showing, so a second tap takes the else branch and no second sheet
        // opens.
        index++
        bottom.show(childFragmentManager, "BottomSheetCenterPreferences")
      } else {
        ShoppingCartManager.fullResetShoppingCart()
        reloadShoppingCart(paymentPresenter)
      }
    }
  }

  companion object {
    fun newInstance(
      presenter: PaymentPresenter, responseCreatedOrder: PaymentCreditCardResponseDTO
    ): ResultPaymentFragment {
      // The bundle stays empty; the order response and presenter are passed only through fields.
      val bundle = Bundle()
      val fragment = ResultPaymentFragment()
      fragment.arguments = bundle
      fragment.responseCreatedOrder = responseCreatedOrder
      fragment.presenter = presenter
      return fragment
    }
  }
}
