/*
 * An entry with a non-null code plus a nullable name, ServiceTypeDTO link and restriction comment.
 */
package com.lanrelio.officedepot.Network.Models.Servicenter

class serviceTypeCompSCListDTO {
    var code: String = ""
    var name: String? = null
    var serviceTypeSc: ServiceTypeDTO? = null
    var commentRestriction: String? = null
}
