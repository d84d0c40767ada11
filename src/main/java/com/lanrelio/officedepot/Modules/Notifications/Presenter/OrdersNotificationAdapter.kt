package com.lanrelio.officedepot.Modules.Notifications.Presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.emarsys.mobileengage.api.inbox.Message
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemNotificationOrderBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shows inbox messages as order rows; the list is read by position and never changed here.
 */
class OrdersNotificationAdapter(
    private val ordersList: List<Message>

) :
    RecyclerView.Adapter<OrdersNotificationAdapter.OrdersNotificationHolder>() {

    /**
     * Both callbacks stay null until set, and taps do nothing until then.
     */
    private var onClickNotificationOrderItem: ((Message) -> Unit)? = null
    private var onDeleteSwipeNotificationOrderItem: ((Message) -> Unit)? = null

    fun setOnClickNotificationOrderItem(
        onClickItem: ((Message) -> Unit)
    ) {
        onClickNotificationOrderItem = onClickItem
    }

    fun setOnDeleteNotificationOrderSwipe(
        onDeleteSwipe: ((Message) -> Unit)
    ) {
        onDeleteSwipeNotificationOrderItem = onDeleteSwipe
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersNotificationHolder {

        return OrdersNotificationHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_notification_order,
                parent,
                false
            )
        )
    }

    // Binds values y the objects of the model to the ViewHolder
    override fun onBindViewHolder(holder: OrdersNotificationHolder, position: Int) {
        holder.bind(
            ordersList[position]
        )

        // Listeners are set again on every bind, so each tap reports the message at the bound
        // position.
        holder.binding.layoutDeleteNotification.setOnClickListener {
            onDeleteSwipeNotificationOrderItem?.invoke(ordersList[position])
        }
        holder.binding.layoutNotificationItem.setOnClickListener {
            onClickNotificationOrderItem?.invoke(ordersList[position])
        }
    }

    class OrdersNotificationHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val binding = ItemNotificationOrderBinding.bind(view)
        private val defaultRowBackground =
            binding.relativeItemNotificationOrder.background?.constantState

        fun bind(data: Message) {
            binding.labelTitleMain.text = data.title
            binding.labelSubtitleNotificationOrder.text = data.body
            // receivedAt is parsed from its string form, so a non-numeric value throws here.
            binding.labelDateNotificationOrder.text =
                getDateFromSeconds(data.receivedAt.toString().toLong())

            // A null tag list counts as unread, the same as a list without "opened".
            if (data.tags?.contains("opened") != true)
                binding.relativeItemNotificationOrder.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.notification_unread_red
                    )
                )
            else
                binding.relativeItemNotificationOrder.background =
                    defaultRowBackground?.newDrawable()
            binding.iconType.setImageResource(validateIcon(data.title))


        }

        // The received value is in seconds
        private fun getDateFromSeconds(seconds: Long): String {
            val formatter = SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale("en", "US"))
            return formatter.format(Date(seconds * 1000))
        }

        /**
         * The first match wins, so "camino" takes precedence over later keywords in the same
         * title. "entregado" and "listo" share one icon, and a null title or no match falls back
         * to home delivery.
         */
        private fun validateIcon(reference: String?): Int {
            if (reference?.contains("camino") == true) {
                return R.drawable.ic_envio_a_domicilio
            } else if (reference?.contains("tienda") == true) {
                return R.drawable.ic_pickup_store_bag

            } else if (reference?.contains("entregado") == true) {
                return R.drawable.ic_locker

            } else if (reference?.contains("listo") == true) {
                return R.drawable.ic_locker

            } else if (reference?.contains("recibido") == true) {
                return R.drawable.ic_shipping_bag

            } else {
                return R.drawable.ic_envio_a_domicilio
            }
        }
    }

    override fun getItemCount(): Int = ordersList.size


}
