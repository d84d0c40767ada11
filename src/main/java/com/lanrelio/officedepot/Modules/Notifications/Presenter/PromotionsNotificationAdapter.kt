/*
 * Shows inbox Message objects as promotion notification rows in a RecyclerView. onBindViewHolder
 * has the holder fill the title, body, date, background, pin and priority icons and image from the
 * message. It then wires the delete, row and pin taps to callbacks that the host registers through
 * the three setters. The tags "opened", "pinned" and "high" each switch one visual state. The list
 * is kept as given and read by position on each bind and tap.
 */
package com.lanrelio.officedepot.Modules.Notifications.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.emarsys.mobileengage.api.inbox.Message
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemNotificationPromotionBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PromotionsNotificationAdapter(
    private val promotionsList: List<Message>,
    val context: Context
) :
    RecyclerView.Adapter<PromotionsNotificationAdapter.PromotionsNotificationHolder>() {
    /**
     * Each callback stays null until its setter runs, and a tap invokes it with a safe call, so a
     * tap whose callback is unset does nothing.
     */
    private var onClickNotificationPromotionItem: ((Message) -> Unit)? = null
    private var onDeleteSwipeNotificationPromotionItem: ((Message) -> Unit)? = null
    private var onPinnedNotificationPromotionItem: ((Message) -> Unit)? = null

    fun setOnClickNotificationPromotionItem(onClickItem: ((Message) -> Unit)) {
        onClickNotificationPromotionItem = onClickItem
    }

    fun setOnDeleteNotificationPromotionSwipe(
        onDeleteSwipe: ((Message) -> Unit)
    ) {
        onDeleteSwipeNotificationPromotionItem = onDeleteSwipe
    }

    fun setPinnedNotificationPromotionSwipe(
        onPinned: ((Message) -> Unit)
    ) {
        onPinnedNotificationPromotionItem = onPinned
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionsNotificationHolder {
        return PromotionsNotificationHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_notification_promotion,
                parent,
                false
            )
        )
    }


    /**
     * Listeners are set again on every bind because holders are recycled, and each lambda looks up
     * the message at the position it was bound with.
     */
    override fun onBindViewHolder(holder: PromotionsNotificationHolder, position: Int) {
        holder.bind(
            promotionsList[position], context
        )
        holder.binding.layoutDeleteNotificationPromotion.setOnClickListener {
            onDeleteSwipeNotificationPromotionItem?.invoke(promotionsList[position])
        }
        holder.binding.layoutPromotionNotificationItem.setOnClickListener {
            onClickNotificationPromotionItem?.invoke(promotionsList[position])
        }
        holder.binding.iconPinned.setOnClickListener {
            onPinnedNotificationPromotionItem?.invoke(promotionsList[position])
        }

    }

    class PromotionsNotificationHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val binding = ItemNotificationPromotionBinding.bind(view)
        /**
         * Taken from the freshly inflated row so that a recycled row painted red can get its
         * original background back; newDrawable makes a separate drawable for each use.
         */
        private val defaultRowBackground =
            binding.relativeItemNotificationPromotion.background?.constantState

        /**
         * Returns Glide's target when an image is loaded and Unit otherwise; onBindViewHolder
         * ignores the value.
         */
        fun bind(data: Message, context: Context): Any {
            binding.labelTitleMainPromotion.text = data.title
            binding.labelSubtitleNotificationPromotion.text = data.body
            binding.labelDateNotificationPromotion.text =
                getDateFromSeconds(data.receivedAt.toString().toLong())

            // A message whose tags are null or lack "opened" counts as unread and paints the row
            // red; only an "opened" tag restores the saved background.
            if (data.tags?.contains("opened") != true)
                binding.relativeItemNotificationPromotion.setBackgroundColor(
                    ContextCompat.getColor(itemView.context, R.color.notification_unread_red)
                )
            else
                binding.relativeItemNotificationPromotion.background =
                    defaultRowBackground?.newDrawable()


            if (data.tags?.contains("pinned") == true)
                binding.iconPinned.setImageResource(R.drawable.ic_pinned_red)
            else
                binding.iconPinned.setImageResource(R.drawable.ic_pinned_gray)

            if (data.tags?.contains("high") == true)
                binding.iconStarPriority.visibility = VISIBLE
            else
                binding.iconStarPriority.visibility = GONE

            /*** Image load for url**/
            return if (!data.imageUrl.isNullOrEmpty()) {
                // A non-empty URL shows the image in place of the type icon, with the same banner
                // drawable as placeholder and on error.
                binding.imagePromotion.visibility = VISIBLE
                binding.iconTypePromotion.visibility = GONE
                Glide.with(context)
                    .load(data.imageUrl)
                    .placeholder(R.drawable.banner_blanco)
                    .error(R.drawable.banner_blanco)
                    .into(binding.imagePromotion)
            } else {
                binding.imagePromotion.visibility = GONE
                binding.iconTypePromotion.visibility = VISIBLE
                Unit
            }
        }

        // The received value is in seconds
        private fun getDateFromSeconds(seconds: Long): String {
            // A fixed en-US locale keeps the output from changing with the device locale, while
            // the time zone stays the device default.
            val formatter = SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale("en", "US"))
            // Date expects milliseconds, so 1,700 seconds becomes 1,700,000 ms.
            return formatter.format(Date(seconds * 1000))
        }
    }

    override fun getItemCount(): Int = promotionsList.size


}
