/*
 * Shows a dialog where the user picks one occupation from the `occupation_list` string array and
 * hands the choice back to the host through registered callbacks. The current choice lives in
 * `occupationSelected`, restored from saved state or arguments, and is mirrored in each row's
 * `isSelected` flag. On view creation the window is sized and styled, the listeners are wired, the
 * rows are built and pre-selected, and the OK button is enabled or disabled.
 */
package com.lanrelio.officedepot.Modules.Account.Views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrelio.officedepot.Modules.Account.Presenter.OccupationAdapter
import com.lanrelio.officedepot.Network.Models.OccupationDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.CustomDialogOccupationPreferencesBinding

class CustomDialogOccupationPreferences: DialogFragment() {

    private lateinit var binding: CustomDialogOccupationPreferencesBinding
    /**
     * Null or empty means nothing is chosen; it is written to the saved state so a choice survives
     * the dialog being recreated.
     */
    private var occupationSelected: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Saved state is read before arguments, so a choice made before recreation overrides the
        // value passed to newInstance.
        occupationSelected = savedInstanceState?.getString(ARG_OCCUPATION_SELECTED)
            ?: arguments?.getString(ARG_OCCUPATION_SELECTED)

        binding = CustomDialogOccupationPreferencesBinding.inflate(
            inflater, container, false )

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ARG_OCCUPATION_SELECTED, occupationSelected)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val width = resources.displayMetrics.widthPixels
        val percent = .85

        // For example, a display 1080 px wide gives a dialog 918 px wide.
        val percentWidth = (width * percent).toInt()

        dialog!!.window?.setBackgroundDrawableResource(R.drawable.rounded_custom_dialog)
        dialog!!.window?.setLayout(percentWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT)


        initListeners()
        initOccupation()
        enabledSave()
    }

    private fun initOccupation() {
        context?.let {
            val occupationsList = ArrayList<OccupationDTO>()

            // Every row starts unselected; selectOccupation marks the current choice afterwards.
            resources.getStringArray(R.array.occupation_list).forEach {
                occupationsList.add(OccupationDTO(it, false))
            }

            binding.recyclerSelectOccupation.layoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
            val adapter = OccupationAdapter(occupationsList)
            binding.recyclerSelectOccupation.adapter = adapter
            adapter.setOnclickRadioOccupation {
                // All flags are cleared before the tapped row is set, so at most one row shows as
                // selected.
                occupationsList.forEach {
                    it.isSelected = false
                }

                it.isSelected = true
                occupationSelected = it.occupation
                adapter.notifyDataSetChanged()
                // The OK button is re-evaluated on each tap because the choice may now be
                // non-empty.
                enabledSave()
            }

            selectOccupation(occupationsList, adapter)
        }
    }

    private fun enabledSave() {
        // A null choice counts as length 0, so both null and an empty string disable OK and grey
        // its text.
        if (occupationSelected?.length ?: 0 > 0) {
            binding.labelOccupationOk.isEnabled = true
            binding.labelOccupationOk.setTextColor(resources.getColor(R.color.dark_red))
        } else {
            binding.labelOccupationOk.isEnabled = false
            binding.labelOccupationOk.setTextColor(resources.getColor(R.color.light))
        }
    }

    private fun initListeners() {
        binding.labelOccupationCancel.setOnClickListener {
            // Callbacks are nullable; a tap before the host registers one does nothing.
            onClickDismissDialog?.let { it() }
        }

        binding.labelOccupationOk.setOnClickListener {
            onClickContinue?.let { it(occupationSelected.toString()) }
        }
    }

    private var onClickDismissDialog: (()-> Unit)? = null
    /**
     * The host registers this callback to handle the cancel label.
     */
    fun onClickDismissDialog(onClick: ()->Unit) {
        onClickDismissDialog = onClick
    }

    private var onClickContinue: ((occupationEdited: String)-> Unit)? = null
    /**
     * The host registers this callback to receive the chosen occupation when OK is tapped.
     */
    fun onClickContinue(onClick: (occupationEdited: String)->Unit) {
        onClickContinue = onClick
    }

    private fun selectOccupation(occupationsList: ArrayList<OccupationDTO>, adapter: OccupationAdapter) {
        if (occupationSelected?.length ?: 0 > 0) {
            // The match is an exact string comparison; a value not present in the array marks no
            // row, but the adapter is still refreshed.
            val list = occupationsList.filter { it.occupation == occupationSelected }
            if (!list.isNullOrEmpty()) {
                list.forEach {
                    it.isSelected = true
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        private const val ARG_OCCUPATION_SELECTED = "CustomDialogOccupationPreferences.occupationSelected"

        @JvmStatic
        fun newInstance(bundle: Bundle, occupationSelected: String) = CustomDialogOccupationPreferences().apply {
            bundle.putString(ARG_OCCUPATION_SELECTED, occupationSelected)
            arguments = bundle
            this.occupationSelected = occupationSelected
        }
    }
}
