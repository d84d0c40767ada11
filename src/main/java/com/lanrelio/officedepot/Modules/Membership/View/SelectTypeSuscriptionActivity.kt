/*
 * Shows the membership recurrences loaded by MembershipManager and sends the one the user taps to
 * the premium checkout. onCreate sets up the member-only status text and manage button, then
 * starts the product request. The request's success callback builds the adapter, and the adapter's
 * tap callback records selectedProduct and enables Join. openCheckout reads selectedProduct, so
 * Join stays disabled until that tap callback has run at least once.
 */
package com.lanrelio.officedepot.Modules.Membership.View

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Membership.Adapter.RecurrencyMembershipAdapter
import com.lanrelio.officedepot.Modules.OfficeDepotRewards.OfficeDepotPremiumCheckoutActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.MembershipManager
import com.lanrelio.officedepot.Network.Models.Membership.MembershipProductsDTOItem
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivitySelectTypeSuscriptionBinding

/**
 * Where a "Rewards" push or deep link lands: the membership's recurrences to choose from. Joining
 * goes to the premium checkout with the chosen product as JSON under TYPE_MS; a member sees the
 * status of the membership and can manage it instead.
 */
class SelectTypeSuscriptionActivity : BaseActivity() {

    private lateinit var binding: ActivitySelectTypeSuscriptionBinding
    /**
     * Null until a recurrence is tapped; after that it holds the last one tapped.
     */
    private var selectedProduct: MembershipProductsDTOItem? = null

    override fun getRootLayout(): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate so getRootLayout already has a root to return if it is
        // called during the base setup; reading the lateinit earlier would throw.
        binding = ActivitySelectTypeSuscriptionBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar(getString(R.string.app_name))
        enableBack()

        val user = AccountManager.user
        // membershipInfo is used here as a Boolean: when it is false, both the status text and the
        // manage button are gone.
        val isMember = user.membershipInfo
        binding.statusMembershipTv.visibility = if (isMember) View.VISIBLE else View.GONE
        binding.statusMembershipTv.text = user.membershipStatusStr.orEmpty()
        binding.cancelMemershipBtn.visibility = if (isMember) View.VISIBLE else View.GONE
        binding.cancelMemershipBtn.setOnClickListener {
            startActivity(Intent(this, ManageSuscriptionActivity::class.java))
        }
        binding.joinMemershipBtn.isEnabled = false
        binding.joinMemershipBtn.setOnClickListener { openCheckout() }
        initServiceMembershipProducts()
    }

    private fun initServiceMembershipProducts() {
        showLoader()
        MembershipManager.getMembershipProducts(onSucess = { products ->
            dismissLoader()
            val items = ArrayList(products.orEmpty())
            val adapter = RecurrencyMembershipAdapter(this, items)
            adapter.onClickSelectRecurrence { index, item ->
                selectedProduct = item
                adapter.updateRecurence(index, item)
                // Join is enabled only here, so a null or empty product list leaves it disabled
                // for good.
                binding.joinMemershipBtn.isEnabled = true
            }
            binding.rvTypeRecurrencyMs.layoutManager = LinearLayoutManager(this)
            binding.rvTypeRecurrencyMs.adapter = adapter
        }, onFailure = { message ->
            dismissLoader()
            showError(message)
        })
    }

    private fun openCheckout() {
        val intent = Intent(this, OfficeDepotPremiumCheckoutActivity::class.java)
        intent.putExtra(TYPE_MS, Gson().toJson(selectedProduct))
        startActivity(intent)
        // finish removes this screen, so going back from the checkout does not return to the
        // recurrence list.
        finish()
    }
}
