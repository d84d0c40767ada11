/*
 * Shows category strings in a RecyclerView, one item_carousel_category row per string. A tap on a
 * row's button sends that row's string to one optional callback, which is registered through
 * setOnclickCategory.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.R

class CarouselCategoriesAdapter(val context: Context,
                                val categories: ArrayList<String>):
    RecyclerView.Adapter<CarouselCategoriesViewHolder>(){

    /**
     * Null until setOnclickCategory is called, and until then button taps do nothing.
     */
    private var onClickCategory: ((String) -> Unit)? = null

    fun setOnclickCategory(onClickCategory: (String) -> Unit) {
        this.onClickCategory = onClickCategory
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselCategoriesViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_carousel_category, parent,false)
        return CarouselCategoriesViewHolder(view)
    }

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: CarouselCategoriesViewHolder, position: Int) {
        holder.initFrom(categories[position], context, position)
        // The bind-time position is captured, and the string at that index is read only when the
        // tap happens.
        holder.binding.btnCategory.setOnClickListener {
            onClickCategory?.invoke(categories[position])
        }
    }

}
