/*
 * Drives InterestsActivity and EditProfileActivity for a signed-in user and checks what reaches
 * the backend by reading the profile back through serverProfile. The category list is a
 * RecyclerView with no child views until it is laid out, so tests call layOut before clicking an
 * item's background. The occupation drop-down is set with setText(text, false). Its validation,
 * like the phone's, is checked through the TextInputLayout errors and the enabled state of the
 * next or continue button.
 */
package com.lanrelio.officedepot.Modules.Account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.lanrelio.officedepot.Common.Helper.ViewsController
import com.lanrelio.officedepot.Modules.Account.AccountTestSupport.EMAIL
import com.lanrelio.officedepot.Modules.Account.AccountTestSupport.settle
import com.lanrelio.officedepot.Modules.Account.Views.EditProfileActivity
import com.lanrelio.officedepot.Modules.Account.Views.InterestsActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.ProfileUserResponseDTO
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {

    @Before
    fun setUp() {
        AccountTestSupport.startBackend()
        AccountTestSupport.signIn()
    }

    private fun serverProfile(): ProfileUserResponseDTO? {
        var profile: ProfileUserResponseDTO? = null
        // The token is empty when there is no session; the callback stores the profile or leaves
        // null, and settle() lets the reply arrive before it is returned.
        AccountManager.getProfileInfo(EMAIL, AccountManager.user.session?.access_token.orEmpty()) { p, _ -> profile = p }
        settle()
        return profile
    }

    private fun layOut(list: RecyclerView) {
        // Exactly 1080 wide and at most 1920 tall gives the list room to bind its first rows, so
        // getChildAt(1) finds the second category.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
    }

    /** ResultPaymentFragment's preference prompt opens the interests with a bare intent. */
    @Test
    fun interestsSaveOccupationAndCategories() {
        val intent = Intent(RuntimeEnvironment.getApplication(), InterestsActivity::class.java)
        val activity = Robolectric.buildActivity(InterestsActivity::class.java, intent).setup().get()
        // Passing false fills the text without showing the suggestion list.
        activity.findViewById<MaterialAutoCompleteTextView>(R.id.spinner_occupation).setText("Empresario", false)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_favorites_categories)
        layOut(list)
        // Child 1 is the second category; the assert below compares it with entry 1 of
        // R.array.categories, so the list is expected to follow that array's order.
        list.getChildAt(1).findViewById<View>(R.id.linear_background).performClick()
        activity.findViewById<View>(R.id.interests_next).performClick()
        settle()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val profile = serverProfile()!!
        assertEquals("Empresario", profile.occupation)
        // The !! fails the test if the server kept no categories at all.
        assertTrue(profile.personalizeCategories!!.contains(activity.resources.getStringArray(R.array.categories)[1]))
    }

    @Test
    fun otherOccupationNeedsThreeCharacters() {
        val intent = Intent(RuntimeEnvironment.getApplication(), InterestsActivity::class.java)
        val activity = Robolectric.buildActivity(InterestsActivity::class.java, intent).setup().get()
        layOut(activity.findViewById(R.id.recycler_favorites_categories))
        // With a category already chosen, the button's state below depends only on the
        // other-occupation text.
        activity.findViewById<RecyclerView>(R.id.recycler_favorites_categories).getChildAt(0)
            .findViewById<View>(R.id.linear_background).performClick()
        // Choosing Otro enables the extra field and flags it as empty straight away.
        activity.findViewById<MaterialAutoCompleteTextView>(R.id.spinner_occupation).setText("Otro", false)
        val other = activity.findViewById<TextInputLayout>(R.id.user_other_occupation_til)
        assertTrue(other.isEnabled)
        assertEquals(activity.getString(R.string.label_error_text_empty), other.error)

        // Two characters, one short of the minimum of three, switch the error to minThreeCharacter
        // and keep next disabled.
        activity.findViewById<EditText>(R.id.et_container_other_occupation).setText("Ab")
        assertEquals(activity.getString(R.string.minThreeCharacter), other.error)
        assertFalse(activity.findViewById<View>(R.id.interests_next).isEnabled)

        // Seven characters pass the rule and enable next.
        activity.findViewById<EditText>(R.id.et_container_other_occupation).setText("Abogada")
        assertTrue(activity.findViewById<View>(R.id.interests_next).isEnabled)
    }

    /** The menu's profile icon opens the editor for result 50. */
    @Test
    fun editProfileSavesTheChangesAndFlagsTheMenu() {
        val intent = Intent(RuntimeEnvironment.getApplication(), EditProfileActivity::class.java)
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java, intent).setup().get()
        // The form is prefilled from the signed-in user's profile.
        assertEquals("Ana", activity.findViewById<TextInputLayout>(R.id.tilname).editText!!.text.toString())
        activity.findViewById<TextInputLayout>(R.id.cell_phone_til).editText!!.setText("5599887766")
        activity.findViewById<View>(R.id.continue_edit).performClick()
        settle()

        // isProfileSave is a shared flag that the save sets for the menu to read.
        assertTrue(ViewsController.isProfileSave)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("5599887766", serverProfile()!!.phone)
    }

    @Test
    fun editProfileRejectsAShortPhone() {
        val intent = Intent(RuntimeEnvironment.getApplication(), EditProfileActivity::class.java)
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java, intent).setup().get()
        // Eight digits fail the phone rule without any click: the error shows and continue stays
        // disabled, while the saved phone had ten digits.
        activity.findViewById<TextInputLayout>(R.id.cell_phone_til).editText!!.setText("55998877")

        assertEquals(activity.getString(R.string.error_phone), activity.findViewById<TextInputLayout>(R.id.cell_phone_til).error)
        assertFalse(activity.findViewById<View>(R.id.continue_edit).isEnabled)
    }
}
