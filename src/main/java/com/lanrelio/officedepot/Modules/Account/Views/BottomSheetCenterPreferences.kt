/*
 * Bottom sheet with a continue button and a "later" label that forward taps to callbacks set by
 * the caller. The binding is inflated in onCreateView, and listeners are attached in onViewCreated
 * once it exists.
 */
package com.lanrelio.officedepot.Modules.Account.Views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanrelio.officedepot.databinding.BottomSheetCenterPreferencesBinding

class BottomSheetCenterPreferences : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetCenterPreferencesBinding
    private var onClickContinue: (() -> Unit)? = null
    private var onClickDismissDialog: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View { binding = BottomSheetCenterPreferencesBinding
        .inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    private fun initListeners() {
        // The callback runs before the sheet closes.
        binding.btnContinueCenterPreference.setOnClickListener {
            onClickContinue?.invoke()
            this.dismiss()
        }

        // Only notifies the caller; the sheet stays open unless the callback dismisses it.
        binding.labelLater.setOnClickListener {
            onClickDismissDialog?.invoke()
        }
    }

    /**
     * Register callbacks before the user can tap; with a callback unset, a tap does nothing except
     * the continue button's dismiss.
     */
    fun onClickContinue(onClick: () -> Unit) {
        onClickContinue = onClick
    }

    fun onClickDismissDialog(onClick: () -> Unit) {
        onClickDismissDialog = onClick
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) = BottomSheetCenterPreferences().apply {
            this.arguments = bundle
        }
    }
}
