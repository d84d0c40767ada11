/*
 * Offers three sign-in routes: an email login screen, email registration, and Google sign-in
 * through Firebase. On the Google route, initLoginGoogle builds options that ask for an ID token
 * and the email, signs the client out, and then launches the account chooser. onActivityResult
 * passes the RC_SIGN_IN result to handleResults. handleResults turns the ID token into a Firebase
 * credential and, once Firebase finishes, opens RegisterActivity with the Google name and email.
 * `auth` is assigned only in initLoginGoogle, so handleResults depends on that method having run
 * first; errors on every path end in the same dismissLoader-then-showError sequence.
 */
package com.lanrelio.officedepot.Modules.Account.Views

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.GoogleAuthProvider
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityLoginOptionsBinding

class LoginOptionsActivity : BaseActivity() {
    private lateinit var binding: ActivityLoginOptionsBinding
    private lateinit var auth: FirebaseAuth
    private lateinit var googleSignInClient: GoogleSignInClient
    private var returnPreviousScreen: Boolean = false
    private var haveClearHome = true
    override fun getRootLayout(): View {
        return binding.root
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // getRootLayout reads this lateinit binding, so it is assigned before super.onCreate; if
        // the base class asked for the root view first, the access would throw.
        binding = ActivityLoginOptionsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // When the extras are missing, the defaults apply: false here and true for CLEAR_HOME.
        returnPreviousScreen = intent.getBooleanExtra("return previously screen", false)
        haveClearHome = intent.getBooleanExtra(CLEAR_HOME, true)
        initToolbar(EMPTY)
        initListeners()
    }
    private fun initListeners() {
        binding.registerMbBiometrics.setOnClickListener {
            startActivity(Intent(this@LoginOptionsActivity, LoginActivity::class.java))
        }
        binding.layoutLoginWithGoogleBM.setOnClickListener {
            initLoginGoogle()
        }
        binding.layoutRegisterWithYourMail.setOnClickListener {
            startActivity(Intent(this@LoginOptionsActivity, RegisterActivity::class.java))
        }
    }
    private fun initLoginGoogle() {
        try {
            // handleResults uses `auth` later; if a result arrives without this line having run,
            // the lateinit access throws there and is caught as a generic Google error.
            auth = FirebaseAuth.getInstance()
            val gso: GoogleSignInOptions =
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
                    .requestEmail()
                    .build()
            googleSignInClient = GoogleSignIn.getClient(this, gso)
            // Sign out first so the account chooser is always shown
            googleSignInClient.signOut().addOnCompleteListener {
                val signInIntent: Intent = googleSignInClient.signInIntent
                // This runs in a completion listener, so the chooser opens whether the sign-out
                // succeeded or failed.
                startActivityForResult(signInIntent, RC_SIGN_IN)
            }
        } catch (e: IllegalStateException) {
            dismissLoader {
                showError(getString(R.string.google_sing_error))
                Log.d(this.javaClass.simpleName, "initLoginGoogle: ${e.message}")
            }
        } catch (e: FirebaseAuthException) {
            dismissLoader {
                showError(getString(R.string.google_sing_error))
                Log.d(this.javaClass.simpleName, "initLoginGoogle: ${e.message}")
            }
        } catch (e: ActivityNotFoundException) {
            dismissLoader {
                showError(getString(R.string.google_sing_error))
                Log.d(this.javaClass.simpleName, "initLoginGoogle: ${e.message}")
            }
        }
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.office_close_menu, menu)
        // The shared menu shows only the close action on this screen; the check action is hidden.
        menu.findItem(R.id.menu_close)?.isVisible = true
        menu.findItem(R.id.menu_check)?.isVisible = false
        binding.toolbar.title = EMPTY
        return true
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_close) {
            finish()
        }
        // Returning true marks every item as consumed, including ones this method does not act on.
        return true
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            if (requestCode == RC_SIGN_IN) {
                // The loader is dismissed here only on the error paths; a successful result moves
                // on to RegisterActivity.
                showLoader()
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                handleResults(task)
            }
            // super is called for every request code, including RC_SIGN_IN.
            super.onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            dismissLoader {
                showError(getString(R.string.google_sing_error))
            }
        }
    }

    private fun handleResults(task: Task<GoogleSignInAccount>) {
        try {
            if (task.isSuccessful) {
                val account = task.result
                val tokenId = account?.idToken
                // Without an ID token no credential can be built, so this method does nothing
                // further.
                if (tokenId != null) {
                    // The profile fields are read now so the asynchronous listener below can
                    // capture them.
                    val email = account.email
                    val nombre = account.givenName
                    val apellido = account.familyName
                    // Only the ID token is passed; the access token argument is null.
                    val credential: AuthCredential = GoogleAuthProvider.getCredential(tokenId, null)
                    // addOnCompleteListener fires on both success and failure, so RegisterActivity
                    // opens even when the Firebase sign-in fails.
                    auth.signInWithCredential(credential).addOnCompleteListener {
                        val intent = Intent(this, RegisterActivity::class.java)
                        intent.putExtra(FROM_GOOGLE, true)
                        intent.putExtra(EMAIL_FROM_GOOGLE, email)
                        intent.putExtra(NAME_FROM_GOOGLE, nombre)
                        intent.putExtra(LAST_NAME_FROM_GOOGLE, apellido)
                        startActivity(intent)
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
}
