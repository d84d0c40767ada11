package com.lanrelio.officedepot.Network.Models

import java.io.Serializable

class ImagesDTO:Serializable {
    var altText:String?=null
    var format:String?=null
    var imageType:String?=null
    var url:String?=null

    /**
     * Builds the media URL from the fifth segment of [url].
     */
    fun getURL(): String {
        var parseSeparater:List<String>? = url?.split("/") // "split()" toma el valor de una cadena y lo "trocea" separndo los valores a partir de una separador

        parseSeparater?.get(4)

        // Takes the fifth "/" segment, e.g. "a/b/c/d/e.jpg" gives "e.jpg"; fewer segments throws
        // IndexOutOfBoundsException, and a null url appends "null".
        return "https://api.storefront.example/medias/" + parseSeparater?.get(4)
    }

    /**
     * Matches are case-sensitive, and a null field always yields false.
     */
    fun getImagesFinal(): Boolean {
        if (url?.contains("515ftw") == true){
            if (format?.equals("zoom") == true){
                if (imageType?.equals("GALLERY") == true) {
                    return true
                }
            }
        }
        return false
    }

    fun getImagesOfZoom(): Boolean {
        if (url?.contains("515ftw") == true){
            if (format?.equals("zoom") == true){
               return true
            }
        }
        return false
    }

}
