/*
 * Hosts a checkout flow whose screens are fragments stacked in one container, with the presenter
 * starting the flow for the ShoppingType passed in the intent. The toolbar title follows that
 * type. Toolbar home and system back both go through one routine. It counts the stacked fragments
 * after discounting helper fragments, then either finishes the activity, asks for confirmation on
 * the delivery summary, or pops one fragment.
 */
package com.lanrelio.officedepot.Modules.Payment.Servicentro

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Modules.Payment.Servicentro.Presenter.PaymentServicentroPresenter
import com.lanrelio.officedepot.Modules.Payment.Servicentro.Presenter.prepareBackToobar
import com.lanrelio.officedepot.Modules.Payment.Views.Delivery.DeliveryResumeFragment
import com.lanrelio.officedepot.Modules.Payment.Views.Pickup.PickupStoreFragment
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityPaymentCheckoutBinding

class PaymentServiCentroCheckOutActivity: BaseActivity(){

    var presenter = PaymentServicentroPresenter(this)

    lateinit var binding: ActivityPaymentCheckoutBinding
    override fun getRootLayout(): View {
        return binding.root
    }

    lateinit var loadMessaje: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is assigned before super.onCreate, so getRootLayout can answer if it is
        // called from there; reading the lateinit earlier would throw.
        binding = ActivityPaymentCheckoutBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        loadMessaje = findViewById(R.id.load_information)
        // If the extra is missing or is not a ShoppingType, no checkout starts and no toolbar
        // title is set, but back is still enabled.
        val extraShoppingType: ShoppingType? = intent.getSerializableExtra(SHOPPINGTYPE) as? ShoppingType

        extraShoppingType?.let {
            presenter.initCheckout(it)
            // Every type except DELIVERY and FAST_DELIVERY gets the pickup title.
            val rId = when(it){
                ShoppingType.DELIVERY -> R.string.delivery_title
                ShoppingType.FAST_DELIVERY -> R.string.fast_delivery
                else -> R.string.pickup_title
            }
            initToolbar(getString(rId))
        }
        enableBack()


    }

    fun backActions(){

        val fragList = supportFragmentManager.fragments
        // size is lowered for each helper removed, so later checks count only checkout screens,
        // while fragList keeps the list as first read.
        var size = supportFragmentManager.fragments.size

        if(size == 0){
            finish()
            return
        }

        // Remove helper fragments that are not part of the checkout flow
        for(item in supportFragmentManager.fragments){
            if(item is SupportRequestManagerFragment){
                // commit() schedules the removal rather than running it now, so the checks below
                // still see the fragments as they were read.
                supportFragmentManager.beginTransaction().remove(item).commit()
                size--
            }

            if (item.tag == "SupportLifecycleFragmentImpl"){
                supportFragmentManager.beginTransaction().remove(item).commit()
                // Each removed helper lowers size.
                size--
            }
        }


        // When the delivery summary is on top, leaving needs confirmation: accept pops it and
        // finishes the activity, and cancel changes nothing.
        if(fragList.last() is DeliveryResumeFragment){
            MaterialDialog(this).apply {
                cornerRadius(10f)
                title(R.string.title_exit_shop)
                message(R.string.message_exit_shop)
                positiveButton(R.string.acept_btn){
                    finishFragment()
                    finish()
                    it.dismiss()
                }
                negativeButton(R.string.cancel){
                    it.dismiss()
                }
                show()
            }
            return
        }


        // With one checkout screen or none left, the activity closes instead of popping.
        if(size <=1){
            this.finish()
            return
        }
        // When the pickup store screen is at the bottom with one screen above it, back closes the
        // whole activity.
        if(fragList.first() is PickupStoreFragment && size == 2){
            finish()
            return
        }

        finishFragment()

    }

    /**
     * Returns true for every item, so all menu selections count as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            android.R.id.home -> backActions()
        }
        return true
    }

    /**
     * super is not called, so the default back behaviour never runs and backActions alone decides.
     */
    override fun onBackPressed() {
        backActions()
    }

    fun openFragment(fragment: Fragment, id: String) {

        if(fragment !is DeliveryResumeFragment){
            presenter.prepareBackToobar()
        }

        // Fragments are added, not replaced, so earlier screens stay in the container beneath and
        // each one gets a back stack entry.
        supportFragmentManager.beginTransaction().add(R.id.payment_frame, fragment).addToBackStack(null).commit()

    }

    fun finishFragment() {
        val fragmentList = supportFragmentManager.fragments

        if (fragmentList.isNotEmpty()) {
            // The pop runs synchronously, so the fragment list is already updated when it is read
            // again on the next line.
            supportFragmentManager.popBackStackImmediate()
            // onResume is called by hand on the new top fragment to rerun its resume code, because
            // the screens beneath were never paused when the popped one was added.
            supportFragmentManager.fragments.last().onResume()
        }
        else
            finish()
    }
}
