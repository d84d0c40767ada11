/*
 * Shows a bottom sheet where the user edits a wish list name and confirms it, and passes the
 * entered text to a host callback. newInstance sets the current name. onViewCreated writes that
 * name into the text field and only then attaches the listeners, so the prefill never passes
 * through the text watcher. On each later edit the confirm button is enabled or disabled by
 * whether the field is empty. A tap on it dismisses the sheet and then calls the callback with the
 * text.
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
import com.lanrelio.officedepot.databinding.BottomSheetRenameWishListBinding

class RenameWishListBottomSheet : BottomSheetDialogFragment() {

    /**
     * Copied into the text field once in onViewCreated; null gives an empty field.
     */
    var nameList: String? = null
    /**
     * This field is public, so it can be assigned directly as well as through
     * setOnclickRenameWishList.
     */
    var onClickRenameWishListBottomSheet: ((String) -> Unit)? = null

    private lateinit var binding: BottomSheetRenameWishListBinding

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle, nameList: String) = RenameWishListBottomSheet().apply {
            arguments = bundle
            this.nameList = nameList
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetRenameWishListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding.nameList.editText?.setText(nameList ?: "")
        initListeners()
    }

    /**
     * Adds a fixed string pair before the superclass saves its state, so outState is never empty.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val bug19917KeyValue = "WORKAROUND_FOR_BUG_19917_KEY"
        val bug19917Value = "WORKAROUND_FOR_BUG_19917_VALUE"
        outState.putString(bug19917KeyValue, bug19917Value)
        super.onSaveInstanceState(outState)
    }

    private fun initListeners() {
        // Dismisses first, then passes the text as typed: " Shop " arrives with its spaces, since
        // nothing trims it.
        binding.materialButtonRenameList.setOnClickListener {
            dismiss()
            onClickRenameWishListBottomSheet?.invoke(binding.nameList.editText?.text.toString())
        }
        // Closes the sheet without calling the rename callback.
        binding.viewLine.setOnClickListener { dismiss() }
        binding.nameList.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do not needed
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do not needed
            }
            // Deleting every character leaves "" and disables the button, while a single space
            // re-enables it, since only empty text counts.
            override fun afterTextChanged(s: Editable?) {
                binding.materialButtonRenameList.isEnabled = !binding.nameList.editText?.text.isNullOrEmpty()
            }
        })
    }

    fun setOnclickRenameWishList(onClick: (String) -> Unit) {
        this.onClickRenameWishListBottomSheet = onClick
    }
}
