/*
 * Holds a service name with two required name-and-price string pairs and an optional third pair
 * that callers may omit.
 */
package com.lanrelio.officedepot.Network.Models.Servicenter

class ServiceDTO(
        var serviceName: String,
        var primaryName: String,
        var primaryPrice: String,
        var secondaryName: String,
        var secondaryPrice: String,
        var thirdName: String = "",
        var thirdPrice: String = "") {
}
