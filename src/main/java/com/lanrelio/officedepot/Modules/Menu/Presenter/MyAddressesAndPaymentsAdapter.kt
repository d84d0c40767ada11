/*
 * Supplies the three pages of a ViewPager2 hosted by a BaseActivity: addresses, payment cards and
 * selected billing data. Each page is made by its fragment's newInstance when the pager needs that
 * position.
 */
package com.lanrelio.officedepot.Modules.Menu.Presenter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Menu.MyAddressesFragment
import com.lanrelio.officedepot.Modules.Menu.PaymentCardListFragment
import com.lanrelio.officedepot.Modules.Payment.Views.Billing.BillingDataSelectedFragment

class MyAddressesAndPaymentsAdapter(activity: BaseActivity) : FragmentStateAdapter(activity) {

    /**
     * This must match the branches in createFragment, because a larger count reaches the throwing
     * else branch.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> MyAddressesFragment.newInstance()
            1 -> PaymentCardListFragment.newInstance()
            2 -> BillingDataSelectedFragment.newInstance()
            else -> throw IllegalStateException("Unknown position $position")
        }
    }

}
