/*
 * Wraps a nullable list of regionsDTO entries, which stays null until assigned.
 */
package com.lanrelio.officedepot.Models

import java.util.ArrayList

class RegionIsoCodeResponseDTO {
    public var regions: ArrayList<regionsDTO>? = null
}
