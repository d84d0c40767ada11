/*
 * Mutable onboarding reward entry with a local image id, a name, image and redirect URLs, and a
 * date range.
 */
package com.lanrelio.officedepot.Models

import java.util.Date

class OnBoardingRewards {
    var imageLocal: Int = 0
    var name: String = ""
    var imageUrl: String = ""
    var redirectUrl: String = ""
    /**
     * Both dates default to the moment the object is created.
     */
    var endDate: Date = Date()
    var startDate: Date = Date()
}
