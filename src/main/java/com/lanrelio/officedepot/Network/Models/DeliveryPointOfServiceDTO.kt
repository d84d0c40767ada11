/*
 * Describes a selectable point of service for display; its text fields start empty and isSelected
 * starts false.
 */
package com.lanrelio.officedepot.Network.Models

import com.lanrelio.officedepot.Network.Models.Store.StoreAddress

class DeliveryPointOfServiceDTO {
    var address: StoreAddress? = null
    var isSelected: Boolean = false
    var name: String = ""
    var formattedDistance: String = ""
    var displayName: String = ""
}
