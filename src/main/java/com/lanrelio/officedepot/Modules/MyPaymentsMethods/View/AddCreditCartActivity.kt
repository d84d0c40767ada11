package com.lanrelio.officedepot.Modules.MyPaymentsMethods.View

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.CreditCartMethodFragment
import com.lanrelio.officedepot.R

class AddCreditCartActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_new_creditcart)
        initToolbar(getString(R.string.add_credit_cart))
        enableBack()
        openFragment(CreditCartMethodFragment.newInstance(), CreditCartMethodFragment::class.java.simpleName)
    }

    fun openFragment(fragment: Fragment, id: String) {

        // Adds rather than replaces, so earlier fragments stay underneath; fragments after the
        // first get a back stack entry so Back removes them, while Back on the first closes the activity.
        supportFragmentManager.beginTransaction()
            .add(R.id.add_card_frame, fragment)
            .apply { if (supportFragmentManager.fragments.isNotEmpty()) addToBackStack(null) }
            .commit()
    }

    /**
     * R.id.main must exist in activity_add_new_creditcart, since the result is returned as a
     * non-null View.
     */
    override fun getRootLayout(): View {
        return findViewById(R.id.main)
    }
}
