/*
 * Lists products for the user to rate and review. Each row shows the image and description and
 * pre-fills the user name from AccountManager. Rating changes and comment edits are reported
 * through two callbacks set on the adapter. Both callbacks receive the same
 * QualificationProductItem held in itemList, changed in place with the new rating or comment, so
 * the list itself holds the user's input.
 */
package com.lanrelio.officedepot.Modules.Product.Presenter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Common.Extension.loadURL
import com.lanrelio.officedepot.Common.Extension.onCustomRatingBarChangeListener
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.Product.QualificationProductItem
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemQualificationProductBinding

/**
 * Adaptador de calificación de productos
 */

class QualificationProductAdapter(private val itemList: ArrayList<QualificationProductItem>) : RecyclerView.Adapter<QualificationProductAdapter.QualificationProductViewHolder>() {

    /**
     * Default no-ops; holders read these fields at the moment of each event, so a listener set
     * after binding still takes effect.
     */
    private var onRatingChanged: (model: QualificationProductItem) -> Unit = {}
    private var productReview: (model: QualificationProductItem) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QualificationProductViewHolder {
        return QualificationProductViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_qualification_product, parent, false)
        )
    }

    override fun onBindViewHolder(holder: QualificationProductViewHolder, position: Int) {
        val item = itemList[position]
        holder.initFrom(item)
    }

    override fun getItemCount(): Int = itemList.size

    fun setOnRatingChangeListener(body: (model: QualificationProductItem) -> Unit) {
        onRatingChanged = body
    }

    fun setProductReview(productReview: (model: QualificationProductItem) -> Unit) {
        this.productReview = productReview
    }

    inner class QualificationProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemQualificationProductBinding.bind(itemView)
        private val mContext: Context = binding.root.context
        private var commentWatcher: TextWatcher? = null

        /**
         * Returns the new comment watcher, or null when the comment field has no EditText;
         * onBindViewHolder ignores the result.
         */
        fun initFrom(item: QualificationProductItem): TextWatcher? = with(binding) {
            ivProductImage.loadURL(item.image)
            tvProductDescription.text = item.description

            // An empty rating text shows the warning and hides the feedback; otherwise the
            // feedback shows that text.
            ratingBar.onCustomRatingBarChangeListener(mContext) { ratingText ->
                tvRatingWarning.visibility = if (ratingText.isEmpty()) View.VISIBLE else View.GONE
                tvRatingFeedback.visibility = if (ratingText.isNotEmpty()) View.VISIBLE else View.GONE
                tvRatingFeedback.text = ratingText
                // The rating is stored as the float's string, so 4 stars becomes "4.0".
                item.rating = ratingBar.rating.toString()
                onRatingChanged(item)
            }

            // Falls back to an empty string when the account has no name.
            tilUserName.editText?.setText(AccountManager.user.name ?: "")

            tilReviewComment.editText?.let { editText ->
                val textWatcher = object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        item.comment = s?.toString() ?: ""
                        productReview(item)
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                }

                // A recycled holder is rebound to other items, so the previous watcher is removed
                // first; otherwise edits would also overwrite the comment of the item shown
                // before.
                commentWatcher?.let { editText.removeTextChangedListener(it) }
                editText.addTextChangedListener(textWatcher)
                commentWatcher = textWatcher
                textWatcher
            }
        }
    }
}
