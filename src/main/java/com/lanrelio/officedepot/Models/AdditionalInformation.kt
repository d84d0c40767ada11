/*
 * Mutable titled content block, optionally tagged with a CreateUpdate record.
 */
package com.lanrelio.officedepot.Models

class AdditionalInformation{
    var title: String = ""
    var content: String = ""
    var createUpdate: CreateUpdate? = null
}
