/*
 * Lists a fixed set of four stores for a cash payment. A tap records the chosen store in the
 * presenter's payment data and moves on to the delivery summary. There is no confirm button, so
 * the tap itself both selects and navigates.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Models.StoresPayU
import com.lanrelio.officedepot.Modules.Payment.Presenter.PaymentPresenter
import com.lanrelio.officedepot.Modules.Payment.Presenter.openDeliveryResumeFragment
import com.lanrelio.officedepot.R

class SelectedPayUStoreFragment : BaseFragment() {

    var recyclerViewStoresPayU: RecyclerView? = null
    var presenter: PaymentPresenter? = null

    companion object {
        fun newInstance(presenter: PaymentPresenter): SelectedPayUStoreFragment {
            val args = Bundle()
            val fragment = SelectedPayUStoreFragment()
            fragment.arguments = args
            fragment.presenter = presenter
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_selected_pay_u_store, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerViewStoresPayU = view.findViewById(R.id.recyclerView_stores_pay_u)
        setDataToRecyclerView()
    }

    private fun setDataToRecyclerView() {
        // Returns without building the list when the fragment has no context.
        val ctx = context ?: return

        // The adapter receives the stores in exactly this order.
        val array = arrayListOf(
            StoresPayU.OXXO,
            StoresPayU.SEVEN_ELEVEN,
            StoresPayU.PHARMACY_AHORRO,
            StoresPayU.PHARMACY_BENAVIDES
        )

        recyclerViewStoresPayU?.layoutManager = LinearLayoutManager(ctx, RecyclerView.VERTICAL, false)
        val adapter = StoresPayUSelectedAdapter(ctx, array)
        recyclerViewStoresPayU?.adapter = adapter
        adapter.onClickStorePayU {
            // The choice is written to paymentData before navigation is requested. If presenter or
            // its paymentData is null, the safe calls skip the write.
            presenter?.paymentData?.storePayUSelected = it
            presenter?.openDeliveryResumeFragment()
        }

    }
}
