package com.lanrelio.officedepot.Modules.Account

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.lanrelio.officedepot.Modules.Account.AccountTestSupport.settleUntil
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
}
