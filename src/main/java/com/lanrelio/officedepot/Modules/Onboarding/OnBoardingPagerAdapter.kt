/*
 * Supplies a new OnBoardingFragment for each page, taking the page count from the type's titles
 * list: three pages for OfficeDepot, five for ServiCentro.
 */
package com.lanrelio.officedepot.Modules.Onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class OnBoardingPagerAdapter(fm: FragmentManager, var type: OnBoardingType) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return type.getTitles().size
    }

    override fun getItem(position: Int): Fragment {
        return OnBoardingFragment.newInstance(position, type)
    }
}
