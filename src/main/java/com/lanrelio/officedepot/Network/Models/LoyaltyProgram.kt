/*
 * Gson-mapped loyalty program that derives discount progress, a name-based icon and fixed color
 * resources.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName
import com.lanrelio.officedepot.R

data class LoyaltyProgram(
    @SerializedName("id")
    val id: String,
    @SerializedName("cardInqLoyaltyProgram")
    val cardInqLoyaltyProgram: String,
    @SerializedName("amountMinToDiscount")
    val amountMinToDiscount: Double,
    @SerializedName("missingAmount")
    val missingAmount: Double
){
    /**
     * Share of the minimum already reached: with a minimum of 500 and 125 missing,
     * (500-125)*100/500 gives 75.0. A zero minimum gives NaN or Infinity from Double division.
     */
    val percentage: Double get() {
        return ((amountMinToDiscount - missingAmount) * 100) / amountMinToDiscount
    }

    /**
     * Matches the exact accented Spanish names; any other text, including a different case, falls
     * back to the placeholder icon.
     */
    fun getIcon(): Int {
        return when(cardInqLoyaltyProgram){
            "Papelería" -> R.drawable.ic_stationery_rewards
            "Muebles" -> R.drawable.ic_furniture_rewards
            "Servicentro" -> R.drawable.ic_servicenter_rewards
            "Tecnología" -> R.drawable.ic_technology_rewards
            else -> R.drawable.ic_placeholder
        }
    }

    /**
     * Returns the same resource for every program, as colorCornerContainer below also does.
     */
    val color: Int get() {
        return R.color.dark_red
    }

    val colorCornerContainer: Int get() {
        return R.drawable.button_semi_rounded_stroke_dark_red
    }
}
