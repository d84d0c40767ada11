/*
 * Password-recovery screen. The email field's watcher validates each edit and enables the send
 * button only for a valid address. Sending calls AccountManager.recoverAccount behind a loader; a
 * null profile shows an error, and success swaps the send layout for a continue layout. The
 * continue button returns to LoginActivity.
 */
package com.lanrelio.officedepot.Modules.Account.Views

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityResetPasswordBinding

class ResetPasswordActivity : BaseActivity() {

    private lateinit var binding: ActivityResetPasswordBinding

    override fun getRootLayout(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate because getRootLayout depends on it.
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        val view = binding.root
        setContentView(view)
        initToolbar(EMPTY)
        enableBack()
        initListeners()

        // Sending stays disabled until the watcher has seen a valid email.
        binding.btnSendMail.isEnabled = false
    }

    private fun initListeners() {
        binding.btnContinuar.setOnClickListener {
            val intent = Intent(this, LoginActivity::class.java)
            // If LoginActivity is already in the task, CLEAR_TOP removes the activities above it
            // instead of stacking a new copy.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        }
        binding.btnSendMail.setOnClickListener {
            val email = binding.emailReset.editText?.text.toString()
            showLoader()
            AccountManager.recoverAccount(email) { profile, errorDTO ->
                dismissLoader()
                // A null profile counts as failure; if errorDTO is also null, a generic error
                // built from string resources supplies the message.
                if (profile == null) {
                    showError(
                        (errorDTO ?: ErrorDTO(
                            getString(R.string.error_unknow_type),
                            getString(R.string.fatal_error)
                        )).message
                    )
                } else {
                    binding.layoutsend.visibility = View.GONE
                    binding.layoutcontinue.visibility = View.VISIBLE
                }
            }
        }
        binding.emailReset.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val isEmailValid =
                    Validator.isEmailValid(binding.emailReset.editText?.text.toString())
                // An empty string hides the field error; an invalid format shows the format
                // message.
                binding.emailReset.error =
                    if (isEmailValid) "" else getString(R.string.format_nvalido)
                binding.btnSendMail.isEnabled = isEmailValid
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
    }
}
