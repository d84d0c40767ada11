/*
 * Robolectric tests for the stores screen, run against BackendServer, which each test starts and
 * then resets. Every test opens StoresActivity through open(), which runs the activity through
 * setup() and settles. It then reads rows through rows(), which lays out the RecyclerView so its
 * view holders exist. Permissions and AccountManager.user.lastLocationUser are set before open(),
 * so they are in place when the screen first loads. The map test passes a GoogleMap built by
 * FakeMap straight to onMapReady, then calls onMarkerClick with a marker it builds itself.
 */
package com.lanrelio.officedepot.Modules.Stores

import android.Manifest
import android.content.Intent
import android.location.Location
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.lanrelio.officedepot.Modules.Stores.View.StoresActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.RendererFakes.fake
import com.lanrelio.officedepot.TestWaits.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzaj
import com.google.android.gms.internal.maps.zzk
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

@RunWith(RobolectricTestRunner::class)
class StoresActivityTest {

    /**
     * A getter, so each access reads the application of the test that is currently running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // start() comes before reset(), so the reset runs on a live server in every test, whatever
        // an earlier test changed.
        BackendServer.start()
        BackendServer.reset()
    }

    private fun open(): StoresActivity {
        // setup() drives the activity through create, start and resume before the test touches any
        // view.
        val activity = Robolectric.buildActivity(StoresActivity::class.java, Intent(app, StoresActivity::class.java)).setup().get()
        // Settling before returning lets tests assert on the list after the screen has loaded it.
        settle()
        return activity
    }

    private fun rows(activity: StoresActivity) = activity.findViewById<RecyclerView>(R.id.rvStores).also {
        // measure(0, 0) passes UNSPECIFIED specs, and the 10000-pixel-tall layout leaves room for
        // all six rows. Without the layout, findViewHolderForAdapterPosition returns null and the
        // !! in nameAt throws.
        it.measure(0, 0); it.layout(0, 0, 1080, 10000)
    }

    /**
     * Works only for positions the last rows() call laid out; any other position throws on the !!.
     */
    private fun nameAt(list: RecyclerView, i: Int) =
        list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.tvStoreName).text.toString()

    @Test
    fun listsStoresNearestFirstAndSearchesByNameAndPostalCode() {
        // Location permissions are granted so the list can be sorted by distance from
        // lastLocationUser.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE)
        // The user stands in Coyoacán.
        AccountManager.user.lastLocationUser = Location("test").apply { latitude = 19.351; longitude = -99.161 }
        val activity = open()
        val list = rows(activity)
        // Six stores in total; with the user in Coyoacán, the Coyoacán store comes first.
        assertEquals(6, list.adapter!!.itemCount)
        assertTrue(nameAt(list, 0).contains("Coyoacán"))
        // The header text must equal the stores_count plural resource formatted with the same
        // count of 6.
        assertEquals(activity.getString(R.string.stores_count, 6), activity.findViewById<TextView>(R.id.tvOfficesSize).text.toString())

        val search = activity.findViewById<EditText>(R.id.etSearchStores)
        // The lowercase query still matches "Roma", so the name filter ignores case.
        search.setText("roma")
        settle()
        assertEquals(1, rows(activity).adapter!!.itemCount)
        assertTrue(nameAt(rows(activity), 0).contains("Roma"))

        // Five digits also ask the backend for the stores of that postal code.
        search.setText("44160")
        settle()
        // Postal code 44160 yields the single Guadalajara store; the same code appears on store
        // T004's sheet in the map test.
        assertEquals(1, rows(activity).adapter!!.itemCount)
        assertTrue(nameAt(rows(activity), 0).contains("Guadalajara"))
    }

    @Test
    fun howToGetAndCallOpenTheirIntentsAfterTheDialog() {
        // CALL_PHONE is granted here as well; the next test shows that dialing does not need it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CALL_PHONE)
        // The route asserted below carries exactly these coordinates, formatted as lat,lng in a
        // google.navigation URI.
        AccountManager.user.lastLocationUser = Location("test").apply { latitude = 19.4338; longitude = -99.138 }
        val activity = open()
        val row = rows(activity).findViewHolderForAdapterPosition(0)!!.itemView

        // Each action first shows a confirmation dialog, and only dialog_acept starts the intent.
        // nextStartedActivity removes the intent it returns, so the route is read first and the
        // call second.
        row.findViewById<android.view.View>(R.id.icNext).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_acept).performClick()
        val route = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, route.action)
        assertEquals("google.navigation:q=19.4338,-99.138", route.data.toString())

        row.findViewById<TextView>(R.id.tvStorePhone).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_acept).performClick()
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        // The number reaches the dialer as a tel: URI with digits only.
        assertEquals("tel:5550001001", call.data.toString())
    }

    /** The dialer takes no phone permission, so a user who refused it still gets the number dialed in. */
    @Test
    fun callOpensTheDialerWithoutThePhonePermission() {
        // No permission is granted at all in this test.
        val activity = open()
        rows(activity).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvStorePhone).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_acept).performClick()
        // The safe call means a missing intent fails the assertion instead of throwing.
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).nextStartedActivity?.action)
    }

    @Test
    fun withoutLocationPermissionTheBannerAsksForIt() {
        // Without location permission the banner stays visible; accepting its dialog opens this
        // app's system settings page.
        val activity = open()
        val banner = activity.findViewById<android.view.View>(R.id.containerActiveYourLocation)
        assertEquals(android.view.View.VISIBLE, banner.visibility)
        banner.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_acept).performClick()
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    /** Stands in for the map renderer (Play services are absent): records the markers the screen adds. */
    private class FakeMap {
        /**
         * Filled in addMarker call order and emptied on "clear", so after a redraw it holds only
         * the latest markers.
         */
        val markers = ArrayList<MarkerOptions>()

        /**
         * Builds a marker whose delegate answers the method named zzm with the given title;
         * onMarkerClick uses it to pick the store, e.g. "T004".
         */
        fun marker(title: String?) = Marker(fake(zzaj::class.java) { name, _ -> if (name == "zzm") title else null })

        fun map(): GoogleMap {
            // Registers fakes with both static factories, so calls the screen makes through them
            // get a wrapped plain object back.
            CameraUpdateFactory.zza(fake(ICameraUpdateFactoryDelegate::class.java) { _, _ -> ObjectWrapper.wrap(Any()) })
            BitmapDescriptorFactory.zza(fake(zzk::class.java) { _, _ -> ObjectWrapper.wrap(Any()) })
            // The map delegate records each MarkerOptions and returns a marker delegate that
            // answers zzm with that options' title. clear() maps to an empty list. Every other
            // method returns null here and falls back to the RendererFakes defaults.
            return GoogleMap(fake(IGoogleMapDelegate::class.java) { name, args ->
                when (name) {
                    "addMarker" -> (args[0] as MarkerOptions).let { markers.add(it); fake(zzaj::class.java) { n, _ -> if (n == "zzm") it.title else null } }
                    "clear" -> markers.clear().let { null }
                    else -> null
                }
            })
        }
    }

    @Test
    fun mapShowsEveryStoreAndAMarkerOpensItsSheet() {
        val activity = open()
        val fake = FakeMap()
        // The map is handed over directly, since no real map fragment loads in this environment.
        activity.onMapReady(fake.map())
        activity.findViewById<android.view.View>(R.id.btnViewMap).performClick()
        settle()
        // One marker per store (six), and the search container is hidden while the map is shown.
        assertEquals(6, fake.markers.size)
        assertEquals(android.view.View.GONE, activity.findViewById<android.view.View>(R.id.frameContainerSearch).visibility)

        // The marker titled T004 opens the bottom sheet for the Guadalajara store, showing postal
        // code 44160 and phone 3330001004.
        activity.onMarkerClick(fake.marker("T004"))
        val sheet = activity.findViewById<android.view.View>(R.id.bottomSheetStore)
        assertTrue(sheet.findViewById<TextView>(R.id.tvStoreName).text.toString().contains("Guadalajara"))
        assertEquals("44160", sheet.findViewById<TextView>(R.id.tvStoreCP).text.toString())
        assertEquals("3330001004", sheet.findViewById<TextView>(R.id.tvStorePhone).text.toString())
    }
}
