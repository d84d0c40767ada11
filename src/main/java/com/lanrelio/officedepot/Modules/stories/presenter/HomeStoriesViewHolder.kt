/*
 * Binds a home-screen section that shows story groups in a horizontal list and opens a details
 * screen when a group is tapped. initFrom casts the model to HomeStories and keeps its fragment
 * for later clicks. It builds the adapter only when there are at least four groups and otherwise
 * hides the list. The click callback given to the adapter starts StoriesDetailsActivity with the
 * group id through the stored fragment.
 */
package com.lanrelio.officedepot.Modules.stories.presenter

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanrelio.officedepot.Common.BaseConstants
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeItemModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeStories
import com.lanrelio.officedepot.Modules.Home.Views.Cells.HomeBaseHolder
import com.lanrelio.officedepot.Modules.Home.Views.HomeFragment
import com.lanrelio.officedepot.Modules.stories.view.StoriesDetailsActivity
import com.lanrelio.officedepot.databinding.SectionHomeStoriesBinding

class HomeStoriesViewHolder(itemView: View) : HomeBaseHolder(itemView) {

    private val binding: SectionHomeStoriesBinding = SectionHomeStoriesBinding.bind(itemView)
    private lateinit var storyGroupAdapter: StoryGroupAdapter
    /**
     * Assigned in initFrom before the adapter is created, so it is set by the time any click
     * callback from that adapter can run.
     */
    private lateinit var homeFragment: HomeFragment

    override fun initFrom(model: HomeItemModel, context: Context) {
        super.initFrom(model, context)

        // A model of any other HomeItemModel type throws ClassCastException here.
        val homeStories = model as HomeStories
        homeFragment = homeStories.homeFragment
        val stories = homeStories.stories

        // With 0 to 3 groups the list is hidden. For example, 3 groups gives GONE, while 4 groups
        // shows the list.
        if (stories.size >= 4) {
            storyGroupAdapter = StoryGroupAdapter(stories) { storyGroup ->
                onStoryGroupClickListener(storyGroup)
            }

            binding.rvStoriesHome.apply {
                visibility = View.VISIBLE
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = storyGroupAdapter
            }
        } else {
            binding.rvStoriesHome.apply {
                visibility = View.GONE
            }
        }
    }

    private fun onStoryGroupClickListener(storyGroup: StoryGroup) {
        // requireContext throws if the fragment is no longer attached when the click arrives.
        val context = homeFragment.requireContext()
        val intent = Intent(context, StoriesDetailsActivity::class.java)
        intent.putExtra(Validator.STORY_GROUP_ID, storyGroup.id)
        // Starting from the fragment sends the result to HomeFragment.onActivityResult with
        // request code STORIES_REQUEST_CODE.
        homeFragment.startActivityForResult(intent, BaseConstants.STORIES_REQUEST_CODE)
    }

}
