/*
 * Binds a list of recommended supply menu entries to item views, each showing a name, an optional
 * background color and an optional image loaded by Glide. The adapter inflates
 * item_menu_recommended_product_supplies and the holder fills it from one entry. Taps on an item's
 * container go to the callback registered through onClickSelectedRecommended.
 */
package com.lanrelio.officedepot.Modules.ListOfSchool.Presenter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.lanrelio.officedepot.Modules.ListOfSchool.Model.MenuRecommendedListOfSchoolSupplies
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemMenuRecommendedProductSuppliesBinding

class ProductsRecommendedMenuAdapter (
    var items: ArrayList<MenuRecommendedListOfSchoolSupplies>,
val context: Context,
) : RecyclerView.Adapter<ProductsRecommendedMenuAdapter.ProductsRecommendedMenuHolder>() {

    class ProductsRecommendedMenuHolder(view: View) : RecyclerView.ViewHolder(view), GGConstants {

        val binding = ItemMenuRecommendedProductSuppliesBinding.bind(view)
        /**
         * Returns the Glide target for the image, or null when the entry has no image. A null name
         * shows as empty text, and a null color leaves the container background as it was.
         */
        fun bind(data: MenuRecommendedListOfSchoolSupplies, context: Context): ViewTarget<ImageView, Drawable>? = with(binding) {

            data.color?.let {
                // The color value goes to ContextCompat.getColor, so it must be a color resource
                // id and not a raw ARGB value.
                binding.containerOpen.setBackgroundColor(ContextCompat.getColor(context, it))
            }
            tvNameItemLevel.text = data.name ?: ""
            data.image?.let {
                // The product_no_image drawable shows while the image loads and again if the load
                // fails.
                Glide.with(context)
                    .load(it).placeholder(R.drawable.product_no_image)
                    .error(R.drawable.product_no_image)
                    .into(ivItemLevel)
            }
        }
    }

    /**
     * Stays null until onClickSelectedRecommended is called, and until then taps on items do
     * nothing.
     */
    private var onClickItem: ((MenuRecommendedListOfSchoolSupplies) -> Unit)? = null

    fun onClickSelectedRecommended(onClickItem: ((MenuRecommendedListOfSchoolSupplies) -> Unit)) {
        this.onClickItem = onClickItem
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsRecommendedMenuHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_menu_recommended_product_supplies, parent, false)
        return ProductsRecommendedMenuHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ProductsRecommendedMenuHolder, position: Int) {
        holder.bind(items[position], context)

        holder.binding.containerOpen.setOnClickListener {
            onClickItem?.invoke(items[position])
        }
    }
}
