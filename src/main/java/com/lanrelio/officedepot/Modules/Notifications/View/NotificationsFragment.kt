/*
 * Shows the notifications screen. With a session, it fills a two-tab pager (promotions first,
 * orders second) and checks notification permission. Without one, it shows a login prompt whose
 * button opens LoginActivity. The nested adapter holds the tab fragments and builds each tab's
 * custom view, choosing the starting icons from the stored user notifications and the permission
 * result. A selection listener then swaps each tab's icon: the active icon when the tab is
 * selected, and a dotted or plain icon when it is unselected. The dot flags are computed once in
 * addFragments, so later changes to stored notifications do not affect them.
 */
package com.lanrelio.officedepot.Modules.Notifications.View

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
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
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Modules.Account.Views.LoginActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentNotificationsBinding

class NotificationsFragment : BaseFragment() {
    private var _binding: FragmentNotificationsBinding? = null
    private val binding get() = _binding!!
    /**
     * Passed to the adapter for getPageTitle. Index 0 is the promotions tab and index 1 is the
     * orders tab.
     */
    private val tabIcons = intArrayOf(
        R.drawable.ic_notification_red, R.drawable.ic_bag
    )
    /**
     * Indexes 0 and 1 hold the plain icons for the promotions and orders tabs, and indexes 2 and 3
     * their dotted versions.
     */
    internal val navIcons = intArrayOf(
        R.drawable.ic_notification_gray, R.drawable.ic_bag,
        R.drawable.ic_notification_with_dot_gray, R.drawable.ic_bag_with_dot
    )
    internal val navIconsActive = intArrayOf(
        R.drawable.ic_notification_red, R.drawable.ic_bag_orders_on
    )
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentNotificationsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        if (AccountManager.haveSession()) {
            binding.linearLayoutNotifications.visibility = View.VISIBLE
            addFragments()
            checkNotificationPermission()
        } else {
            binding.noHaveSessionNotifications.visibility = View.VISIBLE
            binding.linearLayoutNotifications.visibility = View.GONE
        }
    }

    private fun initListeners() {
        binding.btnLoginNotifications.setOnClickListener {
            startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    private fun addFragments() {
        // If fragmentManager or context is null, the adapter is null. The pager then gets no
        // adapter, no tabs are created, and the icon loop below does not run.
        val adapter = fragmentManager?.let { manager ->
            context?.let { ctx ->
                ViewPageAdapter(
                    manager, ctx,
                    tabIcons, haveNotificationPermission()
                )
            }
        }
        // Order matters: position 0 must be promotions and position 1 orders, because tabTitles,
        // tabIcons, the icon arrays and the when below all index by position.
        adapter?.addFragment(NotificationsPromotionsFragment(), NOTIFICATIONS_PROMOTIONS)
        adapter?.addFragment(NotificationsOrdersFragment(), NOTIFICATIONS_ORDERS)
        binding.viewPagerNotifications.adapter = adapter

        // Creates one tab per adapter page, using getPageTitle as its text. The custom views set
        // below replace that look.
        binding.notificationsTabs.setupWithViewPager(binding.viewPagerNotifications, true)

        var notificationOrders = false
        var notificationPromotions = false
        // Dots are tracked only when stored notifications exist and permission is granted. A tab
        // counts as having notifications when any collapseId contains "Orders" or "Promotion". A
        // null collapseId does not count.
        if( !AccountManager.userNotification.isNullOrEmpty() && haveNotificationPermission()  ){
            // True when at least one stored notification matches. The trailing !! cannot fail,
            // because isNullOrEmpty returns a non-null Boolean.
            notificationOrders =  AccountManager.userNotification
                ?.filter { it.collapseId?.contains("Orders") == true }.isNullOrEmpty()?.not()!!

            notificationPromotions =  AccountManager.userNotification
                ?.filter { it.collapseId?.contains("Promotion") == true }.isNullOrEmpty()?.not()!!
        }

        //Agregar icono en cada pestaña del adapter
        for (i in 0 until binding.notificationsTabs.tabCount) {
            val tab = binding.notificationsTabs.getTabAt(i)
            // customView must be set before any selection change, because the listener below
            // dereferences it with !!.
            tab?.customView = adapter?.getTabView(i)
        }
        // The listener is added after setup, so the tab that starts out selected keeps its icon
        // from getTabView until the selection changes.
        binding.notificationsTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val imageItemView = tab!!.customView!!.findViewById<ShapeableImageView>(R.id.tabImage)
                imageItemView.setImageResource(navIconsActive[tab.position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val imageItemView = tab!!.customView!!.findViewById<ShapeableImageView>(R.id.tabImage)

                // Example: leaving the orders tab (position 1) with notificationOrders true picks
                // index 3, the dotted bag. Leaving it with no matching notification picks index 1,
                // the plain bag.
                val currentPosition = when(tab.position){
                    0 -> if(notificationPromotions) 2 else 0
                    1 -> if(notificationOrders) 3 else 1
                    else -> 0
                }
                    imageItemView.setImageResource(navIcons[currentPosition])
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    companion object {
        fun newInstance(): NotificationsFragment {
            val fragment = NotificationsFragment()
            val arguments = Bundle()
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Keeps fragments and titles in two parallel lists filled by addFragment, so getItem, getCount
     * and getPageTitle all index the same positions.
     */
    class ViewPageAdapter(manager: FragmentManager, val context: Context,
                          private val tabIcons: IntArray,
                          havePermission: Boolean) : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val fragmentList: MutableList<Fragment> = ArrayList()
        private val titleList: MutableList<String> = ArrayList()

        /**
         * The custom tab views take their titles from these constants, not from titleList. The
         * title passed to addFragment appears only through getPageTitle.
         */
        private val tabTitles = arrayOf(Validator.NOTIFICATIONS_PROMOTIONS, Validator.NOTIFICATIONS_ORDERS)
        /**
         * Computed once at construction. Later changes to stored notifications or to permission
         * take effect only with a new adapter.
         */
        private val imageResId = returnIcons(havePermission)

        //Regresar icono en tab del adapter
        fun getTabView(position: Int): View {
            @SuppressLint("InflateParams") val v = LayoutInflater.from(context).inflate(R.layout.tab_orders_custom, null)
            val tv = v.findViewById<View>(R.id.tabTitle) as MaterialTextView
            tv.text = tabTitles[position]
            val img = v.findViewById<View>(R.id.tabImage) as ShapeableImageView
            // Position must be 0 or 1, because tabTitles and imageResId have two entries.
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
            val image = ContextCompat.getDrawable(context, tabIcons[position])
            if (image != null) {
                image.setBounds(0, 0, image.intrinsicWidth, image.intrinsicHeight)
                // For a title T, the text is three spaces plus T. The span covers only the first
                // space, so the icon is followed by two spaces and then T.
                val sb = SpannableString("   " + titleList[position])
                val imageSpan = ImageSpan(image, ImageSpan.ALIGN_BOTTOM)
                sb.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                return sb
            }
            // Reached when the drawable cannot be loaded, so the title is shown without an icon.
            return titleList[position]
        }

        private fun returnIcons(havePermission: Boolean): IntArray {

            // With stored notifications and permission, the promotions icon is the red bell, and
            // only the orders icon depends on whether any collapseId contains "Orders". Otherwise,
            // the gray bell and ic_bag_orders_on are used.
            return if(!AccountManager.userNotification.isNullOrEmpty() && havePermission ){
                if (AccountManager.userNotification
                        ?.filter { it.collapseId?.contains("Orders") == true }.isNullOrEmpty()?.not()!!
                ){
                    intArrayOf(R.drawable.ic_notification_red, R.drawable.ic_bag_with_dot)
                }
                else{
                    intArrayOf(R.drawable.ic_notification_red, R.drawable.ic_bag)
                }
            }else{
                intArrayOf(R.drawable.ic_notification_gray, R.drawable.ic_bag_orders_on)
            }
        }
    }
}
