/*
 * Shows brands as checkbox rows in a RecyclerView and passes each checkbox tap to a callback set
 * through setOnClickCheck. Each row's check state comes from a name match against
 * filtersOfBrandsApplied. A tap on the label is routed through the checkbox, so both reach the
 * same callback.
 */
package com.lanrelio.officedepot.Modules.Search.Presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Models.ArrayBrands
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R

class BrandsFilterAdapter(var brands: ArrayList<ArrayBrands>, var filtersOfBrandsApplied: ArrayList<ArrayBrands>) : RecyclerView.Adapter<BrandsFilterAdapter.BrandsHolder>() {

    /**
     * Stays null until setOnClickCheck is called, and taps then reach no listener.
     */
    private var onClickCheck: ((ArrayBrands) -> Unit)? = null

    fun setOnClickCheck(onClickCheck: (ArrayBrands) -> Unit) {
        this.onClickCheck = onClickCheck
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandsHolder {

        return BrandsHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_brand_filter, parent, false)
        )
    }

    override fun getItemCount(): Int {

        return brands.size
    }

    override fun onBindViewHolder(holder: BrandsHolder, position: Int) {

        holder.bind(brands[position], filtersOfBrandsApplied)

        holder.binding.checkBoxBrand.setOnClickListener {
            // Uses the position captured at bind time to pick the brand passed to the callback.
            onClickCheck?.invoke(brands[position])
        }

        holder.binding.textViewBrand.setOnClickListener {
            // A label tap clicks the checkbox, which flips the box and calls onClickCheck.
            holder.binding.checkBoxBrand.performClick()
        }

    }

    class BrandsHolder(
        view: View
    ) : RecyclerView.ViewHolder(view), GGConstants {

        val binding = com.lanrelio.officedepot.databinding.ItemBrandFilterBinding.bind(view)

        fun bind(data: ArrayBrands, filtersOfBrandsApplied: ArrayList<ArrayBrands>) {
            binding.textViewBrand.text = data.name

            binding.checkBoxBrand.isChecked = data.isSelected ?: false

            var isChecked = false

            // Any applied entry with an equal name checks the box, and an empty list leaves it
            // unchecked.
            filtersOfBrandsApplied.forEach { brand ->
                if (brand.name.equals(data.name)) {
                    isChecked = true
                }
            }

            binding.checkBoxBrand.isChecked = isChecked
        }
    }
}
