package com.lanrelio.officedepot.Network

import com.google.firebase.firestore.FirebaseFirestore
import com.lanrelio.officedepot.Network.Models.Campaign
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.Landing
import java.util.Date

/**
 * A singleton whose fields are filled by Firestore callbacks. Every fetch is asynchronous, so a
 * caller should read a field only after that method's onSuccess callback has run.
 */
object PromotionsManager: RequestManager() {
    /**
     * Holds only landings whose status is true. getLandings clears it first, so it is empty until
     * that fetch completes.
     */
    var landings = ArrayList<Landing>()
    /**
     * Set by getLandingsById. It keeps its previous value when the document read returns no
     * result.
     */
    var landingBySections: Landing? = null
    var productsPromotion = ArrayList<String>()
    var campaignTitle = "Promociones"
    var mainCampaign: Campaign? = null
    var secondaryCampaign: Campaign? = null


    fun getLandings(currentCampaignId: String, onSuccess: () -> Unit, onFailure: (ErrorDTO) -> Unit) {
        // The list is cleared before the request, so a failed fetch leaves it empty rather than
        // stale.
        landings.clear()
        FirebaseFirestore.getInstance().collection("campaignNewVersion").document(currentCampaignId).collection("landings").get().addOnCompleteListener { result ->
            if (result.isSuccessful) {
                result.result?.forEach { document ->
                    val landing = Landing.fromSnapshot(document)
                    if (landing.status) {
                        landings.add(landing)
                    }
                }
                onSuccess()
            }
        }.addOnFailureListener {
            // A failed task also reaches the complete listener, which skips it because
            // isSuccessful is false, so onFailure runs once. A cancelled task triggers neither
            // callback.
            onFailure(ErrorDTO("failure", "No se pudieron cargar las landings"))
        }
    }



    fun getLandingsById(idCampaign: String, idLanding:String,onSuccess: () -> Unit, onFailure: (ErrorDTO) -> Unit) {
        FirebaseFirestore.getInstance().collection("campaignNewVersion").document(idCampaign).collection("landings").document(idLanding).get().addOnCompleteListener { result ->
            if (result.isSuccessful) {

                result.result?.let {
                    val landing = Landing.fromSnapshot(it)
                    landingBySections = landing
                }
                onSuccess()
            }
        }.addOnFailureListener {
            onFailure(ErrorDTO("failure", "No se pudieron cargar las landings"))
        }
    }

    /**
     * Returns campaignTitle at once, before the query finishes. mainCampaign is reset to null here
     * and set only later by the listener, so reading it right after this call gives null.
     */
    fun loadMainCampaign(): String {
        val today = Date()
        mainCampaign = null
        FirebaseFirestore.getInstance().collection("campaignNewVersion").get().addOnSuccessListener { result ->
            for (document in result.documents) {
                val campaign = Campaign.fromSnapshot(document)
                if (campaign.active) {
                    // A campaign is current when it has started and either has no end date or has not ended yet
                    if (campaign.isMainCampaign && ((campaign.endDate == null && (campaign.startDate ?: today) <= today) || ((campaign.endDate ?: today) > today) && ((campaign.startDate ?: today) <= today))) {
                        // When several main campaigns are current, the last one in query order
                        // wins. For example, a campaign with no start and no end date counts as
                        // current because startDate defaults to today and today <= today. A
                        // campaign starting tomorrow is skipped.
                        mainCampaign = campaign
                    }
                }
            }
        }
        return campaignTitle
    }


    /**
     * secondaryCampaign is never reset here. If no non-main campaign is current now, onSuccess
     * receives the value from an earlier call, or null if none was ever set.
     */
    fun getSecondaryCampaign(onSuccess: (Campaign?) -> Unit) {
        val today = Date()
        FirebaseFirestore.getInstance().collection("campaignNewVersion").get().addOnCompleteListener { result ->
            if (result.isSuccessful) {
                result.result.forEach { document ->
                    val campaign = Campaign.fromSnapshot(document)
                    if (campaign.active) {
                        if (!campaign.isMainCampaign && ((campaign.endDate == null && (campaign.startDate ?: today) <= today) || ((campaign.endDate ?: today) > today) && ((campaign.startDate ?: today) <= today))) {
                            secondaryCampaign = campaign
                        }
                    }
                }
                onSuccess(secondaryCampaign)
            }
        }
    }




    fun getProductsPromotion(campaignID: String, bannerID:String, onSuccess: () -> Unit, onFailure: (ErrorDTO) -> Unit)
    {
        FirebaseFirestore.getInstance().collection("campaignNewVersion").document(campaignID).collection("landings").document(bannerID).get().addOnSuccessListener {
            val landing = Landing.fromSnapshot(it)
            // The list is cleared only after a successful read, so a failure leaves the previous
            // products in place. A landing with null products leaves the list empty.
            productsPromotion.clear()
            landing.products?.forEach { product->
                productsPromotion.add(product)
            }
            onSuccess()
        }.addOnCanceledListener {
            // Cancellation and failure report distinct codes inherited from RequestManager. A
            // failure uses the exception message when present.
            onFailure(ErrorDTO(this.ERROR_CANCEL, this.ERROR_CANCEL_MESSAGE))
        }.addOnFailureListener { failure ->
            onFailure(ErrorDTO(this.failRequest, failure.message ?: this.failRequestMessage))
        }
    }

    fun getCampaignById(campaignID: String,onSuccess: (Campaign) -> Unit, onFailure: (ErrorDTO) -> Unit){

        val campaing = FirebaseFirestore.getInstance().collection("campaignNewVersion").document(campaignID).get()
        // Firestore reports a read of a missing document as a success, so onSuccess still receives
        // the Campaign that fromSnapshot builds from that snapshot.
        campaing.addOnSuccessListener { document ->
            val campaign = Campaign.fromSnapshot(document)
            onSuccess(campaign)
        }.addOnCanceledListener {
            onFailure(ErrorDTO(this.ERROR_CANCEL, this.ERROR_CANCEL_MESSAGE))
        }.addOnFailureListener { failure ->
            onFailure(ErrorDTO(this.failRequest, failure.message ?: this.failRequestMessage))
        }
    }
}
