/*
 * Shows a suggested supply list for a grade: the grade text comes from the presenter, and a
 * vertical list is filled from the presenter's recommended-products menu. All setup happens once
 * in onCreateView, after the views are looked up, and onResume only sets the screen title through
 * the presenter.
 */
package com.lanrelio.officedepot.Modules.ListOfSchool.View.SEP

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.ListOfSchool.Presenter.ListOfSchoolSuppliesPresenter
import com.lanrelio.officedepot.Modules.ListOfSchool.Presenter.ProductsRecommendedMenuAdapter
import com.lanrelio.officedepot.R

class ProductsListOfSchoolSuppliesFragment : BaseFragment() {

    /**
     * Injected by newInstance; when it is null, the grade shows an empty string and the
     * recommended list gets no adapter.
     */
    var presenter: ListOfSchoolSuppliesPresenter? = null
    var adapter: ProductsRecommendedMenuAdapter? = null
    var textViewGrade: MaterialTextView? = null
    var listSize: MaterialTextView? = null
    var recyclerViewProducts: RecyclerView? = null
    var recyclerViewRecommendedProducts: RecyclerView? = null
    var nextButton: MaterialButton? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_products_list_of_school_supplies, container, false)

        initViews(view)
        setValues()
        setInformationProductsRecommended()

        return view
    }

    override fun onResume() {
        super.onResume()
        presenter?.setTitle("Listas sugeridas")
    }

    private fun initViews(view: View) {
        recyclerViewProducts = view.findViewById(R.id.recyclerView_products)
        recyclerViewRecommendedProducts = view.findViewById(R.id.recyclerView_products_recommended)
        textViewGrade = view.findViewById(R.id.grade)
        listSize = view.findViewById(R.id.size_list)
        nextButton = view.findViewById(R.id.button_next)
    }

    private fun setValues() {
        // A null presenter and a null grade both fall back to an empty string, so the layout's own
        // text is always replaced when the view exists.
        textViewGrade?.text = presenter?.grade ?: ""
    }

    private fun setInformationProductsRecommended() {
        context?.let { context ->
            presenter.let { presenter ->
                presenter?.getMenuRecommendedProducts()?.let {
                    // Fixed size lets RecyclerView skip re-measuring itself when the adapter's
                    // items change.
                    recyclerViewRecommendedProducts?.setHasFixedSize(true)
                    recyclerViewRecommendedProducts?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    adapter = ProductsRecommendedMenuAdapter(it, context)
                    recyclerViewRecommendedProducts?.adapter = adapter
                    adapter?.onClickSelectedRecommended {

                    }
                }
            }
        }
    }

    companion object {
        /**
         * The arguments Bundle is empty; the presenter lives only in the field, not in the saved
         * arguments.
         */
        fun newInstance(presenter: ListOfSchoolSuppliesPresenter): ProductsListOfSchoolSuppliesFragment {
            val args = Bundle()
            val fragment = ProductsListOfSchoolSuppliesFragment()
            fragment.arguments = args
            fragment.presenter = presenter
            return fragment
        }
    }

}
