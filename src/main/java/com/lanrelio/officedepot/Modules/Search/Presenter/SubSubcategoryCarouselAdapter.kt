/*
 * Draws a carousel of sub-subcategory buttons and keeps selection in each item's isSelected flag,
 * so the adapter changes the caller's own objects. Binding styles a row red with white text when
 * its flag is set, otherwise gray with brownish text. A tap on an unselected item clears every
 * flag, sets the tapped one, redraws all rows and then passes the item to the callback.
 */
package com.lanrelio.officedepot.Modules.Search.Presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Network.Models.SubSubcategoriesDTO
import com.lanrelio.officedepot.R

class SubSubcategoryCarouselAdapter(
    private val subSubcategoryCarouselList: ArrayList<SubSubcategoriesDTO>,
    private val onSubSubcategorySelected: (SubSubcategoriesDTO) -> Unit,
) :
    RecyclerView.Adapter<SubSubcategoryCarouselViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubSubcategoryCarouselViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_sub_subcategory_carousel, parent, false)
        return SubSubcategoryCarouselViewHolder(view)
    }

    override fun onBindViewHolder(holder: SubSubcategoryCarouselViewHolder, position: Int) {
        // Only the first character is capitalised, so "papel bond" becomes "Papel bond"; a null
        // name shows as empty text.
        holder.binding.tvSubSubcategoryName.text = subSubcategoryCarouselList[position].name?.replaceFirstChar { it.titlecase() } ?: ""

        // Both branches set background and text colour, because a recycled holder otherwise keeps
        // the styling of the item it showed before.
        if (subSubcategoryCarouselList[position].isSelected) {
            holder.binding.tvSubSubcategoryName.setBackgroundResource(R.drawable.button_background_carousel_category_red)
            holder.binding.tvSubSubcategoryName.setTextColor(
                ContextCompat.getColor(
                    holder.binding.tvSubSubcategoryName.context,
                    R.color.white
                )
            )
        } else {
            holder.binding.tvSubSubcategoryName.setBackgroundResource(R.drawable.button_rounded_empty_gray)
            holder.binding.tvSubSubcategoryName.setTextColor(
                ContextCompat.getColor(
                    holder.binding.tvSubSubcategoryName.context,
                    R.color.brownish_grey
                )
            )
        }

        holder.binding.tvSubSubcategoryName.setOnClickListener {
            // Tapping the item that is already selected does nothing, so the callback fires only
            // when the choice changes.
            if (!subSubcategoryCarouselList[position].isSelected) {
                changeSubSubcategorySelected(position)
                onSubSubcategorySelected(subSubcategoryCarouselList[position])
            }
        }
    }

    override fun getItemCount(): Int = subSubcategoryCarouselList.size

    /**
     * Clearing every flag first means exactly one item is selected afterwards, even if the caller
     * passed in several selected items.
     */
    private fun changeSubSubcategorySelected(position: Int) {
        subSubcategoryCarouselList.forEach { it.isSelected = false }
        subSubcategoryCarouselList[position].isSelected = true
        // A full refresh is used because the row that was selected before, at an unknown position,
        // must be restyled too.
        notifyDataSetChanged()
    }
}
