/*
 * Binds product detail responses to item_promotions rows, showing the name, price value, currency
 * and first image. Tapping a row opens DetailsProductActivity with the product's code. The view
 * holder implements GGConstants, which supplies the CODE_PRODUCT extra key.
 */
package com.lanrelio.officedepot.Modules.Product.Promotions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemPromotionsBinding

import java.util.ArrayList

class PromotionProductsAdapter(val items: ArrayList<ProductDetailResponseDTO>, val context: Activity) : RecyclerView.Adapter<PromotionProductsAdapter.ViewHolderProductsPromotion>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderProductsPromotion {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_promotions, parent, false)

        return ViewHolderProductsPromotion(view)
    }

    override fun getItemCount(): Int = items.size


    override fun onBindViewHolder(holder: ViewHolderProductsPromotion, position: Int) {
        // The activity passed to the adapter becomes each holder's context, which is used for both
        // image loading and navigation.
        holder.initFrom(context, items[position])
    }

    class ViewHolderProductsPromotion(itemView: View) : RecyclerView.ViewHolder(itemView),GGConstants {

        private val binding = ItemPromotionsBinding.bind(itemView)
        /**
         * Set on each bind, so openProduct always has a context once initFrom has run.
         */
        var context: Context? = null

        fun initFrom(context: Context, entry: ProductDetailResponseDTO) {

            this.context = context
            binding.titleProduct.text = entry.name
            // A missing price or value gives null, and TextView shows null as empty text.
            binding.rightAmountProduct.text = entry.price?.value?.toString()
            binding.rightAmountProductCurrency.text = entry.price?.currencyIso

            Glide.with(context)
                .load(entry.images?.getOrNull(0)?.getURL())
                .placeholder(R.drawable.product_no_image)
                .error(R.drawable.product_no_image)
                .into(binding.imageProduct)

            // The listener is set again on every bind, so a recycled row opens the code of the
            // entry it currently shows.
            itemView.setOnClickListener {
                openProduct(entry.code)
            }
        }

        private fun openProduct(code: String?) {
            val intent = Intent(context, DetailsProductActivity::class.java)
            // The code can be null, and it is passed on unchanged.
            intent.putExtra(CODE_PRODUCT, code)
            context?.startActivity(intent)
        }
    }
}
