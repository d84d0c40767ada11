/*
 * Notification preferences opened from the More menu and the notifications tab: the newsletter
 * switch is sent with AccountManager.serviceNewsletter and kept with saveNewsLetter, and "go to
 * settings" opens the system notification settings of the app.
 */
package com.lanrelio.officedepot.Modules.Notifications.View

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.databinding.ActivityConfigurationNotificationsBinding

class ConfigurationNotificationsActivity : BaseActivity(), OfficeConstants {

    private lateinit var binding: ActivityConfigurationNotificationsBinding

    override fun getRootLayout(): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate so getRootLayout has a root to return from then on.
        binding = ActivityConfigurationNotificationsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar(EMPTY)
        enableBack()
        // The switch starts from the stored AccountManager.newsletter. It is set before the
        // listener, so this initial value sends no request.
        binding.userSwitchNewLetter.isChecked = AccountManager.newsletter
        // The listener also fires when the switch is reset in code. Comparing with the stored
        // value keeps the revert after a failed request from sending another one.
        binding.userSwitchNewLetter.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != AccountManager.newsletter) updateNewsletter(isChecked)
        }
        binding.tvGoToSettings.setOnClickListener {
            // EXTRA_APP_PACKAGE with packageName makes the settings screen open on this app's
            // notification settings.
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            startActivity(intent)
        }
    }

    private fun updateNewsletter(isChecked: Boolean) {
        showLoader()
        AccountManager.serviceNewsletter(isChecked) { _, error ->
            dismissLoader()
            // The stored value changes only on success. A failed request leaves
            // AccountManager.newsletter as it was, and the switch is put back to it.
            if (error == null) {
                AccountManager.newsletter = isChecked
                AccountManager.saveNewsLetter(this)
            } else {
                binding.userSwitchNewLetter.isChecked = AccountManager.newsletter
                showErrorSnackBar(error.message)
            }
        }
    }
}
