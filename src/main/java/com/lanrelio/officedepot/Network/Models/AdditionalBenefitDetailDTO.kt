/*
 * Carries a deal's id, name, description, effective date and promotion id, all as strings.
 */
package com.lanrelio.officedepot.Network.Models

data class AdditionalBenefitDetailDTO(
    val dealDescription : String, 
    val dealEffectiveDate : String, 
    val dealId : String, 
    val dealName : String, 
    val promotionId : String
)
