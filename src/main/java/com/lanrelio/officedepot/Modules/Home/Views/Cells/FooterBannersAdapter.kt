/*
 * Shows footer banner images in item_footer_banner rows through FooterBannerHolder. A tap on a
 * row's card sends that row's ArrayImagesHomeFooter to one optional callback registered with
 * setOnClickItem.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Network.Models.ArrayImagesHomeFooter
import com.lanrelio.officedepot.R

class FooterBannersAdapter(val categorys: ArrayList<ArrayImagesHomeFooter>,
                                  val context: Context) : RecyclerView.Adapter<FooterBannerHolder>() {

    /**
     * Null until setOnClickItem is called, and card taps do nothing until then.
     */
    private var onClickItem: ((ArrayImagesHomeFooter) -> Unit)? = null

    fun setOnClickItem(onClickItem: (ArrayImagesHomeFooter) -> Unit){
        this.onClickItem  = onClickItem
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FooterBannerHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_footer_banner, parent,false)
        return FooterBannerHolder(view)
    }

    override fun getItemCount(): Int = categorys.size

    override fun onBindViewHolder(holder: FooterBannerHolder, position: Int) {
        holder.initFrom(categorys[position], context)
        // Only the cardTopCategories view is clickable, and the banner is read at the bind-time
        // position when the tap happens.
        holder.binding.cardTopCategories.setOnClickListener {
            onClickItem?.invoke(categorys[position])
        }
    }

}
