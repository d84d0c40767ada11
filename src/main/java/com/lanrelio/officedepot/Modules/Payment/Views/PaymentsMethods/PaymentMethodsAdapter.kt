/*
 * Renders payment methods as a list and passes a tapped PaymentMethod to a callback. Each row is
 * styled by its selection flags. onCreateViewHolder inflates a row, PaymentMethodViewHolder looks
 * up its views once, and onBindViewHolder calls initFrom, which sets the text, icon tint, trailing
 * icon and background. The callback is set through onClickPaymentsMethods, and taps are ignored
 * until then.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Models.PaymentMethod
import com.lanrelio.officedepot.R

class PaymentMethodsAdapter (
    var context: Context,
    var paymentsMethods: ArrayList<PaymentMethod>
) : RecyclerView.Adapter<PaymentMethodsAdapter.PaymentMethodViewHolder>(){


    private var onClickItem: ((PaymentMethod) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_payments_methods, parent, false)
        return PaymentMethodViewHolder(view)
    }

    fun onClickPaymentsMethods(onClick: (PaymentMethod) -> Unit){
        onClickItem = onClick
    }

    override fun getItemCount(): Int {
        return paymentsMethods.size
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        holder.initFrom(paymentsMethods[position], context)
        // The whole row is clickable, and the listener reads the item at the position captured
        // when the row was bound.
        holder.itemView.setOnClickListener {
            onClickItem?.invoke(paymentsMethods[position])
        }
    }

    class PaymentMethodViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

        /**
         * These are bound once in init from the row layout; each bind only rewrites their content.
         */
        private var namePayment: TextView
        private var icon :ImageView
        private var iconNavigationItem: ImageView
        private var containerPaymentMethod : LinearLayout

        /**
         * Views are found once per holder and reused on every rebind.
         */
        init {
            namePayment = itemView.findViewById(R.id.item_payments_text)
            icon = itemView.findViewById(R.id.item_payments_icon)
            iconNavigationItem = itemView.findViewById(R.id.icon_nav_item)
            containerPaymentMethod = itemView.findViewById(R.id.container_item_payment_method)
        }

        fun initFrom(paymentMethod: PaymentMethod, context: Context){
            // title and icon hold resource ids, which are resolved here with the given context.
            namePayment.text = context.getString(paymentMethod.title)
            icon.setImageResource(paymentMethod.icon)

            // Every attribute is set in both branches because holders are recycled. Otherwise a
            // row first bound as selected would keep its selected tint, check icon and bold style
            // when rebound to an unselected method.
            if (paymentMethod.isSelected)
                icon.setColorFilter(ContextCompat.getColor(context, R.color.payment_selected), PorterDuff.Mode.SRC_IN)
            else
                icon.setColorFilter(ContextCompat.getColor(context, R.color.brownish_grey), PorterDuff.Mode.SRC_IN)


            if (paymentMethod.isSelected){
                iconNavigationItem.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_blue_select_payment))
                namePayment.setTextColor(ContextCompat.getColor(context, R.color.payment_selected))
                namePayment.setTextAppearance(R.style.GeneralBodyB3Bold)
            } else {
                iconNavigationItem.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icons_control_arrow_red_right))
                namePayment.setTextColor(ContextCompat.getColor(context, R.color.black))
                namePayment.setTextAppearance(R.style.GeneralBodyB3Medium)
            }

            // The background is applied last and depends on both selection flags.
            controllerItemViewSelected(paymentMethod,context)
        }

        private fun controllerItemViewSelected(paymentMethod: PaymentMethod, context: Context){
            // isPreviouslySelected is checked first, so it wins over isSelected. A method with
            // both flags true gets background_rounded_selected_item_payment, one with only
            // isSelected gets background_previously_saved_card, and one with neither gets
            // background_rounded_gray.
            containerPaymentMethod.background = if (paymentMethod.isPreviouslySelected){
                ContextCompat.getDrawable(context, R.drawable.background_rounded_selected_item_payment)
            }else if (paymentMethod.isSelected) {
                ContextCompat.getDrawable(context, R.drawable.background_previously_saved_card)
            } else {
                ContextCompat.getDrawable(context, R.drawable.background_rounded_gray)
            }
        }
    }

}
