/*
 * Shows a full-screen onboarding dialog over a dimmed screen, and both the close button and the
 * underlined explore button only dismiss it.
 */
package com.lanrelio.officedepot.Modules.OfficeDepotRewards

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.lanrelio.officedepot.Common.Extension.underlinedText
import com.lanrelio.officedepot.databinding.OnboardingNewOfficeDepotRewardsBinding

class OnboardingNewOfficeDepotRewardsDialogFragment : DialogFragment() {

    private lateinit var binding: OnboardingNewOfficeDepotRewardsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background keeps the default dialog frame hidden, so only the
        // layout's own drawing is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = OnboardingNewOfficeDepotRewardsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            btnClose.setOnClickListener { dismiss() }
            btnExploreRewards.apply {
                underlinedText()
            }.setOnClickListener { dismiss() }
        }
    }

    /**
     * super.onStart shows the dialog, so these settings apply to its live window: the size is
     * forced to full screen and the content behind is dimmed at 0.7.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setDimAmount(0.7f)
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }
}
