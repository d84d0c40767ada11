/*
 * Carries one price and derives two display strings from it: the server's formatted text with MXN
 * appended, and a dollar amount built from the numeric value.
 */
package com.lanrelio.officedepot.Network.Models.Membership

data class MSPrice(
    val currencyIso: String,
    val formattedValue: String,
    val maxQuantity: Any,
    val minQuantity: Any,
    val priceType: String,
    val value: Double
) {

    val formatMXN: String get() {
        return "$formattedValue MXN"
    }

    val formatLandingBlack: String get() {
        var decimals = "%.2f"
        // A whole value drops its decimals: 299.0 gives $299, while 299.5 gives $299.50.
        if (value % 1 == 0.0) {
            decimals = "%.0f"
        }

        return "$${String.format(decimals, value)}"
    }
}
