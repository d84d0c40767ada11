/*
 * Handles a password-change screen. Three text watchers check the new password, its repeat and the
 * current password against the stored user, and each one ends by recomputing whether the change
 * button is enabled. The watcher on the current-password field writes the currentPassword flag,
 * and updateChangeButton reads that flag together with both new-password fields. A click sends the
 * new and stored passwords through AccountManager.changePass; a non-null response stores the new
 * password on the user and closes the screen with RESULT_OK. A strength label and progress bar are
 * shown only while the new-password field holds text.
 */
package com.lanrelio.officedepot.Modules.Account.Views

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.Extension.PasswordStrength
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityChangepassBinding

class ChangepassActivity : BaseActivity() {

    private lateinit var binding: ActivityChangepassBinding

    override fun getRootLayout(): View {
        return binding.root
    }

    /**
     * True only while the current-password field exactly equals the stored user.pass; it is one of
     * the five conditions updateChangeButton requires.
     */
    var currentPassword = false

    override fun onCreate(savedInstanceState: Bundle?) {

        // getRootLayout reads binding.root, and reading a lateinit before assignment throws, so
        // the binding is inflated before super.onCreate in case the base class calls it there.
        binding = ActivityChangepassBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initListeners()
        initToolbar(getString(R.string.change_password_menu))
        enableBack()
        // The strength views start hidden; the new-password watcher shows them once text is typed.
        initProgressBar(false)
    }

    /**
     * Shows or hides the bar and label together. updatePasswordStrengthView returns early while
     * the label is hidden, so this must be called with true before it.
     */
    private fun initProgressBar(isEnabled: Boolean) {
        if (isEnabled) {
            binding.progressBarPassword.visibility = View.VISIBLE
            binding.passwordStrength.visibility = View.VISIBLE
        } else {
            binding.progressBarPassword.visibility = View.GONE
            binding.passwordStrength.visibility = View.GONE
        }
    }

    private fun initListeners() {
        // This user object is read once and captured by every listener below, so all comparisons
        // use the same instance, and a successful change writes its new pass here.
        val user = AccountManager.user
        binding.passwordNew.editText?.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                // The error text is first set from format validity. For a non-empty entry, the
                // branch below may replace it: a valid entry equal to user.pass ends with
                // error_nEquals instead of an empty error.
                val passwordValid = Validator.isValidPassword(binding.passwordNew.editText?.text.toString())
                binding.passwordNew.error = if (passwordValid)  "" else getString(R.string.error_password)

                if (binding.passwordNew.editText?.text.toString().isEmpty()) {
                    initProgressBar(false)
                } else {
                    initProgressBar(true)
                    updatePasswordStrengthView(binding.passwordNew.editText?.text.toString())
                    val pass = binding.passwordNew.editText?.text.toString()
                    if (user.pass.equals(pass)) {
                        binding.passwordNew.error = getString(R.string.error_nEquals)
                    } else if (passwordValid) {
                        binding.passwordNew.error = ""
                    }
                }
                updateChangeButton()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.passwordNewC.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The format error is set on the confirmation field first. The mismatch message
                // then overwrites it only when the first field is not the current password. For
                // example, "Abc12345" against "Abc1234" leaves error_Equals on this field.
                val confirmValid = Validator.isValidPassword(binding.passwordNewC.editText?.text.toString())
                binding.passwordNewC.error = if (confirmValid)  "" else getString(R.string.error_password)

                val pass1 = binding.passwordNew.editText?.text.toString()
                val pass2 = binding.passwordNewC.editText?.text.toString()

                if (user.pass.equals(pass1)){
                    binding.passwordNew.error = getString(R.string.error_nEquals)
                } else {
                    if (pass1 != pass2) {
                        binding.passwordNewC.error = getString(R.string.error_Equals)
                    }
                }

                updateChangeButton()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // confirmPassword holds the user's current password
        binding.confirmPassword.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Kotlin == compares string contents, so only an exact, case-sensitive match sets
                // the flag.
                if (binding.confirmPassword.editText?.text.toString() == user.pass) {
                    currentPassword = true
                    binding.confirmPassword.error = ""
                } else {
                    currentPassword = false
                    binding.confirmPassword.error = getString(R.string.error_no_Equals)
                }
                updateChangeButton()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.btnChangePassword.setOnClickListener {
            // The new password is read at click time. Validation relies on the button's enabled
            // state rather than on a check inside the handler.
            val newPass = binding.passwordNew.editText?.text.toString()
            showLoader()
            AccountManager.changePass(
                newPass, user.pass ?: EMPTY
            ) { response, error ->
                dismissLoader {
                    // The error argument is not read here; only a null response counts as failure
                    // and shows a generic message.
                    if (response == null) {
                        showError(
                            ErrorDTO(
                                getString(R.string.error_unknow_type),
                                getString(R.string.fatal_error)
                            ).message
                        )
                    } else {
                        // Updating the shared user keeps later comparisons in step with the new
                        // password before the screen finishes.
                        user.pass = newPass
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    }
                }
            }
        }
    }

    private fun updateChangeButton() {
        val pass1 = binding.passwordNew.editText?.text.toString()
        val pass2 = binding.passwordNewC.editText?.text.toString()
        // All five must hold: both fields pass isValidPassword, they are equal, they differ from
        // the stored pass, and the current password was confirmed. Matching valid entries with an
        // unconfirmed current password leave the button disabled.
        binding.btnChangePassword.isEnabled = Validator.isValidPassword(pass1) && Validator.isValidPassword(pass2) &&
            pass1 == pass2 && !AccountManager.user.pass.equals(pass1) && currentPassword
    }

    private fun showMessageSnack() {
        // Replaces the whole content view with the edit-profile layout, then shows a short success
        // snackbar on the root content view.
        setContentView(R.layout.activity_editprofile)
        val label = findViewById<View>(android.R.id.content)
        val snackColor = Snackbar.make(label, getString(R.string.label_password_sucess), Snackbar.LENGTH_SHORT)
        snackColor.setBackgroundTint(ContextCompat.getColor(this, R.color.background_add_to_cart))
        snackColor.setTextColor(ContextCompat.getColor(this, R.color.action_add_to_cart))
        val snackbarView = snackColor.view

        val textView = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
        // Puts the check icon to the left of the snackbar text.
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_green, 0, 0,0)

        snackColor.show()
    }

    private fun updatePasswordStrengthView(password: String) {
        // Does nothing while the label is hidden, so calls must follow initProgressBar(true).
        if (binding.passwordStrength.visibility != View.VISIBLE) return

        if (TextUtils.isEmpty(password)) {
            binding.passwordStrength.text = ""
            binding.progressBarPassword.progress = 0
            return
        }
        // The bar level is chosen by comparing the localized label text with string resources:
        // weak gives 25, medium 50, strong 75, and any other label 100. A password whose label
        // equals password_strength_medium therefore shows a half-filled bar tinted with its
        // strength color.
        val strength = PasswordStrength.calculateStrength(password)
        binding.passwordStrength.text = strength.getText(this)
        binding.passwordStrength.setTextColor(strength.color)
        binding.progressBarPassword.progressDrawable.setColorFilter(
            strength.color, PorterDuff.Mode.SRC_IN)
        if (strength.getText(this) == getString(R.string.password_strength_weak)){
            binding.progressBarPassword.progress = 25
        }
        else if(strength.getText(this) == getString(R.string.password_strength_medium)){
            binding.progressBarPassword.progress = 50
        }
        else if(strength.getText(this) == getString(R.string.password_strength_strong)){
            binding.progressBarPassword.progress = 75
        }else{
            binding.progressBarPassword.progress = 100
        }
    }

}
