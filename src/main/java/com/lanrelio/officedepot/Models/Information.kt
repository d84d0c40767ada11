/*
 * Wraps an optional list of AdditionalInformation points; the list starts null.
 */
package com.lanrelio.officedepot.Models

import java.util.ArrayList

class Information {
    var infoPoints: ArrayList<AdditionalInformation>? = null
}
