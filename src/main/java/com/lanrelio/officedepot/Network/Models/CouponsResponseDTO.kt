/*
 * Holds a coupon code string, which is empty by default.
 */
package com.lanrelio.officedepot.Network.Models

class CouponsResponseDTO {

    var codeCoupon: String = ""
}
