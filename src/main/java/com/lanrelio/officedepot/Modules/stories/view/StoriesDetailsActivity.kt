/*
 * Shows story groups full-screen as ViewPager2 pages and keeps only the current group's timer
 * running. onCreate builds one StoryGroupFragment per group from StoriesManager, wires its next,
 * previous and share callbacks back here, then gives the list to the adapter and opens on the
 * requested group. currentStoryGroupIndex marks the group whose timer runs: drags, back presses
 * and sharing pause it, and onTransformationEnd either resumes it or starts the newly reached
 * group's timer.
 */
package com.lanrelio.officedepot.Modules.stories.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.Extension.shareDeepLink
import com.lanrelio.officedepot.Modules.stories.presenter.StoryGroup
import com.lanrelio.officedepot.Modules.stories.presenter.StoryGroupViewPagerAdapter
import com.lanrelio.officedepot.Network.StoriesManager
import com.lanrelio.officedepot.databinding.ActivityStoriesDetailsBinding

class StoriesDetailsActivity : BaseActivity() {

    private lateinit var binding : ActivityStoriesDetailsBinding
    /**
     * Holds one fragment per entry of StoriesManager.storyGroupList, in the same order, so index n
     * here is pager position n.
     */
    private var fragmentStoryGroupList = arrayListOf<StoryGroupFragment>()
    private var currentStoryGroupIndex = 0
    private var currentStoryGroup: StoryGroup? = null
    private lateinit var storyGroupViewPagerAdapter: StoryGroupViewPagerAdapter


    override fun getRootLayout(): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so getRootLayout has a binding to return if the base
        // setup asks for it.
        binding = ActivityStoriesDetailsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setOnBackPressed()
        // Must run before setViewPager, which builds the adapter from the list this fills and
        // opens at the index it picks.
        getExtras()
        setViewPager()
    }

    private fun setOnBackPressed() {
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onTransformationStart()
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    private fun getExtras() {
        val storyGroupId = this.intent?.getStringExtra(STORY_GROUP_ID) ?: ""
        val itemStoryId = this.intent?.getStringExtra(STORY_ITEM_ID) ?: ""
        StoriesManager.storyGroupList.forEachIndexed { index , it ->
            // The pager tags page n "fn". A page the system restored with this screen is kept and
            // set up again, so the calls below and the pager reach the same fragment.
            val storyGroupFragment = supportFragmentManager.findFragmentByTag("f$index") as? StoryGroupFragment ?: StoryGroupFragment.newInstance(it)
            storyGroupFragment.setOnClickNextGroup { goToNextGroup() }
            storyGroupFragment.setOnClickPreviousGroup { goToPreviousGroup() }
            // Only the deep link is passed on; the description and thumbnail are dropped.
            storyGroupFragment.setFunGenerateSharedDeepLink { description, deepLink, thumbnailUrl -> generateSharingLink(deepLink) }
            fragmentStoryGroupList.add(storyGroupFragment)
            // If no group matches, currentStoryGroupIndex stays 0 and no fragment is told to start
            // its timer.
            if (it.id == storyGroupId) {
                currentStoryGroup = it
                currentStoryGroupIndex = index
                fragmentStoryGroupList[index].setInitTimer(true)
                if (itemStoryId.isNotEmpty()) {
                    fragmentStoryGroupList[currentStoryGroupIndex].setCurrentStoryItemId(itemStoryId)
                }
            }
        }
    }

    private fun setViewPager(): ViewPager2 {
        storyGroupViewPagerAdapter = StoryGroupViewPagerAdapter(fragmentStoryGroupList, supportFragmentManager, lifecycle)
        val viewPager: ViewPager2 = binding.vpStoryGroup
        viewPager.apply {
            adapter = storyGroupViewPagerAdapter
            // false jumps straight to the chosen group without a scroll animation.
            setCurrentItem(currentStoryGroupIndex, false)
        }
        viewPager.setPageTransformer { page, position ->
            page.pivotX = if (position < 0) page.width.toFloat() else 0f
            page.pivotY = page.height * 0.5f
            page.rotationY = 30f * position
        }

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // A drag pauses the current group; settling to idle then decides whether to resume it
            // or start another.
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        onTransformationEnd()
                    }
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        onTransformationStart()
                    }
                }
            }
        })
        return viewPager
    }

    private fun onTransformationStart() {
        fragmentStoryGroupList[currentStoryGroupIndex].setPauseTimerDuringTransition(true)
    }

    private fun onTransformationEnd() {
        // Moved to another group: the new one's timer starts, and the old one keeps the pause set
        // when the move began. Same group: its paused timer resumes.
        if (currentStoryGroupIndex != binding.vpStoryGroup.currentItem) {
            fragmentStoryGroupList[binding.vpStoryGroup.currentItem].setInitTimer(true)
            currentStoryGroupIndex = binding.vpStoryGroup.currentItem
        } else {
            fragmentStoryGroupList[currentStoryGroupIndex].setPauseTimerDuringTransition(false)
        }
    }

    private fun goToNextGroup() {
        val storyGroupCount = binding.vpStoryGroup.adapter?.itemCount ?: 0
        // On the last group (for example currentItem 4 of 5 groups) moving forward closes the
        // screen instead.
        if ((binding.vpStoryGroup.currentItem + 1) < storyGroupCount) {
            binding.vpStoryGroup.setCurrentItemWithCustomDuration(binding.vpStoryGroup.currentItem + 1, 350)
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun goToPreviousGroup() {
        if ((binding.vpStoryGroup.currentItem - 1) >= 0) {
            binding.vpStoryGroup.setCurrentItemWithCustomDuration(binding.vpStoryGroup.currentItem - 1, 350)
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Scrolls ViewPager2's internal RecyclerView, its first child, with a LinearSmoothScroller
     * whose deceleration time is fixed to duration milliseconds. This scroll is not a drag, so
     * onTransformationStart is not called; the one-shot listener calls onTransformationEnd once
     * scrolling goes idle, then removes itself.
     */
    private fun ViewPager2.setCurrentItemWithCustomDuration(item: Int, duration: Long) {
        val recyclerView = getChildAt(0) as RecyclerView
        val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateTimeForDeceleration(dx: Int): Int {
                return duration.toInt()
            }
        }
        smoothScroller.targetPosition = item
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.removeOnScrollListener(this)
                    onTransformationEnd()
                }
            }
        })
        recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    private fun generateSharingLink(deepLink: Uri) {
        val url = deepLink.toString()
        shareDeepLink(url, SHARE_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result from the share screen, cancel included, unpauses the current group's timer.
        if (requestCode == SHARE_REQUEST_CODE) {
            fragmentStoryGroupList[currentStoryGroupIndex].setPauseTimerDuringTransition(false)
        }
    }
}
