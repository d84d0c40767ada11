/*
 * Mutable holder for a product SKU, starting as an empty string.
 */
package com.lanrelio.officedepot.Network.Models

class ProductCode {
    var sku: String = ""
}
