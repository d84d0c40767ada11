/*
 * Binds each ReviewsDTO to a review card showing a rating bar, the formatted date, the reviewer
 * alias and the comment. The holder implements GGConstants so EMPTY can be used unqualified as the
 * fallback for null text fields. Nothing in this adapter changes the list, so the item count is
 * whatever the caller passed in.
 */
package com.lanrelio.officedepot.Modules.Product.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Network.Models.Product.ReviewsDTO
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemReviewProductBinding

class ReviewsAdapter(private var reviews: ArrayList<ReviewsDTO>) : RecyclerView.Adapter<ReviewsAdapter.ReviewsHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewsHolder {
        return ReviewsHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_review_product, parent, false)
        )
    }

    override fun getItemCount(): Int = reviews.size

    override fun onBindViewHolder(holder: ReviewsHolder, position: Int) {
        holder.bind(reviews[position])
    }

    class ReviewsHolder(view: View): RecyclerView.ViewHolder(view), GGConstants {

        private val binding: ItemReviewProductBinding = ItemReviewProductBinding.bind(view)
        private val mContext: Context = binding.root.context

        fun bind(data: ReviewsDTO) {

            // A null rating shows as zero stars instead of leaving the previous row's value on a
            // recycled view.
            binding.ratingBar.rating = data.rating?: 0.0f
            binding.dateReview.text = data.getDateFormated()
            binding.tvReviewerName.text = data.alias?: EMPTY
            binding.tvReviewComment.text = data.comment ?: EMPTY

        }

        /**
         * A count of 1 or more uses the quantity string formatted with that count, so 3 shows the
         * quantity text for 3, while 0 or a negative count shows the plain label.
         */
        private fun setUsefulCount(count: Int) {
            if(count >= 1) {
                binding.btnLike.text = mContext.getString(R.string.label_review_useful_quantity, count)
            }else {
                binding.btnLike.text = mContext.getString(R.string.label_review_useful)
            }
        }
    }
}
