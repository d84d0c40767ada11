/*
 * Row kinds for ManageMembershipAdapter; each constant's ordinal serves as the RecyclerView view
 * type.
 */
package com.lanrelio.officedepot.Modules.Membership.Adapter

enum class ManageMembershipType {
    BENEFITS,
    QUESTIONS
}
