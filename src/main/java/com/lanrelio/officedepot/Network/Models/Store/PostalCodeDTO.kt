/*
 * Wraps a list of SepomexListDTO entries that starts empty rather than null.
 */
package com.lanrelio.officedepot.Network.Models.Store

class PostalCodeDTO {
    var sepomexList: ArrayList<SepomexListDTO> = ArrayList()
}
