/*
 * Pairs a row's kind with an untyped payload; ManageMembershipAdapter reads both as mutable
 * fields.
 */
package com.lanrelio.officedepot.Modules.Membership.Adapter

open class ManageMembershipItemModel {
    var type: ManageMembershipType
    var data: Any?

    constructor(type: ManageMembershipType, data: Any?) {
        this.type = type
        this.data = data
    }
}
