/*
 * Contract for filling a membership checkout row from a CheckoutMembershipItemModel, using a
 * Context.
 */
package unnamed

import android.content.Context

import com.lanrelio.officedepot.Modules.Membership.Presenter.CheckoutMembershipItemModel

interface ManageMembershipCheckoutDelegate {
    /**
     * init from model
     */
    fun initFrom(model: CheckoutMembershipItemModel, context: Context)
}
