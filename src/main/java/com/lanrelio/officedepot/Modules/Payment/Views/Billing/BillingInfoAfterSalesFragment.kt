/*
 * Shows after-sales billing instructions as an HTML-formatted message. After
 * BillingManager.fetchFAQs calls back, it builds a vertical FAQ list from the list handed to
 * newInstance. That list lives only in a lateinit field set by the factory, so the fragment must
 * be created through newInstance before its view is built.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.Billing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Common.Extension.setTextHTML
import com.lanrelio.officedepot.Network.BillingManager
import com.lanrelio.officedepot.Network.Models.FAQ
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentBillingInfoAfterSalesBinding

class BillingInfoAfterSalesFragment: Fragment() {

    companion object{

        fun newInstance(faqsList: ArrayList<FAQ>): BillingInfoAfterSalesFragment {
            // The caller's list object is kept as is, not copied, and it is not put into fragment
            // arguments.
            return BillingInfoAfterSalesFragment().apply {
                this.faqsList = faqsList
            }
        }
    }

    private lateinit var binding: FragmentBillingInfoAfterSalesBinding
    private lateinit var faqsAdapter: FAQsAdapter

    private lateinit var faqsList: ArrayList<FAQ>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated against the container but not attached, because the fragment
        // manager attaches the returned root.
        binding = FragmentBillingInfoAfterSalesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.messageStepSix.text = getString(R.string.billing_info_purchase_three_info).setTextHTML()

        // The callback's result is not read; it only triggers adapter setup with the stored
        // faqsList.
        BillingManager.fetchFAQs {
            configRecyclerView()
        }
    }

    private fun configRecyclerView(): RecyclerView {
        // Each call replaces the adapter and the layout manager on the same RecyclerView.
        faqsAdapter = FAQsAdapter(requireActivity(), faqsList)
        binding.rvFAQ.adapter = faqsAdapter
        binding.rvFAQ.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        return binding.rvFAQ
    }


}
