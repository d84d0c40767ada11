/*
 * Shows the rewards coupons that cannot be redeemed in a vertical list, or an empty-state
 * container when there are none. onCreateView inflates the view binding. onViewCreated then
 * filters RewardsManager.couponsRewards into CouponItem wrappers and hands them to
 * CouponsRewardsAdapter. Either the list or the empty container is made visible, and the other is
 * hidden.
 */
package com.lanrelio.officedepot.Modules.Rewards.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.Rewards.Presenter.CouponItem
import com.lanrelio.officedepot.Modules.Rewards.Presenter.CouponsRewardsAdapter
import com.lanrelio.officedepot.Network.RewardsManager
import com.lanrelio.officedepot.databinding.FragmentNotAvailableCouponsBinding

class NotAvailableCouponsFragment : BaseFragment() {
    companion object {
        /**
         * The argument Bundle stays empty, so the fragment takes no input values.
         */
        fun newInstance(): NotAvailableCouponsFragment {
            val args = Bundle()
            val fragment = NotAvailableCouponsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentNotAvailableCouponsBinding? = null
    /**
     * Unwraps _binding with !!, so it may only be read after onCreateView has set it; an earlier
     * read throws NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root view to
        // container itself.
        _binding = FragmentNotAvailableCouponsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {
        // When the fragment has no context, all setup is skipped and the layout keeps its default
        // visibility.
        context?.let { it ->
            val couponItems: MutableList<CouponItem> = mutableListOf()
            // Keeps entries whose redeemable is false, so three coupons with one redeemable give
            // two items.
            RewardsManager.couponsRewards.forEach { if (!it.redeemable) couponItems.add(CouponItem(it)) }

            if (couponItems.isNotEmpty()) {
                // ArrayList(couponItems) gives the adapter a new list object holding the same
                // items.
                val couponsAdapter = CouponsRewardsAdapter(ArrayList(couponItems), it)
                binding.containerEmptyCoupons.root.visibility = View.GONE
                binding.rvCouponsInactive.let {
                    it.visibility = View.VISIBLE
                    it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    it.adapter = couponsAdapter
                }
            } else {
                // With nothing filtered in, only the empty-state container is shown.
                binding.containerEmptyCoupons.root.visibility = View.VISIBLE
                binding.rvCouponsInactive.visibility = View.GONE
            }
        }
    }
}
