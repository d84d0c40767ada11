package com.lanrelio.officedepot.Modules.Home.Views

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.emarsys.Emarsys
import com.emarsys.service.EmarsysFirebaseMessagingServiceUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class OfficeFirebaseMessagingService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Sends each refreshed token to Emarsys so its pushes target the current registration.
        Emarsys.push.setPushToken(token)
    }

    override fun onMessageReceived(messageReceived: RemoteMessage) {
        // Emarsys handles the message before the toast is shown.
        EmarsysFirebaseMessagingServiceUtils.handleMessage(this, messageReceived)

        // Show the notification title in a Toast on the main looper.
        // notification is null for data-only messages, so the title is null then.
        Handler(Looper.getMainLooper()).post { Toast.makeText(baseContext, messageReceived.notification?.title, Toast.LENGTH_LONG).show() }
    }
}
