/*
 * Holds one page of AdsHomeDTO docs with page and document totals, every field starting null.
 */
package com.lanrelio.officedepot.Network.Models

import java.util.ArrayList

class DataDTO {
    var docs:ArrayList<AdsHomeDTO>? = null
    var totalPages:Int? = null
    var totalDocs:Int? = null
}
