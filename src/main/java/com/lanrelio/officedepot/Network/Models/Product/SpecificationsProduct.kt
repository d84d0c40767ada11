/*
 * Holds one product specification as a key and value pair, both empty by default.
 */
package com.lanrelio.officedepot.Network.Models.Product

class SpecificationsProduct {
    var key: String = ""
    var value: String = ""
}
