/*
 * Shows a full-screen dialog with one button that sends the user to this app's store listing.
 * onCreateView inflates the layout, paints the window white and wires the button to openUrlStore.
 * openUrlStore tries a market: URI first and falls back to the https store page when no activity
 * handles it. getTheme supplies the full-screen style the dialog uses.
 */
package com.lanrelio.officedepot.Modules.UpdateApp

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.DialogUpdateAplicationBinding

class UpdateApplicationDialog : DialogFragment() {

    private lateinit var binding: DialogUpdateAplicationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DialogUpdateAplicationBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))

        binding.btnUpdateApp.setOnClickListener { openUrlStore() }

        return binding.root
    }

    /**
     * Adds a fixed key/value pair before calling super; nothing in this class reads it back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // WORKAROUND FOR BUG 19917
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE")
        super.onSaveInstanceState(outState)
    }

    private fun openUrlStore() {
        // When the fragment is detached, activity is null and the click does nothing.
        activity?.packageName?.let { packageName ->
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                // Reached only when no installed activity accepts the market: URI, so the same
                // package id is opened as a web page instead.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        }
    }

    override fun getTheme() = R.style.DialogFullScreen
}
