/*
 * Opens AddressAndBillingActivity in its "my information" mode for a signed-in user and checks
 * that the profile's email, phone and occupation fill the screen. It then clicks edit and inspects
 * the intent that click starts.
 */
package com.lanrelio.officedepot.Modules.Account

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.lanrelio.officedepot.Modules.Account.Views.EditProfileActivity
import com.lanrelio.officedepot.Modules.Menu.AddressAndBillingActivity
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyInformationTest {

    /** NewMenuFragment opens "my information" with the tab's title as TYPE_OF_VIEW. */
    @Test
    fun myInformationShowsTheProfileAndOpensTheEditor() {
        AccountTestSupport.startBackend()
        AccountTestSupport.signIn()
        val app = RuntimeEnvironment.getApplication()
        // The mode is picked by a typeOfView string equal to the label resource, so the test reads
        // that resource instead of writing the text.
        val intent = Intent(app, AddressAndBillingActivity::class.java)
            .putExtra("typeOfView", app.getString(R.string.label_my_information))
        val activity = Robolectric.buildActivity(AddressAndBillingActivity::class.java, intent).setup().get()
        // Runs the tasks queued on the main looper, so work posted during setup has finished
        // before the views are read.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(AccountTestSupport.EMAIL, activity.findViewById<TextView>(R.id.mtvEmail).text.toString())
        assertEquals("5512345678", activity.findViewById<TextView>(R.id.mtvPhone).text.toString())
        assertEquals("Docente", activity.findViewById<TextView>(R.id.mtvOccupation).text.toString())

        activity.findViewById<View>(R.id.icEdit).performClick()
        val editor = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(EditProfileActivity::class.java.name, editor.component?.className)
        // The default of true makes the assert fail when the extra is missing, so the editor must
        // be told explicitly not to show edit.
        assertFalse(editor.getBooleanExtra("showEdit", true))
    }
}
