/*
 * Shows a list of AdditionalBenefisPremium entries as rows with a short name and a Glide-loaded
 * icon. A tapped entry goes to the callback registered through onClickBenefit. Row count and
 * binding read the benefit property directly, so they follow whatever list it holds when
 * RecyclerView asks.
 */
package com.lanrelio.officedepot.Modules.Membership.Adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.lanrelio.officedepot.Modules.Rewards.Model.AdditionalBenefisPremium
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemMembershipBenefitsBinding

class BenefitsAdapter(var benefit:ArrayList<AdditionalBenefisPremium>,
                      val context: Context)
    : RecyclerView.Adapter<BenefitsAdapter.AdditionalBenefitsHolder>() {

    /**
     * Stays null until onClickBenefit is called; the null-safe invoke makes taps before that do
     * nothing.
     */
    private var onClickItem:((AdditionalBenefisPremium)->Unit)? = null

    fun onClickBenefit(onClickItem: (AdditionalBenefisPremium) -> Unit) {
        this.onClickItem = onClickItem
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AdditionalBenefitsHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_membership_benefits, parent, false)
        return AdditionalBenefitsHolder(view)
    }

    override fun getItemCount(): Int = benefit.size

    override fun onBindViewHolder(holder: AdditionalBenefitsHolder, position: Int) {
        holder.bind(benefit[position],context)
        // Set on every bind, replacing any listener left from an earlier bind of this recycled
        // row.
        holder.binding.itemBenefit.setOnClickListener {
            onClickItem?.invoke(benefit[position])
        }
        // Applied on every bind, so each row gets the same stroked background whatever a recycled
        // view showed before.
        holder.binding.itemBenefit.setBackgroundResource(R.drawable.button_semi_rounded_stroke_black)

    }

    class AdditionalBenefitsHolder(view: View) : RecyclerView.ViewHolder(view), GGConstants {
        val binding = ItemMembershipBenefitsBinding.bind(view)

       /**
        * Returns the Glide target for the icon request. Glide shows banner_blanco while loading
        * and product_no_image if the load fails.
        */
       fun bind(data: AdditionalBenefisPremium, context: Context): ViewTarget<ImageView, Drawable> = with(binding) {
            textViewNameBenefit.text = data.nameshort
            Glide.with(context)
                .load(data.icon)
                .placeholder(R.drawable.banner_blanco)
                .error(R.drawable.product_no_image)
                .into(imageViewBenefit)
        }

    }
}
