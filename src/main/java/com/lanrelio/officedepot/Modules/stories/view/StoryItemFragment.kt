/*
 * Shows one story page as either an image loaded with Glide or a video played by an ExoPlayer. The
 * story item is read from the arguments bundle, or from saved state when there is one. A
 * StoryGroupFragment parent may supply a player already prepared for the item's URL, and that
 * player is reused; otherwise a new one is built. Whether the video starts by itself follows the
 * canPlayVideo flag, and public methods restart, pause, resume and stop it. A playback error
 * switches the view to a thumbnail image.
 */
package com.lanrelio.officedepot.Modules.stories.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.bumptech.glide.Glide
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.stories.presenter.StoryItem
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentStoryItemBinding

class StoryItemFragment : BaseFragment() {

    private var _binding: FragmentStoryItemBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding: FragmentStoryItemBinding
        get() = _binding!!

    private var storyItem: StoryItem? = null
    private var currentPlayer: ExoPlayer? = null
    /**
     * May be set before the view exists; setStoryUrl applies the stored value once the view is
     * created.
     */
    private var canPlayVideo = false
    private var storyGroupFragment: StoryGroupFragment? = null

    var hasBeenRedirected = false

    /**
     * Any playback error replaces the video with the thumbnail image.
     */
    private val onVideoPlayerListener = object: Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            onVideoError()
        }
    }

    companion object {
        private const val STORY_ITEM_KEY = "story_item_key"

        fun newInstance(storyItem: StoryItem): StoryItemFragment =
            StoryItemFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(STORY_ITEM_KEY, storyItem)
                }
            }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(STORY_ITEM_KEY, storyItem)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        storyItem = arguments?.getParcelable(STORY_ITEM_KEY)
        if (savedInstanceState != null) {
            // Saved state overrides the arguments, so a recreated fragment uses the item it saved,
            // even if that was null.
            storyItem = savedInstanceState.getParcelable(STORY_ITEM_KEY)
        }

        // Null when the parent is not a StoryGroupFragment; then no prepared player can be found
        // and a new one is built.
        storyGroupFragment = parentFragment as? StoryGroupFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentStoryItemBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setStoryUrl()
    }

    private fun setStoryUrl() {
        if (storyItem?.isVideo == true) {
            binding.sivStoryImage.visibility = View.GONE
            binding.playerView.visibility = View.VISIBLE
            // A player this fragment already holds is kept; otherwise the parent's map is looked
            // up by URL, using an empty key when the URL is null.
            currentPlayer = currentPlayer ?: storyGroupFragment?.preparedPlayers?.get(storyItem?.url ?: "")
            checkAndPlayVideo()
        } else if (storyItem?.isVideo == false) {
            binding.sivStoryImage.visibility = View.VISIBLE
            binding.playerView.visibility = View.GONE

            Glide.with(requireActivity())
                .load(storyItem?.url ?: R.drawable.ic_story_thumbnail_preview)
                .into(binding.sivStoryImage)
        }
    }

    private fun checkAndPlayVideo() {
        // A player from the parent is not given media or prepared here, only bound to the view
        // with the listener and autoplay flag.
        if (currentPlayer != null) {
            binding.playerView.player = currentPlayer
            currentPlayer?.addListener(onVideoPlayerListener)
            currentPlayer?.playWhenReady = canPlayVideo
        } else {
            currentPlayer = ExoPlayer.Builder(requireContext()).build()

            currentPlayer?.let {
                binding.playerView.player = it
                val videoItem = MediaItem.fromUri(storyItem?.url ?: "")

                it.addListener(onVideoPlayerListener)
                it.setMediaItem(videoItem)
                it.prepare()
                it.playWhenReady = canPlayVideo
            }
        }
    }

    /**
     * A new fragment for the same story, set up as this one, for a pager that creates the page.
     */
    fun newPage(): StoryItemFragment =
        StoryItemFragment().also {
            // The same arguments bundle makes the new page read the same story item in onCreate.
            it.arguments = arguments
            it.canPlayVideo = canPlayVideo
            it.hasBeenRedirected = hasBeenRedirected
        }

    fun setCanPlayVideo(canPlay: Boolean) {
        canPlayVideo = canPlay

        // Without a view the flag is only stored.
        if (canPlay && view != null && storyItem?.isVideo == true) {
            checkAndPlayVideo()
        }
    }

    fun restartVideo() {
        // Seeks back to the start and plays whatever the canPlayVideo flag says.
        currentPlayer?.seekTo(0)
        currentPlayer?.playWhenReady = true
    }

    fun pauseVideo() {
        currentPlayer?.playWhenReady = false
    }

    fun resumeVideo() {
        currentPlayer?.playWhenReady = true
    }

    fun stopVideo() {
        // Skipped when there is no binding; otherwise the player is stopped, detached, released
        // and set to null, so the next setup fetches or builds another.
        if (_binding != null) {
            binding.playerView.player?.stop()
            currentPlayer?.removeListener(onVideoPlayerListener)
            currentPlayer?.release()
            currentPlayer = null
        }
    }

    private fun onVideoError() {
        binding.sivStoryImage.visibility = View.VISIBLE
        binding.playerView.visibility = View.GONE

        // Loads the placeholder drawable instead of the story URL.
        Glide.with(requireActivity())
            .load(R.drawable.ic_story_thumbnail_preview)
            .into(binding.sivStoryImage)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Also releases a player that came from the parent's map.
        stopVideo()
    }
}
