/*
 * Shows one story group as a pager of story items, with one progress tab per item and a
 * CountDownTimer that fills the current tab and moves to the next item when it runs out.
 * onViewCreated reads the group, preloads images with Glide and prepares ExoPlayer instances for
 * videos, then setViewPager picks the start item, attaches the tabs and wires the controls. The
 * host drives it through setInitTimer, setPauseTimerDuringTransition and the next/previous-group
 * callbacks. The current position, currentStoryItem and isPaused are shared by timer ticks and
 * listeners. Progress and remaining time live on each StoryItem, so a paused story resumes where
 * it stopped.
 */
package com.lanrelio.officedepot.Modules.stories.view

import android.app.Activity.RESULT_OK
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Common.Helper.CommonRedirect
import com.lanrelio.officedepot.Modules.stories.presenter.StoriesDatabaseHelper
import com.lanrelio.officedepot.Modules.stories.presenter.StoryGroup
import com.lanrelio.officedepot.Modules.stories.presenter.StoryItem
import com.lanrelio.officedepot.Modules.stories.presenter.StoryItemViewPagerAdapter
import com.lanrelio.officedepot.Modules.stories.presenter.SwipeGestureListener
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentStoryGroupBinding

/**
 * One page per story group: a ViewPager with one StoryItemFragment per story, a progress tab per
 * story, and a countdown timer that drives the current tab and advances to the next story when it
 * ends. storyGroup is set through newInstance, which keeps it in the arguments as well, so a
 * fragment the system recreates reads it back in onViewCreated.
 */
class StoryGroupFragment : BaseFragment() {

    private var _binding: FragmentStoryGroupBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    private lateinit var storyGroup: StoryGroup
    private lateinit var storyItemViewPagerAdapter: StoryItemViewPagerAdapter
    /**
     * The story whose timer and header are live; set in setViewPager and checkForCurrentStoryItem
     * and read by every listener.
     */
    private lateinit var currentStoryItem: StoryItem
    /**
     * Called when moving past the last story; it is lateinit, so it must be set through
     * setOnClickNextGroup before that happens.
     */
    private lateinit var nextGroup: () -> Unit
    /**
     * Called when moving back from the first story; it must be set through setOnClickPreviousGroup
     * first.
     */
    private lateinit var previousGroup: () -> Unit
    /**
     * Page fragments by story index; the timer and the controls call the entry at
     * currentStoryItemPosition.
     */
    private var fragmentStoryItemList: ArrayList<StoryItemFragment> = ArrayList()
    /**
     * Stays -1 until a story is selected; checkForCurrentStoryItem copies the pager's current item
     * here.
     */
    private var currentStoryItemPosition = -1
    /**
     * Story id requested by the host; an empty value means start from the first unseen story.
     */
    private var storyItemId: String = ""
    /**
     * Tabs in the order the mediator configured them, so index n in validateTabProgress matches
     * story n.
     */
    private val tabsList: ArrayList<TabLayout.Tab> = arrayListOf()
    /**
     * Full length of the current story, in milliseconds, and the base for the progress percentage.
     */
    private var totalTime: Long = 0L
    /**
     * Tick period in milliseconds, so the progress bar updates ten times per second.
     */
    private val updateInterval: Long = 100L
    /**
     * Players keyed by URL, so stories sharing a URL share one player; all are released in
     * onDestroy.
     */
    val preparedPlayers = mutableMapOf<String, ExoPlayer>()
    /**
     * When false, setViewPager leaves the timer stopped until setInitTimer(true) is called.
     */
    private var initTimer = false
    /**
     * Checked on each tick: when true, the running timer cancels itself and pauses the page's
     * video.
     */
    private var isPaused: Boolean = false
    /**
     * Receives the title, the deep-link Uri and a thumbnail Uri, which is Uri.EMPTY for video
     * stories.
     */
    private lateinit var generateSharedDeepLink: (String, Uri, Uri) -> Unit

    companion object {
        /**
         * Only the group goes into the arguments; a recreated fragment gets its callbacks back
         * only through the setters or newPage.
         */
        fun newInstance(storyGroup: StoryGroup): StoryGroupFragment {
            return StoryGroupFragment().also {
                it.arguments = Bundle().apply { putParcelable("storyGroup", storyGroup) }
                it.storyGroup = storyGroup
            }
        }
    }

    /**
     * A new fragment for the same group, with this one's callbacks and start settings, for a pager
     * that creates the page.
     */
    fun newPage(): StoryGroupFragment =
        newInstance(storyGroup).also {
            // The callbacks are lateinit on the new fragment, so without these copies it would
            // throw when it moves past either end.
            it.nextGroup = nextGroup
            it.previousGroup = previousGroup
            it.generateSharedDeepLink = generateSharedDeepLink
            it.initTimer = initTimer
            it.storyItemId = storyItemId
        }

    fun setOnClickNextGroup(nextGroup: () -> Unit) {
        this.nextGroup = nextGroup
    }

    fun setOnClickPreviousGroup(previousGroup: () -> Unit) {
        this.previousGroup = previousGroup
    }

    fun setFunGenerateSharedDeepLink(generateSharedDeepLink: (String, Uri, Uri) -> Unit) {
        this.generateSharedDeepLink = generateSharedDeepLink
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStoryGroupBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When present, the parcelled group replaces the field; for a recreated fragment this is
        // the only source.
        arguments?.getParcelable<StoryGroup>("storyGroup")?.let { storyGroup = it }
        // Preloading runs before the pager is built, so media starts loading before the pages are
        // shown.
        preloadImages()
        setViewPager()
    }

    private fun preloadImages() {
        for (item in storyGroup.stories) {
            if (!item.isVideo) {
                Glide.with(requireContext()).load(item.url).preload()
            } else {
                preloadVideo(item)
            }
        }

        // Group avatar for the header, with a fallback drawable if loading fails.
        Glide.with(requireContext()).load(storyGroup.url)
            .error(R.drawable.ic_story_thumbnail_preview).into(binding.ivStoryGroupImage)
    }

    private fun preloadVideo(storyItem: StoryItem) {
        // Skips empty and already prepared URLs; prepare() starts buffering now, before the page
        // is shown.
        if (storyItem.url.isNotEmpty() && !preparedPlayers.containsKey(storyItem.url)) {
            val player = ExoPlayer.Builder(requireContext()).build()
            val mediaItem = MediaItem.fromUri(storyItem.url)
            player.setMediaItem(mediaItem)
            player.prepare()
            preparedPlayers[storyItem.url] = player
        }
    }

    private fun setViewPager(): MaterialButton {
        // Cleared so that a second call does not add every page twice.
        fragmentStoryItemList.clear()
        storyGroup.stories.forEachIndexed { index, storyItem ->
            // The pager tags page n "fn". A page the system restored with this fragment is kept, so
            // the calls below reach the page shown.
            fragmentStoryItemList.add(childFragmentManager.findFragmentByTag("f$index") as? StoryItemFragment ?: StoryItemFragment.newInstance(storyItem))
            // If several stories have the requested id, the last match wins, because the loop
            // keeps going.
            if (storyItemId.isNotEmpty() && storyItemId == storyItem.id) {
                currentStoryItem = storyItem
                currentStoryItemPosition = index
            }
        }
        storyItemViewPagerAdapter = StoryItemViewPagerAdapter(
            fragmentStoryItemList, childFragmentManager, lifecycle
        )
        binding.vpStoryItem.adapter = storyItemViewPagerAdapter

        // The requested story was found: earlier stories are flagged seen so their tabs show full,
        // and the pager jumps there without animation.
        if (storyItemId.isNotEmpty() && currentStoryItemPosition != -1) {
            storyGroup.stories.forEachIndexed { index, storyItem ->
                if (index < currentStoryItemPosition) {
                    storyItem.hasBeenSeen = true
                }
            }

            binding.vpStoryItem.setCurrentItem(currentStoryItemPosition, false)
        } else {
            // Example: of four stories, 0 and 1 are recorded as seen, so indexLastSeen is 2.
            // Stories 0–1 are flagged seen and the pager opens at 2. If no story is unseen,
            // indexOfFirst gives -1, every flag becomes false and the pager does not move.
            if (!StoriesDatabaseHelper.isGroupSeen(requireContext(), storyGroup.id)) {
                val indexLastSeen = storyGroup.stories.indexOfFirst { storyItem ->
                    !StoriesDatabaseHelper.isStorySeen(requireContext(), storyGroup.id, storyItem.id)
                }

                storyGroup.stories.forEachIndexed { index, storyItem ->
                    storyItem.hasBeenSeen = index < indexLastSeen
                }

                if (indexLastSeen > -1) {
                    binding.vpStoryItem.setCurrentItem(indexLastSeen, false)
                }
            }
        }

        // With no stories, currentStoryItem stays unset.
        if (storyGroup.stories.isNotEmpty() && binding.vpStoryItem.currentItem <= storyGroup.stories.size - 1) {
            currentStoryItem = storyGroup.stories[binding.vpStoryItem.currentItem]
        }
        // Each page gets a tab with the progress layout; tab clicks are off, so only the timer and
        // the buttons change the story.
        TabLayoutMediator(binding.tabsStory, binding.vpStoryItem,
            TabLayoutMediator.TabConfigurationStrategy { tab, _ ->
                tab.customView = tabView
                tab.view.isClickable = false
                tabsList.add(tab)
            }).attach()

        if (initTimer) {
            checkForCurrentStoryItem()
        }

        setStoryHeader()

        // The returned value is btnRedirect, from initListeners.
        return initListeners()
    }

    /**
     * Writes the seen record only when it is missing, and does nothing once the fragment has no
     * activity.
     */
    private fun markStoryAsSeen(storyGroupID: String, storyItemID: String) {
        activity?.let {
            if (!StoriesDatabaseHelper.isStorySeen(requireContext(), storyGroupID, storyItemID)) {
                StoriesDatabaseHelper.markStoryAsSeen(requireContext(), storyGroupID, storyItemID)
            }
        }
    }

    /**
     * With a view, turning the timer on calls deleteTimer on the current story, then showHud,
     * which clears isPaused and restarts timing through checkForCurrentStoryItem; without a view
     * only the flag is stored for setViewPager.
     */
    fun setInitTimer(init: Boolean) {
        initTimer = init
        if (init && view != null) {
            currentStoryItem.deleteTimer()
            showHud()
        }
    }

    /**
     * Read only in setViewPager, so it must be set before the view is created.
     */
    fun setCurrentStoryItemId(storyId: String) {
        storyItemId = storyId
    }

    /**
     * Each read inflates a new layout, so each tab gets its own view.
     */
    private val tabView: View
        get() {
            return LayoutInflater.from(requireContext()).inflate(R.layout.tab_progress_story, null)
        }

    /**
     * The current tab gets a running timer; every other story's timer is deleted and its tab shows
     * 100 if seen or 0 if not; tabs past the story count show 0.
     */
    private fun validateTabProgress() {
        tabsList.forEachIndexed { index, tabLayout ->
            val progressIndicator = tabLayout.view.findViewById<LinearProgressIndicator>(
                R.id.progressIndicator
            )
            if (currentStoryItemPosition == index) {
                // Flagged here, so the tab stays full once the user moves past this story.
                currentStoryItem.hasBeenSeen = true
                startTimer(progressIndicator)
            } else {
                if (index < storyGroup.stories.size) {
                    storyGroup.stories[index].deleteTimer()
                    if (storyGroup.stories[index].hasBeenSeen) {
                        progressIndicator.progress = 100
                    } else {
                        progressIndicator.progress = 0
                    }
                } else {
                    progressIndicator.progress = 0
                }
            }
        }
    }

    private fun startTimer(progressIndicator: LinearProgressIndicator) {
        // CountDownTimer takes this value as milliseconds.
        totalTime = currentStoryItem.duration

        // No timer yet: the page's video restarts, and the countdown runs from the saved remaining
        // time, or from the full duration when that is 0.
        if (currentStoryItem.countDownTimer == null) {
            fragmentStoryItemList[currentStoryItemPosition].restartVideo()
            val timeRemaining =
                if (currentStoryItem.timeRemaining == 0L) totalTime else currentStoryItem.timeRemaining

            currentStoryItem.countDownTimer = object : CountDownTimer(timeRemaining, updateInterval) {
                override fun onTick(millisUntilFinished: Long) {
                    // CountDownTimer cannot pause, so it is cancelled. timeRemaining keeps the
                    // previous tick's value, so resuming starts at most one tick earlier.
                    if (isPaused) {
                        cancel()
                        fragmentStoryItemList[currentStoryItemPosition].pauseVideo()
                        return
                    }

                    currentStoryItem.timeRemaining = millisUntilFinished
                    // Example: totalTime 5000 and millisUntilFinished 3500 give (1500*100)/5000 =
                    // 30.
                    val progress = ((totalTime - millisUntilFinished) * 100 / totalTime).toInt()
                    progressIndicator.progress = progress
                }

                override fun onFinish() {
                    progressIndicator.progress = 100
                    // Reset so the next visit to this story runs its full length.
                    currentStoryItem.timeRemaining = 0L
                    goToNextItem()
                }
            }
            currentStoryItem.countDownTimer?.start()
        } else {
            // A timer exists: the remaining time is saved across deleteTimer and the timer is
            // rebuilt from it, and the video is not restarted.
            val currentTimeRemaining = currentStoryItem.timeRemaining
            currentStoryItem.deleteTimer()
            currentStoryItem.timeRemaining = currentTimeRemaining
            val timeRemaining =
                if (currentStoryItem.timeRemaining == 0L) totalTime else currentStoryItem.timeRemaining

            currentStoryItem.countDownTimer = object : CountDownTimer(timeRemaining, updateInterval) {
                override fun onTick(millisUntilFinished: Long) {
                    if (isPaused) {
                        cancel()
                        fragmentStoryItemList[currentStoryItemPosition].pauseVideo()
                        return
                    }

                    currentStoryItem.timeRemaining = millisUntilFinished
                    val progress = ((totalTime - millisUntilFinished) * 100 / totalTime).toInt()
                    progressIndicator.progress = progress
                }

                override fun onFinish() {
                    progressIndicator.progress = 100
                    currentStoryItem.timeRemaining = 0L
                    goToNextItem()
                }
            }
            currentStoryItem.countDownTimer?.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the current timer so that no tick touches views after destroy, then releases every
        // prepared player.
        currentStoryItem.deleteTimer()

        for (player in preparedPlayers.values) {
            player.release()
        }

        preparedPlayers.clear()
    }

    /**
     * Copies the pager's current item and returns if it is out of range for the stories or the
     * fragments. It then lets the page play video and clears its redirect flag so a swipe can
     * redirect once more. Finally it records the story as seen and restarts the tab progress.
     */
    private fun checkForCurrentStoryItem() = with(binding) {
        if (storyGroup.stories.isNotEmpty() && fragmentStoryItemList.isNotEmpty()) {
            currentStoryItemPosition = binding.vpStoryItem.currentItem

            val storiesSize = storyGroup.stories.size
            if (currentStoryItemPosition<0 || currentStoryItemPosition>=storiesSize){
                return@with
            }

            val fragmentsSize=fragmentStoryItemList.size
            if (currentStoryItemPosition<0 || currentStoryItemPosition>=fragmentsSize){
                return@with
            }

            currentStoryItem = storyGroup.stories[currentStoryItemPosition]

            fragmentStoryItemList[currentStoryItemPosition].setCanPlayVideo(true)
            fragmentStoryItemList[currentStoryItemPosition].hasBeenRedirected = false
            markStoryAsSeen(storyGroup.id, currentStoryItem.id)
            validateTabProgress()
        }
    }

    private fun setStoryHeader() = with(binding) {
        // The header joins the group name and the story name with " | ".
        tvStoryGroupName.text = storyGroup.groupName + " | " + currentStoryItem.storyName
        setButtonColor()
    }

    private fun initListeners() = with(binding) {
        btnClose.setOnClickListener {
            isPaused = true
            requireActivity().setResult(RESULT_OK)
            requireActivity().finish()
        }
        // Pauses timing, then shares a link built from the group and story ids, with the story's
        // own URL as thumbnail for images.
        btnShare.setOnClickListener {
            isPaused = true

            val appLink = "https://www.store.example/story/" + storyGroup.id + "/" + currentStoryItem.id
            val thumbnail = if (currentStoryItem.isVideo) null else currentStoryItem.url

            generateSharedDeepLink(
                tvStoryGroupName.text.toString(),
                Uri.parse(appLink),
                if (thumbnail == null) Uri.EMPTY else Uri.parse(thumbnail)
            )
        }
        // Captured by the closures below: a long press hides the HUD and pauses, and the release
        // that follows shows it again and resumes.
        var longPressed = false

        btnPrevious.setOnClickListener {
            goToPreviousItem()
        }

        btnPrevious.setOnLongClickListener {
            hideHud()
            longPressed = true
            true
        }

        btnPrevious.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (longPressed) {
                    showHud()
                    longPressed = false
                }
            }
            // Returns false so the button still handles the event and can fire click or long
            // click.
            false
        }

        var longPressedNext = false

        btnNext.setOnClickListener {
            goToNextItem()
        }

        btnNext.setOnLongClickListener {
            longPressedNext = true
            hideHud()
            true
        }

        btnNext.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (longPressedNext) {
                    showHud()
                    longPressedNext = false
                }
            }
            false
        }

        // A swipe redirects at most once per visit to a story; checkForCurrentStoryItem clears
        // hasBeenRedirected.
        val gestureDetector = GestureDetector(requireContext(), SwipeGestureListener {
            if (!fragmentStoryItemList[currentStoryItemPosition].hasBeenRedirected) {
                fragmentStoryItemList[currentStoryItemPosition].hasBeenRedirected = true
                onRedirect()
            }
        })

        // The swipe area consumes every touch, while btnRedirect returns false so its click
        // listener still fires.
        swipeArea.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            true
        }

        btnRedirect.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            false
        }

        btnRedirect.setOnClickListener {
            onRedirect()
        }
        return@with btnRedirect
    }

    private fun onRedirect() {
        // The host activity must be a StoriesDetailsActivity; otherwise the cast throws
        // ClassCastException.
        CommonRedirect.storiesRedirect(currentStoryItem, requireActivity() as StoriesDetailsActivity)
    }

    private fun setButtonColor() = with(binding) {
        // The colours are stored without a leading #, so FF0000 becomes #FF0000; Color.parseColor
        // throws on a malformed value.
        binding.btnRedirect.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor("#${currentStoryItem.colorButton}"))
        binding.btnRedirect.setTextColor(Color.parseColor("#${currentStoryItem.colorText}"))
    }

    private fun fadeOut(
        view: View,
        duration: Long = 200
    ) {
        // Changes only alpha, over 200 ms by default.
        view.animate()
            .alpha(0f)
            .setDuration(duration)
            .start()
    }

    private fun fadeIn(
        view: View,
        duration: Long = 200
    ) {
        view.animate()
            .alpha(1f)
            .setDuration(duration)
            .start()
    }

    private fun hideHud() = with(binding) {
        // The pause takes effect at the next timer tick.
        isPaused = true

        fadeOut(containerHud)
        fadeOut(containerIndicator)
        fadeOut(swipeArea)
    }

    private fun showHud() = with(binding) {
        isPaused = false

        fadeIn(containerHud)
        fadeIn(containerIndicator)
        fadeIn(swipeArea)

        // Restarts timing, rebuilding the timer from the story's saved remaining time.
        checkForCurrentStoryItem()
    }

    /**
     * Needs a selected story, because at position -1 the list access throws. Resuming goes through
     * showHud when paused and through checkForCurrentStoryItem otherwise, then resumes the video.
     */
    fun setPauseTimerDuringTransition(pause: Boolean)  {
        if (pause) {
            isPaused = true
            fragmentStoryItemList[currentStoryItemPosition].pauseVideo()
        } else {
            if (isPaused) {
                showHud()
            } else {
                checkForCurrentStoryItem()
            }
            fragmentStoryItemList[currentStoryItemPosition].resumeVideo()
        }
    }

    private fun goToNextItem() = with(binding) {
        // The old timer and video are stopped before the page changes.
        currentStoryItem.deleteTimer()
        fragmentStoryItemList[currentStoryItemPosition].stopVideo()
        val totalStories = vpStoryItem.adapter?.itemCount ?: 0
        // Example: with three stories and current item 2, 3 < 3 fails, so nextGroup is called.
        if (vpStoryItem.currentItem + 1 < totalStories) {
            vpStoryItem.setCurrentItem(vpStoryItem.currentItem + 1, true)
            // Reads the pager's new current item straight after setCurrentItem.
            checkForCurrentStoryItem()
        } else {
            nextGroup()
        }
        setStoryHeader()
    }

    private fun goToPreviousItem() = with(binding) {
        currentStoryItem.deleteTimer()
        fragmentStoryItemList[currentStoryItemPosition].stopVideo()
        if (vpStoryItem.currentItem - 1 >= 0) {
            vpStoryItem.setCurrentItem(vpStoryItem.currentItem - 1, true)
            // currentStoryItem is still the story being left here, so it is flagged unseen and its
            // tab empties.
            currentStoryItem.hasBeenSeen = false
            checkForCurrentStoryItem()
        } else {
            previousGroup()
        }
        // Refreshes the header and button colours for the new current story.
        setStoryHeader()
    }
}
