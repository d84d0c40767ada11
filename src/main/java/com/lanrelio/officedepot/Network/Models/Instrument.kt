/*
 * Holds one card record read by Gson, with each JSON key mapped explicitly through SerializedName
 * so the property names stay tied to those keys.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

/**
 * Only awardAccounts is nullable and has a default, so every other property is declared non-null;
 * the expiration date and attributes stay raw strings.
 */
data class Instrument(@SerializedName("cardNumber")
                      val cardNumber: String,
                      @SerializedName("cardSerialNumber")
                      val cardSerialNumber: String,
                      @SerializedName("loyaltyAccounts")
                      val loyaltyAccounts: LoyaltyAccounts,
                      @SerializedName("awardAccounts")
                      val awardAccounts: AwardAccounts? = null,
                      @SerializedName("cardExpirationDate")
                      val cardExpirationDate: String,
                      @SerializedName("attributes")
                      val attributes: String)
