/*
 * Holds a campaign record read from a Firestore document; fromSnapshot copies each field from its
 * stored key into the constructor, and any field the document lacks falls back to a default.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.firebase.firestore.DocumentSnapshot

import java.util.Date

data class Campaign(
    var id: String = "",
    var active: Boolean = false,
    var name: String = "",
    var isMainCampaign: Boolean = false,
    var ribbonImage: String = "",
    var campaignImage: String = "",
    var startDate: Date? = null,
    var endDate: Date? = null,
    var colorButton: String = "",
    var colorTextButton: String = "",
    var withButton: Boolean = true
) {
    companion object {
        /**
         * A missing boolean becomes false, except withButton, which becomes true to match its
         * constructor default. A missing string becomes empty, and an absent date stays null.
         * Stored keys differ from property names: for example, colorTextButton reads colorText and
         * isMainCampaign reads main_campaign.
         */
        fun fromSnapshot(snapshot: DocumentSnapshot): Campaign {
            return Campaign(
                id = snapshot.id,
                active = snapshot.getBoolean("active") ?: false,
                name = snapshot.getString("name") ?: "",
                isMainCampaign = snapshot.getBoolean("main_campaign") ?: false,
                ribbonImage = snapshot.getString("ribbon_image") ?: "",
                campaignImage = snapshot.getString("campaign_image") ?: "",
                startDate = snapshot.getDate("start_date"),
                endDate = snapshot.getDate("end_date"),
                colorButton = snapshot.getString("colorButton") ?: "",
                colorTextButton = snapshot.getString("colorText") ?: "",
                withButton = snapshot.getBoolean("withButton") ?: true
            )
        }
    }
}
