/*
 * Picks a delivery cost from the first delivery order group by shopping type; unlisted types cost
 * 0.0.
 */
package com.lanrelio.officedepot.Network.Models

import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType

import java.io.Serializable
import java.util.ArrayList

/**
 * The parameter is any Serializable compared with ShoppingType constants, so other values fall to
 * else.
 */
fun getDeliveryCost(deliveryOrderGroups:ArrayList<DeliveryOrderGroup>?, shoppingType: Serializable):Double? {

    return when (shoppingType) {
        // deliveryRSCost wins unless it equals 0.0, then deliveryCost is used; a null or empty
        // list makes the test true and returns null.
        ShoppingType.DELIVERY -> if (deliveryOrderGroups?.firstOrNull()?.deliveryRSCost != 0.0)  deliveryOrderGroups?.firstOrNull()?.deliveryRSCost
            else deliveryOrderGroups?.firstOrNull()?.deliveryCost
        ShoppingType.FAST_DELIVERY -> deliveryOrderGroups?.firstOrNull()?.fastDeliveryCost
        ShoppingType.OMN -> deliveryOrderGroups?.firstOrNull()?.deliveryOmnichannelCost
        else -> {0.0}
    }
}
/**
 * Reads one group's omnichannel cost directly, with no type switch.
 */
fun getOmnichannelDeliveryCost(deliveryOrderGroup: DeliveryOrderGroup) = deliveryOrderGroup.deliveryOmnichannelCost
