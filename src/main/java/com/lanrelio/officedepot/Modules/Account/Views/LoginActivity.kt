/*
 * Runs the login screen, which signs in by email and password, Google, Facebook, or a biometric
 * prompt that replays saved credentials. On each resume it reads the LOGIN_BIOMETRICS preferences
 * and shows one of two layouts: a compact "welcome back" layout with a biometric prompt, or the
 * full form with its listeners. Every successful sign-in then goes through the same steps: fetch
 * the profile, store the session and profile data in AccountManager.user, log analytics, and
 * either return a result to the caller (after syncing a guest postal code) or open home. Two
 * intent extras chosen in onCreate decide which exit is taken.
 */
package com.lanrelio.officedepot.Modules.Account.Views

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.Helper.TouchIdHelper
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Models.Session
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.EmarsysManager
import com.lanrelio.officedepot.Network.OfficeAnalitycs
import com.lanrelio.officedepot.Network.SingMethod
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityLoginBinding
import java.util.concurrent.Executor
import javax.crypto.Cipher

class LoginActivity : BaseActivity(), OfficeConstants {

    private lateinit var binding: ActivityLoginBinding
    private lateinit var auth: FirebaseAuth
    /**
     * Read from the "return previously screen" extra. When true, a successful login sets RESULT_OK
     * and finishes instead of opening home, and the close button just finishes.
     */
    var returnPreviousScreen: Boolean = false
    /**
     * Set true once a Google sign-in starts and not reset anywhere in this class. onResume
     * therefore stops switching to the biometric layout when the Google activity returns here.
     */
    var signingWithGoogle = false
    /**
     * Created with the activity. It must be the same instance registered in initLoginFacebook and
     * fed by onActivityResult, or Facebook results never reach the callback.
     */
    var callbackManager: CallbackManager = CallbackManager.Factory.create()
    private lateinit var googleSignInClient: GoogleSignInClient

    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo

    /**
     * Mirrors the IS_CLOSE_BY_USER preference as read by validateSession. When true, the biometric
     * layout is shown.
     */
    var isSignOutByUser = false
    /**
     * From the CLEAR_HOME extra, defaulting to true. When false, the email and social paths finish
     * back to the caller instead of calling openHome.
     */
    var haveClearHome = true

    /**
     * Reads the lateinit binding, so it must not be called before onCreate inflates the binding.
     */
    override fun getRootLayout(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate because getRootLayout reads binding; reading the lateinit
        // property before this line would throw.
        binding = ActivityLoginBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        FacebookSdk.sdkInitialize(this)
        haveClearHome = intent.getBooleanExtra(CLEAR_HOME, true)
        returnPreviousScreen = intent.getBooleanExtra("return previously screen", false)
        // EMPTY is passed as the toolbar title.
        initToolbar(EMPTY)
        // Only the biometric-layout controls and the Google buttons are wired here. The full
        // form's listeners are attached later by initListeners, once validateSession or "another
        // account" selects that layout.
        onClick()
        initLoginFacebook()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen re-evaluates which layout to show
        // and may show the biometric prompt again.
        validateSession()
        // Restored or already-typed text fires no watcher, so the login button's enabled state is
        // recomputed here from the current fields.
        validateButtonLogin()
    }

    private fun validateButtonLogin() {
        val isValidPassword = Validator.isValidPassword(binding.passwordTil.editText?.text.toString())
        val isValidEmail = Validator.isEmailValid(binding.emailTil.editText?.text.toString())
        binding.startSessionMb.isEnabled = (isValidEmail && isValidPassword)
    }

    private fun onClick() {
        // On the biometric layout only the password is typed; the email comes from preferences.
        // This watcher alone decides whether its login button is enabled.
        binding.containerBiometricsLogin.passwordTilBiometrics.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val isValid = Validator.isValidPassword(binding.containerBiometricsLogin.passwordTilBiometrics.editText?.text.toString())
                // An empty string clears the error shown under the field.
                binding.containerBiometricsLogin.passwordTilBiometrics.error = if (isValid) "" else getString(R.string.error_password)
                binding.containerBiometricsLogin.startSessionMbBiometrics.isEnabled = isValid
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Combines the saved email (or "" when none is stored) with the typed password and goes
        // through the shared initLogInService path.
        binding.containerBiometricsLogin.startSessionMbBiometrics.setOnClickListener {
            val sessionPreferences = getSharedPreferences(LOGIN_BIOMETRICS, Context.MODE_PRIVATE)
            val username = sessionPreferences.getString(USER_EMAIL, null) ?: ""
            showLoader()
            binding.containerBiometricsLogin.passwordTilBiometrics.editText?.text?.toString()?.let {
                initLogInService(username, it)
            }
        }

        binding.containerBiometricsLogin.forgottPassMbBiometrics.setOnClickListener {
            startActivity(Intent(this, ResetPasswordActivity::class.java))
        }

        binding.containerBiometricsLogin.registerMbBiometrics.setOnClickListener {
            startActivity(Intent(this, LoginOptionsActivity::class.java))
        }

        // Wipes the remembered user, attaches the full-form listeners and swaps layouts. The
        // cleared IS_CLOSE_BY_USER flag also keeps the next onResume on the full form.
        binding.containerBiometricsLogin.anotherAccountButtonBiometrics.setOnClickListener {
            clearSavedUserData()
            initListeners()
            binding.containerBiometricsLogin.root.visibility = View.GONE
            binding.firstSessionLog.visibility = View.VISIBLE
        }

        // Both Google buttons show the loader first. It is dismissed by the error or success
        // handlers reached from onActivityResult.
        binding.layoutLoginWithGoogle.setOnClickListener {
            showLoader()
            initLoginGoogle()
        }

        binding.containerBiometricsLogin.layoutLoginWithGoogleBM.setOnClickListener {
            showLoader()
            initLoginGoogle()
        }
    }

    /**
     * Resets the flag that selects the biometric layout, and nulls the saved email, name and
     * password that openSession and the greeting read.
     */
    private fun clearSavedUserData() {
        val sessionPreferences = getSharedPreferences(LOGIN_BIOMETRICS, Context.MODE_PRIVATE)
        sessionPreferences.edit().run {
            putBoolean(IS_CLOSE_BY_USER, false)
            putString(USER_EMAIL, null)
            putString(USER_NAME, null)
            putString(USER_PASWORD, null)
            apply()
        }
    }

    /**
     * Decides the layout. For example, IS_CLOSE_BY_USER = true with no Google sign-in in progress
     * shows the greeting plus biometric prompt; any other combination shows the full form.
     */
    private fun validateSession() {
        val sessionPreferences = getSharedPreferences(LOGIN_BIOMETRICS, Context.MODE_PRIVATE)
        isSignOutByUser = sessionPreferences.getBoolean(IS_CLOSE_BY_USER, false)

        if (isSignOutByUser && !signingWithGoogle) {
            openSessionWithBiometrics(this)
            binding.containerBiometricsLogin.root.visibility = View.VISIBLE
            binding.firstSessionLog.visibility = View.GONE
        } else {
            initListeners()
            binding.containerBiometricsLogin.root.visibility = View.GONE
            binding.firstSessionLog.visibility = View.VISIBLE
        }
    }

    /**
     * Email sign-in shared by the biometric button and the biometric prompt. A null session from
     * singIn means failure and shows the login error; otherwise the profile is fetched before
     * anything is stored in AccountManager.user.
     */
    private fun initLogInService(username: String, password: String) {
        // The editor is opened here and written only after the profile call succeeds.
        val editor = getSharedPreferences(LOGIN_BIOMETRICS, Context.MODE_PRIVATE).edit()
        AccountManager.singIn(username, password) { session, error ->
            if (session == null) {
                dismissLoader {
                    showErrorLogin(error)
                }
            } else {
                OfficeAnalitycs.setUser(username, SingMethod.Email)
                // The token passed is whatever AccountManager.user.session holds at this moment;
                // the new session is only assigned inside the callback below.
                AccountManager.getProfileInfo(username, AccountManager.user.session?.access_token ?: "") { dto, error ->
                    dismissLoader {
                        if (error == null) {
                            AccountManager.user.session = Session(session)
                            AccountManager.user.setData(dto)
                            AccountManager.user.pass = password
                            // Clearing IS_CLOSE_BY_USER after a successful login means the next
                            // onResume shows the full form rather than the biometric layout.
                            editor.putBoolean(IS_CLOSE_BY_USER, false).apply()
                            dto?.customerEngagementID?.let { EmarsysManager.contactField(it) }
                            sendLogEventLogin("Email")

                            if (returnPreviousScreen) {
                                setResult(RESULT_OK)

                                val postalCodeHeaderGuest = AccountManager.postalCodeHeaderGuest

                                // A non-null but empty guest postal code needs no server update,
                                // so the session is saved and the screen closes immediately.
                                if (postalCodeHeaderGuest != null && postalCodeHeaderGuest.isEmpty()) {
                                    AccountManager.saveSession(this)
                                    finish()
                                } else {
                                    // A null code is sent as "", and a value such as "06600" is
                                    // sent as is. The session is saved and the activity finished
                                    // whether or not a profile comes back.
                                    AccountManager.setPostalCodeHeader(postalCodeHeaderGuest ?: "") { profile, error ->
                                        if (profile != null) {
                                            AccountManager.user.setData(profile)
                                        }
                                        AccountManager.saveSession(this)
                                        finish()
                                    }
                                }
                            } else {
                                val postalCodeHeaderGuest = AccountManager.postalCodeHeaderGuest
                                // Unlike the other login paths, this one always opens home and
                                // ignores haveClearHome. A non-empty guest postal code is first
                                // copied onto the user.
                                if (postalCodeHeaderGuest != null && postalCodeHeaderGuest.isNotEmpty()) {
                                    AccountManager.user.postalCodeHeader = AccountManager.postalCodeHeaderGuest
                                }
                                openHome()
                            }
                        } else {
                            showError(error.message)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the greeting and, when TouchIdHelper reports biometrics available, builds and shows
     * the prompt. Any exception from setting up the prompt is only printed, so the password field
     * remains the fallback.
     */
    private fun openSessionWithBiometrics(context: Context) {
        val sessionPreferences = getSharedPreferences(LOGIN_BIOMETRICS, Context.MODE_PRIVATE)

        binding.containerBiometricsLogin.emailTextView.text = sessionPreferences.getString(USER_EMAIL, EMPTY)

        val stringFullName = sessionPreferences.getString(USER_NAME, EMPTY)

        // The saved name is substituted into the greeting resource. A null name would be formatted
        // as the text "null".
        val stringCompleteName = String.format(
            this.getString(R.string.greeting_first_part), stringFullName
        )

        val stringAdmirationNameBold = SpannableString(stringCompleteName)
        // The bold span runs from where the name first appears to the end of the text. For
        // example, if the result were "Hi Ana", indexOf gives 3 and characters 3 to 6 become bold.
        val indexBoldName = stringCompleteName.indexOf(stringFullName.toString())

        stringAdmirationNameBold.setSpan(
            StyleSpan(Typeface.BOLD),
            indexBoldName,
            stringCompleteName.length,
            0
        )

        binding.containerBiometricsLogin.greetengNameTextView.text = stringAdmirationNameBold

        try {
            val touchIdHelper = TouchIdHelper()

            //if touch ID is available, show touchID prompt
            if (touchIdHelper.isTouchIDAvailable(context)) {
                // Callbacks run on the main thread, so the success handler can touch views and the
                // loader directly.
                executor = ContextCompat.getMainExecutor(context)
                setPrompt()
                //set promt data
                initBiometricPrompt(
                    context.getString(R.string.marcaDefault_1),
                    context.getString(R.string.message_touch_id),
                    touchIdHelper
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Must run before initBiometricPrompt, which calls authenticate on this lateinit field. Only
     * success is handled: a successful scan replays the saved credentials through openSession.
     */
    private fun setPrompt(){
        //init biometricPrompt
        biometricPrompt = BiometricPrompt(this,
            executor, object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    showLoader()
                    openSession()
                }
            })
    }

    /**
     * The prompt has a negative button labelled with the cancel string, and authentication starts
     * as soon as the prompt is built.
     */
    private fun initBiometricPrompt(title:String, description:String,touchIdHelper: TouchIdHelper) {
        //create promt config
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setDescription(description)
            .setNegativeButtonText(baseContext.getString(R.string.address_cancel))
            .build()

        //Initialize touch id lock automatic
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            val cipher = touchIdHelper.cipher
            val secretKey = touchIdHelper.secretKey
            if (cipher != null) {
                cipher.init(Cipher.ENCRYPT_MODE, secretKey)
                biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
            }
        } else {
            biometricPrompt.authenticate(promptInfo)
        }
    }

    /**
     * The biometric success path. Only when both the saved email and password are non-empty does
     * it sign in; otherwise it just closes the loader opened by the success callback.
     */
    private fun openSession(){
        val sessionPreferences = getSharedPreferences(LOGIN_BIOMETRICS, Context.MODE_PRIVATE)
        val username = sessionPreferences.getString(USER_EMAIL, null) ?: ""
        val password = sessionPreferences.getString(USER_PASWORD, null) ?: ""
        if (username.isNotEmpty() && password.isNotEmpty()) {
            initLogInService(username, password)
        } else {
            dismissLoader {}
        }
    }

    /**
     * Google results arrive with RC_SIGN_IN; every other request code is handed to the Facebook
     * callback manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            if (requestCode == RC_SIGN_IN) {
                val task: Task<GoogleSignInAccount> =
                    GoogleSignIn.getSignedInAccountFromIntent(data)
                handleResults(task)
            } else {
                callbackManager.onActivityResult(requestCode, resultCode, data)
            }
            super.onActivityResult(requestCode, resultCode, data)
        } catch (e: ApiException) {
            dismissLoader {
                showError(e.message ?: "")
            }
        }
    }

    /**
     * A successful Google result with an ID token first signs into Firebase with that token. The
     * completion listener fires whether or not that Firebase call succeeded, and then requests the
     * app's own session.
     */
    private fun handleResults(task: Task<GoogleSignInAccount>) {
        try {
            if (task.isSuccessful) {
                // If the account or its ID token is null, no further call is made from here.
                val account: GoogleSignInAccount? = task.result
                account?.let {
                    it.idToken?.let { token ->
                        val userName = it.email ?: ""
                        val credential = GoogleAuthProvider.getCredential(token, null)
                        auth.signInWithCredential(credential).addOnCompleteListener {
                            // Social sign-ins send a fixed password from resources rather than one
                            // the user typed; it is later stored as the user's pass.
                            val passwordTemp = getString(R.string.default_password)
                            getTokenWithSocialNetwork(
                                userName,
                                token,
                                passwordTemp
                            )
                        }
                    }
                }
            } else {
                dismissLoader {
                    showError(getString(R.string.google_sing_error))
                }
            }

        } catch (e: Exception) {
            dismissLoader {
                showError(getString(R.string.google_sing_error))
            }
        }
    }


    /**
     * Sets signingWithGoogle before the external sign-in screen opens, so the onResume that
     * follows keeps the full form. Firebase auth is initialised here because handleResults depends
     * on it.
     */
    private fun initLoginGoogle() {
        try {
            signingWithGoogle = true
            auth = FirebaseAuth.getInstance()
            val serverClientId =
                "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(serverClientId)
                .requestEmail().build()
            googleSignInClient = GoogleSignIn.getClient(this, gso)
            // Signing out first clears the cached Google account, so the sign-in intent asks the
            // user to pick an account again rather than reusing the last one.
            googleSignInClient.signOut().addOnCompleteListener {
                val signInIntent: Intent = googleSignInClient.signInIntent
                startActivityForResult(signInIntent, RC_SIGN_IN)
            }
        } catch (e: Exception) {
            dismissLoader {
                showError(getString(R.string.google_sing_error))
            }
        }
    }

    /**
     * Registers the Facebook callback once in onCreate. Cancel and error both show the same
     * message; the success callback takes no action.
     */
    private fun initLoginFacebook() {
        LoginManager.getInstance().registerCallback(callbackManager, object :
            FacebookCallback<LoginResult> {

            override fun onCancel() {
                showError(getString(R.string.facebook_sing_error))
            }

            override fun onError(exception: FacebookException) {
                showError(getString(R.string.facebook_sing_error))
            }

            override fun onSuccess(loginResult: LoginResult) {
            }
        })
    }

    /**
     * Attaches the full form's listeners. It is called from validateSession on every resume that
     * picks the full form and from the "another account" button.
     */
    private fun initListeners() {

        binding.loginGoogle.setOnClickListener {
            initLoginGoogle()
        }

        binding.loginFacebook.setOnClickListener {
            LoginManager.getInstance()
                .logInWithReadPermissions(this, listOf("email", "public_profile"));
        }

        // Only shows or clears the email error. The button's enabled state is updated by the
        // password watcher and by validateButtonLogin.
        binding.emailTil.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val isValid = Validator.isEmailValid(binding.emailTil.editText?.text.toString())

                binding.emailTil.error = if(isValid) EMPTY else getString(R.string.error_email)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        binding.passwordTil.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val isValidPassword =
                    Validator.isValidPassword(binding.passwordTil.editText?.text.toString())
                val isValidEmail =
                    Validator.isEmailValid(binding.emailTil.editText?.text.toString())

                binding.passwordTil.error = if (isValidPassword) "" else getString(R.string.error_password)
                // The login button needs both fields valid. Editing the password re-checks the
                // email as well.
                binding.startSessionMb.isEnabled = (isValidEmail && isValidPassword)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.startSessionMb.setOnClickListener {
            // The email is lowercased before sign-in, and this same lowercased value is stored as
            // AccountManager.user.email.
            val username = binding.emailTil.editText?.text.toString().lowercase()
            val password = binding.passwordTil.editText?.text.toString()
            showLoader()
            // Same sign-in flow as initLogInService, but it sets the user's email, does not touch
            // IS_CLOSE_BY_USER, and honours haveClearHome.
            AccountManager.singIn(username, password) { session, error ->
                if (session == null) {
                    dismissLoader {
                        showErrorLogin(error)
                    }
                } else {
                    AccountManager.user.email = username
                    OfficeAnalitycs.setUser(username, SingMethod.Email)
                    AccountManager.getProfileInfo(username, AccountManager.user.session?.access_token ?: "") { dto, error ->
                        dismissLoader {
                            if (error == null) {
                                AccountManager.user.session = Session(session)
                                AccountManager.user.setData(dto)
                                AccountManager.user.pass = password
                                dto?.customerEngagementID?.let { EmarsysManager.contactField(it) }
                                sendLogEventLogin("Email")
                                if (returnPreviousScreen) {
                                    setResult(RESULT_OK)

                                    val postalCodeHeaderGuest =
                                        AccountManager.postalCodeHeaderGuest

                                    // A non-null empty guest postal code saves the session and
                                    // closes at once. A null or non-empty code is first pushed
                                    // through setPostalCodeHeader.
                                    if (postalCodeHeaderGuest != null && postalCodeHeaderGuest.isEmpty()) {
                                        AccountManager.saveSession(this)
                                        finish()
                                    } else {
                                        AccountManager.setPostalCodeHeader(
                                            postalCodeHeaderGuest ?: ""
                                        ) { profile, error ->
                                            if (profile != null) {
                                                AccountManager.user.setData(profile)
                                            }
                                            AccountManager.saveSession(this)
                                            finish()
                                        }
                                    }

                                } else {
                                    if (haveClearHome) {
                                        openHome()
                                    } else {
                                        finish()
                                    }
                                }
                            } else {
                                showError(error.message)
                            }
                        }
                    }
                }
            }
        }
        binding.registerMb.setOnClickListener {
            startActivity(Intent(this, LoginOptionsActivity::class.java))
        }

        binding.forgottPassMb.setOnClickListener {
            startActivity(Intent(this, ResetPasswordActivity::class.java))
        }
    }

    /**
     * The shared close menu is used with its check item hidden, so only the close action is
     * offered.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.office_close_menu, menu)
        val itemCheck = menu.findItem(R.id.menu_check)
        itemCheck?.isVisible = false

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_close -> {
                // When the caller expects a result, closing simply finishes, so no RESULT_OK is
                // set. Otherwise HomeActivity is started with CLEAR_TOP, which clears activities
                // above an existing home instance, and this screen finishes.
                if (returnPreviousScreen) {
                    finish()
                } else {
                    val homeIntent = Intent(this, HomeActivity::class.java)
                    homeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(homeIntent)
                    finish()
                }
            }
        }

        return true
    }

    /**
     * The social counterpart of the email flow. It exchanges the Google token and fixed password
     * for a session, then fetches the profile and exits exactly like the full-form login,
     * honouring returnPreviousScreen and haveClearHome.
     */
    private fun getTokenWithSocialNetwork(userName: String, token: String, password: String) {
        AccountManager.getTokenFromSocialNetwork(userName, token, password) { session, error ->
            if (session == null) {
                dismissLoader {
                    showErrorLogin(error)
                }
            } else {
                AccountManager.user.email = userName
                OfficeAnalitycs.setUser(userName, SingMethod.Email)
                AccountManager.getProfileInfo(userName, AccountManager.user.session?.access_token ?: "") { dto, error ->
                    dismissLoader {
                        if (error == null) {
                            AccountManager.user.session = Session(session)
                            AccountManager.user.setData(dto)
                            AccountManager.user.pass = password
                            dto?.customerEngagementID?.let { EmarsysManager.contactField(it) }
                            sendLogEventLogin("Email")

                            if (returnPreviousScreen) {
                                setResult(RESULT_OK)

                                val postalCodeHeaderGuest = AccountManager.postalCodeHeaderGuest

                                // Same postal-code rule as the other paths: only a non-null empty
                                // guest code skips setPostalCodeHeader.
                                if (postalCodeHeaderGuest != null && postalCodeHeaderGuest.isEmpty()) {
                                    AccountManager.saveSession(this)
                                    finish()
                                } else {
                                    AccountManager.setPostalCodeHeader(postalCodeHeaderGuest ?: "") { profile, error ->
                                        if (profile != null) {
                                            AccountManager.user.setData(profile)
                                        }
                                        AccountManager.saveSession(this)
                                        finish()
                                    }
                                }

                            } else {
                                if (haveClearHome) {
                                    openHome()
                                } else {
                                    finish()
                                }
                            }
                        } else {
                            dismissLoader {
                                showError(error.message)
                            }
                        }
                    }
                }
            }
        }
    }
}
