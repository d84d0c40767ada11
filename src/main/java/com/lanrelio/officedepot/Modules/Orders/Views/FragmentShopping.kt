/*
 * Lists online orders in two sections, in progress and completed. onViewCreated starts a shimmer
 * and calls initService, which shows a loader and requests the orders. The callback dismisses the
 * loader and, if the view still exists, picks the panel to show. It then passes the orders to
 * reloadOrders, which splits them by statusDisplay into two lists, each with its own
 * OrdersAdapter. Row taps open DetailsOrderActivity with the order code. Billing taps, wired only
 * on the in-progress list, open an invoicing page built from the order's id and total.
 */
package com.lanrelio.officedepot.Modules.Orders.Views

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Orders.Presenter.OrdersAdapter
import com.lanrelio.officedepot.Network.Models.OrderDTO
import com.lanrelio.officedepot.Network.OrdersManager
import com.lanrelio.officedepot.databinding.FragmentShoppingBinding
import java.util.Locale

class FragmentShopping : BaseFragment(), OfficeConstants {

    private var _binding: FragmentShoppingBinding? = null
    /**
     * Valid only while the view exists; reading it after onDestroyView throws.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * The arguments bundle is empty, so the fragment needs no input.
         */
        fun newInstance(): FragmentShopping {
            val args = Bundle()
            val fragment = FragmentShopping()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShoppingBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.shimmerViewContainer.startShimmer()
        initService()
    }

    private fun initRecyclerView() {
        binding.recyclerViewInProgress.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerViewProgressFinish.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    private fun reloadOrders(orders: java.util.ArrayList<OrderDTO>) {
        // A status matches if it equals statusDisplayProcess exactly or in its default-locale
        // lowercase form. Any other casing, or any other status, keeps the order out of this list.
        val orderProgress: List<OrderDTO> = orders.filter {it.statusDisplay.equals(statusDisplayProcess) || it.statusDisplay.equals(statusDisplayProcess.lowercase(Locale.getDefault())) }
        // A missing context yields a null adapter, which leaves the list empty and skips both
        // handlers.
        var ordersAdapter = context?.let { OrdersAdapter(it, ArrayList(orderProgress)) }
        binding.recyclerViewInProgress.adapter = ordersAdapter
        ordersAdapter?.setOnClickItem { order ->
            val code = order.code
            val intent = Intent(binding.root.context, DetailsOrderActivity::class.java)
            intent.putExtra(ORDER_ID, code)
            startActivity(intent)
        }

        ordersAdapter?.setOnClickBillingItem { order ->
            val id = order.officeDepotOrderId
            val total = order.total
            // The path is id, total value, then a literal 2. A null total makes total?.value null,
            // and its toString gives the text "null" in that segment.
            openUrl("https://invoicing.example/#/generaF/" + id + "/" + total?.value.toString() + "/2")
        }

        // Uses the same exact-or-lowercase matching against statusDisplayComplete. An order
        // matching neither status appears in no list.
        val orderFinish: List<OrderDTO> = orders.filter {it.statusDisplay.equals(statusDisplayComplete) || it.statusDisplay.equals(statusDisplayComplete.lowercase(Locale.getDefault())) }
        if (orderFinish.isNotEmpty()) {
            // Reuses the variable for the completed list's adapter, which gets a row tap handler
            // but no billing handler.
            ordersAdapter = context?.let { OrdersAdapter(it, ArrayList(orderFinish))}
            binding.recyclerViewProgressFinish.adapter = ordersAdapter
            ordersAdapter?.setOnClickItem { order ->
                val code = order.code
                val intent = Intent(binding.root.context, DetailsOrderActivity::class.java)
                intent.putExtra(ORDER_ID, code)
                startActivity(intent)
            }
        } else {
            // Only the completed section is hidden when empty; an empty in-progress section stays
            // visible.
            binding.recyclerViewProgressFinish.visibility = View.GONE
            binding.tvOrderFinish.visibility = View.GONE
        }
    }

    fun initService() {
        with(binding) {
            showLoader()
            // The loader is dismissed before the liveness check, so it closes even when the view
            // is already gone.
            OrdersManager.getOrders { orderList, _ ->
                dismissLoader()
                if (_binding == null) return@getOrders
                shimmerViewContainer.hideShimmer()
                shimmerViewContainer.visibility = View.GONE
                if (orderList != null) {
                    initRecyclerView()
                    // The test holds only for a non-null empty list. A null orders field falls to
                    // the else branch: reloadOrders gets an empty list and ordersHave is shown
                    // with nothing in it.
                    if (orderList.orders?.size == 0) {
                        ordersHave.visibility = View.GONE
                        orderNoHave.visibility = View.GONE
                        orderNoHaveShop.visibility = View.VISIBLE
                    } else {
                        ordersHave.visibility = View.VISIBLE
                        orderNoHave.visibility = View.GONE
                        orderNoHaveShop.visibility = View.GONE
                        reloadOrders(orderList.orders ?: ArrayList())
                    }
                } else {
                    // A null response shows only orderNoHave.
                    ordersHave.visibility = View.GONE
                    orderNoHave.visibility = View.VISIBLE
                    orderNoHaveShop.visibility = View.GONE
                }
            }
        }
    }
}
