/*
 * Wraps a list of ProductCode entries for one request; the list stays null until assigned.
 */
package com.lanrelio.officedepot.Network.Models

class RequestProductsCode {
    var productsCode: ArrayList<ProductCode>? = null
}
