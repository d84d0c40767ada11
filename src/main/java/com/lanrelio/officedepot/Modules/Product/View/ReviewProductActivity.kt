/*
 * Shows a product's reviews. It reads a product code from the launching intent, fetches review
 * data through ProductsManager, and fills a score header, a per-star breakdown list and a review
 * list. Star filters live in starOptionList, which the bottom sheet and the selected-filter chips
 * change in place. Closing the sheet or removing a chip fetches reviews again for the selected
 * star. Each fetch shows the loader first and only updates mReviews and the views inside the
 * dismissLoader callback.
 */
package com.lanrelio.officedepot.Modules.Product.View

import android.os.Bundle
import android.view.View
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Product.Presenter.ReviewFilterBottomSheet
import com.lanrelio.officedepot.Modules.Product.Presenter.ReviewStarsAdapter
import com.lanrelio.officedepot.Modules.Product.Presenter.ReviewsAdapter
import com.lanrelio.officedepot.Modules.Search.Presenter.Filter
import com.lanrelio.officedepot.Modules.Search.Presenter.SelectedFilterCarouselAdapter
import com.lanrelio.officedepot.Network.Models.Product.ReviewProductDTO
import com.lanrelio.officedepot.Network.Models.Product.ReviewsDTO
import com.lanrelio.officedepot.Network.Models.Product.StarFilterOption
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityReviewProductBinding

class ReviewProductActivity : BaseActivity() {

    private lateinit var binding: ActivityReviewProductBinding
    private var mReviews: ReviewProductDTO? = null
    /**
     * Shared filter state. initUi replaces it with the options from the first response, and later
     * fetches never replace it. The selected flags set both the request parameter and the filter
     * button text.
     */
    private var starOptionList = arrayListOf<StarFilterOption>()
    private lateinit var reviewsAdapter: ReviewsAdapter
    override fun getRootLayout(): View? {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is assigned before super.onCreate, so getRootLayout can return it if the
        // base class calls it during its own onCreate.
        binding = ActivityReviewProductBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar(EMPTY)
        enableBack()
        initServiceReview(getExtras())
    }

    private fun getExtras(): String {
        // Calling toString on a missing extra gives the text "null" rather than throwing, so that
        // text is what gets sent as the product code.
        return intent.getStringExtra(CODE_PRODUCT).toString()
    }

    private fun initServiceReview(codeProduct: String) {
        showLoader()
        ProductsManager.getReviewsProduct(
            codeProduct
        ) { result, error ->

            result?.let {
                this.dismissLoader {
                    this.mReviews = result
                    this.initUi()
                }
            }

            // Only a null result counts as failure here. The error value is never read, so a
            // non-null result always goes to initUi.
            if (result == null) this.dismissLoader {
                showError(this.getString(R.string.error_unknow))
            }
        }
    }

    private fun initUi(): RecyclerView {
        binding.apply {
            tvScore.text = mReviews?.getRatingString().orEmpty()
            ratingBar.rating = mReviews?.getRatingTotal() ?: 0f
            starOptionList = mReviews?.getStarsFilterOptions() ?: arrayListOf()
            tvNumberOfReviews.text = getString(R.string.label_review_total_reviews, mReviews?.getSizeString().orEmpty())
            btnFilter.setOnClickListener { initBottomSheetFilters() }
            initRvStars()
            return reloadReviewsResult(mReviews?.reviews ?: arrayListOf())
        }
    }

    private fun initBottomSheetFilters() {
        val bundle = Bundle()
        val bsFragment = ReviewFilterBottomSheet.newInstance(bundle, starOptionList)
        // Tapping an option that is already selected clears it. Tapping any other option selects
        // the entries with that starNumber and clears all the rest, so the sheet behaves as a
        // single choice.
        bsFragment.setOnStarOptionClickListener { starOption ->
            if (starOption.isSelected) {
                starOption.isSelected =  false
            } else {
                starOptionList.forEach {
                    it.isSelected = starOption.starNumber == it.starNumber
                }
            }
            bsFragment.updateFilterOptionsList(starOptionList)
        }

        bsFragment.setOnClearFilters {
            starOptionList.forEach {
                it.isSelected = false
            }
            bsFragment.updateFilterOptionsList(starOptionList)
        }
        // Every dismissal refetches, even when no selection changed.
        bsFragment.setOnDismiss {
            initService()
        }
        bsFragment.show(supportFragmentManager, BS_TAG_REVIEW_FILTER)
    }

    private fun initRvStars(): RecyclerView {
        binding.apply {
            return rvStars.apply {
                layoutManager = LinearLayoutManager(this@ReviewProductActivity, LinearLayoutManager.VERTICAL, false)
                val adapter = ReviewStarsAdapter(mReviews?.getStarsProgressInfo() ?: arrayListOf())
                this.adapter = adapter
            }
        }
    }

    private fun reloadReviewsResult(reviewsList: ArrayList<ReviewsDTO>): RecyclerView {
        reviewsAdapter = ReviewsAdapter(reviewsList)
        binding.apply {
            // This count comes from mReviews, which initService assigns before calling here, so
            // after filtering it shows the filtered total.
            tvNumberOfReviewsFilter.text = getString(R.string.label_review_total_reviews, mReviews?.getSizeString().orEmpty())
            return rvImportantReviews.apply {
                layoutManager = LinearLayoutManager(this@ReviewProductActivity, LinearLayoutManager.VERTICAL, false)
                adapter = reviewsAdapter
            }
        }
    }

    private fun setFilterText() {
        binding.btnFilter.apply {
            if(starOptionList.any { it.isSelected }) {
                // For example, with only the "4" option selected, the count is 1 and the button
                // shows label_filters_quantity formatted with 1.
                text = String.format(getString(R.string.label_filters_quantity),  starOptionList.count { it.isSelected })
                setTextColor(getColorStateList(R.color.colorPrimary))
                TextViewCompat.setCompoundDrawableTintList(this, getColorStateList((R.color.colorPrimary)))
            } else {
                text = getString(R.string.label_filters)
                setTextColor(getColorStateList(R.color.text_color_secondary))
                TextViewCompat.setCompoundDrawableTintList(this, getColorStateList((R.color.text_color_secondary)))
            }
        }
    }

    private fun initRvSelectedFilters() {
        setFilterText()
        val list = arrayListOf<Filter>()
        list.addAll(starOptionList.filter { it.isSelected }.map { Filter(name = it.starNumber) })
        binding.rvSelectedFilters.apply {
            layoutManager = LinearLayoutManager(this@ReviewProductActivity, LinearLayoutManager.HORIZONTAL, false)
            // The chip's name is matched against starNumber to find the option to clear. The chip
            // is removed, and the refetch that follows rebuilds this carousel on both success and
            // failure.
            adapter = SelectedFilterCarouselAdapter(list) { position ->
                starOptionList.firstOrNull {
                    it.starNumber == list[position].name
                }.also { it?.isSelected = false }
                list.removeAt(position)
                initService()
                binding.rvSelectedFilters.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun initService() {
        showLoader()
        // An empty value means no star is sent. If several options were selected, the last one in
        // list order would win.
        var selectedStar =  ""
        // "Todas" stands for no star filter
        starOptionList.forEach { if (it.isSelected && it.starNumber != "Todas") selectedStar = it.starNumber}
        ProductsManager.getReviewsProduct(
            getExtras(), selectedStar
        ) { result, error ->

            result?.let {
                this.dismissLoader {
                    this.mReviews = result
                    this.reloadReviewsResult(result.reviews ?: arrayListOf())
                    this.initRvSelectedFilters()

                }
            }

            // The carousel and button are rebuilt even on failure, so they match the current
            // selection while the list keeps the previous reviews.
            if (result == null) this.dismissLoader {
                initRvSelectedFilters()
                showError(this.getString(R.string.error_unknow))
            }
        }
    }
}
