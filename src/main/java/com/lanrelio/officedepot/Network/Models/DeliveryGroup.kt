/*
 * Models one delivery-method group of a shopping cart: its ShoppingType, display titles, backend
 * order groups and cart entries kept in separate lists. Error state comes from the shared
 * ShoppingCartManager.errors map keyed by the type's code, and the shown address comes from the
 * first order group.
 */
package com.lanrelio.officedepot.Network.Models

import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.Network.ShoppingCartManager
import java.io.Serializable

class DeliveryGroup(var type: ShoppingType,
                    var name: String,
                    var subTitle: String,
                    var orderGroup: ArrayList<DeliveryOrderGroup>? = null,
                    var typeDelivery: String? = null,
                    var iopsCode: String? = null,
                    var packageIndex: Int? = null,
                    var deliveryCost: Double?=0.0) : Serializable {
    var error: String? = null

    /**
     * This is the only list that haveExclusiveOnline scans, and copy() starts it empty.
     */
    var entries = arrayListOf<ShoppingCartEntry>()
    var entriesRS = arrayListOf<ShoppingCartEntry>()
    var entriesOmnichannel = arrayListOf<ShoppingCartEntry>()

    var entriesDVS = arrayListOf<ShoppingCartEntry>()

    // Copies the group with an empty entry list and the default delivery cost
    fun copy(): DeliveryGroup {
        val copy = DeliveryGroup(this.type, this.name, this.subTitle, this.orderGroup, this.typeDelivery, this.iopsCode, this.packageIndex)
        copy.entries = arrayListOf()
        // These assignments share the same list instances, so changing one in the copy also
        // changes it in the original.
        copy.entriesRS = this.entriesRS
        copy.entriesOmnichannel = this.entriesOmnichannel
        copy.entriesDVS = this.entriesDVS
        copy.error = this.error
        return copy
    }

    fun haveExclusiveOnline(): Boolean {
        // Returns on the first exclusive-online entry. An empty list gives false.
        entries.forEach {
            if (it.isExclusiveOnline()) {
                return true
            }
        }
        return false
    }

    fun haveError(): Boolean {
        // This reads the shared manager map, not this group's own error field.
        return ShoppingCartManager.errors[type.getCode()] != null
    }

    fun getErrorSplit(): String {
        return ShoppingCartManager.errors[type.getCode()] ?: ""
    }

    fun getDeliveryAddress(): String {
        return when (this.type) {
            ShoppingType.PICKUP -> {
                // Pickup uses the store point of service and locker uses the locker point, both
                // from the first order group. A null or empty orderGroup yields "".
                this.orderGroup?.firstOrNull()?.deliveryPointOfService?.getFullAddress() ?: ""
            }
            ShoppingType.LOCKER -> {
                this.orderGroup?.firstOrNull()?.lockerPointOfService?.getFullAddress() ?: ""
            }
            // Every other type formats deliveryAddress in the same way, including any type matched
            // by else.
            ShoppingType.DIGITAL -> {
                this.orderGroup?.firstOrNull()?.deliveryAddress?.getFormattedAddress() ?: ""
            }
            ShoppingType.DELIVERY -> {
                this.orderGroup?.firstOrNull()?.deliveryAddress?.getFormattedAddress() ?: ""
            }
            ShoppingType.FAST_DELIVERY -> {
                this.orderGroup?.firstOrNull()?.deliveryAddress?.getFormattedAddress() ?: ""
            }
            else -> {
                this.orderGroup?.firstOrNull()?.deliveryAddress?.getFormattedAddress() ?: ""
            }
        }
    }
}
