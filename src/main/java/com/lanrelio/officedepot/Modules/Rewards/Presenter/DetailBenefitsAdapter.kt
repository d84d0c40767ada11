/*
 * Shows a list of AdditionalBenefitsDetail entries as rows that hold a name, a message and an icon
 * loaded with Glide. The adapter inflates item_detail_benefit for each holder and binds by
 * position. The holder writes both texts and then starts the image load. Rows have no click
 * handling.
 */
package com.lanrelio.officedepot.Modules.Rewards.Presenter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.lanrelio.officedepot.Modules.Rewards.Model.AdditionalBenefitsDetail
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemDetailBenefitBinding

class DetailBenefitsAdapter(
    var benefit: ArrayList<AdditionalBenefitsDetail>,
    val context: Context
) : RecyclerView.Adapter<DetailBenefitsAdapter.DetailBenefitsHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailBenefitsHolder {
        return DetailBenefitsHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_detail_benefit, parent, false
            )
        )
    }

    /**
     * Counts the benefit list directly; because benefit is a var, replacing it needs a notify call
     * before rows update.
     */
    override fun getItemCount(): Int = benefit.size

    /**
     * The Glide target returned by bind is ignored here.
     */
    override fun onBindViewHolder(holder: DetailBenefitsHolder, position: Int) { holder.bind(benefit[position], context) }

    class DetailBenefitsHolder(view: View) : RecyclerView.ViewHolder(view), GGConstants {
        private val binding: ItemDetailBenefitBinding = ItemDetailBenefitBinding.bind(view)

        /**
         * Returns the ViewTarget that into() gives back. banner_blanco shows while the icon loads,
         * and product_no_image replaces it if the load fails.
         */
        fun bind(data: AdditionalBenefitsDetail, context: Context): ViewTarget<ImageView, Drawable> {
            binding.tvNameBenefit.text = data.name
            binding.tvMessageBenefit.text = data.message
            // Glide ties the request to the given context's lifecycle. Loading into the same
            // ImageView drops the earlier request, so a recycled row does not keep a stale icon.
            return Glide.with(context)
                .load(data.icon)
                .placeholder(R.drawable.banner_blanco)
                .error(R.drawable.product_no_image)
                .into(binding.ivBenefit)
        }
    }
}
