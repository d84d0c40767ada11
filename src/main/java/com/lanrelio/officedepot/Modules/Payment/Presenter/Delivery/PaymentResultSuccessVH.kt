/*
 * Fills the success row of the payment summary list from the bound model, the signed-in account
 * and the cart's payment method, and shows today's date. The QR payment container appears only for
 * in-store payment.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.lanrelio.officedepot.Models.PaymentMethod
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PaymentResultSuccessVH(itemView: View) : DeliveryResumeViewHolder(itemView) {

    var order: TextView = itemView.findViewById(R.id.payment_order_succees)
    var email: TextView = itemView.findViewById(R.id.email_to_send_order)
    var date: TextView = itemView.findViewById(R.id.payment_order_success_date)
    var containetPayQR: LinearLayout = itemView.findViewById(R.id.container_pay_qr)

    override fun initFrom(model: ItemDeliveryResume) {
        order.text = model.title
        email.text = AccountManager.user.email
        // The date is the device clock at bind time, not a time carried by the model, so rebinding
        // on another day shows a different date.
        date.text = getCurrentDate()
        containetPayQR.visibility = if (ShoppingCartManager.paymentMethod == PaymentMethod.OnStore) View.VISIBLE else View.GONE
    }

    private fun getCurrentDate():String {
        // Pattern gives two-digit day, full Spanish month name and four-digit year, separated by
        // slashes, whatever the device locale.
        val sdf = SimpleDateFormat("dd/MMMM/yyyy", Locale("es", "ES"))
        return sdf.format(Date())
    }
}
