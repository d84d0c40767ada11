/*
 * Drives the registration form. validateFormData reads every field from the binding, decides
 * whether the form passes, and rewires the save button to match. On a valid form, a click copies
 * the fields into user and runs a chain of callbacks: register, then sign in, then fetch the
 * profile, and only then show the success view. The loader shown before the register call is
 * dismissed on every branch that ends the chain. getData must fill user before registerUser sends
 * it.
 */
package com.lanrelio.officedepot.Modules.Account.Presenter

import android.content.res.ColorStateList
import android.view.View
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Models.Session
import com.lanrelio.officedepot.Models.User
import com.lanrelio.officedepot.Modules.Account.Views.RegisterActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.EmarsysManager
import com.lanrelio.officedepot.Network.OfficeAnalitycs
import com.lanrelio.officedepot.Network.RewardsManager
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.Network.SingMethod
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityRegisterBinding
import java.util.Locale

/**
 * Presenter related to [RegisterActivity]
 * [RegisterPresenter] is attached to [RegisterActivity] and is in charge of the business logic
 * related to handle the register
 */
class RegisterPresenter(val view: RegisterActivity, val binding: ActivityRegisterBinding) :
    GGConstants {
    /**
     * Filled by getData and passed to AccountManager.register. After a successful register it is
     * also assigned to AccountManager.user.
     */
    var user = User()

    /**
     * Validate if the information submitted in the form is valid
     */
    fun validateFormData() =
        with(binding) {
            // Each name field needs at least three characters, so the isNotEmpty check adds
            // nothing to the length check. For example, "Al" fails and "Ana" passes.
            val namesIsValid =
                namesTil.editText?.text.toString().isNotEmpty() && namesTil.editText?.text.toString().length >= 3
            val lastNameIsValid =
                lastNameTil.editText?.text.toString().isNotEmpty() && lastNameTil.editText?.text.toString().length >= 3
            val middleNameIsValid =
                middleNameTil.editText?.text.toString().isNotEmpty() && middleNameTil.editText?.text.toString().length >= 3
            // The phone must be exactly ten characters. Only the length is checked here, so a 9-
            // or 11-character entry fails.
            val cellPhoneIsValid = cellPhoneTil.editText?.text.toString().length == 10
            val passwordValid = Validator.isValidPassword(passwordTil.editText?.text.toString())
            val emailValid = Validator.isEmailValid(emailTil.editText?.text.toString())
            val termsAndPrivacyValidation = includeTermsAndPrivacy.cbTermsPrivacy.isChecked

            // All seven checks must hold; the inner parentheses don't change the result.
            val isValid =
                namesIsValid && (lastNameIsValid && middleNameIsValid && cellPhoneIsValid && passwordValid && emailValid && termsAndPrivacyValidation)

            // Validation acts only through the button. The function itself yields whatever
            // enableDisableRegisterButton returns.
            enableDisableRegisterButton(isValid)
        }

    /**
     * Handle the register button behavior
     * @param isValidRegisterForm Boolean value to know if the register form is valid
     */
    private fun enableDisableRegisterButton(isValidRegisterForm: Boolean) =
        with(binding) {
            // Each call replaces the click listener, so the button always follows the most recent
            // validation.
            if (isValidRegisterForm) {
                registerButtonSave.backgroundTintList = ColorStateList.valueOf(view.getColor(R.color.colorPrimary))
                includeTermsAndPrivacy.tvWarningAccept.visibility = View.GONE
                // getData must run first, because registerUser sends the user object that getData
                // fills.
                registerButtonSave.setOnClickListener {
                    getData()
                    registerUser()
                }
            } else {
                registerButtonSave.backgroundTintList = ColorStateList.valueOf(view.getColor(R.color.light))
                // Hides the terms warning once the box is checked, even while other fields still
                // fail.
                if (includeTermsAndPrivacy.cbTermsPrivacy.isChecked) {
                    includeTermsAndPrivacy.tvWarningAccept.visibility = View.GONE
                }
                registerButtonSave.setOnClickListener {
                    // On an invalid form, a click only reveals the warning when the terms box is
                    // unchecked; otherwise it does nothing.
                    if (includeTermsAndPrivacy.cbTermsPrivacy.isChecked.not()) {
                        includeTermsAndPrivacy.tvWarningAccept.visibility = View.VISIBLE
                    }
                }
            }
        }

    /**
     * Takes the value of the fields of the register form region in the view and save it into an [User]
     */
    fun getData() =
        with(binding) {
            // Lowercasing with Locale.ROOT keeps the result the same whatever the device language.
            // The names field is copied into both name and firstName.
            user.email = emailTil.editText?.text.toString().lowercase(Locale.ROOT)
            user.name = namesTil.editText?.text.toString().trim()
            user.firstName = namesTil.editText?.text.toString().trim()
            user.lastName = lastNameTil.editText?.text.toString().trim()
            user.middleName = middleNameTil.editText?.text.toString().trim()
            user.phone = cellPhoneTil.editText?.text.toString()
            user.birthday = registerBirthdayTil.editText?.text.toString()
            user.newsletter = promotionsCb.isChecked
        }

    /**
     * Send a request to the API to register a new user
     */
    fun registerUser() {
        // The password is read from the field, not from user. It is stored on AccountManager.user
        // only after the profile loads.
        val pass = binding.passwordTil.editText?.text.toString()
        val termsAndPrivacyValidation = binding.includeTermsAndPrivacy.cbTermsPrivacy.isChecked
        val promotion = binding.promotionsCb.isChecked

        view.showLoader()
        // The first callback value is ignored; only error picks the path. The analytics call below
        // runs whether registration failed or not, as long as email is set.
        AccountManager.register(user, pass, termsAndPrivacyValidation, promotion) { _, error ->
            user.email?.let { OfficeAnalitycs.registerUser(it, SingMethod.Email) }
            if (error == null) {
                AccountManager.user = user
                view.sendLogEventRegister("Email")
                // Signs in with the same credentials right after registering, so the profile
                // request gets an access token.
                AccountManager.singIn(user.email.toString(), pass) { session, singInError ->
                    if (session == null) {
                        view.dismissLoader {
                            view.showErrorLogin(singInError)
                        }
                    } else {
                        OfficeAnalitycs.setUser(AccountManager.user.email.toString(), SingMethod.Email)
                        AccountManager.getProfileInfo(
                            AccountManager.user.email.toString(),
                            session.access_token
                        ) { userData, getProfileError ->
                            view.dismissLoader {
                                // On success, the session, profile data and password are written
                                // to AccountManager.user before the success view appears.
                                if (getProfileError == null) {
                                    AccountManager.user.session = Session(session)
                                    AccountManager.user.setData(userData)
                                    AccountManager.user.pass = pass
                                    // Reads the checkbox again at this point rather than using the
                                    // promotion value captured earlier. The newsletter and rewards
                                    // results are ignored.
                                    if (binding.promotionsCb.isChecked) {
                                        AccountManager.serviceNewsletter(true) { _, _ -> }
                                        RewardsManager.subscribeToRewards { _, _ -> }
                                    }
                                    userData?.customerEngagementID?.let { EmarsysManager.contactField(it) }
                                    registerSuccessfully()
                                } else {
                                    view.showError(getProfileError.message)
                                }
                            }
                        }
                    }
                }
            } else {
                view.dismissLoader {
                    // A duplicate-email error puts the server message into the formatted string;
                    // any other error shows a generic message.
                    if (error.type == DUPLICATE_EMAIL_REGISTER) {
                        view.showError(
                            String.format(
                                view.getString(R.string.error_register_duplicate),
                                error.message
                            )
                        )
                    } else {
                        view.showError(view.getString(R.string.error_register))
                    }
                }
            }
        }
    }

    /**
     * This method manage the register successfully case
     * Hides the toolbar and the form and shows the success view
     */
    private fun registerSuccessfully() =
        with(binding) {
            // Hiding the toolbar and firstSessionLog leaves only the success panel visible.
            toolbar.visibility = View.GONE
            firstSessionLog.visibility = View.GONE
            registerSuccessfully.visibility = View.VISIBLE
        }
}
