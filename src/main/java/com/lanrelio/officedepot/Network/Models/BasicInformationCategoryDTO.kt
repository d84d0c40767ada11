/*
 * A mutable pair of id and name strings, both starting empty rather than null.
 */
package com.lanrelio.officedepot.Network.Models

class BasicInformationCategoryDTO {

    var id: String = ""
    var name: String = ""

}
