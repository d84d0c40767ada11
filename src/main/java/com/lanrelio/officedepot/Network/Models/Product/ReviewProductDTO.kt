/*
 * Derives rating summaries from a product's review list, and every method treats a null list as
 * empty.
 */
package com.lanrelio.officedepot.Network.Models.Product

import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormat
import java.io.Serializable

class ReviewProductDTO : Serializable{
    var reviews: ArrayList<ReviewsDTO>? = null

    fun getSizeString() = reviews?.size?.toString() ?: ""

    /**
     * Null ratings add zero but still count in the divisor, so ratings 5, 4 and null give 9 / 3 =
     * 3.0; no reviews give 0.
     */
    fun getRatingTotal(): Float {
        val amount = reviews?.size?:0
        var total= 0.0f
        reviews?.forEach {
            total += (it.rating?:0.0f)
        }
        return if (amount > 0) total / amount else 0.0f

    }

    /**
     * Computes the same average as getRatingTotal, summed as a Double before formatting.
     */
    fun getRatingString(): String {
        val amount = reviews?.size?:0
        var total= 0.0
        reviews?.forEach {
            total += (it.rating?:0.0f)
        }
        val average = if (amount > 0) total / amount else 0.0
        return average.twoDecimalsFormat()
    }

    /**
     * Goes from 5 stars down to 1, and the percentage uses integer division, so 2 of 3 reviews
     * gives 200 / 3 = 66.
     */
    fun getStarsProgressInfo(): ArrayList<StarInfo>{
        val listStarsProgressInfo: ArrayList<StarInfo> = arrayListOf()
        val amount = reviews?.size?:0

        if (amount > 0) {
            for (index in 5 downTo 1) {
                val starsQuantity = getStarsQuantity(index)
                val percentage = (starsQuantity * 100) / amount
                listStarsProgressInfo.add(StarInfo(index, percentage, starsQuantity))
            }
        }

        return listStarsProgressInfo
    }

    /**
     * toInt truncates each rating, so 4.5 counts as 4, and null ratings match no star.
     */
    private fun getStarsQuantity(star: Int): Int {
        var amount = 0
        reviews?.forEach {
            if (it.rating?.toInt() == star) {
                amount++
            }
        }

        return amount
    }

    /**
     * The first entry, "Todas", has no icon, and the rest keep the default star icon.
     */
    fun getStarsFilterOptions() = arrayListOf(
        StarFilterOption("Todas", null, false),
        StarFilterOption("5"),
        StarFilterOption("4"),
        StarFilterOption("3"),
        StarFilterOption("2"),
        StarFilterOption("1")
    )
}
