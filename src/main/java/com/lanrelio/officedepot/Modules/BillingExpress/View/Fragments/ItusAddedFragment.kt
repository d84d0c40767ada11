/*
 * Lists the tickets stored in BillingManager.listItu and lets the user delete them after a
 * confirmation dialog. Creating the view binds the list and the add-ticket row, fills the
 * RecyclerView and copies the account email into the shared billing model. A confirmed delete
 * sends a request built by the presenter. Only on an OK reply does it remove the item from the
 * shared list and refresh the adapter, and it closes the activity once the list is empty. When the
 * activity's isFromResume flag is set, as the summary screen does, the next button and add-ticket
 * row are hidden, so the list can only be reviewed and pruned.
 */
package com.lanrelio.officedepot.Modules.BillingExpress.View.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.button.MaterialButton
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.BillingExpress.Presenter.BillingExpressPresenter
import com.lanrelio.officedepot.Modules.BillingExpress.Presenter.ItusAddedAdapter
import com.lanrelio.officedepot.Modules.BillingExpress.View.BillingExpressActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.BillingManager
import com.lanrelio.officedepot.R

/**
 * Fragment para agregar Itus
 */
class ItusAddedFragment: BaseFragment() {


    //#region variables

    /**
     * RecylerView de Itus
     */
    private var recyclerViewITUS: RecyclerView? = null

    /**
     * Item de agregar tickets
     */
    private var addTicket: RelativeLayout? = null

    /**
     * Adapter para el recyclerview de itus
     */
    var adapter: ItusAddedAdapter? = null

    /**
     * Presenter para la comunicacion 
     */
    var presenter: BillingExpressPresenter? = null

    //#endregion

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_itus_added, container, false)
        initViews(view)
        setDataRecyclerView()
        onClickListener()
        return view
    }

    private fun onClickListener() {
        // Tapping add-ticket finishes the whole activity instead of opening a new screen.
        addTicket?.setOnClickListener {
            (presenter?.view as BillingExpressActivity).finish()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter?.setTitle("Mi(s) ticket(s)")
    }

    private fun initViews(view: View?) {
        recyclerViewITUS = view?.findViewById(R.id.recyclerViewITUS)
        addTicket = view?.findViewById(R.id.add_ticket)
        // The presenter's view is used as the context, and items are laid out in one vertical
        // column.
        recyclerViewITUS?.layoutManager = (LinearLayoutManager(presenter?.view, LinearLayoutManager.VERTICAL, false))

        if((presenter?.view as BillingExpressActivity).isFromResume) {
            (presenter?.view as BillingExpressActivity).findViewById<MaterialButton>(R.id.next).visibility = View.GONE
            addTicket?.visibility = View.GONE
        }
    }


    private fun setDataRecyclerView() {
        // Returns before any adapter is built when the fragment has no context, which leaves the
        // list empty.
        val context = context ?: return
        val listITUS = BillingManager.listItu
        // Stores the logged-in account's email in the shared model so the summary screen can show
        // it.
        saveModelViewUserData()
        adapter = ItusAddedAdapter(listITUS, context)
        recyclerViewITUS?.adapter = adapter
        // The callback receives the tapped ticket and its position; nothing is deleted until the
        // positive button is pressed.
        adapter?.setOnDeleteItem { itu, index ->
            val dialog = MaterialDialog(context)
            with(dialog) {
                title(R.string.title_delete_itu)
                message(R.string.message_delete_itu)
                positiveButton(R.string.acept_btn) {
                    deleteITU(itu.itu, itu.amount, index)
                    dismiss()
                }
                negativeButton(R.string.cancel) {
                    dismiss()
                }
                show()
            }
        }
    }

    private fun saveModelViewUserData() {
        BillingManager.modelViewUserData.email = AccountManager.user.email
    }

    private fun deleteITU(itu: String?, amount: String?, index: Int) {
        // A null amount is sent as 0.0, and no request is sent at all when the presenter is null.
        val requestValidateITU = presenter?.getRequestDeleteITU(itu.toString(), amount?.toDouble() ?: 0.0) ?: return
        BillingManager.deleteITU(requestValidateITU) { item, _ ->
            if (item != null && item._object == "OK") {
                // index is the position reported by the adapter. For example, with three tickets
                // and index 1, an OK reply drops the list to two and the refresh redraws them. Any
                // other reply leaves the list unchanged.
                BillingManager.listItu.removeAt(index)
                adapter?.notifyDataSetChanged()
                // Removing the last ticket closes the activity.
                if(BillingManager.listItu.isEmpty()) { 
                    (presenter?.view as BillingExpressActivity).finish()
                }
            }
        }
    }


    companion object {
        /**
         * Metodo para crear una instancia de este fragment
         */
        fun newInstance(presenter: BillingExpressPresenter): ItusAddedFragment{
            val args = Bundle()
            val fragment = ItusAddedFragment()
            fragment.arguments = args
            fragment.presenter = presenter
            return fragment
        }
    }
}
