/*
 * RecyclerView holder for a membership row in the cart. Its initFrom binds nothing, and the class
 * is open so that subclasses can override it.
 */
package unnamed

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Modules.Membership.Presenter.CheckoutMembershipItemModel

/**
 * Holder for suscription on cart
 */
open class HolderCheckoutMembership(itemView: View): RecyclerView.ViewHolder(itemView), ManageMembershipCheckoutDelegate {

    override fun initFrom(model: CheckoutMembershipItemModel, context: Context) {

    }

}
