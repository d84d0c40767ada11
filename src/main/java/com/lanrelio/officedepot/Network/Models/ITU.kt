/*
 * Holds two nullable strings, itu and amount, both starting as null.
 */
package com.lanrelio.officedepot.Network.Models

class ITU {
    var itu: String? = null
    var amount: String? = null

}
