/*
 * Shows an order summary list in which each position's row kind follows the runtime subclass of
 * its ShoppingCartEntry. getItemViewType maps sections, spacers, delivery dates and fast-delivery
 * markers to ViewShoppingCartType numbers and treats any other entry as a product.
 * onCreateViewHolder inflates the layout for that number, and onBindViewHolder fills only product,
 * section and date rows. The products list is read by position on every call, so any change to it
 * needs an adapter notification before the next layout pass.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter.Resumer

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Modules.ShoppingCart.Presenter.ShoppingCartType
import com.lanrelio.officedepot.Modules.ShoppingCart.Presenter.ViewShoppingCartType
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShippinCartHeader
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppinCartDeliveryMethodViewHolder
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppinCartFastDeliveryViewHolder
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppinCartStoreViewHolder
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.Space
import com.lanrelio.officedepot.Network.Models.ShoppingCartDeliveryDate
import com.lanrelio.officedepot.Network.Models.ShoppingCartEntry
import com.lanrelio.officedepot.Network.Models.ShoppingCartFastDeliveryMethod
import com.lanrelio.officedepot.Network.Models.ShoppingCartSeccion
import com.lanrelio.officedepot.Network.Models.SpaceItem
import com.lanrelio.officedepot.R

class OrderListResumeAdapter(
    var context: Activity,
    var products: ArrayList<ShoppingCartEntry>,
    var shoppingCartType: ShoppingCartType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each branch matches a number that getItemViewType can return. Store and section-header types
     * are also handled here, though getItemViewType never produces them. Any other number falls
     * through to a spacer.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ViewShoppingCartType.SHOPPING_CART_DELIVERY_METHOD.numberTypeView) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_shoppin_cart_delivery_method, parent, false)
            return ShoppinCartDeliveryMethodViewHolder(view)
        }

        if (viewType == ViewShoppingCartType.SHOPPING_CART_DELIVERY_STORE.numberTypeView) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_shoppin_cart_store, parent, false)
            return ShoppinCartStoreViewHolder(view)
        }

        if (viewType == ViewShoppingCartType.SPACE_ITEM.numberTypeView) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_space, parent, false)
            return Space(view)
        }

        if (viewType == ViewShoppingCartType.SHOPPING_CART_SECTION.numberTypeView) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_shoppin_cart_header, parent, false)
            return ShippinCartHeader(view)
        }
        if (viewType == ViewShoppingCartType.SHOPPING_CART_FAST_DELIVERY_METHOD.numberTypeView) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_shoppin_cart_fast_delivery, parent, false)
            // The fast-delivery holder receives the cart type when it is created, not when it is
            // bound.
            return ShoppinCartFastDeliveryViewHolder(view, shoppingCartType)
        }

        if (viewType == ViewShoppingCartType.SHOPPING_CART_PRODUCT.numberTypeView) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_delivery_resume_product, parent, false)
            return OrderListResumeProductsVH(view)
        }

        if (viewType == ViewShoppingCartType.DELIVERY_DATE.numberTypeView) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_delivery_date, parent, false)
            return OrderResumeDeliveryDateViewHolder(view)
        }

        // Fallback for unmatched view type numbers: an empty spacer row.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_space, parent, false)
        return Space(view)
    }

    override fun getItemViewType(position: Int): Int {
        val product = products[position]
        // A ShoppingCartSeccion gets the delivery-method row, not the SHOPPING_CART_SECTION header
        // type.
        if (product is ShoppingCartSeccion) {
            return ViewShoppingCartType.SHOPPING_CART_DELIVERY_METHOD.numberTypeView
        }
        if (product is SpaceItem) {
            return ViewShoppingCartType.SPACE_ITEM.numberTypeView
        }
        if (product is ShoppingCartDeliveryDate) {
            return ViewShoppingCartType.DELIVERY_DATE.numberTypeView
        }
        if (product is ShoppingCartFastDeliveryMethod) {
            return ViewShoppingCartType.SHOPPING_CART_FAST_DELIVERY_METHOD.numberTypeView
        }
        // Plain entries, and any subclass not tested above, are shown as product rows.
        return ViewShoppingCartType.SHOPPING_CART_PRODUCT.numberTypeView
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = products[position]

        // Product rows bind with the activity and cart type. Spacer and fast-delivery rows get no
        // per-position data in this method.
        if (holder is OrderListResumeProductsVH)
            holder.initFrom(products[position], context, shoppingCartType)

        // The data check guards the smart cast, so a section row shows its group only when the
        // item really is a ShoppingCartSeccion.
        if (holder is ShoppinCartDeliveryMethodViewHolder && data is ShoppingCartSeccion)
            holder.initHolder(data.group)

        // A date row gets the entry its date was built from, plus the digital flag set by whoever
        // built the list.
        if (holder is OrderResumeDeliveryDateViewHolder && data is ShoppingCartDeliveryDate) {
            holder.initHolder(
                data.entry,
                context,
                data.isDigital
            )
        }
    }
}
