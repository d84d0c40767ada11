/*
 * Hosts the orders screen under a toolbar with a back button. If AccountManager reports a session,
 * it loads OrdersFragment into frameContainer and hides the no-session panel. Otherwise it shows
 * that panel, whose login button opens LoginActivity and finishes this activity.
 */
package com.lanrelio.officedepot.Modules.Orders.Views

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Account.Views.LoginActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityMyOrdersBinding

class MyOrdersActivity : BaseActivity() {

    private lateinit var binding: ActivityMyOrdersBinding

    override fun getRootLayout(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate so that getRootLayout can already return binding.root if
        // it is called during it; the lateinit field would throw otherwise.
        binding = ActivityMyOrdersBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar(getString(R.string.your_orders))
        enableBack()
        binding.toolbar.navigationIcon?.setTint(getColor(R.color.white))
        // The session is checked once, at creation; it is not re-evaluated when the activity
        // resumes.
        checkSession()
        setOnClickListener()
    }

    private fun checkSession() {
        if (AccountManager.haveSession()) {
            openFragment(OrdersFragment.newInstance())
            binding.noHaveSession.visibility = View.GONE
        } else {
            binding.noHaveSession.visibility = View.VISIBLE
        }
    }

    private fun setOnClickListener() {
        binding.btnLogin.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
            // Finishing means this instance, built without a session, is not returned to after
            // login.
            finish()
        }
    }

    private fun openFragment(fragment: Fragment) {
        val ft = supportFragmentManager.beginTransaction()
        // Replace removes any fragment already in frameContainer; commit applies the transaction
        // asynchronously.
        ft.replace(R.id.frameContainer, fragment)
        ft.commit()
    }
}
