/*
 * Shows two tabbed pages of orders, online and physical store, when a session exists, and hides
 * the whole view when there is none. onViewCreated calls loadSession. With a session, it fills a
 * ViewPageAdapter with the two child fragments, binds the adapter to the TabLayout, gives each tab
 * a custom icon-and-title view, and swaps tab icons between navIcons and navIconsActive as the
 * selection changes. The nested adapter keeps fragments and titles in two parallel lists filled by
 * addFragment, so getItem and getPageTitle read both by the same position.
 */
package com.lanrelio.officedepot.Modules.Orders.Views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.BillingExpress.View.ScanItuActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentOrdersBinding

class OrdersFragment: BaseFragment() {

    private var _binding: FragmentOrdersBinding? = null
    /**
     * Non-null access to _binding; it throws if read before onCreateView has assigned it.
     */
    private val binding get() = _binding!!

    /**
     * Every icon array here is indexed by tab position: 0 is the online page and 1 is the physical
     * store page, in the order addFragment is called below.
     */
    private val tabIcons = intArrayOf(R.drawable.ic_bag_orders_on, R.drawable.ic_store_new)
    /**
     * The listener picks the idle icon from navIcons and the selected icon from navIconsActive by
     * tab.position, so each array needs one entry per page.
     */
    private val navIcons = intArrayOf(R.drawable.ic_bag, R.drawable.ic_store_new)
    private val navIconsActive = intArrayOf(R.drawable.ic_bag_orders_on, R.drawable.ic_store_orders_on)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOrdersBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadSession()

    }

    private fun loadSession(){

        if (AccountManager.haveSession()) {
            binding.linearLayoutOrders.visibility = View.VISIBLE
            addFragments()
            onClickListenerHeaderItems()
        } else {
            binding.linearLayoutOrders.visibility = View.GONE
            // Both the list container and the root are hidden, so nothing in this layout shows
            // without a session.
            binding.root.visibility = View.GONE
        }

    }

    private fun addFragments() {

        // The adapter is null when the fragment has no context. The addFragment
        // calls are then skipped and the pager gets no adapter.
        val adapter = context?.let { ViewPageAdapter(childFragmentManager, it, tabIcons) }
        adapter?.addFragment(FragmentShopping(), SHOPPING_ONLINE)

        adapter?.addFragment(FragmentPhysicalStore(), SHOPPING_PHYSICAL)

        binding.viewPagerOrders.adapter = adapter
        // setupWithViewPager builds one tab per adapter page, so the custom tab views can only be
        // attached after this call.
        binding.tabs.setupWithViewPager(binding.viewPagerOrders, true)

        // Replaces each tab's default content with the layout from getTabView; the listener below
        // looks up R.id.tabImage inside this custom view.
        for (i in 0 until binding.tabs.tabCount) {
            val tab = binding.tabs.getTabAt(i)
            tab?.customView = adapter?.getTabView(i)
        }

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Requires every tab to have a custom view containing tabImage; the !! throws if
                // it is absent.
                tab?.customView?.findViewById<ShapeableImageView?>(R.id.tabImage)!!.setImageResource(navIcons[tab.position])
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<ShapeableImageView?>(R.id.tabImage)!!.setImageResource(navIconsActive[tab.position])
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

    }

    private fun onClickListenerHeaderItems(){
        // Tapping the header card opens ScanItuActivity, using the root view's context.
        binding.cardBill.setOnClickListener { startActivity(Intent(binding.root.context, ScanItuActivity::class.java)) }
    }

    companion object {
        /**
         * Builds the fragment with an empty argument Bundle.
         */
        fun newInstance() : OrdersFragment {
            val bundle = Bundle()
            val fragment = OrdersFragment().apply { arguments = bundle }
            return fragment
        }
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page in view reach the resumed state,
     * while the other pages stay started.
     */
    class ViewPageAdapter(fragmentManager: FragmentManager, val context: Context, val tabIcons: IntArray) :
        FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private val fragmentList: MutableList<Fragment> = ArrayList()
        private val titleList: MutableList<String> = ArrayList()

        private val tabTitles = arrayOf("Tienda online", "Tienda f\u00edsica")
        private val imageResId = intArrayOf(R.drawable.ic_bag_orders_on, R.drawable.ic_store_new)

        /**
         * Inflates a new tab view with no parent. position must be 0 or 1, because tabTitles and
         * imageResId each hold two entries.
         */
        fun getTabView(position: Int): View {
            val v =
                LayoutInflater.from(context).inflate(R.layout.tab_orders_custom, null)
            val tabTitle = v.findViewById<MaterialTextView>(R.id.tabTitle)
            tabTitle.text = tabTitles[position]
            val icon: ShapeableImageView = v.findViewById(R.id.tabImage)
            icon.setImageResource(imageResId[position])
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
            // Falls back to the plain title when no drawable is returned for the icon resource.
            val drawable = ContextCompat.getDrawable(context, tabIcons[position])
                ?: return titleList[position]
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            // Leading spaces leave room for the icon span placed over the first character
            val sb = SpannableString("   " + titleList[position])
            val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
            // The span covers index 0 only, so the icon is drawn over the first of the three
            // spaces; e.g. the title "Ab" becomes "   Ab", with the icon at index 0 followed by
            // two spaces and the text.
            sb.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return sb
        }
    }

}
