/*
 * Shows AdditionalBenefits rows in a RecyclerView, each with its name and an icon loaded by Glide.
 * Each holder inflates item_additional_benefits, and onBindViewHolder fills it from the item at
 * that position. Taps on the row go to the single callback registered through onClickBenefit. The
 * list passed in is read directly for every count and bind, so changes to it need a notify call on
 * the adapter to appear.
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
import com.lanrelio.officedepot.Modules.Rewards.Model.AdditionalBenefits
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemAdditionalBenefitsBinding

class AdditionalBenefitsAdapter(private var benefit: ArrayList<AdditionalBenefits>, val context: Context): RecyclerView.Adapter<AdditionalBenefitsAdapter.AdditionalBenefitsHolder>() {

    /**
     * Null until onClickBenefit is called, so the safe call makes earlier taps do nothing.
     */
    private var onClickItem:((AdditionalBenefits) -> Unit)? = null

    fun onClickBenefit(onClickItem: (AdditionalBenefits) -> Unit) {
        this.onClickItem = onClickItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditionalBenefitsHolder {
        val inflater = LayoutInflater.from(parent.context)
        val currentView = inflater.inflate(R.layout.item_additional_benefits, parent, false)
        return AdditionalBenefitsHolder(currentView)
    }

    override fun getItemCount(): Int {
        return benefit.size
    }

    override fun onBindViewHolder(holder: AdditionalBenefitsHolder, position: Int) {
        holder.bind(benefit[position], context)
        // Each bind sets a new listener, which replaces the old one on a recycled view;
        // benefit[position] is read when the tap happens.
        holder.itemBenefit.setOnClickListener {
            onClickItem?.invoke(benefit[position])
        }
    }

    class AdditionalBenefitsHolder(view: View): RecyclerView.ViewHolder(view), GGConstants {

        private val binding = ItemAdditionalBenefitsBinding.bind(view)
        val itemBenefit = binding.itemBenefit

        /**
         * Sets the name, then starts an asynchronous Glide load into ivBenefit. banner_blanco
         * shows while the icon loads, and product_no_image shows if the load fails. Returns
         * Glide's target.
         */
        fun bind(data: AdditionalBenefits, context: Context): ViewTarget<ImageView, Drawable> {

            return binding.run {
                tvNameBenefit.text = data.name

                Glide.with(context).load(data.icon)
                    .placeholder(R.drawable.banner_blanco)
                    .error(R.drawable.product_no_image)
                    .into(ivBenefit)
            }
        }
    }

}
