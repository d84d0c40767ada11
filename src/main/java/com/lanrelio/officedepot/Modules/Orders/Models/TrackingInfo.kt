/*
 * Immutable, serializable record of one tracking event's title, description and date text.
 */
package com.lanrelio.officedepot.Modules.Orders.Models

import java.io.Serializable

data class TrackingInfo (
    val stepTitle: String,
    val stepDescription: String,
    val stepDate: String,
    val isDone: Boolean
) : Serializable
