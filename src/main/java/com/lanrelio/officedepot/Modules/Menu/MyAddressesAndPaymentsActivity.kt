/*
 * Hosts a tabbed pager with address, card and billing tabs, and a back button that closes the
 * screen with RESULT_OK. onCreate inflates the binding, then wires the back listener and then the
 * pager. A TabLayoutMediator builds a custom title view for each tab, and a selection listener
 * switches those views between a red selected style and a gray unselected style. Results from
 * screens started with the address, edit-address or billing request codes come back through
 * onActivityResult. It hands them to the matching visible fragment or shows a success snackbar.
 */
package com.lanrelio.officedepot.Modules.Menu

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.dynatrace.android.callback.Callback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Menu.Presenter.MyAddressesAndPaymentsAdapter
import com.lanrelio.officedepot.Modules.Payment.Views.Billing.BillingDataSelectedFragment
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityMyAddressesAndPaymentsBinding

class MyAddressesAndPaymentsActivity : BaseActivity() {

    /**
     * Assigned at the start of onCreate, and reading it before that throws because it is lateinit.
     */
    private lateinit var binding: ActivityMyAddressesAndPaymentsBinding

    override fun getRootLayout(): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate so that getRootLayout already has a view if it is called
        // during super.onCreate.
        binding = ActivityMyAddressesAndPaymentsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initListeners()
        initViewPager()
    }

    private fun initListeners() {
        binding.btnBack.setOnClickListener { view ->
            Callback.onClick_enter(view)
            // The try/finally makes onClick_exit follow onClick_enter even if setResult or finish
            // throws.
            try {
                setResult(RESULT_OK)
                finish()
            } finally {
                Callback.onClick_exit()
            }
        }
    }

    private fun initViewPager() {
        binding.viewPager.adapter = MyAddressesAndPaymentsAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
            val view = layoutInflater.inflate(R.layout.item_tabs_my_addresses_payments, null)
            val txtTitle = view.findViewById<MaterialTextView>(R.id.tvTabName)
            txtTitle.text = when (position) {
                0 -> getString(R.string.label_tab_name_addresses)
                1 -> getString(R.string.label_tab_name_cards)
                2 -> getString(R.string.label_tab_name_billing)
                else -> ""
            }
            // The first tab starts selected
            if (position == 0) {
                // This styling is needed because the selection listener is added only after
                // attach, and it is not called for the tab that is already selected.
                txtTitle.setBackgroundResource(R.drawable.button_background_carousel_category_red)
                txtTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
            tab.customView = view
        }.attach()

        // After a tab switch, only the current tab shows red with white text, and the tab left
        // behind returns to gray. The lookups are null-safe because a tab may have no custom view.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                val txtTitle = tab.customView?.findViewById<MaterialTextView>(R.id.tvTabName)
                txtTitle?.setBackgroundResource(R.drawable.button_background_carousel_category_red)
                txtTitle?.setTextColor(
                    ContextCompat.getColor(this@MyAddressesAndPaymentsActivity, R.color.white)
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val txtTitle = tab.customView?.findViewById<MaterialTextView>(R.id.tvTabName)
                txtTitle?.setBackgroundResource(R.drawable.button_rounded_empty_gray)
                txtTitle?.setTextColor(
                    ContextCompat.getColor(this@MyAddressesAndPaymentsActivity, R.color.brownish_grey)
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ADDRESS_REQUEST_CODE && resultCode == RESULT_OK) {
            // Takes the first visible fragment. If it is not a MyAddressesFragment, the safe cast
            // gives null and the result is ignored.
            val fragment =
                supportFragmentManager.fragments.firstOrNull { it.isVisible } as? MyAddressesFragment
            fragment?.handleActivityResult()
        }
        if (requestCode == EDIT_ADDRESS_REQUEST_CODE && resultCode == RESULT_OK) {
            val fragment =
                supportFragmentManager.fragments.firstOrNull { it.isVisible } as? MyAddressesFragment
            // Uses the same lookup as the branch above and differs only in passing true.
            fragment?.handleActivityResult(true)
        }
        if (requestCode == BILLING_REQUEST_CODE && resultCode == RESULT_OK) {
            val fragment =
                supportFragmentManager.fragments.firstOrNull { it.isVisible } as? BillingDataSelectedFragment
            // The snackbar appears only while a BillingDataSelectedFragment is visible, and that
            // fragment is not itself notified.
            if (fragment != null) {
                // Null data or a missing extra counts as false, so they show the added message. An
                // Intent carrying EDIT_BILLING_EXTRA=true shows the updated message.
                if (data?.getBooleanExtra(EDIT_BILLING_EXTRA, false) == true) {
                    val message = getString(R.string.label_billing_data_updated_successful)
                    showSuccessSnackbar(message, true)
                } else {
                    val message = getString(R.string.label_billing_data_added_successful)
                    showSuccessSnackbar(message, true)
                }
            }
        }

    }

}
