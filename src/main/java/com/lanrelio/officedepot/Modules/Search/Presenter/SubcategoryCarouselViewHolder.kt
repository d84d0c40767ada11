/*
 * Shows one subcategory tile: the name with its first letter capitalised, an image loaded with
 * Glide, and a click that passes the item to the callback.
 */
package com.lanrelio.officedepot.Modules.Search.Presenter

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanrelio.officedepot.Network.Models.SubcategoriesDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemSubcategoryCarouselBinding

class SubcategoryCarouselViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding: ItemSubcategoryCarouselBinding = ItemSubcategoryCarouselBinding.bind(view)
    private val mContext: Context = binding.root.context

    fun bind(subcategory: SubcategoriesDTO, onSubcategorySelected: (SubcategoriesDTO) -> Unit) {
        binding.tvSubcategoryName.text = subcategory.name?.replaceFirstChar { it.titlecase() } ?: ""

        // Glide is tied to the hosting activity and skipped when the context is not an
        // AppCompatActivity or the activity is finishing or destroyed, since Glide.with rejects a
        // destroyed activity; the old image then stays.
        val activity = mContext as? AppCompatActivity
        if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
            // Casting both choices to Any lets one load call take either a drawable resource id or
            // a URL string.
            val imageUrl = subcategory.imageUrl ?: ""
            // An empty URL shows the placeholder image directly
            Glide.with(activity)
                .load(if (imageUrl.isEmpty()) R.drawable.product_no_image as Any else imageUrl as Any)
                .placeholder(R.drawable.product_no_image)
                .error(R.drawable.product_no_image)
                .into(binding.ivSubcategoryImage)
        }

        // The listener is set again on every bind so a recycled tile reports the item it shows
        // now.
        binding.root.setOnClickListener {
            onSubcategorySelected(subcategory)
        }
    }
}
