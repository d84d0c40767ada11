/*
 * Two modes a NotAvailableProductsFragment can be created with.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.Pickup

enum class NoAvailableProducsActionType {
    OnValidateStore,
    OnPreparePlaceHolder
}
