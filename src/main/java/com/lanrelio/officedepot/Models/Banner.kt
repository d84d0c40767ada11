/*
 * Banner model filled from a string-keyed map; only imageUrl, name and redirectUrl come from it,
 * while imageLocal and both dates keep their defaults.
 */
package com.lanrelio.officedepot.Models

import java.util.Date

class Banner{
    var imageUrl: String = ""
    var imageLocal: Int = 0
    var redirectUrl: String = ""
    var startDate: Date = Date()

    var name: String = ""
    var endDate: Date = Date()

    /**
     * A null map changes nothing; each key present overwrites its field, and the value must be a
     * String or the cast throws.
     */
    fun initFrom(snap: Map<String, Any>?){
        snap?.let{
            if(it.containsKey("imageUrl")){
                imageUrl = it["imageUrl"] as String
            }

            if(it.containsKey("name")){
                name = it["name"] as String
            }

            if(it.containsKey("redirectUrl")){
                redirectUrl = it["redirectUrl"] as String
            }
        }
    }
}
