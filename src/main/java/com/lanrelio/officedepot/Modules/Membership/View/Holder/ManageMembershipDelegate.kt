/*
 * Contract for membership-management row holders: initFrom binds one item model using the given
 * Context.
 */
package com.lanrelio.officedepot.Modules.Membership.View.Holder

import android.content.Context

import com.lanrelio.officedepot.Modules.Membership.Adapter.ManageMembershipItemModel

interface ManageMembershipDelegate {
    fun initFrom(model: ManageMembershipItemModel, context: Context)
}
