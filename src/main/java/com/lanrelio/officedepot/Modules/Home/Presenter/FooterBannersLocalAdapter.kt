/*
 * Shows a list of banners as footer banner cards in a RecyclerView. Each holder loads the banner's
 * local image through Glide, or clears the image view when the banner has a remote URL. Each tap
 * on a card is wrapped in Dynatrace Callback enter and exit calls. The tap then passes the bound
 * banner to the listener registered with setOnClickItem.
 */
package com.lanrelio.officedepot.Modules.Home.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dynatrace.android.callback.Callback
import com.lanrelio.officedepot.Models.Banner
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemFooterBannerBinding

import java.util.ArrayList

class FooterBannersLocalAdapter(
    val categorys: ArrayList<Banner>,
    val context: Context
    ) : RecyclerView.Adapter<FooterBannersLocalAdapter.FooterBannerLocalHolder>() {

    /**
     * Stays null until setOnClickItem is called, so earlier taps only make the tracking calls.
     */
    private var onClickItem: ((Banner) -> Unit)? = null
    fun setOnClickItem(onClickItem: (Banner) -> Unit) {
        this.onClickItem = onClickItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FooterBannerLocalHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_footer_banner, parent, false)
        return FooterBannerLocalHolder(view)
    }

    override fun getItemCount(): Int {
        return categorys.size
    }

    override fun onBindViewHolder(holder: FooterBannerLocalHolder, position: Int) {
        holder.initFrom(categorys[position], context)
        holder.binding.cardTopCategories.setOnClickListener { view ->
            Callback.onClick_enter(view)
            try {
                // Uses the position captured when the card was bound, so the list must not change
                // between binds.
                onClickItem?.invoke(categorys[position])
            } finally {
                // The finally block keeps the exit call paired with the enter call even if the
                // listener throws.
                Callback.onClick_exit()
            }
        }
    }

    class FooterBannerLocalHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val binding: ItemFooterBannerBinding = ItemFooterBannerBinding.bind(itemView)
        fun initFrom(banner: Banner, context: Context) {
            // Only banners without a remote URL show their local drawable
            if(banner.imageUrl.length > 0) {
                // Clearing stops an earlier load into this recycled view from leaving a stale
                // image behind.
                Glide.with(context).clear(binding.footerBanner)
                return
            } else {
                // banner_blanco is shown both while loading and when the local image fails.
                Glide.with(context).load(banner.imageLocal).placeholder(R.drawable.banner_blanco).error(R.drawable.banner_blanco).into(binding.footerBanner)

            }
        }
    }
}
