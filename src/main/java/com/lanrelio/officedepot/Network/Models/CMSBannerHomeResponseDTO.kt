/*
 * Holds a single nullable DataDTO under data, which stays null until assigned.
 */
package com.lanrelio.officedepot.Network.Models

class CMSBannerHomeResponseDTO {
    var data:DataDTO? = null
}
