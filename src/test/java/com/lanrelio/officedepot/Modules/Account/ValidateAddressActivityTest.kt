package com.lanrelio.officedepot.Modules.Account

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.view.View
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.LatLng
import com.lanrelio.officedepot.Modules.Account.AccountTestSupport.settleUntil
import com.lanrelio.officedepot.RendererFakes.fake
import com.lanrelio.officedepot.Modules.Account.Views.ValidateAddressActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/**
 * The checkout's map check of a delivery address. The map is a renderer (no Play services here, it
 * never becomes ready): the point comes as the checkout stores it, and the screen's own handling of
 * it runs against the coordinates route.
 */
@RunWith(RobolectricTestRunner::class)
class ValidateAddressActivityTest {

    @Before
    fun setUp() {
        AccountTestSupport.startBackend()
        AccountTestSupport.signIn()
        // The user's cart, as home creates and reads it.
        ShoppingCartManager.creatShoppinCart({
            ShoppingCartManager.getShoppingCarts({ carts -> AccountManager.user.cartIdMC = carts.firstOrNull()?.code }, { })
        }, { })
        settleUntil { AccountManager.user.cartIdMC != null }
    }

    @After
    fun tearDown() {
        ConfigManager.flagsConfigurations.isValidateCoordinatesEnabled = false
    }

    /** As DeliveryResumeFragment.openValidateCoordinate opens it for the chosen delivery address. */
    private fun openWithPoint(point: LatLng): ValidateAddressActivity {
        AccountManager.latLngInMapForCoordinates = point
        val intent = Intent(RuntimeEnvironment.getApplication(), ValidateAddressActivity::class.java)
            .putExtra("ValidateAddress", "Av. Madero, 12, Centro, Cuauhtémoc, 06000")
            .putExtra("IsActiveMap", true)
            .putExtra("fromCheckout", true)
            .putExtra("setmarker", true)
        val activity = Robolectric.buildActivity(ValidateAddressActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.btnContinueValidateAddress).performClick()
        return activity
    }

    @Test
    fun pointOfTheAddressIsAcceptedAndReturned() {
        ConfigManager.flagsConfigurations.isValidateCoordinatesEnabled = true
        val activity = openWithPoint(LatLng(19.4342, -99.1386))
        settleUntil { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(LatLng(19.4342, -99.1386), AccountManager.latLngInMapForCoordinates)
    }

    @Test
    fun pointOutsideTheCountryShowsTheLocationError() {
        ConfigManager.flagsConfigurations.isValidateCoordinatesEnabled = true
        val activity = openWithPoint(LatLng(40.4168, -3.7038))
        val message = activity.getString(R.string.label_error_current_location)
        settleUntil { AccountTestSupport.texts(activity).contains(message) }

        assertTrue(AccountTestSupport.texts(activity).contains(message))
        assertFalse(activity.isFinishing)
    }

    /** With the remote flag off (the stand-in configuration's value) the point is returned unchecked. */
    @Test
    fun flagOffReturnsThePointWithoutAsking() {
        val activity = openWithPoint(LatLng(40.4168, -3.7038))
        settleUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /** Stands in for the geocoding service: one match for any address, noting the thread it was asked on. */
    @Implements(Geocoder::class)
    class OneMatchGeocoder {
        companion object {
            var askedOnMainThread: Boolean? = null
        }

        @Implementation
        fun getFromLocationName(locationName: String, maxResults: Int): List<Address> {
            askedOnMainThread = Looper.myLooper() == Looper.getMainLooper()
            return listOf(Address(Locale("es", "MX")).apply { latitude = 19.4342; longitude = -99.1386 })
        }
    }

    /** The checkout's address is looked up off the main thread (the lookup may wait on the network) and the map then moves to it. */
    @Test
    @Config(shadows = [OneMatchGeocoder::class])
    fun theAddressIsLookedUpOffTheMainThreadAndShown() {
        OneMatchGeocoder.askedOnMainThread = null
        // As DeliveryFormAddressFragment opens it; the map renderer is a fake that counts camera moves.
        val intent = Intent(RuntimeEnvironment.getApplication(), ValidateAddressActivity::class.java)
            .putExtra("ValidateAddress", "Av. Madero, 12, Centro, Cuauhtémoc, 06000")
            .putExtra("IsActiveMap", true)
            .putExtra("fromCheckout", true)
        val activity = Robolectric.buildActivity(ValidateAddressActivity::class.java, intent).setup().get()
        var moves = 0
        CameraUpdateFactory.zza(fake(ICameraUpdateFactoryDelegate::class.java) { _, _ -> ObjectWrapper.wrap(Any()) })
        activity.onMapReady(GoogleMap(fake(IGoogleMapDelegate::class.java) { name, _ -> if (name == "moveCamera") moves++.let { null } else null }))

        // The country-wide view, then the address's point.
        assertTrue(settleUntil { moves == 2 })
        assertEquals(false, OneMatchGeocoder.askedOnMainThread)
    }
}
