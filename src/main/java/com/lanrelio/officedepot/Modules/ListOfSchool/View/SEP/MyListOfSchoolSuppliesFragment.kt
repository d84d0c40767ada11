/*
 * Shows the user's list of school supplies as two vertical lists built from presenter data, with
 * buy and save buttons below them. onCreateView looks up the views, then fills both lists once
 * from the presenter. onResume sets the screen title and shows or hides the product and button
 * containers, depending on whether the presenter's selected products are empty. The save button
 * opens a dialog that is given the same presenter, so the presenter is the state shared across
 * this flow.
 */
package com.lanrelio.officedepot.Modules.ListOfSchool.View.SEP

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Common.Extension.doLet
import com.lanrelio.officedepot.Modules.ListOfSchool.Presenter.ListOfProductsCategoriesAdapter
import com.lanrelio.officedepot.Modules.ListOfSchool.Presenter.ListOfSchoolSuppliesPresenter
import com.lanrelio.officedepot.Modules.ListOfSchool.Presenter.MyListOfSchoolSuppliesAdapter
import com.lanrelio.officedepot.Modules.ListOfSchool.View.MyList.DialogFragmentProductsAdded
import com.lanrelio.officedepot.R

class MyListOfSchoolSuppliesFragment : BaseFragment() {

    /**
     * Set only by newInstance; every use here is a null-safe call, so with no presenter the lists
     * stay empty and the containers keep their layout visibility.
     */
    var presenter: ListOfSchoolSuppliesPresenter? = null
    /**
     * Adapter for the selected categories; it is attached to recyclerViewRecommendedProducts, not
     * to recyclerViewProducts.
     */
    var adapter: MyListOfSchoolSuppliesAdapter? = null
    var adapterlistOfProducts: ListOfProductsCategoriesAdapter? = null
    var recyclerViewProducts: RecyclerView? = null
    var recyclerViewRecommendedProducts: RecyclerView? = null
    var saveButton: MaterialButton? = null
    var buyButton: MaterialButton? = null
    var containerProducts: LinearLayout? = null
    var containerButtons: LinearLayout? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_my_list_of_school_supplies, container, false)

        // Must run before the two setup calls, which reach the RecyclerViews through nullable
        // fields and would silently skip them if those were still null.
        initViews(view)
        setCategoriesRecyclerView()
        setProductsOfCategoriesRecyclerView()

        return view
    }

    override fun onResume() {
        super.onResume()
        presenter?.setTitle(resources.getString(R.string.my_list_of_school_supplies))
        // Runs on every resume rather than once, so returning from the dialog or another screen
        // re-checks the product list; the adapters themselves are not rebuilt here.
        checkContainersState()
    }

    private fun initViews(view: View) {
        recyclerViewProducts = view.findViewById(R.id.recyclerView_products)
        recyclerViewRecommendedProducts = view.findViewById(R.id.recyclerView_products_recommended)
        containerProducts = view.findViewById(R.id.container_my_list_of_supplies_products)
        containerButtons = view.findViewById(R.id.container_buttons)
        buyButton = view.findViewById(R.id.button_buy_list)
        saveButton = view.findViewById(R.id.button_save_list)

        saveButton?.setOnClickListener {
            showProductsAddedDialog()
        }
    }

    private fun showProductsAddedDialog() {
        // fragmentManager is null while the fragment is not attached, and in that case no dialog
        // is shown.
        fragmentManager?.let {
            val dialog = DialogFragmentProductsAdded(presenter)
            dialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogNoBordersNoFullScreen)
            dialog.show(it, "PurchaseConfirmationDialog")
        }
    }

    private fun checkContainersState() {
        // Null when the presenter or its list is null; then neither branch runs and visibility
        // stays as it was. For example, an empty list gives false and hides both containers, while
        // a list with one item shows both.
        val thereIsProducts = presenter?.productsOfCategoriesSelected?.isNotEmpty()
        thereIsProducts?.let {
            if (it) {
                containerButtons?.visibility = View.VISIBLE
                containerProducts?.visibility = View.VISIBLE
            } else {
                containerButtons?.visibility = View.GONE
                containerProducts?.visibility = View.GONE
            }
        }
    }

    private fun setCategoriesRecyclerView() {
        doLet(context, presenter?.getSelectedCategories(), presenter) { context, categories, presenter ->
            recyclerViewRecommendedProducts?.setHasFixedSize(true)
            recyclerViewRecommendedProducts?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = MyListOfSchoolSuppliesAdapter(categories, context, presenter)
            recyclerViewRecommendedProducts?.adapter = adapter
        }
    }

    private fun setProductsOfCategoriesRecyclerView() {
        context?.let { context ->
            presenter.let { presenter ->
                presenter?.getSelectedProductsListOfSchool()?.let {
                    recyclerViewProducts?.setHasFixedSize(true)
                    recyclerViewProducts?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    adapterlistOfProducts = ListOfProductsCategoriesAdapter(it, context)
                    recyclerViewProducts?.adapter = adapterlistOfProducts
                }
            }
        }
    }

    companion object {
        fun newInstance(presenter: ListOfSchoolSuppliesPresenter): MyListOfSchoolSuppliesFragment {
            val args = Bundle()
            val fragment = MyListOfSchoolSuppliesFragment()
            fragment.arguments = args
            fragment.presenter = presenter
            return fragment
        }
    }

}
