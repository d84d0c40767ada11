/*
 * Lets the user pick a school level from a horizontal list and then a grade from a spinner,
 * writing both choices into the shared presenter. The next button then asks the presenter to open
 * the product list. Level choice is single-select: a tap clears every level's flag, marks the
 * tapped one and refills the grade spinner from that level's id. The views and the button listener
 * are set up once when the view is created. The level adapter and its callback are rebuilt on
 * every resume.
 */
package com.lanrelio.officedepot.Modules.ListOfSchool.View.SEP

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.ListOfSchool.Presenter.LevelListOfSchoolSuppliesAdapter
import com.lanrelio.officedepot.Modules.ListOfSchool.Presenter.ListOfSchoolSuppliesPresenter
import com.lanrelio.officedepot.R

class LevelAndGradeListOfSchoolSuppliesFragment : BaseFragment() {

    companion object {
        fun newInstance(presenter: ListOfSchoolSuppliesPresenter) : LevelAndGradeListOfSchoolSuppliesFragment {
            val args = Bundle()
            val fragment = LevelAndGradeListOfSchoolSuppliesFragment()
            fragment.presenter = presenter
            fragment.arguments = args
            return fragment
        }

    }
    var recyclerViewLevels: RecyclerView? = null
    var containerGrade: LinearLayout? = null
    var spinnerGrade: Spinner? = null
    var nextButton: MaterialButton? = null

    /**
     * Replaced with a new adapter each time loadData runs.
     */
    var adapter: LevelListOfSchoolSuppliesAdapter? = null

    var presenter: ListOfSchoolSuppliesPresenter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_level_and_grade_list_of_school_supplies,
            container,
            false
        ).also {
            initViews(it)
            onClickButton()
        }
    }

    override fun onResume() {
        super.onResume()

        // Set on every resume, so the title is restored when the user returns to this screen.
        presenter?.setTitle("Listas sugeridas")
        loadData()
    }

    private fun initViews(view: View) {
        recyclerViewLevels = view.findViewById(R.id.recyclerView_levels)
        containerGrade = view.findViewById(R.id.container_grade)

        recyclerViewLevels = view.findViewById(R.id.recyclerView_levels)
        spinnerGrade = view.findViewById(R.id.spinner_grade)
        nextButton = view.findViewById(R.id.button_next)

    }

    private fun loadData() {

        this.context?.let { context ->
            val arrayLevels = presenter?.getArrayLevels()

            arrayLevels?.let {

                recyclerViewLevels?.setHasFixedSize(true)
                recyclerViewLevels?.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

                adapter = LevelListOfSchoolSuppliesAdapter(arrayLevels, context)
                recyclerViewLevels?.adapter = adapter

                // Registers the callback that the adapter invokes with the level the user tapped.
                adapter?.onClickSelectedLevel { levelSelected ->
                    arrayLevels.forEach {
                        it.isSelected = false
                    }

                    levelSelected.isSelected = true

                    // The presenter keeps the level's name, while the spinner is chosen from the
                    // level's numeric id.
                    presenter?.level = levelSelected.name

                    adapter?.notifyDataSetChanged()

                    paintSpinner(levelSelected.idLevel)
                }
            }
        }

    }

    private fun paintSpinner(idLevel: Int?) {

        // A null id leaves both the spinner and the grade container as they were.
        idLevel?.let {
            // Ids 1 and 3 give three grades and id 2 gives six. Any other id hides the grade
            // container and leaves presenter.grade at whatever value it already had.
            when (it) {
                1 -> {
                    setValuesAutocomplete(arrayListOf("Primer grado", "Segundo grado", "Tercer grado"))
                    containerGrade?.visibility = View.VISIBLE
                }
                2 -> {
                    setValuesAutocomplete(
                        arrayListOf(
                            "Primer grado",
                            "Segundo grado",
                            "Tercer grado",
                            "Cuarto grado",
                            "Quinto grado",
                            "Sexto grado"
                        )
                    )
                    containerGrade?.visibility = View.VISIBLE
                }
                3 -> {
                    setValuesAutocomplete(arrayListOf("Primer grado", "Segundo grado", "Tercer grado"))
                    containerGrade?.visibility = View.VISIBLE
                }
                else -> {
                    containerGrade?.visibility = View.GONE
                }
            }
        }

    }

    private fun setValuesAutocomplete(grades : ArrayList<String>) {
        this.context?.let {
            spinnerGrade?.adapter = ArrayAdapter(it, android.R.layout.simple_list_item_1, grades)

            // The listener captures this call's grades list, so spinner positions index into the
            // list for the current level; for example, level 2 at position 4 gives "Quinto grado".
            spinnerGrade?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // With nothing selected, the first grade of the current level is used.
                    presenter?.grade = grades[0]
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    presenter?.grade = grades[position]
                }

            }

        }
    }

    /**
     * Called once from onCreateView. The click passes control to the presenter with whatever level
     * and grade it holds, and nothing here checks that either was chosen.
     */
    private fun onClickButton() {
        nextButton?.setOnClickListener {
            presenter?.openProductsListOfSchool()
        }
    }
}
