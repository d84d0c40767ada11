/*
 * Runs MyPaymentMethodsActivity against the in-process BackendServer, signed in as a seeded user
 * whose account holds two saved cards. The list has a section row, one row per card and an
 * add-card row, so with two cards the adapter positions 0 to 3 are the section, first card, second
 * card and add row. Each test clicks a row, settles the looper, and then either rebuilds the
 * screen or lays the list out again to read what the server now returns. Removing both cards
 * through PaymentManager before the screen opens produces the empty state.
 */
package com.lanrelio.officedepot.Modules.MyPaymentsMethods

import android.os.Looper
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.lanrelio.officedepot.Modules.MyPaymentsMethods.View.AddCreditCartActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.PaymentManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.TestWaits.settle
import com.lanrelio.officedepot.TestWaits.settleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** My payment methods (from the menu): saved cards listed, one made default, one deleted, add card. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MyPaymentMethodsActivityTest {

    @Before
    fun setUp() {
        // The server is started and then reset, so each test sees the seeded cards again even
        // after an earlier test changed the default or deleted a card.
        BackendServer.start()
        BackendServer.reset()
        AccountManager.singIn("ana.lopez@correo.example", "Clave1234!") { _, _ -> }
        // Sign-in is asynchronous and its callback is ignored. The user's session becoming
        // non-null is what shows that it finished.
        settleUntil { AccountManager.user.session != null }
        AccountManager.user.email = "ana.lopez@correo.example"
    }

    private fun open(): Pair<MyPaymentMethodsActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(MyPaymentMethodsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvPaymentsMethods)
        // The first request of a run can be slow: wait for the list the server's answer builds.
        settleUntil { list.adapter != null }
        // A RecyclerView creates its row views only when it is measured and laid out. Until then
        // childCount is 0 and getChildAt has nothing to return.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        return activity to list
    }

    /**
     * Reads the subtitle of each laid-out child. mapNotNull drops the rows that have no subtitle
     * view, which are the section and add-card rows here, so only the masked card numbers remain.
     */
    private fun subtitles(list: RecyclerView) = (0 until list.childCount).mapNotNull {
        list.getChildAt(it).findViewById<TextView>(R.id.item_payments_subtitle)?.text?.toString()
    }

    @Test
    fun listsTheSavedCardsWithTheDefaultOneChecked() {
        val (_, list) = open()
        // Section, two saved cards, add-card row.
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals(listOf("************1111", "************4444"), subtitles(list))
        // Children 1 and 2 are the two card rows, between the section at 0 and the add row at 3.
        val checked = (1..2).map { list.getChildAt(it).findViewById<RadioButton>(R.id.item_payments_method_selected).isChecked }
        assertEquals(listOf(true, false), checked)
    }

    @Test
    fun tappingACardMakesItTheDefault() {
        val (_, list) = open()
        list.getChildAt(2).findViewById<android.view.View>(R.id.payment_container).performClick()
        settle()
        // The default card is stored on the server, so the screen is built again and its fresh
        // list must show the second card checked and the first unchecked.
        val (_, again) = open()
        val checked = (1..2).map { again.getChildAt(it).findViewById<RadioButton>(R.id.item_payments_method_selected).isChecked }
        assertEquals(listOf(false, true), checked)
    }

    @Test
    fun deletingACardReloadsTheList() {
        val (activity, list) = open()
        list.getChildAt(2).findViewById<android.view.View>(R.id.item_payments_method_trash).performClick()
        // The trash tap posts the confirmation dialog. Idling the main looper lets the dialog show
        // before it is fetched as the latest one.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        settle()
        // The reload replaces the rows, so the list is measured and laid out again before its
        // children are read.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        assertEquals(listOf("************1111"), subtitles(list))
        // With one card left, the adapter holds the section, that card and the add row, which
        // makes 3.
        assertTrue(activity.findViewById<RecyclerView>(R.id.rvPaymentsMethods).adapter!!.itemCount == 3)
    }

    @Test
    fun theAddRowOpensTheCardForm() {
        val (activity, list) = open()
        list.getChildAt(3).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AddCreditCartActivity::class.java.name, started.component?.className)
    }

    @Test
    fun withoutCardsTheEmptyViewOpensTheCardForm() {
        // Both seeded cards are removed through the manager, with empty success and failure
        // callbacks, before the screen is built, so the screen starts with no cards.
        listOf("pd-ana-visa", "pd-ana-master").forEach { PaymentManager.removePaymentMethod(it, {}, {}) }
        settle()
        val activity = Robolectric.buildActivity(MyPaymentMethodsActivity::class.java).setup().get()
        val add = activity.findViewById<android.view.View>(R.id.addDataPayment)
        // The empty view becomes visible only after the list request answers, so the test waits
        // for isShown instead of clicking at once.
        settleUntil { add.isShown }

        add.performClick()

        assertEquals(AddCreditCartActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
