/*
 * Lists bank accounts for a transfer payment, lets the user copy a bank's CLABE to the clipboard,
 * and then continues to the delivery summary. newInstance hands in the presenter directly rather
 * than through the arguments bundle. onViewCreated looks up the views, fills the list and then
 * attaches the continue listener. Every presenter call uses a safe call, so without a presenter a
 * continue tap only hides the button.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.Payment.Model.BankInformation
import com.lanrelio.officedepot.Modules.Payment.Presenter.PaymentPresenter
import com.lanrelio.officedepot.Modules.Payment.Presenter.openDeliveryResumeFragment
import com.lanrelio.officedepot.R

class SelectedBankFragment : BaseFragment() {
    var recyclerViewBanks: RecyclerView? = null
    var buttonContinue: MaterialButton? = null
    var presenter: PaymentPresenter? = null

    companion object {
        fun newInstance(presenter: PaymentPresenter): SelectedBankFragment {
            val args = Bundle()
            val fragment = SelectedBankFragment()
            fragment.arguments = args
            fragment.presenter = presenter
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_selected_bank, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerViewBanks = view.findViewById(R.id.recyclerView_banks)
        buttonContinue = view.findViewById(R.id.buttonContinue)
        setDataToRecyclerView()
        onClickListeners()
    }

    private fun setDataToRecyclerView() {
        // Stops when the fragment has no context, which leaves the list empty and the button as
        // the layout defines it.
        val ctx = context ?: return
        buttonContinue?.visibility = View.VISIBLE
        recyclerViewBanks?.layoutManager = LinearLayoutManager(ctx, RecyclerView.VERTICAL, false)
        val adapter = BankSelectedAdapter(BankInformation().arrayOfBanks)
        recyclerViewBanks?.adapter = adapter
        // Each tap copies that bank's clabe as plain text labelled "CLABE" and shows a
        // confirmation message; it does not navigate.
        adapter.setOnSelectItem {
            val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("CLABE", it.clabe)
            clipboard.setPrimaryClip(clip)
            showMessageCustom(
                "CLABE interbancaria copiada",
                64,
                14,
                11,
                R.color.background_add_to_cart,
                R.color.action_add_to_cart
            )
        }
    }

    private fun onClickListeners() {
        buttonContinue?.setOnClickListener {
            // The button is hidden before navigation is requested, so it cannot be tapped a second
            // time while this view stays on screen.
            buttonContinue?.visibility = View.GONE
            presenter?.openDeliveryResumeFragment()
        }
    }
}
