/*
 * Shows a bottom sheet grid of categories built from two parallel string resources and lets the
 * user toggle them into a selection list, which the select button hands to a registered callback.
 * newInstance seeds the selection and the list mode before the view exists. onViewCreated then
 * builds the adapter, marks the preselected items by matching category text, and wires the
 * buttons. List mode limits the grid to nine entries and the selection to three, and changes the
 * button text, the title and the info panel.
 */
package com.lanrelio.officedepot.Modules.Account.Views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanrelio.officedepot.Modules.Account.Presenter.InterestAdapter
import com.lanrelio.officedepot.Network.Models.InterestDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.BottomSheetSelectCategoriesCenterPreferencesBinding

class BottomSheetSelectCategoriesCenterPreferences : BottomSheetDialogFragment() {

    private var _binding: BottomSheetSelectCategoriesCenterPreferencesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    var adapter: InterestAdapter? = null
    private var onClickSelectBottomSheet: ((ArrayList<InterestDTO>) -> Unit)? = null
    private var onClickDismissDialog: (() -> Unit)? = null
    /**
     * Holds the chosen items; newInstance stores the caller's list reference, so every toggle
     * mutates that same list object.
     */
    private var selectedCategories: ArrayList<InterestDTO> = arrayListOf()
    private var isFromList = false
    companion object {
        @JvmStatic
        fun newInstance(
            bundle: Bundle,
            selectedCategories: ArrayList<InterestDTO> = arrayListOf(),
            isFromList: Boolean = false
        ) =
            BottomSheetSelectCategoriesCenterPreferences().apply {
                arguments = bundle
                this.selectedCategories = selectedCategories
                this.isFromList = isFromList
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = BottomSheetSelectCategoriesCenterPreferencesBinding.inflate(
            inflater,
            container,
            false
        )
        val view: View = binding.root

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initCategories()
        initListeners()
    }

    private fun initCategories() {
        with(binding) {
            val arrayCategories = arrayListOf<InterestDTO>()
            // Codes are read by the same index as names, so this array must be at least as long as
            // the categories array.
            val arrayCodesCategories = resources.getStringArray(R.array.categories_code)
            resources.getStringArray(R.array.categories).forEachIndexed { index, category ->
                // When picking for a list only the first nine categories are offered
                if (isFromList) {
                    if (index <= 8) {
                        // Every item starts unselected; validateCategories flags the preselected
                        // ones afterwards.
                        arrayCategories.add(InterestDTO(arrayCodesCategories[index], category, false))
                    }
                } else {
                    arrayCategories.add(InterestDTO(arrayCodesCategories[index], category, false))
                }

            }
            recyclerSelectCategories.layoutManager = GridLayoutManager(context, CATEGORIES_LIST_SPAN_COUNT)
            this@BottomSheetSelectCategoriesCenterPreferences.adapter = InterestAdapter(arrayCategories)
            recyclerSelectCategories.adapter =
                this@BottomSheetSelectCategoriesCenterPreferences.adapter
            // Runs after the adapter is attached, so the notifyDataSetChanged inside it refreshes
            // the grid with the restored selection.
            validateCategories(arrayCategories)
            this@BottomSheetSelectCategoriesCenterPreferences.adapter?.setOnClickItem {
                // Membership is decided by matching category text, not by item identity, so an
                // item counts as selected if any stored entry has the same text.
                if (this@BottomSheetSelectCategoriesCenterPreferences.selectedCategories.filter { value -> value.category == it.category }.isEmpty()) {
                    // A list accepts at most three categories
                    if (isFromList) {
                        // With three already chosen, tapping a fourth unselected item changes
                        // nothing, though the grid is still refreshed below.
                        if (this@BottomSheetSelectCategoriesCenterPreferences.selectedCategories.size < 3) {
                            this@BottomSheetSelectCategoriesCenterPreferences.selectedCategories.add(
                                it
                            )
                            it.isSelected = true
                        }
                    } else {
                        this@BottomSheetSelectCategoriesCenterPreferences.selectedCategories.add(it)
                        it.isSelected = true
                    }


                } else {
                    this@BottomSheetSelectCategoriesCenterPreferences.selectedCategories.remove(it)
                    it.isSelected = false
                }

                // The whole grid is refreshed after every tap, since the tapped item's isSelected
                // flag was changed in place.
                this@BottomSheetSelectCategoriesCenterPreferences.adapter?.notifyDataSetChanged()
                // Keeps the select button disabled whenever the selection is empty, for example
                // after the last item is deselected.
                validateSelection()

            }
        }
    }

    private fun validateCategories(arrayCategories: ArrayList<InterestDTO>) {
        // With no preselection, the loop and the button update are skipped, so the button's
        // enabled state is first set by the first tap.
        if (selectedCategories.isNotEmpty()) {

            for (category in arrayCategories) {
                val auxFilter =
                    this@BottomSheetSelectCategoriesCenterPreferences.selectedCategories.filter { value ->
                        value.category == category.category
                    }

                if (auxFilter.isNotEmpty()) {
                    category.isSelected = true
                }
            }

            validateSelection()
            this@BottomSheetSelectCategoriesCenterPreferences.adapter?.notifyDataSetChanged()
        }
    }

    private fun validateSelection() {
        binding.btnSelectCategories.isEnabled =
            this@BottomSheetSelectCategoriesCenterPreferences.selectedCategories.size > 0
    }

    private fun initListeners() {
        with(binding) {
            btnSelectCategories.text = getString(
                if (isFromList)
                R.string.save
            else
                R.string.select_button)
            btnSelectCategories.setOnClickListener {
                // The callback receives the live selection list itself, and then the sheet closes;
                // nothing is sent if no callback was registered.
                this@BottomSheetSelectCategoriesCenterPreferences.onClickSelectBottomSheet?.invoke(this@BottomSheetSelectCategoriesCenterPreferences.selectedCategories)
                this@BottomSheetSelectCategoriesCenterPreferences.dismiss()
            }

            btnClose.setOnClickListener {
                // Closing without selecting only notifies the dismiss callback; the chosen items
                // stay in selectedCategories, but the select callback is not called.
                this@BottomSheetSelectCategoriesCenterPreferences.dismiss()
                this@BottomSheetSelectCategoriesCenterPreferences.onClickDismissDialog?.invoke()
            }

            title.text = getString(
                if (isFromList)
                    R.string.label_favorites_categories_new_list
                else
                    R.string.label_categories
            )

            containerInfo.isVisible = isFromList

        }
    }

    /**
     * Register this before the user taps select; a later call replaces the earlier callback.
     */
    fun onClickSelectBottomSheet(onClick: (ArrayList<InterestDTO>) -> Unit) {
        onClickSelectBottomSheet = onClick
    }

    fun onClickDismissDialog(onClick: () -> Unit) {
        onClickDismissDialog = onClick
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so that the destroyed view hierarchy is not held after the view
        // is gone.
        _binding = null
    }
}
