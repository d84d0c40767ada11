/*
 * Shows a grid of supply categories that the user toggles on and off, keeps the chosen ones in a
 * list, and enables the next button only while that list has at least one entry. The presenter is
 * handed in by newInstance and supplies both the categories and the screen title. When the next
 * button is tapped, the presenter receives the chosen list and is then asked to open the following
 * screen. Each time the fragment resumes, onResume starts a fresh selection list and rebuilds the
 * grid.
 */
package com.lanrelio.officedepot.Modules.ListOfSchool.View.NewList

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.ListOfSchool.Model.ListOfSchoolSuppliesCategory
import com.lanrelio.officedepot.Modules.ListOfSchool.Presenter.ListOfSchoolSuppliesPresenter
import com.lanrelio.officedepot.Modules.ListOfSchool.Presenter.MainAdapter
import com.lanrelio.officedepot.R

class CreateListSuppliesSelectCategoriesFragment : BaseFragment() {

    companion object {
        /**
         * The presenter is stored directly on the instance, and the argument Bundle is left empty,
         * so the presenter lives only in this field.
         */
        fun newInstance(presenter: ListOfSchoolSuppliesPresenter): CreateListSuppliesSelectCategoriesFragment {
            val args = Bundle()
            val fragment = CreateListSuppliesSelectCategoriesFragment()
            fragment.presenter = presenter
            fragment.arguments = args
            return fragment
        }
    }

    var gridViewCategories: GridView? = null
    var buttonNext: MaterialButton? = null
    var presenter: ListOfSchoolSuppliesPresenter? = null
    /**
     * Assigned first in onResume, and both click handlers read it, so they depend on onResume
     * having run.
     */
    lateinit var selectedCategories: MutableList<ListOfSchoolSuppliesCategory>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_create_list_supplies_select_categories,
            container,
            false
        ).also {
            initViews(it)
        }
    }

    private fun initViews(view: View) {
        gridViewCategories = view.findViewById(R.id.gridView_categories)
        buttonNext = view.findViewById(R.id.button_next)

        buttonNext?.setOnClickListener {
            // Hands the current selection to the presenter before navigating, so the presenter
            // holds the categories when the next screen opens.
            presenter?.categoriesSelected = selectedCategories
            presenter?.openMyListOfSchoolSupplies()
        }

        // Button colors for the enabled and disabled states
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)
        )

        // The first colour goes with the enabled state and the second with the disabled one,
        // matching the order of states; the minus sign on state_enabled means "not enabled".
        val colors = intArrayOf(
            ContextCompat.getColor(view.context, R.color.dark_red),
            ContextCompat.getColor(view.context, R.color.very_light_pink)
        )

        val colorsText = intArrayOf(
            ContextCompat.getColor(view.context, R.color.white),
            ContextCompat.getColor(view.context, R.color.medium_gray)
        )

        val colorStateList = ColorStateList(states, colors)
        val colorStateListText = ColorStateList(states, colorsText)

        buttonNext?.backgroundTintList = colorStateList
        buttonNext?.setTextColor(colorStateListText)
    }

    override fun onResume() {
        super.onResume()

        presenter?.setTitle("Crear lista")
        // Reset on every resume, so the selection is built only from taps made since the fragment
        // last came to the front.
        selectedCategories = mutableListOf()
        fillGridView()
    }

    private fun fillGridView() {
        this.context?.let { context ->
            val listOfSuppliesCategories = presenter?.getListOfSuppliesCategories()

            listOfSuppliesCategories?.let {
                val mainAdapter = MainAdapter(context, listOfSuppliesCategories)
                gridViewCategories?.adapter = mainAdapter

                // For example, tapping position 2 while it is unselected flips its flag to true,
                // redraws the grid and adds it to selectedCategories; tapping it again flips the
                // flag back and removes it.
                gridViewCategories?.setOnItemClickListener { _, _, i, _ ->
                    listOfSuppliesCategories[i].isSelected = !listOfSuppliesCategories[i].isSelected
                    mainAdapter.notifyDataSetChanged()

                    if (listOfSuppliesCategories[i].isSelected) {
                        selectedCategories.add(listOfSuppliesCategories[i])
                    } else {
                        // remove matches by the category type's equals and takes out one matching
                        // entry; if none matches, the list is unchanged.
                        selectedCategories.remove(
                            listOfSuppliesCategories[i]
                        )
                    }

                    checkButtonState()
                }
            }
        }
    }

    private fun checkButtonState() {
        // Enabled exactly while at least one category is chosen; it is recomputed only after a
        // grid tap, so before the first tap the button keeps whatever state the layout gave it.
        buttonNext?.isEnabled = selectedCategories.isNotEmpty()
    }

}
