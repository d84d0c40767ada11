/*
 * Names three states of fast-delivery status: WITH_STOCK, OUT_OF_STOCK and PENDING.
 */
package com.lanrelio.officedepot.Modules.Product.View

enum class FastDeliveryStatusViewType {
    WITH_STOCK, OUT_OF_STOCK, PENDING
}
