/*
 * Carries only the status code of an add-to-cart reply, null until set.
 */
package com.lanrelio.officedepot.Network.Models.Product

class ResponseAddToCartDTO {
   var statusCode: String? = null
}
