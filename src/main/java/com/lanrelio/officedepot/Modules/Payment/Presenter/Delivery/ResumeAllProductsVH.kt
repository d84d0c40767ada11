/*
 * Builds the flat row list that OrderResumeAccordionAdapter shows, taken from the signed-in user's
 * shopping cart. Without accordion groups the rows are just the cart entries that have a product.
 * With groups, each group adds a section row, delivery-date rows, its entries and a trailing
 * spacer. Call initFrom before initFromContext so that the split flag passed to the adapter is
 * current.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Modules.Payment.Presenter.Resumer.OrderResumeAccordionAdapter
import com.lanrelio.officedepot.Modules.ShoppingCart.Presenter.ShoppingCartType
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.ShoppingCartDeliveryDate
import com.lanrelio.officedepot.Network.Models.ShoppingCartEntry
import com.lanrelio.officedepot.Network.Models.ShoppingCartSeccion
import com.lanrelio.officedepot.Network.Models.SpaceItem
import com.lanrelio.officedepot.R

class ResumeAllProductsVH(itemView: View) : DeliveryResumeViewHolder(itemView) {

    private var rvResumeProducts = itemView.findViewById<RecyclerView>(R.id.resume_all_producs_rv)
    private var isSplitOrder: Boolean = false
    /**
     * Rebuilt on every call: the ungrouped branch replaces this list, and the grouped branch
     * clears it and refills it.
     */
    private var products: ArrayList<ShoppingCartEntry> = ArrayList()


    override fun initFrom(model: ItemDeliveryResume) {
        super.initFrom(model)
        this.isSplitOrder = model.isSplitOrder
    }

    fun initFromContext(context: Activity, shoppingCartType: ShoppingCartType) {
        rvResumeProducts.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val adapter = OrderResumeAccordionAdapter(context, obtainShoppingCartEntries(), shoppingCartType, isSplitOrder)
        rvResumeProducts.adapter = adapter
    }

    private fun obtainShoppingCartEntries(): ArrayList<ShoppingCartEntry> {
        val groupsAccordion = AccountManager.user.shoppingCart?.groupsAccordion

        if (groupsAccordion.isNullOrEmpty()) {
            products = ArrayList(AccountManager.user.shoppingCart?.entries?.filter { it.product != null }.orEmpty())
        } else {
            products.clear()
            // Groups are numbered from 1 in cart order, and the number is written into each
            // group's packageIndex, which changes the shared cart model. For example, three groups
            // get 1, 2 and 3.
            var numberOrder = 1
            groupsAccordion.forEach {
                it.packageIndex = numberOrder
                products.add(ShoppingCartSeccion(it))
                getProductsFromEntries(it.entries)
                numberOrder++
            }
        }
        return products
    }

    /**
     * Example: entries [A with date, B, spacer, C with date] give date(A), A, B, spacer, date(C),
     * C, spacer. Entries that have no product and are not a SpaceItem are dropped.
     */
    private fun getProductsFromEntries(entries: ArrayList<ShoppingCartEntry>) {
        if (entries.isNotEmpty()) {
            // The first date row needs both a product and a date on the first entry.
            if (entries.first().product != null && entries.first().deliveryDate != null) {
                products.add(ShoppingCartDeliveryDate(entries.first(), true))
            }
            entries.forEachIndexed { index, shoppingCartEntry ->
                if (shoppingCartEntry.product != null) {
                    products.add(shoppingCartEntry)
                } else {
                    if (shoppingCartEntry is SpaceItem) {
                        products.add(shoppingCartEntry)
                        // The bounds check keeps a spacer that ends the list from reading past the
                        // last index.
                        if (index + 1 < entries.size) {
                            if (entries[index + 1].deliveryDate != null) {
                                products.add(ShoppingCartDeliveryDate(entries[index + 1], true))
                            }
                        }
                    }
                }
            }
            // A spacer closes each non-empty group, while an empty group adds only its section
            // row.
            products.add(SpaceItem())
        }
    }
}
