/*
 * Holds a stock reply; reading stockLevelStatus before it is set throws
 * UninitializedPropertyAccessException, and stockLevel defaults to 0.
 */
package com.lanrelio.officedepot.Network.Models.Product

class VerifyProductResponseDTO {
    lateinit var stockLevelStatus: String
    var stockLevel: Int = 0
}
