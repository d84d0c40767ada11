/*
 * Shows the coupons from RewardsManager.allMyCoupons that cannot be redeemed, wrapped as
 * CouponItemMenu, in a vertical list with a disclaimer. If there are none, it shows an empty-state
 * container instead. onViewCreated first fills that container's icon and texts through
 * setCopyEmptyUI, then builds the list with CouponsRewardsMenuAdapter. Each branch toggles the
 * list, the disclaimer and the empty container together, so the disclaimer only appears next to a
 * list.
 */
package com.lanrelio.officedepot.Modules.Rewards.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.Rewards.Presenter.CouponItemMenu
import com.lanrelio.officedepot.Modules.Rewards.Presenter.CouponsRewardsMenuAdapter
import com.lanrelio.officedepot.Network.RewardsManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentNotAvailableCouponsMenuBinding

class NotAvailableCouponsMenuFragment : BaseFragment() {
    companion object {
        fun newInstance(): NotAvailableCouponsMenuFragment {
            val args = Bundle()
            val fragment = NotAvailableCouponsMenuFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentNotAvailableCouponsMenuBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNotAvailableCouponsMenuBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The empty-state copy is filled before the list is set up, so it is already in place if
        // the filter finds nothing.
        setCopyEmptyUI()
        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {
        // With no context, neither the list nor the visibility toggles are applied.
        context?.let { it ->
            val couponItems: MutableList<CouponItemMenu> = mutableListOf()
            // Keeps only entries whose redeemable is false; with five coupons, two of them
            // redeemable, three rows are shown.
            RewardsManager.allMyCoupons.forEach { if (!it.redeemable) couponItems.add(CouponItemMenu(it)) }

            if (couponItems.isNotEmpty()) {
                val couponsAdapter = CouponsRewardsMenuAdapter(ArrayList(couponItems), it)
                binding.containerEmptyCoupons.root.visibility = View.GONE
                // The disclaimer is only visible while the list has rows.
                binding.tvDisclaimer.visibility = View.VISIBLE
                binding.rvCouponsInactive.let {
                    it.visibility = View.VISIBLE
                    it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    it.adapter = couponsAdapter
                }
            } else {
                // No entries were kept, so the list and the disclaimer are both hidden.
                binding.containerEmptyCoupons.root.visibility = View.VISIBLE
                binding.rvCouponsInactive.visibility = View.GONE
                binding.tvDisclaimer.visibility = View.GONE
            }
        }
    }

    private fun setCopyEmptyUI() {
        // Fills the empty-state views through the included layout's binding.
        with(binding.containerEmptyCoupons) {
            iconEmpty.setImageResource(R.drawable.ic_empty_not_available_coupons)
            // Fragment.getString needs the fragment to be attached to a context and throws
            // IllegalStateException otherwise.
            tvEmptyCouponsTitle.text = getString(R.string.label_coupons_empty_not_available_coupons_title)
            tvEmptyCouponsMessage.text = getString(R.string.label_coupons_empty_not_available_coupons_message)
        }
    }
}
