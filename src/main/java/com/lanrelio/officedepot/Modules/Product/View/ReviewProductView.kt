/*
 * Fills the product-review section of a product detail screen from one ProductDetailResponseDTO.
 * The companion initInstance wraps the product's review list in a ReviewProductDTO, stores
 * context, binding and product, then calls initViews, which sets score, rating bar and count,
 * attaches click listeners and fills the star-breakdown and review lists. The buttons open the
 * full review list, or the rating screen when a session exists, and otherwise ask the host
 * activity to sign in. The created instance is not returned; it stays reachable only through the
 * listeners it registers.
 */
package com.lanrelio.officedepot.Modules.Product.View

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Orders.Views.QualificationActivity
import com.lanrelio.officedepot.Modules.Product.Presenter.ReviewStarsAdapter
import com.lanrelio.officedepot.Modules.Product.Presenter.ReviewsAdapter
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.Product.ReviewProductDTO
import com.lanrelio.officedepot.Network.Models.Product.ReviewsDTO
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.IncludeReviewProductBinding

class ReviewProductView : OfficeConstants {

    private lateinit var mContext: BaseActivity
    private lateinit var mBinding: IncludeReviewProductBinding
    private lateinit var mProduct: ProductDetailResponseDTO
    private lateinit var mReviews: ReviewProductDTO

    companion object {
        /**
         * The apply block must assign every lateinit field before initViews runs, because
         * initViews and the click listeners read them.
         */
        fun initInstance(
            context: BaseActivity,
            binding: IncludeReviewProductBinding,
            product: ProductDetailResponseDTO
        ) {
            ReviewProductView().apply {
                mContext = context
                mBinding = binding
                mProduct = product
                mReviews = reviewListToReviewProductDTO(product.reviews)
                initViews()
            }
        }

        /**
         * A null list stays null rather than becoming an empty one, and initViews treats those two
         * cases differently.
         */
        private fun reviewListToReviewProductDTO(reviews: ArrayList<ReviewsDTO>?): ReviewProductDTO {
            return ReviewProductDTO().apply {
                this.reviews = reviews
            }
        }
    }

    private fun initViews(): RecyclerView {
        mBinding.apply {
            // With reviews null, both containers end up GONE: isNullOrEmpty is true so the parent
            // hides, while null?.isEmpty() == true is false so the empty state hides too. Only a
            // non-null empty list shows the empty state.
            containerReviewParent.visibility =
                if (!mReviews.reviews.isNullOrEmpty()) View.VISIBLE else View.GONE
            containerEmptyReview.visibility =
                if (mReviews.reviews?.isEmpty() == true) View.VISIBLE else View.GONE
            tvScore.text = mReviews.getRatingString()
            ratingBar.rating = mReviews.getRatingTotal()
            tvNumberOfReviews.text = mContext.getString(
                R.string.label_review_total_reviews,
                mReviews.getSizeString()
            )

            initListeners()

            // initRvStars runs first for its side effect; let discards its result, so the method
            // returns the reviews RecyclerView.
            return initRvStars().let { initRvReviews() }
        }
    }

    private fun initListeners() {
        mBinding.apply {
            btnViewAllReviews.setOnClickListener {
                openReviewProductActivity()
            }

            btnAddNewReview.setOnClickListener {
                openCreateReviewActivity()
            }

            btnEmptyAddNewReview.setOnClickListener {
                openCreateReviewActivity()
            }
        }
    }

    /**
     * The star breakdown is set up on every call, even when there are no reviews.
     */
    private fun initRvStars(): RecyclerView {
        return mBinding.rvStars.apply {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            adapter = ReviewStarsAdapter(mReviews.getStarsProgressInfo())
        }
    }

    private fun initRvReviews(): RecyclerView {
        // TODO : Implementar la logica para saber cuales son los comentarios mas importantes
        return mBinding.rvImportantReviews.apply {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            visibility = if (!mReviews.reviews.isNullOrEmpty()) View.VISIBLE else View.GONE
            // No adapter is set when reviews is null; in that case the line above has already
            // hidden the list.
            mReviews.reviews?.let {
                adapter = ReviewsAdapter(it)
            }
        }
    }

    private fun openReviewProductActivity() {
        val intent = Intent(mContext, ReviewProductActivity::class.java).apply {
            // A missing product code is sent as an empty string, so the extra is always present.
            putExtra(CODE_PRODUCT, mProduct.code ?: "")
        }
        mContext.startActivity(intent)
    }

    private fun openCreateReviewActivity() {
        // Without a session the rating screen is not started, and requestSingIn(true) is called on
        // the host activity instead.
        val isLogin = AccountManager.haveSession()

        if (isLogin) {
            val intent = Intent(mContext, QualificationActivity::class.java).apply {
                // The rating screen receives a one-item list holding this product's code, or an
                // empty string when the code is null.
                putExtra(SKU_LIST, arrayListOf(mProduct.code ?: ""))
            }
            mContext.startActivity(intent)

        } else mContext.requestSingIn(true)
    }
}
