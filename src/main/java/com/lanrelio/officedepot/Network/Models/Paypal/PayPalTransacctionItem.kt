/*
 * Fills one line item, with every field a string, from a cart entry, a PaypalEntries record or a
 * delivery cost; each setter overwrites all six fields and sets the currency to MXN.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

import com.lanrelio.officedepot.Network.Models.PaypalEntries
import com.lanrelio.officedepot.Network.Models.ShoppingCartEntry
import com.lanrelio.officedepot.Network.PaymentManager

class PayPalTransacctionItem() {
    var name : String = ""
    var description : String = ""
    var quantity : String = ""
    var price : String = ""
    var sku : String = ""
    var currency : String = ""

    fun setFrom(entry: ShoppingCartEntry){
        this.name = entry.product?.name ?: PaymentManager.EMPTY
        this.description = entry.product?.description ?: PaymentManager.EMPTY
        this.quantity = entry.quantity.toString()
        // Any warranty price other than 0.0 selects the total price, and a null warranty or null
        // price also counts as not 0.0; only exactly 0.0 selects the base price. If the chosen
        // value is null, price becomes the text "null".
        this.price = when(entry.warranty?.price?.value != 0.0) {
            true -> entry.totalPrice?.value.toString()
            else -> entry.basePrice?.value.toString()
        }
        this.sku = entry.product?.code ?: PaymentManager.EMPTY
        this.currency = "MXN"
    }

    fun setFromPaypal(entry: PaypalEntries){
        // Name and description fall back to each other, then to an empty string.
        this.name = entry.name ?: entry.description ?: ""
        this.description = entry.description ?: entry.name ?: ""
        this.quantity = entry.quantity.toString()
        this.price = entry.price.toString()
        this.sku = entry.sku ?: "ENVIO"
        this.currency = "MXN"
    }

    fun setFromDeliveryCost(deliveryCostValue: Double) {
        this.name = "Costo de Envio"
        this.description = PaymentManager.EMPTY
        this.quantity = "1"
        this.price = deliveryCostValue.toString()
        this.sku = "ENVIO"
        this.currency = "MXN"
    }
}
