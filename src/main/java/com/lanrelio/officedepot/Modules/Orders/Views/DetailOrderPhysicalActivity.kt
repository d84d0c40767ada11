/*
 * Shows the detail of an in-store order taken from the shared OrdersManager.detailOrderPhysical:
 * totals, date, sequence number, store name and address, and a vertical list of its line items.
 * onCreate sets up the toolbar and calls paintUI once. paintUI reads the shared order, looks up
 * the store through StoresManager and passes the line items to reloadOrderProductResult. That
 * method drops items without a sale quantity before it counts and binds them.
 */
package com.lanrelio.officedepot.Modules.Orders.Views

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSigned
import com.lanrelio.officedepot.Modules.Orders.Presenter.ProductsOrderPhysicalAdapter
import com.lanrelio.officedepot.Network.Models.LineItem
import com.lanrelio.officedepot.Network.OrdersManager
import com.lanrelio.officedepot.Network.StoresManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityDetailOrderPhysicalBinding

class DetailOrderPhysicalActivity : BaseActivity() {

    private lateinit var binding: ActivityDetailOrderPhysicalBinding

    override fun getRootLayout(): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is assigned before super.onCreate so that getRootLayout, which reads this
        // lateinit field, can return it from then on.
        binding = ActivityDetailOrderPhysicalBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initToolbar(EMPTY)
        enableBack()
        binding.toolbar.navigationIcon?.setTint(getColor(R.color.white))
        paintUI()

    }

    private fun paintUI() {
        // Any exception while painting is shown as an error message instead of crashing the
        // screen, for example first() on an empty total list or a failed store lookup.
        try {
            val data = OrdersManager.detailOrderPhysical

            // When no order is stored, nothing is painted and the layout keeps its default values.
            data?.let { order ->
                binding.subtotalAmount.text = order.retailTransaction.total.first().total.twoDecimalsFormatSigned()
                binding.orderPriceTotal.text = order.retailTransaction.total.first().total.twoDecimalsFormatSigned()
                binding.dateOrderGenerate.text = order.getDATEDetailOrder(order.endDateTime)
                binding.numberShop.text = order.sequenceNumber
                binding.nameStore.text = order.pointOfService

                val store = StoresManager.getStoreById(order.pointOfService)

                binding.addressStore.text = store.fullAddress

                reloadOrderProductResult(order.retailTransaction.lineItem.toMutableList())
            }
        }catch (e: Exception) {
            this.showError(message = e.message.toString(), showWarningIcon = true)
        }

    }

    private fun reloadOrderProductResult(arrayProductOrder: MutableList<LineItem>) {
        // The count uses the filtered list, so it matches the number of rows the adapter shows.
        binding.countingProducts.text = String.format(resources.getString(R.string.products_of_detail_order), quitProductsNull(arrayProductOrder).size)
        binding.recyclerViewProductsOrder.setHasFixedSize(true)
        binding.recyclerViewProductsOrder.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        val productsByOrderAdapter = ProductsOrderPhysicalAdapter(this, ArrayList(quitProductsNull(arrayProductOrder)))
        binding.recyclerViewProductsOrder.adapter = productsByOrderAdapter
    }

    /**
     * Keeps only items whose sale and quantity are both non-null. For example, three items where
     * one has a null sale give a list of two.
     */
    private fun quitProductsNull(products: MutableList<LineItem>): List<LineItem> {
        val newList = mutableListOf<LineItem>()
        products.forEach { itemLI ->
            if (itemLI?.sale?.quantity != null) newList.add(itemLI)
        }
        return newList
    }


}
