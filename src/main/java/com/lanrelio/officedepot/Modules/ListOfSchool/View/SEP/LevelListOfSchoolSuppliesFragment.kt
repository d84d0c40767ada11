/*
 * Inflates a fixed layout for a level step and wires no views, listeners or data; the presenter
 * given to newInstance is stored but not read anywhere in this class.
 */
package com.lanrelio.officedepot.Modules.ListOfSchool.View.SEP

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.ListOfSchool.Presenter.ListOfSchoolSuppliesPresenter
import com.lanrelio.officedepot.R

class LevelListOfSchoolSuppliesFragment : BaseFragment() {

    var presenter: ListOfSchoolSuppliesPresenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_level_list_of_school_supplies, container, false)
    }

    companion object {
        /**
         * Builds the fragment with an empty arguments Bundle; the presenter is set on the field
         * directly, so it is not kept in the arguments.
         */
        fun newInstance(presenter: ListOfSchoolSuppliesPresenter): LevelListOfSchoolSuppliesFragment {
            val args = Bundle()
            val fragment = LevelListOfSchoolSuppliesFragment()
            fragment.arguments = args
            fragment.presenter = presenter
            return fragment
        }
    }

}
