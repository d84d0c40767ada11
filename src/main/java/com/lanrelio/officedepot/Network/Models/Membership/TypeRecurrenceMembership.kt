/*
 * Lists the three recurrence periods a membership can have: annual, quarterly and monthly.
 */
package com.lanrelio.officedepot.Network.Models.Membership

enum class TypeRecurrenceMembership {
    ANNUAL,
    QUARTERLY,
    MONTHLY
}
