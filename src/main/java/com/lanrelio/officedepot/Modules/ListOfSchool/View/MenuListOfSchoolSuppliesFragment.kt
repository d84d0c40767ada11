/*
 * Shows the supplies list menu with two buttons. One sends the presenter to the level and grade
 * list, the other to the new list form. The title is set to "Listas" every time the fragment
 * resumes. The presenter arrives through newInstance rather than the arguments bundle.
 */
package com.lanrelio.officedepot.Modules.ListOfSchool.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.button.MaterialButton
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.ListOfSchool.Presenter.ListOfSchoolSuppliesPresenter
import com.lanrelio.officedepot.R

class MenuListOfSchoolSuppliesFragment : BaseFragment() {

    /**
     * The presenter is held only in this field, so a fragment created without newInstance has
     * none. The safe calls below then leave the title and both buttons doing nothing.
     */
    var presenter: ListOfSchoolSuppliesPresenter? = null
    var buttonSuppliesSEP: MaterialButton? = null
    var buttonNewListSupplies: MaterialButton? = null

    companion object {
        fun newInstance(
            presenter: ListOfSchoolSuppliesPresenter,
        ): MenuListOfSchoolSuppliesFragment {
            val fragment =  MenuListOfSchoolSuppliesFragment()
            // The arguments bundle stays empty; all state the fragment needs is in the presenter
            // field.
            val args = Bundle()
            fragment.arguments = args
            fragment.presenter = presenter
            return fragment
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =  inflater.inflate(R.layout.fragment_menu_supplies_list, container, false)
        initViews(view)
        return view
    }


    override fun onResume() {
        super.onResume()
        presenter?.setTitle("Listas")
    }

    private fun initViews(view: View){

        buttonSuppliesSEP = view.findViewById(R.id.button_supplies_sep)
        buttonSuppliesSEP?.let {
            it.setOnClickListener{
                presenter?.openLevelAndGradeListOfSchool()
            }
        }


        buttonNewListSupplies = view.findViewById(R.id.button_new_supplies)
        buttonNewListSupplies?.let {
            it.setOnClickListener{
                presenter?.openCreateListSuppliesForm()
            }
        }
    }

}
