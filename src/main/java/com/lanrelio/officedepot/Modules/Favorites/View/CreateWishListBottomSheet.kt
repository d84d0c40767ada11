/*
 * Shows a sheet with one field for a list name. Its title, button label and starting text depend
 * on isEdit, and confirming passes the entered text to onClickContinue. isEdit and prevListName
 * are set through newInstance, and the callback through onClickContinueBottomSheet, all before the
 * sheet is created. These values live only in plain fields. The confirm button is disabled
 * whenever the field is empty, both at start and after every edit.
 */
package com.lanrelio.officedepot.Modules.Favorites.View

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.BottomSheetAddWishListBinding

/**
 * Asks for a wish list name. With isEdit the field starts with prevListName and the sheet renames
 * that list; otherwise it creates a new one. The caller does the request in onClickContinueBottomSheet.
 */
class CreateWishListBottomSheet : BottomSheetDialogFragment() {

    var isEdit: Boolean = false
    var prevListName: String = ""
    /**
     * Set through onClickContinueBottomSheet; if it is still null at onCreate, the sheet closes
     * itself.
     */
    var onClickContinue: ((String) -> Unit)? = null

    private lateinit var binding: BottomSheetAddWishListBinding

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle, isEdit: Boolean, prevListName: String) = CreateWishListBottomSheet().apply {
            arguments = bundle
            this.isEdit = isEdit
            this.prevListName = prevListName
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system, the sheet has lost its mode, name and callback, so it closes.
        if (onClickContinue == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetAddWishListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ADJUST_RESIZE shrinks the window for the keyboard, so the field and buttons stay visible
        // above it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding.title.text = getString(if (isEdit) R.string.label_favorites_edit_list_name else R.string.label_favorites_create_list)
        binding.btnCreateList.text = getString(if (isEdit) R.string.save else R.string.label_favorites_create_list)
        binding.etListName.setText(if (isEdit) prevListName else "")
        // In edit mode a non-empty previous name enables the button at once; in create mode it
        // starts disabled.
        binding.btnCreateList.isEnabled = !binding.etListName.text.isNullOrEmpty()
        initListeners()
    }

    private fun initListeners() {
        binding.btnCreateList.setOnClickListener {
            // Dismissal is requested before the callback runs. The text is passed as typed,
            // without trimming.
            dismiss()
            onClickContinue?.invoke(binding.etListName.text.toString())
        }
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnClose.setOnClickListener { dismiss() }
        binding.etListName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do not needed
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do not needed
            }
            override fun afterTextChanged(s: Editable?) {
                // Only emptiness is checked, so a name made only of spaces still enables the
                // button.
                binding.btnCreateList.isEnabled = !s.isNullOrEmpty()
            }
        })
    }

    fun onClickContinueBottomSheet(onClick: (String) -> Unit) {
        this.onClickContinue = onClick
    }
}
