/*
 * Wraps one optional ServiceTypeCompDetailItem, which stays null until assigned.
 */
package com.lanrelio.officedepot.Network.Models.Servicenter

class AnswerFromService {
    var serviceTypeCompDetailItem: ServiceTypeCompDetailItem? = null
}
