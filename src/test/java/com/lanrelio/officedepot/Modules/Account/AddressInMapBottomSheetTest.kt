package com.lanrelio.officedepot.Modules.Account

import android.content.Intent
import android.os.Bundle
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.lanrelio.officedepot.Modules.Account.AccountTestSupport.settle
import com.lanrelio.officedepot.Modules.Account.AccountTestSupport.settleUntil
import com.lanrelio.officedepot.RendererFakes.fake
import com.lanrelio.officedepot.Modules.Account.Views.AddressInMapBottomSheet
import com.lanrelio.officedepot.Modules.Account.Views.ValidateAddressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The sheet that shows an address on the map. The map is a renderer: a fake stands in for it and counts camera moves. */
@RunWith(RobolectricTestRunner::class)
class AddressInMapBottomSheetTest {

    /** The address is looked up off the main thread (the lookup may wait on the network) and the map then moves to it. */
    @Test
    @Config(shadows = [ValidateAddressActivityTest.OneMatchGeocoder::class])
    fun theAddressIsLookedUpOffTheMainThreadAndShown() {
        AccountTestSupport.startBackend()
        ValidateAddressActivityTest.OneMatchGeocoder.askedOnMainThread = null
        val intent = Intent(RuntimeEnvironment.getApplication(), ValidateAddressActivity::class.java)
        val activity = Robolectric.buildActivity(ValidateAddressActivity::class.java, intent).setup().get()
        val sheet = AddressInMapBottomSheet.newInstance(Bundle(), "Av. Madero, 12, Centro, Cuauhtémoc, 06000", latLng = null)
        sheet.show(activity.supportFragmentManager, "AddressInMapBottomSheet")
        settle()
        var moves = 0
        CameraUpdateFactory.zza(fake(ICameraUpdateFactoryDelegate::class.java) { _, _ -> ObjectWrapper.wrap(Any()) })
        sheet.onMapReady(GoogleMap(fake(IGoogleMapDelegate::class.java) { name, _ -> if (name == "moveCamera") moves++.let { null } else null }))

        // The country-wide view, then the address's point.
        assertTrue(settleUntil { moves == 2 })
        assertEquals(false, ValidateAddressActivityTest.OneMatchGeocoder.askedOnMainThread)
    }
}
