package com.lanrelio.officedepot

import backend.BackendServer
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.lanrelio.officedepot.Common.OfficeApplication
import com.lanrelio.officedepot.Models.FlagsAppOfficeDepotConfigurations
import com.lanrelio.officedepot.Models.ProductsBoxExpress
import com.lanrelio.officedepot.Models.ShoppingCartLocal
import com.lanrelio.officedepot.Models.User
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.Network.ServiCenterManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The host's part of a start, as a device does it: Android runs the content providers that the
 * manifest declares (Firebase's and Facebook's init providers) before Application.onCreate.
 * Robolectric starts no providers, so this does their work and then runs the app's own onCreate.
 * Robolectric keeps one class loader for all tests, so the singletons an earlier test filled are
 * emptied first (session, carts, feature flags, the map pin, the snackbar queue), as a new process would have them, and the backend
 * replacement is reseeded.
 * Named in src/test/resources/robolectric.properties.
 */
class DeviceHostApplication : OfficeApplication() {
    override fun onCreate() {
        AccountManager.user = User()
        AccountManager.postalCodeHeaderGuest = null
        ShoppingCartManager.localShoppingCar = ShoppingCartLocal()
        ProductsManager.boxExpress = ProductsBoxExpress()
        ConfigManager.flagsConfigurations = FlagsAppOfficeDepotConfigurations()
        ShoppingCartManager.storeLocation = StoreLocation()
        ShoppingCartManager.lockerLocation = StoreLocation()
        ShoppingCartManager.localStoreLocation = null
        ShoppingCartManager.localLockerLocation = null
        ShoppingCartManager.deliveryMethods = ArrayList()
        ShoppingCartManager.postalCodeFastDeliveryIsAviable = false
        ShoppingCartManager.storeIDFastDelivery = ""
        ServiCenterManager.currentCart = null
        AccountManager.latLngInMapForCoordinates = null
        // The result screen plays the purchase sound; Robolectric's player plays only sources it was told of.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://$packageName/${R.raw.successful_purchase_sound}"), ShadowMediaPlayer.MediaInfo())
        // Material's snackbar queue is a static singleton whose timeouts ran on the last test's
        // looper: a snackbar left "current" there would keep every later one waiting in line.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
        BackendServer.start()
        BackendServer.reset()
        FirebaseApp.initializeApp(this)
        FacebookSdk.sdkInitialize(this)
        super.onCreate()
    }
}
