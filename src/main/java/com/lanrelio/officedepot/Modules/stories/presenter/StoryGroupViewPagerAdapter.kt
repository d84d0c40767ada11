package com.lanrelio.officedepot.Modules.stories.presenter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lanrelio.officedepot.Modules.stories.view.StoryGroupFragment

/**
 * One page per fragment in the list: page N shows a new fragment set up like
 * fragmentStoryGroupList[N], which takes that one's place in the list, and an empty list gives no
 * pages.
 */
class StoryGroupViewPagerAdapter(
    private val fragmentStoryGroupList: ArrayList<StoryGroupFragment>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount() = fragmentStoryGroupList.size

    override fun createFragment(position: Int): Fragment =
        fragmentStoryGroupList[position].newPage().also { fragmentStoryGroupList[position] = it }
}
