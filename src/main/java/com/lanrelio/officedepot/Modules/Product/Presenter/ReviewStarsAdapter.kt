/*
 * Renders one row per StarInfo, showing a star-number label, the review count for that star and a
 * progress bar. Each holder binds its own views once and fills them from the list element at its
 * position.
 */
package com.lanrelio.officedepot.Modules.Product.Presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Network.Models.Product.StarInfo
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemReviewStarBarBinding

class ReviewStarsAdapter(private val starInfoList: ArrayList<StarInfo>) : RecyclerView.Adapter<ReviewStarsAdapter.ReviewStarsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewStarsViewHolder {
        return ReviewStarsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_review_star_bar, parent, false))
    }

    override fun onBindViewHolder(holder: ReviewStarsViewHolder, position: Int) {
        holder.initFrom(starInfoList[position])
    }

    override fun getItemCount(): Int = starInfoList.size

    inner class ReviewStarsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemReviewStarBarBinding.bind(itemView)
        /**
         * The context from the inflated root is used to format the localized star label.
         */
        private val mContext = binding.root.context

        fun initFrom(star: StarInfo) {
            binding.run {
                tvStars.text = mContext.getString(R.string.label_number_of_stars, star.starNumber)
                tvQuantity.text = star.quantity.toString()
                // The value goes to the bar unscaled, so it must already be in the bar's range.
                progress.progress = star.progress
            }
        }
    }
}
