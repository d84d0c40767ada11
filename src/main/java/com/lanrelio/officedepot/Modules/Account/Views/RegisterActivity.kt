/*
 * Runs the account sign-up screen. It inflates the view binding, hands it to a RegisterPresenter,
 * and attaches text watchers to the email, password, name and phone fields. After each edit, a
 * watcher asks the presenter to re-check the whole form and then sets or clears that field's own
 * error. When the intent carries the Google flag, the screen prefills email, names and password
 * from extras, hides the password field and locks the email. Listeners are attached before the
 * extras are applied, so the prefilling setText calls pass through the same watchers, and a final
 * validateFormData covers the starting state.
 */
package com.lanrelio.officedepot.Modules.Account.Views

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.Extension.setPrivacyAndTermsClickableText
import com.lanrelio.officedepot.Common.Helper.DateMaskFull
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Modules.Account.Presenter.RegisterPresenter
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityRegisterBinding

class RegisterActivity : BaseActivity() {

    /**
     * getRootLayout reads this lateinit property, so it must be assigned before anything calls
     * that method.
     */
    private lateinit var binding: ActivityRegisterBinding
    /**
     * Every listener calls the presenter through a safe call, so an event that fires while this is
     * still null does nothing.
     */
    var presenter: RegisterPresenter? = null
    override fun getRootLayout(): View {
        return binding.root
    }

    /**
     * This and the three fields below are written only by getExtras. Each one keeps its default
     * when the intent lacks that extra.
     */
    private var isFromGoogle: Boolean = false
    private var emailFromGoogle: String = EMPTY
    private var nameFromGoogle: String = EMPTY
    private var lastNameFromGoogle: String = EMPTY

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is assigned ahead of super.onCreate so that getRootLayout can return a real
        // root during the base class setup. It also has to exist before the presenter, which
        // receives it.
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        presenter = RegisterPresenter(this, binding)
        setContentView(binding.root)

        underLinePrivacy()
        initToolbar(EMPTY)
        initListeners()
        // This runs after initListeners, so each setText here triggers the matching
        // afterTextChanged and shows any error for the prefilled values.
        getExtras()
        // This validation covers the normal sign-up path, where no prefilling edits have fired the
        // watchers yet.
        presenter?.validateFormData()
    }

    private fun getExtras() {
        try {
            isFromGoogle = intent.getBooleanExtra(FROM_GOOGLE, false)
            emailFromGoogle = intent.getStringExtra(EMAIL_FROM_GOOGLE) ?: EMPTY
            nameFromGoogle = intent.getStringExtra(NAME_FROM_GOOGLE) ?: EMPTY
            lastNameFromGoogle = intent.getStringExtra(LAST_NAME_FROM_GOOGLE) ?: EMPTY
            if (isFromGoogle) {
                // The Google last name is split on single spaces: the first piece fills the
                // middle-name field and the second fills the last-name field. For example, "Ruiz
                // Soto" gives the middle name "Ruiz" and the last name "Soto".
                val separate = lastNameFromGoogle.split(" ")
                binding.emailTil.editText?.setText(emailFromGoogle)
                binding.namesTil.editText?.setText(nameFromGoogle)
                // The hidden password field gets a value from resources, so the form still holds a
                // password that the user never typed.
                binding.passwordTil.editText?.setText(getString(R.string.default_password))
                binding.passwordTil.visibility = View.GONE
                if (separate.isNotEmpty()) {
                    binding.middleNameTil.editText?.setText(separate[0])
                    binding.lastNameTil.editText?.setText(separate[1])
                }
                binding.emailTil.editText?.isEnabled = false
            }
        } catch (ex: Exception) {
            // Any exception raised while reading extras or filling fields ends up here. Only the
            // email field is disabled, and fields set before the failure keep their values.
            binding.emailTil.editText?.isEnabled = false
        }

    }

    private fun underLinePrivacy() {
        binding.includeTermsAndPrivacy.run {
            tvTermsPrivacy.setPrivacyAndTermsClickableText(this@RegisterActivity)
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.office_close_menu, menu)
        // The shared menu resource holds both items; this screen shows only the close action.
        menu.findItem(R.id.menu_close)?.isVisible = true
        menu.findItem(R.id.menu_check)?.isVisible = false
        binding.toolbar.title = EMPTY
        return true
    }

    /**
     * Only menu_close does anything, but true is returned for every item, so the others are
     * consumed without effect.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_close -> {
                openHome()
            }
        }
        return true
    }

    private fun initListeners() {
        // The birthday field gets only the DateMaskFull formatter and has no error watcher of its
        // own.
        binding.registerBirthdayTil.editText?.addTextChangedListener(
            DateMaskFull(
                binding.registerBirthdayTil.editText
            )
        )
        binding.layoutInitSession.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
        }

        binding.emailTil.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each watcher follows the same order: first the presenter re-checks the whole form,
            // then this field's error is set from its own validator. A failing email shows
            // error_email.
            override fun afterTextChanged(text: Editable) {
                presenter?.validateFormData()
                binding.emailTil.error =
                    if (Validator.isEmailValid(binding.emailTil.editText?.text.toString())) {
                        EMPTY
                    } else {
                        getString(R.string.error_email)
                    }
            }
        })

        binding.passwordTil.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // A valid password replaces the error with an empty string. An invalid one shows
            // error_password.
            override fun afterTextChanged(editable: Editable?) {
                presenter?.validateFormData()
                binding.passwordTil.error =
                    if (Validator.isValidPassword(binding.passwordTil.editText?.text.toString())) {
                        ""
                    } else {
                        getString(R.string.error_password)
                    }
            }

        })

        binding.lastNameTil.editText?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The last-name, middle-name and first-name watchers all share isMinThree and the
            // minThreeCharacter message. They differ only in which field they read.
            override fun afterTextChanged(editable: Editable?) {
                presenter?.validateFormData()
                binding.lastNameTil.error =
                    if (Validator.isMinThree((binding.lastNameTil.editText?.text.toString()))) {
                        ""
                    } else {
                        getString(R.string.minThreeCharacter)
                    }
            }

        })
        binding.middleNameTil.editText?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                presenter?.validateFormData()
                binding.middleNameTil.error =
                    if (Validator.isMinThree((binding.middleNameTil.editText?.text.toString()))) {
                        ""
                    } else {
                        getString(R.string.minThreeCharacter)
                    }
            }

        })
        binding.namesTil.editText?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                presenter?.validateFormData()
                binding.namesTil.error =
                    if (Validator.isMinThree(binding.namesTil.editText?.text.toString())) {
                        ""
                    } else {
                        getString(R.string.minThreeCharacter)
                    }
            }

        })
        binding.cellPhoneTil.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // A phone value that fails isValidNumberPhone shows error_phone. Re-validating the
            // form happens first, as in the other watchers.
            override fun afterTextChanged(editable: Editable?) {
                presenter?.validateFormData()
                binding.cellPhoneTil.error =
                    if (Validator.isValidNumberPhone(binding.cellPhoneTil.editText?.text.toString())) {
                        ""
                    } else {
                        getString(R.string.error_phone)
                    }

            }

        })
        // The terms checkbox has no text watcher, so each click re-runs form validation to pick up
        // the new checked state.
        binding.includeTermsAndPrivacy.cbTermsPrivacy.setOnClickListener {
            presenter?.validateFormData()
        }


        // This button goes home through the base class's openHomewhithMessage and does not call
        // the presenter here.
        binding.continueToHome.setOnClickListener {
            openHomewhithMessage()
        }
    }
}
