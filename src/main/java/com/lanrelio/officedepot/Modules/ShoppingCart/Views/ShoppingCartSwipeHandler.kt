/*
 * Swipe-to-delete callback for the cart list that removes the swiped product through
 * ShoppingCartActivity, matching cart entries by product code.
 */
package com.lanrelio.officedepot.Modules.ShoppingCart.Views

import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Common.Helper.SwipeToDeleteCallback
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.ShoppingCartEntry

class ShoppingCartSwipeHandler(
    private val activity: ShoppingCartActivity,
    list: ArrayList<ShoppingCartEntry>
) : SwipeToDeleteCallback(activity, list) {

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val entries = AccountManager.user.shoppingCart?.entries ?: arrayListOf<ShoppingCartEntry>()
        // Swipes on rows that are not ShoppingCartViewHolder, or whose entry or product is null,
        // do nothing.
        val item = (viewHolder as? ShoppingCartViewHolder)?.entry ?: return
        val product = item.product ?: return
        // The position is looked up once, and a null code is looked up as empty; every matching
        // entry below is deleted with that same position.
        val positionInCart = activity.getPositionOfProductOnCart(product.code ?: "")

        entries.forEach {
            val entryProduct = it.product
            if (entryProduct != null && product.code == entryProduct.code) {
                activity.deleteEntry(it, positionInCart)
            }
        }
    }
}
