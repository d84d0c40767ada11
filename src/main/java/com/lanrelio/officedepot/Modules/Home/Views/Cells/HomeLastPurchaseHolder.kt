/*
 * Shows the date of the last purchase in a home-list cell and opens the order details screen when
 * the cell's card is tapped. The card and label are looked up once in the init block. initFrom
 * fills them only for a HomeLastPurchaseModel, building the label text through getDateFormat and
 * the activity's string template. If anything in that path throws, the label shows today's ISO
 * date and the same tap handler is still attached.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Common.Extension.doLet
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeItemModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeLastPurchaseModel
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Modules.Orders.Views.DetailsOrderActivity
import com.lanrelio.officedepot.R
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.Locale

@Suppress("PrivatePropertyName")
class HomeLastPurchaseHolder(itemView: View,
                             var parentViewContainer: HomeActivity? = null) : HomeBaseHolder(itemView), OfficeConstants {

    /** Estilo base do container do holder */
    private var cardViewLastPurchase: MaterialCardView? = null
    /** Label com a data da ultima compra */
    private var dateOfPurchase: MaterialTextView? = null

    init {
        cardViewLastPurchase = itemView.findViewById(R.id.cardView_last_purchase)
        dateOfPurchase = itemView.findViewById(R.id.date_of_purchase)
    }

    /**
     * super.initFrom runs first; models other than HomeLastPurchaseModel leave both views
     * untouched after that.
     */
    override fun initFrom(model: HomeItemModel, context: Context) {
        super.initFrom(model, context)
        if (model is HomeLastPurchaseModel) {
            try {
                doLet(model.lastPurchase.convertText(),
                    parentViewContainer) { safeDate, safeParentViewContainer ->
                    dateOfPurchase?.text = getDateFormat(Date(safeDate),safeParentViewContainer)
                    // A tap opens DetailsOrderActivity with the order code passed under ORDER_ID;
                    // if the code is null, the tap does nothing.
                    cardViewLastPurchase?.setOnClickListener {
                        model.lastPurchase.code?.let { orderId ->
                            val mIntent = Intent(parentViewContainer, DetailsOrderActivity::class.java)
                            mIntent.putExtra(ORDER_ID, orderId)
                            parentViewContainer?.startActivity(mIntent)
                        }
                    }
                }
            } catch (e: Exception) {
                // This fallback text is LocalDate's ISO form, such as 2024-03-05, and not the
                // localized template.
                dateOfPurchase?.text = LocalDate.now().toString()
                cardViewLastPurchase?.setOnClickListener {
                    model.lastPurchase.code?.let { orderId ->
                        val mIntent = Intent(parentViewContainer, DetailsOrderActivity::class.java)
                        mIntent.putExtra(ORDER_ID, orderId)
                        parentViewContainer?.startActivity(mIntent)
                    }
                }
            }
        }
    }

    /** Fornecer [String] formatada para exibicao dos campos dia da semana, dia do mes e mes da compra */
    @SuppressLint("SimpleDateFormat")
    fun getDateFormat(date: Date, parentViewContainer: HomeActivity): String {
        // These formatters use the default locale, so names can arrive in lowercase; only the
        // first letter is capitalized, such as "segunda-feira" becoming "Segunda-feira".
        var dayOfTheWeek = SimpleDateFormat("EEEE").format(date).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
        // "dd" always gives two digits, so day 5 becomes "05".
        val day = SimpleDateFormat("dd").format(date)
        val month = SimpleDateFormat("MMMM").format(date).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }

        // The string resource must take three string arguments in this order: weekday, day, month.
        return String.format(parentViewContainer.getString(R.string.last_purchase_date),
            dayOfTheWeek,
            day,
            month)
    }
}
