/*
 * Shows the presenter's sample coincidences in a vertical list, and the next button hands the next
 * step to the presenter. newInstance sets the presenter as a plain property rather than storing it
 * in the arguments. A fragment the system rebuilds therefore starts with it null, and every
 * presenter call does nothing. Views are found in onCreateView, and each onResume resets the title
 * and rebuilds the list.
 */
package com.lanrelio.officedepot.Modules.ListOfSchool.View.NewList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.ListOfSchool.Presenter.ListOfSchoolSuppliesCoincidencesAdapter
import com.lanrelio.officedepot.Modules.ListOfSchool.Presenter.ListOfSchoolSuppliesPresenter
import com.lanrelio.officedepot.R

class CreateListSuppliesCoincidencesFragment: BaseFragment() {

    companion object {
        fun newInstance(presenter: ListOfSchoolSuppliesPresenter) : CreateListSuppliesCoincidencesFragment{
            return CreateListSuppliesCoincidencesFragment().apply {
                // The arguments bundle stays empty; nothing is passed through it.
                arguments = Bundle()
                this.presenter = presenter
            }
        }
    }

    var presenter: ListOfSchoolSuppliesPresenter? = null

    var adapter: ListOfSchoolSuppliesCoincidencesAdapter? = null

    var recyclerViewCoincidences: RecyclerView? = null
    var buttonNext: MaterialButton? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_create_list_supplies_coincidences, container, false)

        initViews(view)

        return view
    }

    override fun onResume() {
        super.onResume()

        presenter?.setTitle("Crear lista")

        // Runs on every resume, so a new adapter replaces the old one each time.
        loadData()
    }

    private fun initViews(view: View) {
        recyclerViewCoincidences = view.findViewById(R.id.recyclerView_list_school_coincidences)

        buttonNext = view.findViewById(R.id.button_next)

        buttonNext?.setOnClickListener { presenter?.openCreateListSuppliesSelectCategories() }
    }

    private fun loadData() {
        // Runs only while attached to a context; inside, this is that Context, used by the layout
        // manager and adapter.
        context?.apply {
            // A null result, or a null presenter, leaves the list without a layout manager or
            // adapter.
            presenter?.getSampleCoincidences()?.let {
                recyclerViewCoincidences?.setHasFixedSize(true)

                recyclerViewCoincidences?.layoutManager = LinearLayoutManager(
                    this,
                    RecyclerView.VERTICAL,
                    false
                )

                adapter = ListOfSchoolSuppliesCoincidencesAdapter(it, this)

                recyclerViewCoincidences?.adapter = adapter
            }
        }
    }
}
