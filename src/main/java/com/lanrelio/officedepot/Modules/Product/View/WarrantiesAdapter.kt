/*
 * Shows a product's warranty options as selectable cards, marking the selected one with its radio
 * state and a coloured border. Selection is read from each item's isSelected, and a click only
 * reports the warranty to the registered callback. The caller has to change isSelected and refresh
 * the adapter for the selection to change on screen. The same warrantiesQty applies to every row.
 */
package com.lanrelio.officedepot.Modules.Product.View

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSigned
import com.lanrelio.officedepot.Network.Models.ProductWarranties
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemWarrantyProductBinding

class WarrantiesAdapter(
    var warranties: ArrayList<ProductWarranties>,
    val context: Context,
    val warrantiesQty: Int?
) : RecyclerView.Adapter<WarrantiesAdapter.WarrantiesHolder>() {


    /**
     * Set through setOnClickWarranty; clicks before that are ignored.
     */
    private var onClickSelectedWarranty: ((warranty: ProductWarranties) -> Unit)? = null


    class WarrantiesHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemWarrantyProductBinding.bind(view)
        val materialRadioButtonWarranty = binding.radioBtnWarranty

        /**
         * All visible state is set on every bind, so a recycled holder does not keep an earlier
         * row's check state or border colour. Returns null when warrantiesQty is null.
         */
        fun bind(
            data: ProductWarranties,
            position: Int,
            warranties: ArrayList<ProductWarranties>,
            warrantiesQty: Int?,
            context: Context
        ): Unit? {
            binding.radioBtnWarranty.isChecked = data.isSelected

            if (data.isSelected) {
                binding.mcvWarranty.strokeColor = ContextCompat.getColor(context, R.color.warranty)
            } else {
                binding.mcvWarranty.strokeColor = ContextCompat.getColor(context, R.color.white)
            }

            binding.titleWarranty.text = data.name
            binding.priceWarranty.text = data.price?.value?.twoDecimalsFormatSigned()
            // The suggestion banner is shown only under the last warranty
            binding.lnSuggest.isVisible = position + 1 == warranties.size

            // With qty 3 the label is formatted with "3", and with qty 1 it is hidden. When
            // warrantiesQty is null the label's visibility is left unchanged.
            return warrantiesQty?.let { qty ->

                if (qty > 1) {
                    binding.mtvQuantityWarranties.visibility = View.VISIBLE
                    binding.mtvQuantityWarranties.text = String.format(
                        context.getString(R.string.label_qty_warranties),
                        qty.toString()
                    )
                } else {
                    binding.mtvQuantityWarranties.visibility = View.GONE
                }

            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarrantiesHolder {
        return WarrantiesHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_warranty_product, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return warranties.size
    }

    fun setOnClickWarranty(onClickRadio: (warranty: ProductWarranties) -> Unit) {
        onClickSelectedWarranty = onClickRadio
    }


    override fun onBindViewHolder(holder: WarrantiesHolder, position: Int) {
        holder.bind(warranties[position], position, warranties, warrantiesQty, context)
        holder.materialRadioButtonWarranty.setOnClickListener {
            // Looks up the warranty by the position captured at bind time, reading the list when
            // the click happens.
            onClickSelectedWarranty?.invoke(warranties[position])
        }


    }
}
