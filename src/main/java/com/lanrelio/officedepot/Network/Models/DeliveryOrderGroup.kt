/*
 * Holds one backend order group: its entries, taxed total, a pickup store, locker or delivery
 * address, and per-channel costs that default to 0.0 rather than null.
 */
package com.lanrelio.officedepot.Network.Models

import com.lanrelio.officedepot.Network.Models.Store.StoreLocation

class DeliveryOrderGroup {
    var entries: ArrayList<ShoppingCartEntry>? = null
    var totalPriceWithTax: TotalTaxOrderDTO? = null
    var deliveryPointOfService: StoreLocation? = null
    var lockerPointOfService: StoreLocation? = null
    var deliveryAddress: DeliveryAddressDTO? = null
    var posName: String? = null

    var zipCode: String? = null
    var fastDeliveryCost: Double = 0.0
    var deliveryOmnichannelCost: Double = 0.0
    var deliveryRSCost: Double = 0.0
    var deliveryCost: Double = 0.0
}
