/*
 * Shows a horizontal banner carousel that advances one item every three seconds and loops without
 * end. initFrom repeats the banner list three times, starts at the first item of the middle copy
 * and installs a scroll listener. Each time scrolling settles, the listener finds the item nearest
 * the center, jumps back into the middle copy if the position has left it, and re-arms the timer.
 * The handler, pendingAutoScroll and the attach listener set up in init work together: a timer
 * tick that fires while the list is off screen is parked and posted again three seconds after the
 * list is reattached.
 */
package com.lanrelio.officedepot.Modules.DynamicLanding.Views.Cells

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Common.Helper.CarouselSnapHelper
import com.lanrelio.officedepot.Modules.DynamicLanding.Presenter.DynamicItemModel
import com.lanrelio.officedepot.Modules.DynamicLanding.Presenter.DynamicSectionImageCarouselModel
import com.lanrelio.officedepot.Modules.DynamicLanding.Presenter.ImageBannerPagerAdapter
import com.lanrelio.officedepot.Modules.DynamicLanding.Views.DynamicLandingActivity
import com.lanrelio.officedepot.Network.CMSManager
import com.lanrelio.officedepot.Network.Models.BackToSchoolCMS.BannersBackToSchoolCMS
import com.lanrelio.officedepot.databinding.ItemImageBannerDynamicLandingBinding

class ImageCarouselCell(itemView: View, val parentViewContainer: DynamicLandingActivity) : DynamicBaseHolder(itemView) {
    val binding: ItemImageBannerDynamicLandingBinding = ItemImageBannerDynamicLandingBinding.bind(itemView)
    val snapHelper = CarouselSnapHelper()
    /**
     * Adapter position of the banner taken as current; after each idle it is forced into the range
     * n to 2n - 1, where n is the number of banners.
     */
    private var currentPosition = 0
    /**
     * Tied to the main looper so the posted runnables change views on the UI thread.
     */
    private val autoScrollHandler = Handler(Looper.getMainLooper())
    private var isUserScrolling = false
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Holds a tick that fired while the list was detached, until the list is attached again.
     */
    private var pendingAutoScroll: Runnable? = null

    /**
     * Registered once per holder rather than on each bind, and reads pendingAutoScroll only when
     * the list attaches.
     */
    init {
        binding.rvPromotions.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                pendingAutoScroll?.let { autoScrollHandler.postDelayed(it, 3000) }
                pendingAutoScroll = null
            }
            override fun onViewDetachedFromWindow(v: View) {}
        })
    }

    override fun initFrom(model: DynamicItemModel, context: Context) {
        super.initFrom(model, context)
        if (model is DynamicSectionImageCarouselModel) {
            if (model.imagesDynamicLandingCarousel.imagesSchoolBanners.isNotEmpty()) {
                binding.masterContainer.visibility = View.VISIBLE
                binding.labelTitle.text = model.title
                val autoScrollRunnable = object : Runnable {
                    override fun run() {
                        // A tick while detached stops the chain and is parked instead of reposted.
                        if (!binding.rvPromotions.isAttachedToWindow) {
                            pendingAutoScroll = this
                            return
                        }
                        if (!isUserScrolling) {
                            // Moves forward with no upper bound; checkAndResetPosition pulls the
                            // position back once scrolling settles.
                            currentPosition += 1
                            binding.rvPromotions.smoothScrollToPosition(currentPosition)
                        }
                        // Reposts even while the user is dragging; removeCallbacks in the scroll
                        // listener, or the list leaving its window, breaks the chain.
                        autoScrollHandler.postDelayed(this, 3000)
                    }
                }
                // The banners are repeated three times so the carousel can loop around the middle copy
                val itemsList = (model.imagesDynamicLandingCarousel.imagesSchoolBanners +
                        model.imagesDynamicLandingCarousel.imagesSchoolBanners +
                        model.imagesDynamicLandingCarousel.imagesSchoolBanners) as ArrayList<BannersBackToSchoolCMS>
                val adapter = ImageBannerPagerAdapter(bannerList = itemsList, context = context) { clickedBanner ->
                    parentViewContainer.redirect(clickedBanner)
                }
                val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.rvPromotions.apply {
                    if (CMSManager.isLowDensity(context)) {
                        val layoutParams = binding.rvPromotions.layoutParams
                        layoutParams.height = 314
                        binding.rvPromotions.layoutParams = layoutParams
                    }
                    this.layoutManager = layoutManager
                    this.adapter = adapter
                }
                snapHelper.attachToRecyclerView(binding.rvPromotions)
                // A recycled holder may carry a listener and callbacks from its previous model;
                // both are cleared so the old runnable no longer moves this list.
                scrollListener?.let { binding.rvPromotions.removeOnScrollListener(it) }
                autoScrollHandler.removeCallbacksAndMessages(null)
                pendingAutoScroll = null
                // The timer is armed only from the idle state in this listener; nothing else in
                // initFrom posts autoScrollRunnable.
                binding.rvPromotions.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    fun startAutoScroll() {
                        stopAutoScroll()
                        autoScrollHandler.postDelayed(autoScrollRunnable, 3000)
                    }
                    private fun stopAutoScroll() {
                        autoScrollHandler.removeCallbacks(autoScrollRunnable)
                    }
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)

                        when (newState) {
                            // A drag cancels the pending tick, so the carousel does not jump while
                            // the user holds it.
                            RecyclerView.SCROLL_STATE_DRAGGING -> {
                                isUserScrolling = true
                                stopAutoScroll()
                            }
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                isUserScrolling = false
                                updateCurrentPosition()
                                checkAndResetPosition()
                                startAutoScroll()
                            }
                        }
                    }

                    private fun checkAndResetPosition() {
                        // Example with n = 4 (items 0 to 11): an auto advance from 7 to 8 and then
                        // idle resets to 4, and a drag back to 3 also resets to 4. Both jumps use
                        // scrollToPosition without animation.
                        val itemCount = model.imagesDynamicLandingCarousel.imagesSchoolBanners.size
                        if (currentPosition >= itemCount * 2) {
                            currentPosition = itemCount
                            binding.rvPromotions.scrollToPosition(currentPosition)
                        } else if (currentPosition < itemCount) {
                            currentPosition = itemCount
                            binding.rvPromotions.scrollToPosition(currentPosition)
                        }
                    }

                    private fun updateCurrentPosition() {
                        // Snapping can settle on a different item than the counter expects, so the
                        // counter is updated from the view actually centered.
                        val centeredView = findCenterView(layoutManager)
                        centeredView?.let {
                            val position = binding.rvPromotions.getChildAdapterPosition(it)
                            if (position != RecyclerView.NO_POSITION) {
                                currentPosition = position
                            }
                        }
                    }
                }.also { scrollListener = it })
                // Starts on the first banner of the middle copy, so the list can be scrolled
                // either way before it needs to wrap.
                currentPosition = model.imagesDynamicLandingCarousel.imagesSchoolBanners.size
                binding.rvPromotions.scrollToPosition(currentPosition)
                // This holds only when there are exactly two banners; an extra smooth scroll from
                // 2 to 3 follows.
                if (currentPosition == 2) {
                    binding.rvPromotions.smoothScrollToPosition(currentPosition + 1)
                }
            } else binding.masterContainer.visibility = View.GONE
        } else binding.masterContainer.visibility = View.GONE
    }

    /**
     * Returns the laid-out child whose decorated center is nearest the list's horizontal center;
     * on a tie the earlier child stays. For example, with width 1000 the center is 500, and
     * children centered at 300 and 650 give distances 200 and 150, so the second child wins.
     */
    private fun findCenterView(layoutManager: LinearLayoutManager): View? {
        val childCount = layoutManager.childCount
        if (childCount == 0) {
            return null
        }

        val rvWidth = binding.rvPromotions.width
        val rvCenterX = rvWidth / 2

        var centerView: View? = null
        var minDistance = Int.MAX_VALUE

        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            child?.let {
                val childCenterX = (layoutManager.getDecoratedLeft(it) + layoutManager.getDecoratedRight(it)) / 2
                val distance = Math.abs(childCenterX - rvCenterX)
                if (distance < minDistance) {
                    minDistance = distance
                    centerView = it
                }
            }
        }

        return centerView
    }
}
