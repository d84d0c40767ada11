package com.lanrelio.officedepot.Modules.stories.presenter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lanrelio.officedepot.Modules.stories.view.StoryItemFragment

/**
 * Pages are the fragment instances held in the list, so position n always returns the same object
 * and the list order sets the page order.
 */
class StoryItemViewPagerAdapter(private val fragmentStoryItemList : ArrayList<StoryItemFragment>,
                                fragmentManager: FragmentManager,
                                lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return fragmentStoryItemList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentStoryItemList[position]
    }
}
