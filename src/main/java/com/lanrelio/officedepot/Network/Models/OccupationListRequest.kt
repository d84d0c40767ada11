/*
 * Wraps a nullable list of occupations, each carrying its own selection flag.
 */
package com.lanrelio.officedepot.Network.Models

import java.util.ArrayList

data class OccupationListRequest (
    var categoriesList: ArrayList<OccupationDTO>?
    )
