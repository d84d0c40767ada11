package com.lanrelio.officedepot.Modules.Membership.Presenter

import com.lanrelio.officedepot.Network.Models.Membership.MemberShipInfo
import com.lanrelio.officedepot.Network.Models.Membership.MembershipProductsDTOItem

/**
 * This class help to item clas to do the homelogic of the view
 *
 * @param type
 * @param title
 * @param data
 * @param icon
 * @param ms
 * @param membershipInfo
 */
open class CheckoutMembershipItemModel(
    var type: CheckoutMembershipType,
    var title: String,
    var data: Any?,
    var icon: Int,
    var ms: MembershipProductsDTOItem?,
    var membershipInfo: MemberShipInfo? = null
)
