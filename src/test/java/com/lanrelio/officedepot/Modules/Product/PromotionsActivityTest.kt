/*
 * Tests the campaign screen, which loads a campaign's landings from Firestore by the id in its
 * intent and opens whatever a banner points to. The first test counts the active landings and
 * follows a product banner to the detail. The second rewrites a landing as a search landing with
 * no search word, taps it, and restores the landing in finally so the seeded Firestore data stays
 * intact for other tests.
 */
package com.lanrelio.officedepot.Modules.Product

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Product.ProductTestSupport.settleUntil
import com.lanrelio.officedepot.Modules.Product.Promotions.PromotionsActivity
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.R
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PromotionsActivityTest : OfficeConstants {

    /** The home's campaign cell opens it with the campaign id and name; a banner opens its product. */
    @Test
    fun aCampaignListsItsActiveLandingsAndABannerOpensItsProduct() {
        // idCampaign selects the campaign document, and CampaignName becomes the toolbar title
        // checked below.
        val intent = Intent(RuntimeEnvironment.getApplication(), PromotionsActivity::class.java)
            .putExtra("idCampaign", "regreso-a-clases").putExtra("CampaignName", "Regreso a clases")
        val activity = Robolectric.buildActivity(PromotionsActivity::class.java, intent).setup().get()
        val landings = activity.findViewById<RecyclerView>(R.id.rvPromotions)
        // The adapter is set once the landings query returns.
        settleUntil { landings.adapter != null }

        assertEquals("Regreso a clases", activity.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        // "banner-anterior" has status false.
        assertEquals(2, landings.adapter?.itemCount)
        // The tall layout pass gives position 0 a view holder so its banner can be tapped.
        landings.measure(1080, 8000); landings.layout(0, 0, 1080, 8000)
        landings.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.ivLandingBanner).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DetailsProductActivity::class.java.name, next.component?.className)
        // The banner's product code reaches the detail as CODE_PRODUCT.
        assertEquals("100001", next.getStringExtra(CODE_PRODUCT))
    }

    /** A search landing with neither products nor a search word opens no search. */
    @Test
    fun aSearchLandingWithoutASearchWordOpensNothing() {
        val landing = FirebaseFirestore.getInstance().collection("campaignNewVersion").document("regreso-a-clases")
            .collection("landings").document("banner-papel")
        // seed is the landing as seeded, with redirect_type "2" and a sku; it is written back in
        // finally.
        val seed = mapOf("name" to "Papel para la escuela", "type" to 1, "index" to 1, "status" to true,
            "image" to "https://cms.shop.example/medias/banner-papel.png", "redirect_type" to "2", "sku" to "100001")
        // Subtracting the key drops sku and adding the pair replaces redirect_type with "6",
        // giving a search landing with no products and no search word.
        landing.set(seed - "sku" + ("redirect_type" to "6"))
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), PromotionsActivity::class.java)
                .putExtra("idCampaign", "regreso-a-clases").putExtra("CampaignName", "Regreso a clases")
            val activity = Robolectric.buildActivity(PromotionsActivity::class.java, intent).setup().get()
            val landings = activity.findViewById<RecyclerView>(R.id.rvPromotions)
            settleUntil { landings.adapter != null }
            landings.measure(1080, 8000); landings.layout(0, 0, 1080, 8000)
            // The same first banner is tapped, now with the rewritten landing data.
            landings.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.ivLandingBanner).performClick()

            // A null intent means the tap started no activity.
            assertNull(shadowOf(activity).nextStartedActivity)
        } finally {
            landing.set(seed)
        }
    }
}
