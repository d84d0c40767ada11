/*
 * Holds the view binding of one sub-subcategory button, which the adapter reads directly to set
 * text, colours and the click listener.
 */
package com.lanrelio.officedepot.Modules.Search.Presenter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.databinding.ItemSubSubcategoryCarouselBinding

class SubSubcategoryCarouselViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val binding: ItemSubSubcategoryCarouselBinding = ItemSubSubcategoryCarouselBinding.bind(view)

}
