/*
 * Serializable pair of code and url, both empty strings by default.
 */
package com.lanrelio.officedepot.Network.Models

import java.io.Serializable

class CategoryProductDTO : Serializable {

    val code: String = ""
    val url: String = ""

}
