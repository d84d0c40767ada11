/*
 * Groups tracking entries under one named step status; its entries are serializable too, so the
 * group serializes whole.
 */
package com.lanrelio.officedepot.Modules.Orders.Models

import java.io.Serializable
import java.util.ArrayList

data class TrackingInfoParent (
    val stepStatusName: String,
    val isStepActive:Boolean,
    val trackingInfo: ArrayList<TrackingInfo>
    ) : Serializable
