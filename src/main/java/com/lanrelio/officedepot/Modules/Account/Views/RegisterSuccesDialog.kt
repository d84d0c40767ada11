/*
 * Shows a confirmation dialog with a white window background. Its OK button dismisses the dialog.
 */
package com.lanrelio.officedepot.Modules.Account.Views

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lanrelio.officedepot.databinding.RegisterSuccesDialogBinding

class RegisterSuccesDialog : DialogFragment() {

    private lateinit var binding: RegisterSuccesDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RegisterSuccesDialogBinding.inflate(layoutInflater, container, false)
        // The dialog can be null when the fragment is not shown as a dialog, so the safe calls
        // skip the background change in that case.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        binding.btnOK.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

}
