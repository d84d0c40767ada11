/*
 * Shows the entries that were in the original cart but are missing from the current pickup list,
 * matched by product code. The user can either put them back or carry on to payment. Both lists
 * travel as JSON in the arguments and are read back in onCreateView. The presenter is taken from
 * PaymentCheckOutActivity when it was not set directly. Each view creation builds a new
 * PickupPresenter over the restored lists, and that presenter handles the back-to-cart action.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.Pickup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Common.Extension.doLet
import com.lanrelio.officedepot.Modules.Payment.PaymentCheckOutActivity
import com.lanrelio.officedepot.Modules.Payment.Presenter.PaymentPresenter
import com.lanrelio.officedepot.Modules.Payment.Presenter.Pickup.PickupPresenter
import com.lanrelio.officedepot.Modules.Payment.Presenter.Resumer.OrderResumeAdapter
import com.lanrelio.officedepot.Network.Models.ShoppingCartEntry
import com.lanrelio.officedepot.R

class NotStockInStoreProductsFragment: BaseFragment() {
    /**
     * Replaced in every onCreateView.
     */
    var pickUpPresenter: PickupPresenter? = null
    var presenter: PaymentPresenter? = null
    /**
     * Full list of entries before filtering; initRV shows those absent from currentProducts.
     */
    var originalProducs: ArrayList<ShoppingCartEntry> = arrayListOf()
    var currentProducts: ArrayList<ShoppingCartEntry> = arrayListOf()


    companion object {
        fun newInstance(presenter: PaymentPresenter, originalProducts: ArrayList<ShoppingCartEntry>, currentProducts: ArrayList<ShoppingCartEntry>) : NotStockInStoreProductsFragment{
            val args = Bundle()
            // The lists also go into the arguments, as JSON, so a fragment the system recreates
            // reads them back in onCreateView.
            args.putString("originalProducts", Gson().toJson(originalProducts))
            args.putString("currentProducts", Gson().toJson(currentProducts))
            val fragment = NotStockInStoreProductsFragment()
            fragment.arguments = args
            fragment.presenter = presenter
            // These assignments are overwritten in onCreateView by copies decoded from the
            // arguments.
            fragment.currentProducts = currentProducts
            fragment.originalProducs = originalProducts
            return fragment
        }

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_notavaibleproducs, container, false)
        // A TypeToken keeps the generic element type that Gson needs to rebuild
        // ArrayList<ShoppingCartEntry>.
        val entries = object : TypeToken<ArrayList<ShoppingCartEntry>>() {}.type
        arguments?.getString("originalProducts")?.let { originalProducs = Gson().fromJson(it, entries) }
        arguments?.getString("currentProducts")?.let { currentProducts = Gson().fromJson(it, entries) }
        // Falls back to the host activity's presenter, for example when the system recreated the
        // fragment and the field is null.
        presenter = presenter ?: (activity as? PaymentCheckOutActivity)?.presenter

        // A new PickupPresenter is built on every view creation, using the lists given to
        // newInstance as read back from the arguments.
        pickUpPresenter =  PickupPresenter(
            view = this,
            originalProducts = originalProducs,
            currentProduts = currentProducts
        )

        initRV(view)
        // Uses the same layout as NotAvailableProductsFragment, but this screen also shows the
        // back-to-cart button.
        view.findViewById<MaterialButton>(R.id.backtomycart_remove_from_checkout).visibility = View.VISIBLE
        view.findViewById<MaterialButton>(R.id.backtomycart_remove_from_checkout).setOnClickListener {
            this.pickUpPresenter?.addBackProducts()
        }

        view.findViewById<MaterialButton>(R.id.continue_remove_from_checkout).setOnClickListener{
            // Continuing with the remaining products is handed to the payment presenter.
            this.presenter?.requestPayment()
        }

        return view
    }

    /**
     * Takes the difference of the two lists by product code. For example, original [A, B, C] with
     * current [B] shows A and C. With a null root, no list is set up.
     */
    fun initRV(root: View? = this.view) {
        val producs = arrayListOf<ShoppingCartEntry>()

        originalProducs.forEach{
            if (!isInTheCurrent(it)){
                producs.add(it)
            }
        }

        doLet(this.activity,presenter?.shoppingCartType){ activity, shoppingCartType ->
            root?.findViewById<RecyclerView>(R.id.my_products_rv)?.apply{
                layoutManager = LinearLayoutManager(this@NotStockInStoreProductsFragment.context,LinearLayoutManager.VERTICAL, false)
                adapter = OrderResumeAdapter(activity,producs, shoppingCartType)
            }
        }
    }

    /**
     * Matches on product code only; two entries with null codes count as equal.
     */
    fun isInTheCurrent(product : ShoppingCartEntry): Boolean {
        currentProducts.forEach {
            if(it.product?.code == product.product?.code) {
                return true
                    }
            }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Sets the checkout activity's toolbar title on every resume.
        this.activity?.let {
            (it as PaymentCheckOutActivity).bindingPaymentCheckout.toolbar.title = it.getString(R.string.not_abible)
        }

    }

}
