/*
 * Shows the share hint layout as a full-screen dialog over a dimmed window with a transparent
 * background. It closes when its close button is tapped. The background is set in onCreateView,
 * and the dim and size are set in onStart.
 */
package com.lanrelio.officedepot.Modules.Favorites.View

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.lanrelio.officedepot.databinding.OnboardingShareFavListBinding

/**
 * One-time hint over the list detail pointing at the share button; the close button dismisses it.
 */
class OnboardingShareFavListDialogFragment : DialogFragment() {

    private lateinit var binding: OnboardingShareFavListBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background leaves only the layout's own drawing visible, with no
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = OnboardingShareFavListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClose.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        // Darkens what lies behind the dialog by 70%.
        dialog?.window?.setDimAmount(0.7f)
        // MATCH_PARENT on both axes makes the dialog cover the whole screen.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }
}
