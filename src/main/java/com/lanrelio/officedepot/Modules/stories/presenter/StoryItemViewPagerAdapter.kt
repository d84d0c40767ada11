package com.lanrelio.officedepot.Modules.stories.presenter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lanrelio.officedepot.Modules.stories.view.StoryItemFragment

/**
 * The list order sets the page order. Each page the pager creates, again after recycling it too, is
 * a new fragment set up like the list's one, and it takes that one's place in the list.
 */
class StoryItemViewPagerAdapter(private val fragmentStoryItemList : ArrayList<StoryItemFragment>,
                                fragmentManager: FragmentManager,
                                lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return fragmentStoryItemList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentStoryItemList[position].newPage().also { fragmentStoryItemList[position] = it }
    }
}
