package com.lanrelio.officedepot.Modules.Membership.Presenter

/**
 * CheckoutMembershipAdapter uses these ordinals as RecyclerView view types.
 */
enum class CheckoutMembershipType {
    ADDRESS_DATA, // Send info personal and shopping address and billingu
    PAYMENT_METHOD, // Method information
    BILL // Billing
}
