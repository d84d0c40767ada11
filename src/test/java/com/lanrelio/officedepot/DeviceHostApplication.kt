package com.lanrelio.officedepot

import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.lanrelio.officedepot.Common.OfficeApplication

/**
 * The host's part of a start, as a device does it: Android runs the content providers that the
 * manifest declares (Firebase's and Facebook's init providers) before Application.onCreate.
 * Robolectric starts no providers, so this does their work and then runs the app's own onCreate.
 * Named in src/test/resources/robolectric.properties.
 */
class DeviceHostApplication : OfficeApplication() {
    override fun onCreate() {
        FirebaseApp.initializeApp(this)
        FacebookSdk.sdkInitialize(this)
        super.onCreate()
    }
}
