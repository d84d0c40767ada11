/*
 * Holds one page of AdditionalInformationDTO docs with page and document totals, every field
 * starting null.
 */
package com.lanrelio.officedepot.Network.Models

import java.util.ArrayList

class DataAIDTO {
    var docs:ArrayList<AdditionalInformationDTO>? = null
    var totalPages:Int? = null
    var totalDocs:Int? = null
}
