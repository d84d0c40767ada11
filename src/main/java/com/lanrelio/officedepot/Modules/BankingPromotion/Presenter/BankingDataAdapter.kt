/*
 * Displays a grid of banks, each with a name and an image, from a list of BankingDataCMS, and
 * sends a tap on a cell to one callback that the caller sets. onBindViewHolder gives the holder
 * the item and the adapter's context. The holder sets the name, then loads the image through Glide
 * into a CustomTarget that it keeps, so the next bind of that recycled holder can cancel the
 * pending request. The adapter reads the passed ArrayList directly, so later changes to that list
 * affect what it reports.
 */
package com.lanrelio.officedepot.Modules.BankingPromotion.Presenter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lanrelio.officedepot.Network.Models.CMS.BankingDataCMS
import com.lanrelio.officedepot.R

class BankingDataAdapter(var dataBanking: ArrayList<BankingDataCMS>, val context: Context) :
    RecyclerView.Adapter<BankingDataAdapter.BankingDataHolder>() {
    /**
     * Null until setOnClickDataBank runs; the safe call makes taps do nothing before then.
     */
    private var onClickItem: ((BankingDataCMS) -> Unit)? = null

    fun setOnClickDataBank(onclickDataItem: (BankingDataCMS) -> Unit) {
        onClickItem = onclickDataItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankingDataHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_banking_data, parent, false)
        return BankingDataHolder(v)
    }

    override fun getItemCount(): Int {
        return dataBanking.size
    }

    override fun onBindViewHolder(holder: BankingDataHolder, position: Int) {
        holder.bind(dataBanking[position], context)
        // The whole cell container takes the tap, not just the image, and the item is read from
        // the list by the position captured at this bind.
        holder.container.setOnClickListener {
            onClickItem?.invoke(dataBanking[position])
        }
    }

    class BankingDataHolder(v: View) : RecyclerView.ViewHolder(v) {
        val bankImage = itemView.findViewById<ImageView>(R.id.image_banking)
        private val bankText = itemView.findViewById<TextView>(R.id.texView_banking_name)
        val container = itemView.findViewById<RelativeLayout>(R.id.background_banking)
        /**
         * The target of the latest Glide load, kept so the next bind can cancel it.
         */
        private var imageTarget: CustomTarget<Bitmap>? = null

        fun bind(data: BankingDataCMS, context: Context) {
            // Clears the request from the previous bind first, so an image for a bank this holder
            // showed earlier cannot replace the current one when it finishes late.
            Glide.with(context).clear(imageTarget)
            // The name is set before the image branch, so it shows whether or not an image URL
            // exists.
            bankText.text = data.name
            // An image that is null or empty skips the network load and uses banner_blanco
            // directly.
            if (data.image?.isNotEmpty() == true) {
                // With error(banner_blanco), a failed load reaches onLoadFailed with that
                // drawable; the bare CustomTarget asks for the bitmap at its original size.
                imageTarget = Glide.with(context).asBitmap()
                    .load(data.image)
                    .error(R.drawable.banner_blanco)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            bankImage.setImageBitmap(resource)
                        }

                        // When the request is cleared, the view drops the bitmap it was given.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            bankImage.setImageDrawable(placeholder)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            bankImage.setImageDrawable(errorDrawable)
                        }
                    })
            } else {
                bankImage.setImageResource(R.drawable.banner_blanco)
            }
        }
    }
}
