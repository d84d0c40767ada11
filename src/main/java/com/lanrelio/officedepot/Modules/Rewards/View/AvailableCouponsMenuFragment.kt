/*
 * Lists the user's redeemable coupons, or shows an empty-state panel when there are none. After
 * the view is created, it first fills the empty-state icon and texts. It then filters the shared
 * RewardsManager.allMyCoupons on redeemable, wraps each match in a CouponItemMenu and hands the
 * result to CouponsRewardsMenuAdapter. Each branch sets the visibility of the list, the disclaimer
 * and the empty panel, so the list and the empty panel are never both visible. The coupons are
 * read once per view creation, so later changes to RewardsManager appear only when the view is
 * created again.
 */
package com.lanrelio.officedepot.Modules.Rewards.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.Payment.Presenter.PaymentPresenter
import com.lanrelio.officedepot.Modules.Rewards.Presenter.CouponItemMenu
import com.lanrelio.officedepot.Modules.Rewards.Presenter.CouponsRewardsMenuAdapter
import com.lanrelio.officedepot.Network.RewardsManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentAvailableCouponsMenuBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AvailableCouponsMenuFragment : BaseFragment() {

    private var _binding: FragmentAvailableCouponsMenuBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!


    /**
     * Assigned by newInstance. It stays null when newInstance is called without an argument.
     */
    var presenter: PaymentPresenter? = null
    var couponsRewardsMenuAdapter: CouponsRewardsMenuAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAvailableCouponsMenuBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCopyEmptyUI()
        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {
        // The whole setup is skipped while the fragment has no context, which leaves the
        // visibilities as the layout defines them.
        context?.let { context ->
            val listData: MutableList<CouponItemMenu> = arrayListOf()

            // Example: of three coupons where only the second is redeemable, listData ends with
            // one item, so the list branch runs with a single row.
            RewardsManager.allMyCoupons.forEach {
                if (it.redeemable) {
                    listData.add(CouponItemMenu(it))
                }
            }

            if (listData.isNotEmpty()) {
                binding.containerEmptyCoupons.root.visibility = View.GONE
                binding.tvDisclaimer.visibility = View.VISIBLE
                // The adapter gets a new ArrayList copy of listData.
                couponsRewardsMenuAdapter = CouponsRewardsMenuAdapter(
                    ArrayList(listData),
                    context
                )
                binding.rvCouponsActive.apply {
                    visibility = View.VISIBLE
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    adapter = couponsRewardsMenuAdapter
                }
            } else {
                binding.containerEmptyCoupons.root.visibility = View.VISIBLE
                binding.rvCouponsActive.visibility = View.GONE
                binding.tvDisclaimer.visibility = View.GONE
            }
        }
    }

    /**
     * Runs before setUpRecyclerView, so the panel already has its icon and texts whenever that
     * method makes it visible.
     */
    private fun setCopyEmptyUI() {
        binding.containerEmptyCoupons.iconEmpty.setImageResource(R.drawable.ic_empty_available_coupons)
        binding.containerEmptyCoupons.tvEmptyCouponsTitle.text =
            getString(R.string.label_coupons_empty_available_coupons_title)
        binding.containerEmptyCoupons.tvEmptyCouponsMessage.text =
            getString(R.string.label_coupons_empty_available_coupons_message)
    }

    companion object {
        /**
         * The presenter is stored directly on the instance. The arguments Bundle is set but
         * carries no values.
         */
        fun newInstance(presenter: PaymentPresenter? = null): AvailableCouponsMenuFragment {
            val fragment = AvailableCouponsMenuFragment()
            fragment.presenter = presenter
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
