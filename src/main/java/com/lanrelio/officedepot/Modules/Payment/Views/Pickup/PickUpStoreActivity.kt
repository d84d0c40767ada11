/*
 * Lets the user choose a pickup or locker store for a cart and then applies that choice. onCreate
 * reads shopping types, cart id and flags from the intent, hands them to a PickupStoreFragment and
 * its PaymentPresenter, and shows the fragment once the device location is known. didSelectStore
 * enables Continue, which either moves the cart to the chosen store or splits it into the target
 * type, closing the screen on success.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.Pickup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Payment.PaymentCheckOutActivity
import com.lanrelio.officedepot.Modules.Payment.Presenter.PaymentPresenter
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ServiCenterManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivitySelectDeliveryStoreBinding

class PickUpStoreActivity : BaseActivity() {
    lateinit var binding: ActivitySelectDeliveryStoreBinding
    var cartId: String? = null
    private var isServicentroCart = false
    var isStoreSelected = false

    private var fromType: ShoppingType = ShoppingType.PICKUP
    private var toType: ShoppingType = ShoppingType.PICKUP

    private var storesFragment = PickupStoreFragment.newInstance()


    override fun getRootLayout(): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate because getRootLayout reads the lateinit binding and
        // would throw if it were called before this.
        binding = ActivitySelectDeliveryStoreBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initToolbar(getString(R.string.select_store))
        enableBack()

        // Every extra is optional; when one is absent, both types stay PICKUP, cartId stays null
        // and the flags stay false.
        if (intent.hasExtra("DeliveryFrom")) fromType = intent.getSerializableExtra("DeliveryFrom") as ShoppingType
        if (intent.hasExtra("DeliveryTo")) toType = intent.getSerializableExtra("DeliveryTo") as ShoppingType
        if (intent.hasExtra("cartId")) cartId = intent.getStringExtra("cartId")
        if (intent.hasExtra("isStoreSelected")) isStoreSelected = intent.getBooleanExtra("isStoreSelected", false)
        if (intent.hasExtra("isServicentroCart")) {
            isServicentroCart = intent.getBooleanExtra("isServicentroCart", false)
            storesFragment.isServicentro = isServicentroCart
        }
        storesFragment.typeShoppingType = this.fromType
        val mPaymentPresenter = PaymentPresenter(PaymentCheckOutActivity())
        mPaymentPresenter.shoppingType = this.toType
        storesFragment.presenter = mPaymentPresenter

        // The fragment opens only after a location arrives, and the coordinates are written to the
        // user first, so they are in place when the fragment starts.
        getLastLocation(onCompleteLocation = {
            AccountManager.user.lastLocationUser.latitude = it.latitude
            AccountManager.user.lastLocationUser.longitude = it.longitude
            openFragment(this.storesFragment)
        })

        binding.btnContinue.isEnabled = false
        binding.btnContinue.setOnClickListener {
            // Without a cart id a tap does nothing.
            if (cartId != null) {
                showLoader()
                var store = ""
                // The presenter's type equals toType; the name comes from the matching location
                // held by ShoppingCartManager, and for any other type store keeps its initial
                // value.
                if (mPaymentPresenter.shoppingType == ShoppingType.PICKUP) store = ShoppingCartManager.storeLocation.name
                if (mPaymentPresenter.shoppingType == ShoppingType.LOCKER) store = ShoppingCartManager.lockerLocation.name

                // When a store was already chosen, only the cart's store is changed and the split
                // below is skipped.
                if (isStoreSelected) {
                    ServiCenterManager.changeStore(
                        store,
                        cartId!!,
                        { _ ->
                            dismissLoader {
                                finish()
                            }
                        },
                        { error ->
                            dismissLoader {
                                showError(error.message)
                            }
                        })
                    return@setOnClickListener
                }

                // Otherwise the cart is split from fromType into toType at the chosen store; both
                // outcomes dismiss the loader, but only success closes the screen.
                ShoppingCartManager.splitCart(
                    fromType,
                    store,
                    toType = toType,
                    onSuccess = { cart ->
                        dismissLoader()
                        finish()
                    }) { error ->
                        dismissLoader()
                        showError(error.message, showWarningIcon = true)
                    }
            }
        }
    }

    fun didSelectStore() {
        binding.btnContinue.isEnabled = true
    }

    fun openFragment(fragment: Fragment) {
        // Adds the fragment on top of the container with a back-stack entry;
        // commitAllowingStateLoss avoids an exception when the location callback lands after the
        // activity state was saved.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.frameContainer, fragment)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }
}
