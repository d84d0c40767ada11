/*
 * Mutable calendar cell holding a date, its display text and selection state.
 */
package com.lanrelio.officedepot.Models

import java.util.Date

class DaysOfCalendar {
    var date: Date? = null
    var day: String = ""
    var isSelected: Boolean = false
}
