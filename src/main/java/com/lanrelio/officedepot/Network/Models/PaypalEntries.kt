/*
 * Describes one order line sent to PayPal as mutable properties. quantity defaults to 0 and every
 * other property to null until the caller sets it.
 */
package com.lanrelio.officedepot.Network.Models

/**
 * An order line sent to PayPal.
 */
class PaypalEntries {
    var name: String? = null
    var description: String? = null
    var sku: String? = null
    var quantity: Int = 0
    var price: String? = null
    var basePrice: PriceDTO? = null
    var totalPrice: PriceDTO? = null
    var warranty: ProductWarranties? = null
    var product: com.lanrelio.officedepot.Modules.Search.Presenter.Product? = null
}
