/*
 * Holds a nullable latitude and longitude as read-only Float values.
 */
package com.lanrelio.officedepot.Modules.Search.Presenter

class GeoPointDTO {
    val latitude: Float? = null
    val longitude: Float? = null
}
