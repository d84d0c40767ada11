/*
 * Shows, in a grid, the products the presenter returns for the current category, and builds a new
 * adapter each time the fragment resumes. The presenter is set by newInstance and is also passed
 * into the adapter, so the item views can call back into it. If the context or the presenter's
 * product list is null, no new adapter is set.
 */
package com.lanrelio.officedepot.Modules.ListOfSchool.View.NewList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.ListOfSchool.Presenter.ListOfSchoolSuppliesPresenter
import com.lanrelio.officedepot.Modules.ListOfSchool.Presenter.MyListOfSchoolSuppliesAddProductsAdapter
import com.lanrelio.officedepot.R

class MyListOfSchoolSuppliesAddProductsFragment : BaseFragment() {

    var gridViewProducts: GridView? = null
    var presenter: ListOfSchoolSuppliesPresenter? = null

    companion object {
        fun newInstance(presenter: ListOfSchoolSuppliesPresenter): MyListOfSchoolSuppliesAddProductsFragment {
            val args = Bundle()

            val fragment = MyListOfSchoolSuppliesAddProductsFragment()
            fragment.presenter = presenter
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_my_list_of_school_supplies_add_products,
            container,
            false
        ).also {
            initViews(it)
        }
    }

    private fun initViews(view: View) {
        gridViewProducts = view.findViewById(R.id.gridView_productsOfCategory)
    }

    override fun onResume() {
        super.onResume()
        fillGridView()
    }

    private fun fillGridView() {
        this.context?.let { context ->
            val productsOfCategory = presenter?.getProductsOfCategory()

            productsOfCategory?.let {
                // If the presenter were null, productsOfCategory would already be null and this
                // block would not run; this let only unwraps the nullable type for the adapter
                // constructor.
                val adapter = presenter?.let {
                    MyListOfSchoolSuppliesAddProductsAdapter(context, productsOfCategory, it)
                }
                gridViewProducts?.adapter = adapter
            }
        }
    }
}
