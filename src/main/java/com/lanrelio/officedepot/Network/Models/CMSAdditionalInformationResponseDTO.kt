/*
 * Holds a single nullable DataAIDTO under data, which stays null until assigned.
 */
package com.lanrelio.officedepot.Network.Models

class CMSAdditionalInformationResponseDTO {
    var data: DataAIDTO? = null
}
