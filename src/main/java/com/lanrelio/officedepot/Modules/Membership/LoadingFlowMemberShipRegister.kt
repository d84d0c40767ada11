/*
 * Host callbacks for the flow's loading indicator, delete errors and refresh after deleting.
 */
package com.lanrelio.officedepot.Modules.Membership

interface LoadingFlowMemberShipRegister {
    fun loadingFlowMemberShipRegister(isLoading: Boolean)
    fun shoeErrorFlowMembershipRegister(error: String)
    fun callOnResume()
}
