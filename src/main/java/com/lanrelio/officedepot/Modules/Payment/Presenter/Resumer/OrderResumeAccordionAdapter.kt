/*
 * Builds one accordion card per cart section, and each card holds a nested list of that section's
 * rows. Every position uses the same holder type, but only ShoppingCartSeccion positions are
 * filled; other positions get only initFromContext. For a section with entries, onBindViewHolder
 * builds spaceProducts (display rows with address and date markers mixed in) and productsOnly (the
 * bare entries). It passes both lists and the group to setProducts.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter.Resumer

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery.ResumeAllProductsAccordionViewHolder
import com.lanrelio.officedepot.Modules.ShoppingCart.Presenter.ShoppingCartType
import com.lanrelio.officedepot.Network.Models.ShoppingCartDeliveryDate
import com.lanrelio.officedepot.Network.Models.ShoppingCartEntry
import com.lanrelio.officedepot.Network.Models.ShoppingCartSeccion
import com.lanrelio.officedepot.Network.Models.StoreAddress
import com.lanrelio.officedepot.R

class OrderResumeAccordionAdapter(
    var context: Activity,
    var products: ArrayList<ShoppingCartEntry>,
    var shoppingCartType: ShoppingCartType,
    private val isSplitOrder: Boolean
) : RecyclerView.Adapter<ResumeAllProductsAccordionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResumeAllProductsAccordionViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_product_resume_accordion, parent, false)
        return ResumeAllProductsAccordionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: ResumeAllProductsAccordionViewHolder, position: Int) {
        val product = products[position]
        // Runs for every position, before the type check.
        holder.initFromContext(context)

        if (product is ShoppingCartSeccion) {
            holder.setHeaderText(group = product.group, context, isSplitOrder)

            val spaceProducts = arrayListOf<ShoppingCartEntry>()
            val productsOnly = arrayListOf<ShoppingCartEntry>()

            // An empty group gets its header text only; setProducts is not called for it.
            if (product.group.entries.isNotEmpty()) {

                // The group kind is found by comparing its name with localized string resources,
                // so the name must equal the resource text in the current locale.
                if (product.group.name == context.getString(R.string.order_group_name_pickup)) {
                    // For a pickup group with entries A and B, spaceProducts becomes
                    // [StoreAddress, Date(A), A, B].
                    spaceProducts.add(StoreAddress(product))

                    spaceProducts.add(
                        ShoppingCartDeliveryDate(
                            product.group.entries.first(),
                            isDigital = false
                        )
                    )
                } else if (product.group.name == context.getString(R.string.digital_product)) {
                    // For a digital group with entries A and B, spaceProducts becomes [Date(A,
                    // digital), A, B], with no address row.
                    spaceProducts.add(
                        ShoppingCartDeliveryDate(
                            product.group.entries.first(),
                            isDigital = true
                        )
                    )
                }

                // Other groups get a date row before their first entry only when that entry has a
                // deliveryDate. Pickup and digital groups are skipped here because their date row
                // was already added above.
                product.group.entries.forEachIndexed { index, shoppingCartEntry ->
                    if (index == 0 && shoppingCartEntry.deliveryDate != null) {
                        if (product.group.name != context.getString(R.string.order_group_name_pickup) &&
                            product.group.name != context.getString(R.string.digital_product)
                        ) {
                            spaceProducts.add(
                                ShoppingCartDeliveryDate(
                                    shoppingCartEntry,
                                    isDigital = false
                                )
                            )
                        }
                    }

                    // Every entry goes into both lists in the same order, so productsOnly is
                    // spaceProducts without the marker rows.
                    spaceProducts.add(shoppingCartEntry)
                    productsOnly.add(shoppingCartEntry)
                }

                // The group is passed along with both lists so the nested list can use its data.
                holder.setProducts(
                    spaceProducts,
                    context, shoppingCartType, productsOnly, product.group
                )
            }
        }
    }
}
