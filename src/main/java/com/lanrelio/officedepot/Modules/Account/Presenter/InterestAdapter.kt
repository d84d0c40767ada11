/*
 * Shows interest categories as selectable chips in a RecyclerView. Each row gets a title, an icon
 * picked from the category text, and a highlighted or plain style based on the item's isSelected
 * flag. The adapter inflates the row, has the holder bind the item, and sends taps to a callback
 * supplied by the caller. The selection flag is only read here, so whatever changes it must also
 * notify the adapter before rows restyle.
 */
package com.lanrelio.officedepot.Modules.Account.Presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Network.Models.InterestDTO
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemCategorySelectionPreferenceBinding

/**
 * isBackgroundChange and hasMarginBottom are public vars read on each bind, so changing them
 * affects only rows bound afterwards.
 */
class InterestAdapter(private val interest: ArrayList<InterestDTO>, var isBackgroundChange: Boolean = false, var hasMarginBottom: Boolean = true): RecyclerView.Adapter<InterestAdapter.InterestHolder>() {

    /**
     * Stays null until setOnClickItem runs; taps before that are dropped by the safe call.
     */
    private var onClickItem: ((InterestDTO) -> Unit)? = null

    fun setOnClickItem(onClickItem: (InterestDTO) -> Unit) {
        this.onClickItem = onClickItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = InterestHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_category_selection_preference, parent, false))

    override fun getItemCount() =  interest.size

    override fun onBindViewHolder(holder: InterestHolder, position: Int) {
        holder.bind(interest[position], hasMarginBottom)
        // The listener captures the position at bind time and reports the item at that index.
        holder.binding.linearBackground.setOnClickListener { onClickItem?.invoke(interest[position]) }
        // When false, no background is set on the content view here.
        if (isBackgroundChange)
            holder.binding.contentPreferences.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.background_gray))
    }

    class InterestHolder(view: View) : RecyclerView.ViewHolder(view), GGConstants {

        val binding = ItemCategorySelectionPreferenceBinding.bind(view)

        fun bind(data: InterestDTO, hasMarginBottom: Boolean) {
            // The bottom margin is only zeroed, never set; with true the layout's own margin
            // stays. The cast throws ClassCastException if the params carry no margins.
            if (!hasMarginBottom) {
                val params = binding.linearBackground.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = 0
                binding.linearBackground.layoutParams = params
            }
            binding.categoryTitle.text = data.category
            binding.iconCategory.setImageResource(validateIcon(data.category))

            // Both branches set the chip background, the text colour and the icon tint, so a
            // recycled row never keeps the previous item's style.
            if (data.isSelected) {
                binding.linearBackground.setBackgroundResource(R.drawable.circle_rounded_red)
                binding.categoryTitle.setTextColor(itemView.resources.getColor(R.color.colorAccent))
                binding.iconCategory.setColorFilter(itemView.resources.getColor(R.color.colorAccent))
            } else {
                binding.linearBackground.setBackgroundResource(R.drawable.circle_background_preferences)
                binding.categoryTitle.setTextColor(itemView.resources.getColor(R.color.brownish_grey))
                binding.iconCategory.setColorFilter(itemView.resources.getColor(R.color.brownish_grey))
            }
        }

        // Maps a category name to its icon; unknown categories get the computo icon
        private fun validateIcon(reference: String?) = when(reference) {
            "Oficina" -> R.drawable.categories_oficina
            "papeleria" -> R.drawable.categories_papeleria
            "computo" -> R.drawable.categories_computo
            "Escolares, Arte y Dise\u00f1o" -> R.drawable.categories_escolar
            "Muebles y Decoraci\u00f3n" -> R.drawable.categories_muebles
            "Electr\u00f3nica" -> R.drawable.categories_electronica
            "Originales Office Depot" -> R.drawable.categories_originales
            "Productos RadioShack" -> R.drawable.categories_radio_shack
            "Libros y Viajes" -> R.drawable.categories_libros_viajes
            "Impresi\u00f3n" -> R.drawable.categories_impresion
            else -> R.drawable.categories_computo
        }
    }
}
