/*
 * Shows a carousel of service banners, each made of a background drawable and a title. When a
 * banner is tapped, its index is passed to the callback set through setOnClickSelectItem.
 */
package com.lanrelio.officedepot.Modules.ServiCenter.Presenter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.R

class ServicenterServicesAdapter (
    private val banners: ArrayList<Pair<Drawable?, String>>,
    private val mContext:Context
    ) : RecyclerView.Adapter<ServicenterServicesAdapter.ServicesViewHolder>(){

    private var onSelectItem: ((Int) -> Unit)? = null

    fun setOnClickSelectItem(onSelectItem: (Int) -> Unit) {
        this.onSelectItem = onSelectItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServicesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.banner_services, parent, false)
        return ServicesViewHolder(view)
    }

    override fun onBindViewHolder(holder: ServicesViewHolder, position: Int) {
        val item = banners[position]
        holder.bind(item, position, mContext)

        // The listener captures the position passed to this bind and is replaced each time the
        // holder is rebound. If no callback has been set yet, the safe call makes a tap do
        // nothing.
        holder.bannerImage.setOnClickListener {
            onSelectItem?.invoke(position)
        }
    }

    override fun getItemCount(): Int = banners.size

    class ServicesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bannerImage: CardView = itemView.findViewById(R.id.banner_service_SC_carrucel)
        val bannerTitle: TextView = itemView.findViewById(R.id.banner_title)
        fun bind(banner: Pair<Drawable?, String>,position:Int,mContext:Context) {

            // A null first element clears the card's background.
            bannerImage.background = banner.first
            bannerTitle.text = banner.second

            // Odd positions get the rounded title background
            if (position % 2 != 0) {
                bannerTitle.background = ContextCompat.getDrawable(
                    mContext,
                    R.drawable.button_background_round_corners
                )
            } else {
                // This branch is needed because a holder recycled from an odd position would
                // otherwise keep its rounded background. For example, position 3 gets the rounded
                // background (3 % 2 = 1), while position 4 does not.
                bannerTitle.background = null
            }
        }
    }
}
