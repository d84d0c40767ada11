/*
 * Shows category values as checkbox rows, reusing the brand item layout, with each row checked
 * from the value's selected flag. A checkbox tap passes the bound ValuesDTO to the callback set
 * through setOnClickCheck.
 */
package com.lanrelio.officedepot.Modules.Search.Presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Network.Models.ValuesDTO
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R

class CategoriesFilterAdapter(var categories: ArrayList<ValuesDTO>) : RecyclerView.Adapter<CategoriesFilterAdapter.CategoriesFilterHolder>() {

    private var onClickCheck: ((ValuesDTO) -> Unit)? = null

    fun setOnClickCheck(onClickCheck: (ValuesDTO) -> Unit) {
        this.onClickCheck = onClickCheck
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesFilterHolder {

        return CategoriesFilterHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_brand_filter, parent, false)
        )
    }

    override fun getItemCount(): Int {

        return categories.size
    }

    override fun onBindViewHolder(holder: CategoriesFilterHolder, position: Int) {

        holder.bind(categories[position])

        holder.binding.checkBoxBrand.setOnClickListener {
            // Hands over the category at the position captured when the row was bound, and does
            // nothing if no callback is set.
            onClickCheck?.invoke(categories[position])
        }

        holder.binding.textViewBrand.setOnClickListener {
            // Flips the box directly rather than clicking it, so a label tap never reaches
            // onClickCheck.
            holder.binding.checkBoxBrand.isChecked = !holder.binding.checkBoxBrand.isChecked
        }

    }

    class CategoriesFilterHolder(
        view: View
    ) : RecyclerView.ViewHolder(view), GGConstants {

        val binding = com.lanrelio.officedepot.databinding.ItemBrandFilterBinding.bind(view)

        fun bind(data: ValuesDTO) {
            binding.textViewBrand.text = data.name

            // A null selected flag shows the box unchecked.
            binding.checkBoxBrand.isChecked = data.selected ?: false
        }
    }
}
