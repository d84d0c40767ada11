/*
 * Holds one membership product as read from the network and turns its recurrenceMembership code
 * into text for the screens. The exact codes "MONTHLY", "QUARTERLY" and "ANNUAL" each map to a
 * localized label, a landing-page label and a short form. The two format methods combine that
 * short form with price.formattedValue. getNextPaymentDate turns the same code into a number of
 * months. createMembershipProduct builds a second instance that keeps most fields but sets several
 * to fixed values.
 */
package com.lanrelio.officedepot.Network.Models.Membership

import android.content.Context
import com.lanrelio.officedepot.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Apart from the copy made in createMembershipProduct, the methods read only recurrenceMembership
 * and price. selected is the only var, so a list can flag an item without making a new instance.
 */
data class MembershipProductsDTOItem(
    val approvalStatus: Any,
    val availableForPickup: Any,
    val availableSmartLocker: Any,
    val averageRating: Any,
    val baseOptions: List<Any>,
    val baseProduct: Any,
    val categories: Any,
    val classifications: Any,
    val code: String,
    val codeType: String,
    val codeTypeESD: Boolean,
    val configurable: Any,
    val configuratorType: Any,
    val description: Any,
    val discount: Any,
    val discountScheduledBuy: Any,
    val discountedPrice: Any,
    val enableGift: Any,
    val freeCount: Any,
    val futureStocks: Any,
    val images: Any,
    val isAbsolute: Any,
    val isPyme: Any,
    val longDescription: Any,
    val manufacturer: Any,
    val model: Any,
    val multidimensional: Any,
    val name: String,
    val notOmnichannel: Boolean,
    val numberOfReviews: Any,
    val optionalPrice: Any,
    val optionalPriceWithDiscount: Any,
    val percentDiscount: Any,
    val personalizeTypeData: Any,
    val potentialPromotions: Any,
    val presale: Any,
    val price: MSPrice,
    val priceRange: Any,
    val productLongDescription: Any,
    val productReferences: Any,
    val productWarranties: Any,
    val promoLineTypepeData: Any,
    val purchasable: Boolean,
    val pymeValid: Any,
    val pymeValidDescription: Any,
    val qualifyingCount: Any,
    val recurrenceMembership: String,
    val reviews: Any,
    val scheduledBuy: Any,
    val scheduledBuyPrice: Any,
    val stock: Any,
    val summary: Any,
    val tags: Any,
    val unitMeasure: Any,
    val upc: Any,
    val url: String,
    val variantMatrix: Any,
    val variantOptions: Any,
    val variantType: Any,
    val volumePrices: Any,
    val volumePricesFlag: Any,
    val warranty: Any,
    var selected: Boolean
) {
    // Matching is exact and case-sensitive, so "monthly" or any other unknown code returns an
    // empty string rather than throwing.
    fun getTypeRecurrenceDescription(context: Context): String {
        return when (recurrenceMembership) {
            "MONTHLY" -> context.getString(R.string.monthly_subscription)
            "QUARTERLY" -> context.getString(R.string.quarterly_subscription)
            "ANNUAL" -> context.getString(R.string.annual_subscription)
            else -> ""
        }
    }
    // Uses the same three codes as getTypeRecurrenceDescription but picks the landing-page
    // resources, so a new code has to be added to both.
    fun getTypeRecurrenceDescriptionLandingBlack(context: Context): String {
        return when (recurrenceMembership) {
            "MONTHLY" -> context.getString(R.string.land_page_monthly)
            "QUARTERLY" -> context.getString(R.string.land_page_QUARTERLY)
            "ANNUAL" -> context.getString(R.string.land_page_annual)
            else -> ""
        }
    }
    // The resource's placeholders get the formatted price first and the short recurrence second,
    // so the string resource must keep that order.
    fun getRecurencyCheckout(context: Context ): String {
        return String.format(context.getString(R.string.acquire_confirmed_ms), price.formattedValue, getRecurrenceShort(context))
    }

    // Same as getRecurencyCheckout but passes the card text as a third argument, so the update
    // resource needs three placeholders.
    fun getRecurencyUpdate(context: Context, card: String): String {
        return String.format(context.getString(R.string.update_ms_copy_sub), price.formattedValue, getRecurrenceShort(context),card)
    }

    // Shared by both format methods. An unknown code yields "", so the formatted copy leaves that
    // slot empty instead of failing.
    private fun getRecurrenceShort(context: Context): String {
        return when (recurrenceMembership) {
            "MONTHLY" -> context.getString(R.string.ms_monthly)
            "QUARTERLY" -> context.getString(R.string.ms_QUARTERLY)
            "ANNUAL" -> context.getString(R.string.ms_annual)
            else -> ""
        }
    }

    // Next payment falls on the last day of the month after the recurrence period
    fun getNextPaymentDate(context: Context): String {
        // Starts from the current moment in the default time zone, so the result depends on the
        // day it is called.
        val currentDate = Calendar.getInstance()
        // The dd/MM/yyyy pattern is fixed here, so the output does not follow the device's date
        // settings.
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale("es", "ES"))

        // The else branch adds zero months, so an unknown code gives the last day of the current
        // month.
        val monthsToAdd = when (recurrenceMembership) {
            "MONTHLY" -> 1
            "QUARTERLY" -> 3
            "ANNUAL" -> 12
            else -> 0
        }

        // Calendar.add clamps an overflowing day. For example, 31 January plus one month becomes
        // 28 February in a non-leap year, not a date in March.
        currentDate.add(Calendar.MONTH, monthsToAdd)

        // The month is now settled, so moving to its last day gives a stable result. For example,
        // from 15 March a QUARTERLY item moves to 15 June, then to 30 June, and prints as 30/06/
        // plus the year.
        val lastDayOfMonth = currentDate.getActualMaximum(Calendar.DAY_OF_MONTH)
        currentDate.set(Calendar.DAY_OF_MONTH, lastDayOfMonth)

        val dayOfWeek = currentDate.get(Calendar.DAY_OF_WEEK)

        val formattedDate = dateFormat.format(currentDate.time)

        // The label and date are joined with a single space by concatenation, not through a format
        // placeholder.
        return context.getString(R.string.next_payment_membership) +" "+ formattedDate

        }
    // Builds a new instance with code, codeType, name, purchasable, codeTypeESD and notOmnichannel
    // set to fixed values and baseOptions set to an empty list. The other fields take this
    // object's values. Its recurrenceMembership "Gold" matches none of the when branches, so on
    // the copy the recurrence helpers return empty text and getNextPaymentDate adds no months.
    fun createMembershipProduct(): MembershipProductsDTOItem {
        return MembershipProductsDTOItem(
            approvalStatus = this.approvalStatus,
            availableForPickup = this.availableForPickup,
            availableSmartLocker = this.availableSmartLocker,
            averageRating = this.averageRating,
            baseOptions = emptyList(),
            baseProduct = this.baseProduct,
            categories = this.categories,
            classifications = this.classifications,
            code = "12345",
            codeType = "Type1",
            codeTypeESD = false,
            configurable = this.configurable,
            configuratorType = this.configuratorType,
            description = this.description,
            discount = this.discount,
            discountScheduledBuy = this.discountScheduledBuy,
            discountedPrice = this.discountedPrice,
            enableGift = this.enableGift,
            freeCount = this.freeCount,
            futureStocks = this.futureStocks,
            images = this.images,
            isAbsolute = this.isAbsolute,
            isPyme = this.isPyme,
            longDescription = this.longDescription,
            manufacturer = this.manufacturer,
            model = this.model,
            multidimensional = this.multidimensional,
            name = "Sample Product",
            notOmnichannel = false,
            numberOfReviews = this.numberOfReviews,
            optionalPrice = this.optionalPrice,
            optionalPriceWithDiscount = this.optionalPriceWithDiscount,
            percentDiscount = this.percentDiscount,
            personalizeTypeData = this.personalizeTypeData,
            potentialPromotions = this.potentialPromotions,
            presale = this.presale,
            price = this.price,
            priceRange = this.priceRange,
            productLongDescription = this.productLongDescription,
            productReferences = this.productReferences,
            productWarranties = this.productWarranties,
            promoLineTypepeData = this.promoLineTypepeData,
            purchasable = true,
            pymeValid = this.pymeValid,
            pymeValidDescription = this.pymeValidDescription,
            qualifyingCount = this.qualifyingCount,
            recurrenceMembership = "Gold",
            reviews = this.reviews,
            scheduledBuy = this.scheduledBuy,
            scheduledBuyPrice = this.scheduledBuyPrice,
            stock = this.stock,
            summary = this.summary,
            tags = this.tags,
            unitMeasure = this.unitMeasure,
            upc = this.upc,
            url = this.url,
            variantMatrix = this.variantMatrix,
            variantOptions = this.variantOptions,
            variantType = this.variantType,
            volumePrices = this.volumePrices,
            volumePricesFlag = this.volumePricesFlag,
            warranty = this.warranty,
            selected = this.selected
        )
    }



}
