/*
 * Pairs a nullable list of AnswerFromService wrappers with a nullable integer error code.
 */
package com.lanrelio.officedepot.Network.Models.Servicenter

import java.util.ArrayList

class TypeCompDetailSCDTO {
    var serviceTypeCompDetailArr: ArrayList<AnswerFromService>? = null
    var errorCode : Int? = null
}
