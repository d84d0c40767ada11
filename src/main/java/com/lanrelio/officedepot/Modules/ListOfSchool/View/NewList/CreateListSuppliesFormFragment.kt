/*
 * Collects a postal code, school name, school level and grade for a new school-supplies list, and
 * enables the Next button only when the inputs pass checkButtonState. Text watchers and spinner
 * listeners write each input into the fragment's fields and then re-run that check. The level
 * spinner is filled from the presenter when the view is created, and picking a level rebuilds the
 * grade spinner and clears any chosen grade. Next packs the fields into listOfSchoolSupplies and
 * asks the presenter to open the coincidences step. The presenter is set by newInstance; without
 * it the level list holds only its prompt.
 */
package com.lanrelio.officedepot.Modules.ListOfSchool.View.NewList

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Modules.ListOfSchool.Model.LevelListOfSchoolSupplies
import com.lanrelio.officedepot.Modules.ListOfSchool.Model.ListOfSchoolSupplies
import com.lanrelio.officedepot.Modules.ListOfSchool.Presenter.ListOfSchoolSuppliesPresenter
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentCreateListSuppliesFormBinding

class CreateListSuppliesFormFragment : BaseFragment() {
    
    /**
     * Backing field for the view binding; it is assigned in onCreateView, so reading binding
     * before then throws a NullPointerException.
     */
    private var _binding: FragmentCreateListSuppliesFormBinding? = null
    private val binding get() = _binding!!

    var presenter: ListOfSchoolSuppliesPresenter? = null

    /**
     * The level listener reads schoolLevels[position - 1], because position 0 of the level spinner
     * is the prompt.
     */
    var schoolLevels: ArrayList<LevelListOfSchoolSupplies>? = null
    /**
     * Grade spinner items with the prompt at index 0, so the grade listener indexes this list
     * directly by spinner position.
     */
    var schoolGrades: ArrayList<String>? = null

    var postalCode: String? = null
    var schoolName: String? = null
    var schoolLevel: LevelListOfSchoolSupplies? = null
    var schoolLevelGrade: String? = null
    var listOfSchoolSupplies: ListOfSchoolSupplies = ListOfSchoolSupplies()

    companion object {
        // The arguments Bundle is empty; the presenter is handed over by direct assignment.
        fun newInstance(presenter: ListOfSchoolSuppliesPresenter): CreateListSuppliesFormFragment {
            val args = Bundle()
            val fragment = CreateListSuppliesFormFragment()
            fragment.arguments = args
            fragment.presenter = presenter
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreateListSuppliesFormBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getTextWatcher()
        initViews(view)
        paintSpinnerSchoolLevels()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the title is set again whenever this screen comes back to the
        // front.
        presenter?.setTitle(this@CreateListSuppliesFormFragment.resources.getString(R.string.add_favorite_list))
    }

    private fun initViews(view: View){
        binding.buttonNext.setOnClickListener {
            onClickNext()
        }

        // ColorStateList uses the first matching state, so enabled shows dark red with white text
        // and disabled shows very light pink with medium gray text.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)
        )

        val backgroundColors = intArrayOf(
            ContextCompat.getColor(view.context, R.color.dark_red),
            ContextCompat.getColor(view.context, R.color.very_light_pink)
        )

        val textColor = intArrayOf(
            ContextCompat.getColor(view.context, R.color.white),
            ContextCompat.getColor(view.context, R.color.medium_gray)
        )

        val backgroundColorState = ColorStateList(states, backgroundColors)
        val textColorState = ColorStateList(states, textColor)

        binding.buttonNext.backgroundTintList = backgroundColorState
        binding.buttonNext.setTextColor(textColorState)
    }

    private fun getTextWatcher() {
        binding.etPostalCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Stores the raw text; clearing the field gives an empty string, whose length 0
                // fails the five-character check.
                postalCode = binding.etPostalCode.text.toString()
                checkButtonState()
            }
        })

        binding.etSchoolName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The error only marks the field; the name is stored on the next line either way.
                if (!Validator.isMinThree(binding.etSchoolName.text.toString())){
                    binding.etSchoolName.error = getString(R.string.minThreeCharacter)
                }
                schoolName = binding.etSchoolName.text.toString()
                checkButtonState()
            }
        })
    }

    /**
     * Applies the rules in order and sets the button to match the result. A postal code that was
     * never typed (null) passes, but once typed it must be exactly 5 characters. A level must be
     * chosen, and levels with idLevel 1, 2 or 3 also need a non-empty grade. Example: "1234"
     * disables; "12345" with an idLevel 2 level and no grade disables; adding "Tercer grado"
     * enables.
     */
    fun checkButtonState(): Boolean{
        if (postalCode != null && postalCode!!.length != 5) {
            binding.buttonNext?.isEnabled = false
            return false
        }

        if(schoolLevel != null){
            // Levels with any other idLevel need no grade to enable the button.
            if (schoolLevel!!.idLevel == 1 || schoolLevel!!.idLevel == 2 || schoolLevel!!.idLevel == 3){
                if (schoolLevelGrade.isNullOrEmpty()) {
                    binding.buttonNext?.isEnabled = false
                    return false
                }
            }
        }else{
            binding.buttonNext?.isEnabled = false
            return false
        }

        binding.buttonNext?.isEnabled = true
        return true
    }

    private fun paintSpinnerSchoolLevels(){

        // Builds the spinner items as the prompt first, then each level's name in list order,
        // leaving out levels whose name is null.
        schoolLevels = presenter?.getArrayLevels()
        val values = ArrayList<String>()

        values.add(resources.getString(R.string.select_school_level_label))
        schoolLevels?.let { levels ->
            for (item in levels){
                if (item.name != null) values.add(item.name!!)
            }
        }

        binding.spinnerSchoolLevel?.let {
            setValuesAutocomplete(
                it,
                values,
                true
            )
        }
    }

    /**
     * The argument comes from the level spinner position, not from a level's idLevel field.
     * Position 0 shows only the prompt, 1 and 3 give three grades, 2 gives six, and any other
     * value hides the grade container. Example: position 2 makes seven entries, the prompt plus
     * six grades.
     */
    fun paintSpinnerSchoolLevelGrades(idLevel: Int?){
        binding.apply {
            if (idLevel != null) {

                schoolGrades?.clear()
                val selectTitle = resources.getString(R.string.select_school_grade_label)

                when (idLevel) {
                    0 -> {
                        schoolGrades = arrayListOf(selectTitle)
                        binding.spinnerSchoolGrade?.let {
                            setValuesAutocomplete(
                                it,
                                schoolGrades!!,
                                false
                            )
                        }
                        containerSchoolGrade.visibility = View.VISIBLE
                    }
                    1 -> {
                        schoolGrades = arrayListOf(
                            selectTitle,
                            "Primer grado",
                            "Segundo grado",
                            "Tercer grado"
                        )
                        binding.spinnerSchoolGrade?.let {
                            setValuesAutocomplete(
                                it,
                                schoolGrades!!,
                                false
                            )
                        }
                        containerSchoolGrade.visibility = View.VISIBLE
                    }
                    2 -> {
                        schoolGrades = arrayListOf(
                            selectTitle,
                            "Primer grado",
                            "Segundo grado",
                            "Tercer grado",
                            "Cuarto grado",
                            "Quinto grado",
                            "Sexto grado"
                        )
                        binding.spinnerSchoolGrade?.let {
                            setValuesAutocomplete(
                                it,
                                schoolGrades!!,
                                false
                            )
                        }
                        containerSchoolGrade.visibility = View.VISIBLE
                    }
                    3 -> {
                        schoolGrades = arrayListOf(
                            selectTitle,
                            "Primer grado",
                            "Segundo grado",
                            "Tercer grado"
                        )
                        binding.spinnerSchoolGrade?.let {
                            setValuesAutocomplete(
                                it,
                                schoolGrades!!,
                                false
                            )
                        }
                        containerSchoolGrade.visibility = View.VISIBLE
                    }
                    else -> {
                        // The container is hidden and schoolGrades stays as the list emptied by
                        // clear above.
                        containerSchoolGrade.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * The flag picks the level or grade branch of the selection listener. Nothing is set up if the
     * fragment has no context.
     */
    private fun setValuesAutocomplete(
        spinner: Spinner,
        values: ArrayList<String>,
        spinnerSchoolLevel: Boolean
    ){

        context?.let {
            val spinnerArrayAdapter = object : ArrayAdapter<String?>(
                it,
                R.layout.spinner_item,
                values
            ) {
                // Position 0 is the prompt; disabling it keeps it from being picked from the
                // dropdown, and it is drawn light gray below.
                override fun isEnabled(position: Int): Boolean {
                    return position != 0
                }

                override fun getDropDownView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
                ): View {
                    val view: TextView =
                        super.getDropDownView(position, convertView, parent) as TextView
                    if (position == 0) {
                        view.setTextColor(Color.LTGRAY)
                    }
                    return view
                }
            }
            spinner.adapter = spinnerArrayAdapter

            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (spinnerSchoolLevel){
                        // The grade spinner is rebuilt for the new position. The level is stored
                        // only for positions above 0, so landing on the prompt keeps any earlier
                        // level. The grade is always cleared, because a grade from the old list
                        // may not exist in the new one.
                        paintSpinnerSchoolLevelGrades(position)
                        if (position > 0){
                            schoolLevel = schoolLevels?.get(position-1)
                        }
                        schoolLevelGrade = null
                    }else{
                        if (position > 0){
                            // The grade text is read at the same position, since schoolGrades
                            // includes the prompt at index 0.
                            schoolLevelGrade = schoolGrades?.get(position)

                        }
                    }
                    // Runs after both kinds of selection, so the button follows every level or
                    // grade change.
                    checkButtonState()
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
        }
    }

    private fun onClickNext() {
        // Only the level's name is kept, not its idLevel. Fields never touched are passed as null.
        listOfSchoolSupplies = ListOfSchoolSupplies(
            postalCode, schoolName, schoolLevel?.name, schoolLevelGrade
        )
        presenter?.openCreateListSuppliesCoincidences()
    }

}
