/*
 * Mutable holder of one weekday's store hours; every field starts null.
 */
package com.lanrelio.officedepot.Network.Models.Store

class WeekDayOpeningList {
    var openingTime: OpeningClosingTime? = null
    var closingTime: OpeningClosingTime? = null
    var closed: Boolean? = null
    var weekDay: String? = null
}
