/*
 * Mutable time of day with the same three fields as ClosingTime, all starting as null.
 */
package com.lanrelio.officedepot.Network.Models.Store

class OpeningClosingTime {
    var formattedHour : String? = null
    var hour : Int? = null
    var minute : Int? = null
}
