/*
 * Shows the account deletion screen. It lists, without reacting to taps, what deletion removes,
 * and keeps the delete button tied to a confirmation checkbox. Deletion calls
 * `AccountManager.disableAccount` with the user's email and token. On success it logs out, clears
 * the stored and in-memory session and the Emarsys contact field, opens home and closes. On
 * failure it only hides the loader.
 */
package com.lanrelio.officedepot.Modules.Account.Views

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Menu.Presenter.ProfileOption
import com.lanrelio.officedepot.Modules.Menu.Presenter.ProfileOptionsAdapter
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.EmarsysManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityDeleteAccountBinding

class DeleteAccountActivity : BaseActivity() {
    private lateinit var binding: ActivityDeleteAccountBinding
    override fun getRootLayout(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before `super.onCreate` so that `getRootLayout`, which reads the
        // lateinit binding, already has a value if the base class calls it there.
        binding = ActivityDeleteAccountBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val backLabel = getString(R.string.label_delete_account)
        initToolbar(backLabel)
        enableBack()
        // This runs after the toolbar setup, so the close icon replaces any navigation icon set
        // earlier.
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_white)

        onClicks()
        setupDeleteOptions()
    }

    private fun getDeleteOptions(): List<ProfileOption> {
        // The four rows are built from icon and string resources.
        return listOf(
            ProfileOption(R.drawable.ic_shopping_bag_red, getString(R.string.label_you_orders_history)),
            ProfileOption(R.drawable.ic_list_red, getString(R.string.label_you_list_delete)),
            ProfileOption(R.drawable.ic_map_red, getString(R.string.label_you_address_delete)),
            ProfileOption(R.drawable.ic_card_permission, getString(R.string.label_you_payments_delete))
        )
    }

    private fun setupDeleteOptions() {
        val options = getDeleteOptions()

        // The rows only list what deletion removes. Taps do nothing.
        val adapter = ProfileOptionsAdapter(options, onItemClick = { })

        binding.rvDeleteOptions.layoutManager = LinearLayoutManager(this)
        binding.rvDeleteOptions.adapter = adapter
    }

    private fun onClicks() {
        binding.lnCancel.setOnClickListener {
            finish()
        }
        binding.btnDeleteAccount.setOnClickListener {
            initServiceDisableAccount()
        }
        // The delete button's enabled state follows the checkbox, so deletion needs an explicit
        // confirmation.
        binding.cbConfirmDelete.setOnCheckedChangeListener { _, isChecked ->
            binding.btnDeleteAccount.isEnabled = isChecked
        }
    }

    private fun initServiceDisableAccount() {
        showLoader()
        // A missing email or access token is sent as an empty string rather than skipping the
        // request.
        AccountManager.disableAccount(AccountManager.user.email ?: "", AccountManager.user.session?.access_token
            ?: "") { _userInfo, _error ->
            if (_userInfo != null) {
                // Cleanup waits for the logout callback and then runs inside the loader-dismiss
                // callback, so the session is cleared only after both finish.
                AccountManager.logout {
                    dismissLoader {
                        AccountManager.clearSession(this)
                        EmarsysManager.clearContactField()
                        AccountManager.user.clearSession()
                        openHome(true)
                        finish()
                    }
                }

            } else {
                // On failure the user stays on this screen, and no error is shown here.
                dismissLoader()
            }
        }

    }
}
