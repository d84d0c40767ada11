/*
 * Mutable Serializable record pairing a nullable ProductDataDTO with two nullable strings and a
 * selection flag that starts false.
 */
package com.lanrelio.officedepot.Network.Models

import java.io.Serializable

class EntriesFavoriteListDTO : Serializable {
    var creationTime: String? = null
    var desired: String? = null
    var productData: ProductDataDTO? = null
    var isSelected = false
}
