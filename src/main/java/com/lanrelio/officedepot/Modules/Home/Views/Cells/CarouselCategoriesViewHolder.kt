/*
 * One category chip of CarouselCategoriesAdapter: shows the category name; the adapter sets the
 * tap on btnCategory.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.databinding.ItemCarouselCategoryBinding

class CarouselCategoriesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = ItemCarouselCategoryBinding.bind(itemView)

    fun initFrom(category: String, context: Context, position: Int) {
        binding.categoryTv.text = category
    }
}
