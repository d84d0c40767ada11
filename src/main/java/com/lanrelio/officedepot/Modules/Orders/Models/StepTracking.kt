/*
 * Display state for one order-tracking step.
 */
package com.lanrelio.officedepot.Modules.Orders.Models

import com.lanrelio.officedepot.R

data class StepTracking(
    var name: String = "",
    var isDone: Boolean = false,
    var isActive: Boolean = false,
    var icon: Int = R.drawable.ic_success_step,
    var color: Int = R.color.status_order_completed,
    var isCancelled: Boolean = false,
    var isPickupSpace: Boolean = false
)
