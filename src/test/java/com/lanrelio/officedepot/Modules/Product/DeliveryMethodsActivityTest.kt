/*
 * Checks the delivery-methods info screen, which lists questions and answers read from the
 * Firestore document AditionalInformation/LandingMethodsQuestions. One test counts the seeded
 * home-delivery questions. The other rewrites that list with a single plain-text answer and checks
 * that the first row still shows its question. It then restores the seed in finally so later tests
 * read the original document.
 */
package com.lanrelio.officedepot.Modules.Product

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import org.robolectric.RuntimeEnvironment
import com.lanrelio.officedepot.Modules.Product.View.DeliveryMethodsActivity
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeliveryMethodsActivityTest {

    /** The product detail's "doubts about delivery" link opens it with a bare intent. */
    @Test
    fun deliveryMethodsInfoListsTheHomeDeliveryQuestions() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DeliveryMethodsActivity::class.java)
        val activity = Robolectric.buildActivity(DeliveryMethodsActivity::class.java, intent).setup().get()
        // Three main-looper idles let the Firestore read and the adapter update run their posted
        // work. Two is the number of seeded home-delivery questions.
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }

        assertEquals(2, activity.findViewById<RecyclerView>(R.id.rvQuestions).adapter?.itemCount)
    }

    /** An answer kept as plain text, without a "cuerpo" paragraph, still lists its question. */
    @Test
    fun aPlainTextAnswerStillListsItsQuestion() {
        val questions = FirebaseFirestore.getInstance().collection("AditionalInformation").document("LandingMethodsQuestions")
        val seed = questions.get().result
        // The pickup list is kept because set replaces the whole document. Writing it back
        // unchanged means only QuestionsAndAnswers differs.
        val pickup = seed.get("QuestionsAndAnswersPickup")!!
        questions.set(mapOf("QuestionsAndAnswers" to listOf(mapOf("question" to "¿Hacen envíos?", "answer" to "Sí, a todo el país.")), "QuestionsAndAnswersPickup" to pickup))
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), DeliveryMethodsActivity::class.java)
            val activity = Robolectric.buildActivity(DeliveryMethodsActivity::class.java, intent).setup().get()
            repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
            val list = activity.findViewById<RecyclerView>(R.id.rvQuestions)
            // The measure and layout pass gives position 0 a view holder so its row can be read.
            list.measure(1080, 4000); list.layout(0, 0, 1080, 4000)

            val row = list.findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals("¿Hacen envíos?", row.findViewById<TextView>(R.id.textView_textSubCategories).text.toString())
        } finally {
            // This runs even when an assertion fails, so the seeded answers are back for other
            // tests.
            questions.set(mapOf("QuestionsAndAnswers" to seed.get("QuestionsAndAnswers")!!, "QuestionsAndAnswersPickup" to pickup))
        }
    }
}
