/*
 * Mutable holder of a region name and isocode, both null until set.
 */
package com.lanrelio.officedepot.Models

 class regionsDTO {
     var name: String? = null
     var isocode: String? = null
}
