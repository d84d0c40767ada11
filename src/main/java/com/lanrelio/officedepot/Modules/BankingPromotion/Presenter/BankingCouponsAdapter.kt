/*
 * Displays banking coupon images from a list of BankingCouponsCMS and reports a tap on an image to
 * one callback that the caller sets. onBindViewHolder passes each item and the adapter's context
 * to the holder. The holder's bind starts a Glide bitmap load into a CustomTarget that writes into
 * the ImageView, and keeps that target so the next bind can cancel it. The list is held by
 * reference, so the adapter shows whatever that list contains when RecyclerView reads it.
 */
package com.lanrelio.officedepot.Modules.BankingPromotion.Presenter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lanrelio.officedepot.Network.Models.CMS.BankingCouponsCMS
import com.lanrelio.officedepot.R

class BankingCouponsAdapter(var couponsBanking: ArrayList<BankingCouponsCMS>, val context: Context) :
    RecyclerView.Adapter<BankingCouponsAdapter.BankingCouponsHolder>() {
    /**
     * Stays null until setOnClickCouponsBank is called; until then the safe call in the tap
     * listener turns taps into no-ops.
     */
    private var onClickItem: ((BankingCouponsCMS) -> Unit)? = null

    fun setOnClickCouponsBank(onclickDataItem: (BankingCouponsCMS) -> Unit) {
        onClickItem = onclickDataItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankingCouponsHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_banking_coupon, parent, false)
        return BankingCouponsHolder(v)
    }

    override fun getItemCount(): Int {
        return couponsBanking.size
    }

    override fun onBindViewHolder(holder: BankingCouponsHolder, position: Int) {
        holder.bind(couponsBanking[position], context)
        // Each bind replaces the listener and looks the item up by this bind's position, so a tap
        // reports the item the holder was last bound to.
        holder.couponImage.setOnClickListener {
            onClickItem?.invoke(couponsBanking[position])
        }
    }

    class BankingCouponsHolder(v: View) : RecyclerView.ViewHolder(v) {
        val couponImage = itemView.findViewById<ImageView>(R.id.banking_coupon_image)
        /**
         * Holds the Glide target from the latest load so a recycled holder can cancel it.
         */
        private var imageTarget: CustomTarget<Bitmap>? = null


        fun bind(data: BankingCouponsCMS, context: Context) {
            // Cancelling first stops a slow load for this holder's previous item from landing
            // after it is rebound; nulling means the fallback branch leaves nothing stale to
            // clear.
            imageTarget?.let { Glide.with(context).clear(it) }
            imageTarget = null
            // A null or empty image string skips Glide and shows banner_blanco at once.
            if (data.image?.isNotEmpty() == true) {
                // error(banner_blanco) makes that drawable the one passed to onLoadFailed; the
                // no-argument CustomTarget asks Glide for the bitmap at its original size rather
                // than the ImageView's size.
                imageTarget = Glide.with(context).asBitmap()
                    .load(data.image)
                    .error(R.drawable.banner_blanco)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            couponImage.setImageBitmap(resource)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            couponImage.setImageDrawable(errorDrawable)
                        }

                        // When the request is cleared, the view drops the bitmap it was given.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            couponImage.setImageDrawable(placeholder)
                        }
                    })
            } else {
                couponImage.setImageResource(R.drawable.banner_blanco)
            }
        }
    }
}
