/*
 * Builds a two-tab pager of coupons, with available coupons first and not-available coupons
 * second. addFragments creates ViewPagerMyRewardsCouponsAdapter, registers each page with its
 * title, attaches the adapter to the ViewPager and links the TabLayout. It then replaces each
 * tab's default view with one from getTabView. The adapter keeps fragments and titles in two
 * parallel lists, so index i in one matches index i in the other. The custom views are set after
 * setupWithViewPager because that call creates the tabs from the adapter's titles.
 */
package com.lanrelio.officedepot.Modules.Rewards.View

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentMyRewardsCouponsMenuBinding

class MyRewardsCouponsMenuFragment : BaseFragment(), OfficeConstants {

    private var _binding: FragmentMyRewardsCouponsMenuBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyRewardsCouponsMenuBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addFragments()
    }

    private fun addFragments() {
        // The adapter uses this fragment's child manager, so the nested pages are owned and
        // restored by this fragment.
        val fragmentAdapter = ViewPagerMyRewardsCouponsAdapter(childFragmentManager, requireContext())

        fragmentAdapter?.apply {
            addFragment(
                AvailableCouponsMenuFragment.newInstance(),
                availableCoupons
            )
        }
        fragmentAdapter?.apply {
            addFragment(
                NotAvailableCouponsMenuFragment.newInstance(),
                notAvailableCoupons
            )
        }

        binding.viewPager.adapter = fragmentAdapter
        binding.tabsCoupons.setupWithViewPager(binding.viewPager, true)

        // Example: with two pages tabCount is 2, so tabs 0 and 1 both get custom views, and only
        // tab 1 shows the icon.
        for (i in 0 until binding.tabsCoupons.tabCount) {
            val tab = binding.tabsCoupons.getTabAt(i)
            tab?.customView = fragmentAdapter?.getTabView(i)
        }
    }

    companion object {

        fun newInstance(): MyRewardsCouponsMenuFragment {
            val fragment = MyRewardsCouponsMenuFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Pages are added before the adapter is attached to the ViewPager. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED, and the others
     * stay at STARTED.
     */
    @Suppress("DEPRECATION")
    class ViewPagerMyRewardsCouponsAdapter(manager: FragmentManager, private val context: Context) :
        FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private val fragmentList: MutableList<Fragment> = ArrayList()
        private val titleList: MutableList<String> = ArrayList()

        /**
         * Returns the instance registered by addFragment. The state adapter calls this when it
         * needs a fragment for a position, so every position below getCount must have one.
         */
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

        /**
         * Adds to both lists together so they stay the same length. If they got out of step,
         * getItem or getPageTitle could index past the end.
         */
        fun addFragment(fragment: Fragment, title: String) {
            fragmentList.add(fragment)
            titleList.add(title)
        }


        override fun getPageTitle(position: Int): CharSequence? {
            return titleList[position]
        }

        fun getTabView(position: Int): View? {
            // Inflated with a null parent, so the layout's root layout params are not applied at
            // this point.
            val root = LayoutInflater.from(context).inflate(R.layout.tab_delivery_methods_custom, null)

            val txtTab = root.findViewById<MaterialTextView>(R.id.tabTitleDeliveryMethods)
            txtTab.text = titleList[position]

            // Only the second tab (not available coupons) shows the icon
            val imageTab = root.findViewById<ShapeableImageView>(R.id.tabImageDeliveryMethods)
            imageTab.visibility = if (position == 1) View.VISIBLE else View.GONE
            // The same drawable is set on every tab; only the visibility above differs.
            imageTab.setImageResource(R.drawable.ic_coupon_not_redeemeable)

            return root
        }
    }
}
