/*
 * Shows a bottom-sheet prompt inviting the user to rate the app in the store. The rate button
 * opens the store listing and then stores true under ALREADY_RATE in the IS_RATE preferences. The
 * later button sends the host activity home, and collapsing the sheet stores the same flag. The
 * host activity must be a BaseActivity, because both view creation and the later button cast to
 * it.
 */
package com.lanrelio.officedepot.Common.View

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.R
import android.content.Intent

class RateAppDialog : DialogFragment(), OfficeConstants {

    private lateinit var rateDirectionerButton: MaterialButton
    lateinit var maybeLaterButton: MaterialTextView
    private var callback: PermissionDetailsDialog.Callback? = null
    var alreadyRate = false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_rate_app_dialog, container, false)
        rateDirectionerButton = view.findViewById(R.id.rate_app_button)
        maybeLaterButton = view.findViewById(R.id.maybe_later)
        // Listeners are attached before the view is returned, and the host's loader is dismissed
        // once the sheet content exists.
        onClick()
        (activity as BaseActivity).dismissLoader()
        return view
    }

    private fun onClick() {
        rateDirectionerButton.setOnClickListener {
            rateApp()
            // The flag is written even when no store app opened and only the toast appeared.
            onRatePressed()
        }

        maybeLaterButton.setOnClickListener {
            (activity as BaseActivity).openHome()
        }
    }

    private fun rateApp() {
        // The market scheme resolves only if a store app handles it; otherwise
        // ActivityNotFoundException leads to the toast.
        val uri = Uri.parse("market://details?id=com.lanrelio.officedepot")
        val appShortcutFinder = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(appShortcutFinder)
        } catch (_: ActivityNotFoundException) {
            Toast.makeText(context, getString(R.string.application_not_found), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Returns this dialog via apply, so the call can be chained while building it.
     */
    fun setCallback(callback: PermissionDetailsDialog.Callback) = apply {
        this.callback = callback
    }

    private fun onRatePressed() {
        // If the fragment has no context, every call below is skipped and nothing is stored,
        // though alreadyRate still becomes true.
        val preferences = context?.getSharedPreferences(IS_RATE, Context.MODE_PRIVATE)
        val editor = preferences?.edit()
        alreadyRate = true
        editor?.putBoolean(ALREADY_RATE, alreadyRate)
        editor?.apply()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only settling in the collapsed state saves; slides that return to expanded write
                // nothing.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    saveData()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                //Solo se debe de actualizar si se pasan de estado
            }
        })
        // Starting expanded means a later collapse is a real state change that reaches saveData.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    private fun saveData() {
        val preferences = context?.getSharedPreferences(IS_RATE, Context.MODE_PRIVATE)
        val editor = preferences?.edit()
        alreadyRate = true
        editor?.putBoolean(ALREADY_RATE, alreadyRate)
        editor?.apply()
    }

}
