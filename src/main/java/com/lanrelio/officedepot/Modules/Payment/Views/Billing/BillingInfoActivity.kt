/*
 * Shows a billing-info screen with a toolbar and back navigation, then asks CMSManager for billing
 * FAQs and builds the pager only when that callback delivers them. The nested adapter keeps
 * fragments and title keys in two parallel lists that addFragment fills together, so the same
 * position indexes both. It builds tab labels in two ways: as inflated custom views for the
 * TabLayout, or as spanned text with a leading icon for page titles. The tab strip is hidden, but
 * a selection listener still swaps each tab's icon between the gray and red arrays by tab
 * position.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.Billing

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Network.CMSManager
import com.lanrelio.officedepot.Network.Models.FAQ
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityBillingInfoBinding

/**
 * Title keys are stored next to each fragment, and getPageTitle prefixes them with an icon.
 */
private const val TITLE_LANDING_PURCHASE = "billingInfoPurchase"
private const val TITLE_LANDING_AFTER_SALES = "billingInfoAfterSales"

class BillingInfoActivity : BaseActivity() {

    private lateinit var binding: ActivityBillingInfoBinding
    /**
     * This array is indexed by page position in getPageTitle, so its order must match the order in
     * which fragments are added.
     */
    private val tabIcons = intArrayOf(
        R.drawable.ic_shopping_bag_red,
        R.drawable.ic_billing_gray
    )
    /**
     * navIcons and navIconsActive hold the unselected and selected icon for each tab position, and
     * both have two entries.
     */
    private val navIcons = intArrayOf(
        R.drawable.ic_shopping_bag_gray,
        R.drawable.ic_billing_gray
    )
    private val navIconsActive = intArrayOf(
        R.drawable.ic_shopping_bag_red,
        R.drawable.ic_billing_red
    )

    override fun getRootLayout(): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate so that binding.root is already set if the
        // base class reaches getRootLayout during its own onCreate.
        binding = ActivityBillingInfoBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar(getString(R.string.how_to_billing_info))
        enableBack()
        // The pager is built only inside this callback, and the returned list is asserted non-null
        // before it goes to the purchase fragment.
        CMSManager.getFaqsFromBillingInfo {
            addFragments(it!!)
        }
    }

    private fun addFragments(faqsList: ArrayList<FAQ>) {
        // Only the purchase page is added, so getCount returns 1.
        val adapter = ViewPageAdapter(supportFragmentManager, this,tabIcons)
        adapter.addFragment(BillingInfoPurchaseFragment.newInstance(faqsList), TITLE_LANDING_PURCHASE)

        binding.tabs.visibility = View.GONE
        binding.viewPagerBillingType.adapter = adapter
        for (index in 0 until binding.tabs.tabCount) {
            // Each tab gets the custom view from getTabView, whose image view id is the one the
            // listener below looks up.
            binding.tabs.getTabAt(index)?.customView = adapter.getTabView(index)
        }
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val navIcon = tab?.customView?.findViewById<View>(R.id.tabImageDeliveryMethods) as ShapeableImageView
                // The tab's position picks the red icon, and onTabUnselected restores the gray one
                // from navIcons at the same index.
                navIcon.setImageResource(navIconsActive[tab!!.position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val navIcon = tab?.customView?.findViewById<View>(R.id.tabImageDeliveryMethods) as ShapeableImageView
                navIcon.setImageResource(navIcons[tab!!.position])
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state.
     */
    class ViewPageAdapter(manager: FragmentManager, val context: Context, val tabIcons: IntArray) :
        FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private val fragmentList: MutableList<Fragment> = mutableListOf()
        private val titleList : MutableList<String> = mutableListOf()

        private val tabTitles = arrayOf(R.string.tab_title_billing_in_purchase, R.string.tab_title_billing_after_sales)

        private val imageResId = intArrayOf(R.drawable.ic_shopping_bag_red, R.drawable.ic_billing_gray)

        /**
         * Position indexes the two-entry tabTitles and imageResId arrays, so only 0 and 1 are
         * valid; the layout is inflated with no parent.
         */
        fun getTabView(position: Int): View {
            val v: View =
                LayoutInflater.from(context)
                    .inflate(R.layout.tab_delivery_methods_custom, null)
            val tabTitle = v.findViewById<MaterialTextView>(R.id.tabTitleDeliveryMethods)
            tabTitle.text = context.getString(tabTitles[position])
            val img = v.findViewById<ShapeableImageView>(R.id.tabImageDeliveryMethods)
            img.setImageResource(imageResId[position])
            return v
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

        fun addFragment(fragment: Fragment, title: String) {
            fragmentList.add(fragment)
            titleList.add(title)
        }
        override fun getPageTitle(position: Int): CharSequence? {
            // The icon comes from the tabIcons passed in by the activity, not from imageResId.
            val image = ContextCompat.getDrawable(context, tabIcons[position])
            return if (image != null) {
                image.setBounds(0, 0, image.intrinsicWidth, image.intrinsicHeight)
                // For example, "billingInfoPurchase" becomes three spaces plus the key, and only
                // the first space is then replaced by the drawable at its intrinsic size.
                val sb = SpannableString("   ${titleList[position]}")
                val imageSpan = ImageSpan(image, ImageSpan.ALIGN_BOTTOM)
                sb.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb
            } else {
                // If the drawable cannot be loaded, the plain title key is returned with no icon.
                titleList[position]
            }        }
    }
}
