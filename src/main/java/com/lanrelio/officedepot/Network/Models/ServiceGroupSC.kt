/*
 * Groups cart entries under one service type and name, with optional delivery order groups and an
 * error message.
 */
package com.lanrelio.officedepot.Network.Models

import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingTypeServiceSC

import java.io.Serializable
import java.util.ArrayList

class ServiceGroupSC (var type: ShoppingTypeServiceSC, var name: String, var orderGroup: ArrayList<DeliveryOrderGroup>? = null):Serializable {
    var entries = arrayListOf<ShoppingCartEntry>()
    var error: String? = null

    /**
     * True as soon as any entry reports isExclusiveOnline; an empty entries list gives false.
     */
    fun haveExclusiveOnline():Boolean {
        return entries.firstOrNull { it.isExclusiveOnline() }?.let { true }?:false
    }

    /**
     * The when needs no else, so these two cases cover every ShoppingTypeServiceSC value, and both
     * give an empty string.
     */
    fun getDeliveryAddress():String {
        return when(type) {
            ShoppingTypeServiceSC.PRINTER_FILE -> ""
            ShoppingTypeServiceSC.PHOTOGRAPHY -> ""
        }
    }
}
