/*
 * Binds one order's payment information into a RecyclerView row and wires the row's payment
 * actions. initFrom splits on whether the payment carries a card type code. Without one, the
 * payment method string chooses which views appear, the icon, and a deadline message;
 * getExpireDateToPay computes that deadline as three days after creation. With a code,
 * setImageCard and getBrandCard turn it into an icon and a label. Click listeners open the
 * deposit-transfer screen, open the ticket screen with intent extras, or show a bottom sheet
 * holding a QR code of the order id.
 */
package com.lanrelio.officedepot.Modules.Orders.Presenter

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Common.Extension.doLet
import com.lanrelio.officedepot.Common.Extension.px
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSigned
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Orders.Views.CardViewType
import com.lanrelio.officedepot.Modules.Orders.Views.PayUTicketPaymentActivity
import com.lanrelio.officedepot.Modules.Orders.Views.WhereToPayDepositTransferActivity
import com.lanrelio.officedepot.Network.Models.OrderDetailResponseDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemOrderDetailPaymentMethodBinding
import net.glxn.qrgen.android.QRCode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The context supplies strings, starts the activities and hosts the bottom sheet dialog. All views
 * are reached through the single binding made from itemView.
 */
class OrderDetailPaymentMethodHolder(itemView: View, val context: Context) :
    RecyclerView.ViewHolder(itemView), OfficeConstants {

    private val binding : ItemOrderDetailPaymentMethodBinding = ItemOrderDetailPaymentMethodBinding.bind(itemView)

    fun initFrom(responseOrderDetail: OrderDetailResponseDTO){
        // lastDigits is null when paymentInfo or cardNumber is null. A number shorter than four
        // characters is kept whole.
        val lastDigits = responseOrderDetail.paymentInfo?.cardNumber?.takeLast(4)
        binding.numberPayment.text = String.format(context.getString(R.string.last_four_digits_four_asterisks), lastDigits)
        // True when paymentInfo, cardType or code is null, or when code is empty. This branch
        // covers non-card methods; the else branch handles card brands.
        if (responseOrderDetail.paymentInfo?.cardType?.code.isNullOrEmpty()) {
            // Computed once with a two-digit year for the message text. The click listeners
            // recompute the date with a four-digit year.
            val expireDate = getExpireDateToPay(responseOrderDetail.created, "dd/MM/yy")
            responseOrderDetail.paymentInfo?.let { paymentInfo ->
                when (paymentInfo.paymentMethod) {
                        "payPOS" -> {
                            // Every branch hides the details container and shows the message. Only
                            // payPOS reveals showQrCode, only paymentU reveals howPayU, and only
                            // bankDeposit reveals wherePay.
                            binding.containerPayDetails.visibility = View.GONE
                            binding.messagePaymentEmpty.visibility = View.VISIBLE
                            binding.showQrCode.visibility = View.VISIBLE
                            binding.imageViewCardPayment.setImageResource(R.drawable.ic_payment_method_on_store)
                            binding.subtitlePayDetails.text = context.getString(R.string.pay_on_store)
                            binding.messagePaymentEmpty.text = String.format(
                                context.getString(R.string.max_date_pay_of),
                                expireDate
                            )
                        }
                        "payOnDelivery" -> {
                            binding.containerPayDetails.visibility = View.GONE
                            binding.messagePaymentEmpty.visibility = View.VISIBLE
                            binding.subtitlePayDetails.text =
                                context.getString(R.string.pay_upondelivery)
                            binding.messagePaymentEmpty.text =
                                context.getString(R.string.pay_cash_label)
                        }
                        "paymentU" -> {
                            binding.containerPayDetails.visibility = View.GONE
                            binding.messagePaymentEmpty.visibility = View.VISIBLE
                            binding.howPayU.visibility = View.VISIBLE
                            binding.imageViewCardPayment.setImageResource(R.drawable.ic_payment_method_u)
                            // The subtitle comes from paymentInfo's getStorePayUIn instead of a
                            // fixed string resource.
                            binding.subtitlePayDetails.text = paymentInfo.getStorePayUIn(context)
                            binding.messagePaymentEmpty.text = String.format(
                                context.getString(R.string.max_date_pay_of),
                                expireDate
                            )
                        }
                        "bankDeposit" -> {
                            binding.containerPayDetails.visibility = View.GONE
                            binding.messagePaymentEmpty.visibility = View.VISIBLE
                            binding.wherePay.visibility = View.VISIBLE
                            binding.imageViewCardPayment.setImageResource(R.drawable.ic_payment_method_deposit_transfer)
                            binding.subtitlePayDetails.text =
                                context.getString(R.string.deposit_transfer)
                            binding.messagePaymentEmpty.text = String.format(
                                context.getString(R.string.max_date_pay_of),
                                expireDate
                            )
                        }
                        else -> {
                            // Unlisted method strings, including a null paymentMethod, land here.
                            // No icon is set and no action button is revealed.
                            binding.containerPayDetails.visibility = View.GONE
                            binding.messagePaymentEmpty.visibility = View.VISIBLE
                            binding.subtitlePayDetails.text =
                                context.getString(R.string.title_payment_info_empty)
                        }
                    }
                // All three listeners are attached whatever the method is. They only respond when
                // their button was made visible above.
                binding.wherePay.setOnClickListener {
                    with (context){
                        val intent = Intent(
                            this,
                            WhereToPayDepositTransferActivity::class.java
                        )
                        this.startActivity(intent)
                    }
                }
                binding.howPayU.setOnClickListener {
                    // The deadline is recomputed at click time and passed through
                    // getExpirationDateFormatted. The amount is the order total formatted by
                    // twoDecimalsFormatSigned.
                    doLet(
                        paymentInfo.storePaymentU,
                        paymentInfo.codeBarPaymentU,
                        paymentInfo.getExpirationDateFormatted(getExpireDateToPay(responseOrderDetail.created, "dd/MM/yyyy"))
                    ) { safeStorePaymentU, safeCodeBarPaymentU, safeExpirationDatePaymentU ->
                        val amount = responseOrderDetail.total.twoDecimalsFormatSigned()

                        with (context){
                            val intent = Intent(
                                this,
                                PayUTicketPaymentActivity::class.java
                            )
                            // These extra keys are plain literals; PayUTicketPaymentActivity has
                            // to read them under the same names.
                            intent.putExtra("storePaymentU", safeStorePaymentU)
                            intent.putExtra("codeBarPaymentU", safeCodeBarPaymentU)
                            intent.putExtra("expirationDatePaymentU", safeExpirationDatePaymentU)
                            intent.putExtra("amount", amount)
                            this.startActivity(intent)
                        }
                    }
                }

                // The QR code encodes only officeDepotOrderId. The deadline shown beside it goes
                // through getExpirationDateFormattedQR.
                binding.showQrCode.setOnClickListener {
                    doLet(
                        responseOrderDetail.officeDepotOrderId,
                        paymentInfo.getExpirationDateFormattedQR(getExpireDateToPay(responseOrderDetail.created, "dd/MM/yyyy"))
                    ) { safeOfficeDepotOrderId, safeExpirationDatePaymentU ->
                        showBottomSheetQR(safeOfficeDepotOrderId, safeExpirationDatePaymentU)
                    }
                }
            }
                ?: run {
                    // Reached when paymentInfo is null, which leaves the same empty-info state as
                    // the unknown-method branch.
                    binding.containerPayDetails.visibility = View.GONE
                    binding.messagePaymentEmpty.visibility = View.VISIBLE
                    binding.subtitlePayDetails.text =
                        context.getString(R.string.title_payment_info_empty)
                }
        }else{
            // code is non-empty on this branch, so the empty-string fallback only satisfies the
            // nullable type.
            val brandCard = responseOrderDetail.paymentInfo?.cardType?.code ?: ""
            // For PAYPAL, setImageCard also writes the label into numberPayment, which is hidden
            // two lines further on.
            setImageCard(brandCard)
            val paymentCard = getBrandCard(brandCard)
            // Codes are compared case-sensitively: "PAYPAL" in upper case, "master" and "amex" in
            // lower case. Any other code, such as "visa" or "MASTER", is shown as VISA.
            if (brandCard == "PAYPAL") {
                    binding.subtitlePayDetails.text = paymentCard
                    binding.numberPayment.visibility = View.GONE
                    binding.brandCard.text = String.format(context.getString(R.string.brand_card_pay_with),(paymentCard))
                } else {
                    binding.brandCard.text = String.format( context.getString(R.string.brand_card_symbol_or), (paymentCard))
                    // numberPayment gets the same masked last digits as before the branch,
                    // replacing nothing new.
                    binding.numberPayment.text = String.format(context.getString(R.string.last_four_digits_four_asterisks), lastDigits)
            }
        }

    }

    // The payment deadline is three days after the order was created.
    private fun getExpireDateToPay(createdOrder: String?, format: String): String  {
        createdOrder?.let {
            // The pattern expects an offset such as "+0000" after the seconds. It uses the default
            // locale and time zone.
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ")
            // parse throws ParseException for text that doesn't match the pattern rather than
            // returning null. That exception propagates to initFrom or to the click listener that
            // called this.
            val date: Date? = formatter.parse(it)

            val calendar = Calendar.getInstance()
            date?.let {
                calendar.time = date
                // Adding to DAY_OF_MONTH rolls over months and years. For example, day 30 of a
                // 31-day month becomes day 2 of the next month.
                calendar.add(Calendar.DAY_OF_MONTH, 3)

                // The result is formatted in the device's default time zone with the caller's
                // pattern, either "dd/MM/yy" or "dd/MM/yyyy".
                return SimpleDateFormat(format).format(calendar.time)
            } ?: run {
                // An empty string here, or below when createdOrder is null, leaves the deadline
                // blank in whatever text receives it.
                return ""
            }
        } ?: run {
            return ""
        }
    }

    /**
     * Uses the same code-to-type mapping as setImageCard, so a new brand has to be added to both.
     */
    private fun getBrandCard(viewType: String): String{
        return when (viewType) {
            "PAYPAL" -> {
                CardViewType.PAYPAL.typePayment
            }
            "master" -> {
                CardViewType.MASTER_CARD.typePayment
            }
            "amex" -> {
                CardViewType.AMERICAN_EXPRESS.typePayment
            }
            else ->{
                CardViewType.VISA.typePayment
            }
        }
    }

    private fun setImageCard(viewType: String) {
        val cardType =
            when (viewType) {
                "PAYPAL" -> {
                    CardViewType.PAYPAL
                }
                "master" -> {
                    CardViewType.MASTER_CARD
                }
                "amex" -> {
                    CardViewType.AMERICAN_EXPRESS
                }
                else -> CardViewType.VISA
            }
        // Only PAYPAL puts its label into numberPayment. Other brands keep the masked digits.
        if(viewType == "PAYPAL"){
            binding.numberPayment.text = cardType.typePayment
        }
        binding.imageViewCardPayment.setImageResource(cardType.image)
    }

    private fun showBottomSheetQR(officeDepotOrderId: String, expiredDate: String) {

        with(context) {
            // Inflating with a null parent means the root's layout params from the XML are not
            // applied.
            val view =
                (this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    R.layout.bottom_sheet_pay_with_qr, null
                )
            val mBottomSheetDialog = BottomSheetDialog(this)

            val behavior: BottomSheetBehavior<*> = mBottomSheetDialog.behavior
            // Opens fully expanded rather than at the peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            // The QR bitmap is generated on each click, using 300 passed through the px extension
            // for both width and height.
            val myBitmap: Bitmap = QRCode.from(officeDepotOrderId)
                .withSize(300.px(), 300.px())
                .bitmap()

            view.findViewById<ImageView>(R.id.qr_pay).setImageBitmap(myBitmap)

            // The view_detail text acts as the dialog's close action.
            view.findViewById<MaterialTextView>(R.id.view_detail).setOnClickListener {
                mBottomSheetDialog.dismiss()
            }

            view.findViewById<MaterialTextView>(R.id.date_max_to_pay).text = expiredDate

            // The content must be set before show so the dialog displays the inflated sheet.
            mBottomSheetDialog.setContentView(view)
            mBottomSheetDialog.show()
        }
    }
}
