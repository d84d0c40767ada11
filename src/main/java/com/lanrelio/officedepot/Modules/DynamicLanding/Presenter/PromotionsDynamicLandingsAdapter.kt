/*
 * Shows banner promotions in a list, one item_promotion_dynamic_landing row each. Binding hands
 * the holder its banner, the constructor context and the single viewTypeResize shared by all rows.
 * It then wires the card so a click reports the banner to onClickItem.
 */
package com.lanrelio.officedepot.Modules.DynamicLanding.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Network.Models.BackToSchoolCMS.BannersBackToSchoolCMS
import com.lanrelio.officedepot.R

import java.util.ArrayList

class PromotionsDynamicLandingsAdapter(
    val context: Context, val promotions: ArrayList<BannersBackToSchoolCMS>,
    val viewTypeResize: DynamicViewType, private val onClickItem: (BannersBackToSchoolCMS) -> Unit

) : RecyclerView.Adapter<PromotionsLandingHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionsLandingHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_promotion_dynamic_landing, parent, false)

        return PromotionsLandingHolder(view)
    }

    override fun onBindViewHolder(holder: PromotionsLandingHolder, position: Int) {
        val item = promotions.get(position)

        holder.bind(item, context, viewTypeResize)

        // The listener is set on every bind, so a recycled holder drops its earlier one. On click
        // it reads promotions at the bound position and passes that banner to onClickItem.
        holder.binding.cvMainContent.setOnClickListener {
            onClickItem.invoke(promotions[position])
        }
    }

    override fun getItemCount(): Int = promotions.size
}
