package com.lanrelio.officedepot.Modules.Membership.View

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Account.Presenter.BillingsAdapter
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.MembershipManager
import com.lanrelio.officedepot.Network.Models.BillingsDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityBillingDataSelectedBinding

/**
 * Picks one of the user's billing profiles for the membership. The chosen profile goes back to the
 * caller as JSON under BILLING_MS (premium checkout and manage subscription read it there); from manage
 * subscription (BILL_CHANGE, ID_MEMBERSHIP) it is attached to the membership first.
 */
class BillingDataSelectedActivity : BaseActivity() {

    private lateinit var binding: ActivityBillingDataSelectedBinding
    private var billingDataSelected: BillingsDTO? = null

    override fun getRootLayout(): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityBillingDataSelectedBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar(getString(R.string.label_billing))
        enableBack()

        binding.includeFragmentBilling.apply {
            recyclerViewBilling.layoutManager = LinearLayoutManager(this@BillingDataSelectedActivity)
            btnSelect.isEnabled = false
            btnSelect.setOnClickListener {
                val result = Intent().putExtra(BILLING_MS, Gson().toJson(billingDataSelected))
                // From manage subscription (BILL_CHANGE) the profile is first attached to the membership.
                if (intent.getBooleanExtra(BILL_CHANGE, false)) {
                    showLoader()
                    MembershipManager.updateBilling(billingDataSelected?.id ?: "", intent.getStringExtra(ID_MEMBERSHIP) ?: "", {
                        dismissLoader()
                        setResult(Activity.RESULT_OK, result)
                        finish()
                    }, { dismissLoader(); showError(it) })
                } else {
                    setResult(Activity.RESULT_OK, result)
                    finish()
                }
            }
        }
        initService()
    }

    private fun initService() {
        showLoader()
        AccountManager.getBilling(AccountManager.user.session?.access_token ?: EMPTY) { response, _ ->
            dismissLoader()
            // The generic RFC and entries without a known CFDI use or postal code are not offered,
            // as in the checkout's billing list.
            val billings = ArrayList(response?.addresses.orEmpty().filter {
                it.RFC != "XAXX010101000" && it.cfdiName != "Desconocido" && !it.postalCodeBilling.isNullOrEmpty()
            })
            binding.includeFragmentBilling.apply {
                containerBilling.visibility = if (billings.isEmpty()) View.GONE else View.VISIBLE
                emptyBillsContainer.visibility = if (billings.isEmpty()) View.VISIBLE else View.GONE
                val adapter = BillingsAdapter(billings, this@BillingDataSelectedActivity)
                adapter.setOnClickItem { current ->
                    billings.forEach { it.isSelected = false }
                    current.isSelected = true
                    billingDataSelected = current
                    btnSelect.isEnabled = true
                    adapter.notifyDataSetChanged()
                }
                recyclerViewBilling.adapter = adapter
            }
        }
    }
}
