/*
 * Shows the in-store orders in a list, or a panel saying there are none. onViewCreated starts a
 * shimmer placeholder and asks OrdersManager for the orders. The callback hides the shimmer and
 * picks one of three panels. A non-empty list goes to reloadOrders, which attaches the adapter and
 * its row and bill tap handlers. The binding only exists between onCreateView and onDestroyView,
 * so the asynchronous callback checks that its binding is still current before it touches any
 * view.
 */
package com.lanrelio.officedepot.Modules.Orders.Views

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.Orders.Presenter.OrdersPhysicalAdapter
import com.lanrelio.officedepot.Network.Models.OrderPhysical
import com.lanrelio.officedepot.Network.OrdersManager
import com.lanrelio.officedepot.databinding.FragmentPhysicalStoreBinding

class FragmentPhysicalStore : BaseFragment() {
    private var _binding: FragmentPhysicalStoreBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so any late code must check
     * _binding first.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhysicalStoreBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initService()
        setHasOptionsMenu(true)
        binding.shimmerViewContainer.startShimmer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun initService() {
        with(binding) {
            // The response can arrive after the view is destroyed or recreated. The identity check
            // against the binding captured by with drops results meant for an older view, and the
            // ignored second argument is never inspected.
            OrdersManager.getOrdersPhysical { orders, _ ->
                if (_binding !== this@with) return@getOrdersPhysical
                shimmerViewContainer.hideShimmer()
                shimmerViewContainer.visibility = View.GONE
                // A null list counts as a failed load and shows orderNoHave. An empty list shows
                // orderNoHaveShop instead.
                if (orders != null) {
                    // The layout manager is set on every successful response, before reloadOrders
                    // assigns an adapter.
                    initRecyclerView()
                    if (orders.size != 0) {
                        ordersHave.visibility = View.VISIBLE
                        orderNoHave.visibility = View.GONE
                        orderNoHaveShop.visibility = View.GONE
                        reloadOrders(orders)
                    } else {
                        ordersHave.visibility = View.GONE
                        orderNoHave.visibility = View.GONE
                        orderNoHaveShop.visibility = View.VISIBLE
                    }
                }else{
                    // orderNoHaveShop keeps whatever visibility the layout gave it.
                    ordersHave.visibility = View.GONE
                    orderNoHave.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initRecyclerView() {
        with(binding) {
            recyclerViewInProgress.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    private fun reloadOrders(ordersPhysical: ArrayList<OrderPhysical>) {
        // With no context (fragment detached) the adapter is null, so the list gets no adapter and
        // no tap handlers.
        var ordersAdapter = context?.let { OrdersPhysicalAdapter(it, ordersPhysical) }
        with(binding) {
            recyclerViewInProgress.adapter = ordersAdapter
            // The tapped order is handed over through the shared OrdersManager.detailOrderPhysical
            // field; the intent extra under ORDER_ID is only the fixed string "items".
            ordersAdapter?.setOnClickItem { orderPhysical ->
                OrdersManager.detailOrderPhysical = orderPhysical
                val intent = Intent(binding.root.context, DetailOrderPhysicalActivity::class.java)
                intent.putExtra(ORDER_ID, "items")
                startActivity(intent)
            }

            // The bill tap ignores which row was tapped and opens the same external page for every
            // order.
            ordersAdapter?.setOnClickItemBill{
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://invoicing.example/FACTURACION/#/home")))
            }
        }
    }
}
