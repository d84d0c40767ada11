/*
 * Shows two delivery-method pages in a ViewPager, with a TabLayout whose tabs use custom views.
 * onCreate inflates the binding, sets up the toolbar and calls addFragments. addFragments builds
 * the pager adapter, attaches the tabs, gives each tab a view from getTabView and installs a
 * listener that swaps tab icons on selection change. Every icon and title array is indexed by tab
 * position, so its order must match the order of the addFragment calls.
 */
package com.lanrelio.officedepot.Modules.Product.View

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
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
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityDeliveryMethodsBinding

/**
 * These keys are stored as page titles and feed getPageTitle. The visible tab labels come from the
 * string resources in getTabView.
 */
private const val TITLE_LANDING_HOME = "landingHome"

private const val TITLE_LANDING_STORE = "landingStore"

class DeliveryMethodsActivity : BaseActivity() {
    private lateinit var binding: ActivityDeliveryMethodsBinding
    /**
     * Passed to the adapter for getPageTitle's image span, one drawable per tab position.
     */
    private val tabIcons = intArrayOf(
        R.drawable.ic_method_delivery_on,
        R.drawable.ic_pickup_store_bag_off
    )

    /**
     * Unselected icon for each tab position, applied in onTabUnselected.
     */
    private val navIcons = intArrayOf(
        R.drawable.ic_method_delivery,
        R.drawable.ic_pickup_store_bag_off
    )

    /**
     * Selected icon for each tab position, applied in onTabSelected.
     */
    private val navIconsActive = intArrayOf(
        R.drawable.ic_method_delivery_on,
        R.drawable.ic_pickup_store_bag
    )

    override fun getRootLayout(): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate because getRootLayout reads this lateinit field and would
        // throw if called before it is set.
        binding = ActivityDeliveryMethodsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.title = getString(R.string.label_delivery_methods)
        setSupportActionBar(binding.toolbar)
        enableBack()
        addFragments()
    }

    private fun addFragments(){
        val viewPagerAdapter = ViewPageAdapter(supportFragmentManager,this,  tabIcons)
        viewPagerAdapter.addFragment(LandingHomeDeliveryFragment(), TITLE_LANDING_HOME)
        viewPagerAdapter.addFragment(LandingStoreDeliveryFragment(), TITLE_LANDING_STORE)

        binding.viewPagerDeliveryMethods.adapter = viewPagerAdapter
        // setupWithViewPager rebuilds the tabs from the adapter, so custom views must be attached
        // after this call, in the loop below.
        binding.tabsDeliveryMethod.setupWithViewPager(binding.viewPagerDeliveryMethods, true)

        // Each tab receives the view from getTabView for its own position.
        for (i in 0 until binding.tabsDeliveryMethod.tabCount) {
            val tab = binding.tabsDeliveryMethod.getTabAt(i)
            tab?.customView = viewPagerAdapter.getTabView(i)
        }

        binding.tabsDeliveryMethod.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            // Expects every tab to carry the view from getTabView; otherwise the non-null cast
            // throws.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.customView?.findViewById<View>(R.id.tabImageDeliveryMethods) as ShapeableImageView).setImageResource(navIconsActive[tab!!.position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.customView?.findViewById<View>(R.id.tabImageDeliveryMethods) as ShapeableImageView).setImageResource(navIcons[tab!!.position])
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Keeps fragments and titles in parallel lists filled by addFragment, and getCount follows
     * fragmentList. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page being shown.
     */
    class ViewPageAdapter(manager: FragmentManager, val context: Context, val tabIcons: IntArray) : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

        private val fragmentList : MutableList<Fragment> = ArrayList()
        private val titleList : MutableList<String> = ArrayList()

        /**
         * tabTitles and imageResId each have two entries, so getTabView handles positions 0 and 1
         * only.
         */
        private val tabTitles = arrayOf(
            R.string.label_home_delivery,
            R.string.label_store_pickup
            )
        private val imageResId = intArrayOf(
            R.drawable.ic_method_delivery_on,
            R.drawable.ic_pickup_store_bag_off
        )

        @SuppressLint("InflateParams")
        fun getTabView(position: Int): View {
            // Inflated with no parent because TabLayout takes the view as a custom view; the
            // root's layout_ attributes are dropped as a result.
            val view: View =
                LayoutInflater.from(context).inflate(
                    R.layout.tab_delivery_methods_custom,
                    null
                )
            val tabTitle = view.findViewById<View>(R.id.tabTitleDeliveryMethods) as MaterialTextView
            tabTitle.text = context.getString(tabTitles[position])
            val tabImage = view.findViewById<View>(R.id.tabImageDeliveryMethods) as ShapeableImageView
            tabImage.setImageResource(imageResId[position])
            return view
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

        fun addFragment(fragment: Fragment, title: String){
            fragmentList.add(fragment)
            titleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence?{
            // Prefixes three spaces and places the icon over the first one. For example,
            // "landingHome" becomes "   landingHome", with the image at index 0 and two spaces of
            // gap. Falls back to the bare title if the drawable cannot be loaded.
            val drawable: Drawable? = ContextCompat.getDrawable(
                context,
                tabIcons[position]
            )
            if (drawable != null) {
                // An ImageSpan draws its drawable within these bounds, so they are set to the
                // drawable's intrinsic size.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                val sb = SpannableString("   ${this.titleList[position]}")
                val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
                sb.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                return sb
            }
            return titleList[position]
        }
    }
}
