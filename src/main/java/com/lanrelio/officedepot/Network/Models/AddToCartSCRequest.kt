/*
 * Holds the options of one add-to-cart request as a data class: crimped and spine settings, print
 * settings for a file, a copy count and a list of PhotographUpload items.
 */
package com.lanrelio.officedepot.Network.Models

import com.lanrelio.officedepot.Models.PhotographUpload

/**
 * Every field has a default, so callers name only what they set; quantities default to 0 except
 * copyQuantity, which defaults to 1. Each instance built without arrayPhotograph gets its own new
 * empty list.
 */
data class AddToCartSCRequest(
        val crimped:Boolean = false,
        val crimpedCoverAndColorCodeType: String? = null,
        val crimpedCoverAndColorSkuType: String? = null,
        val crimpedNote: String? = null,
        val crimpedOrientation: String? = null,
        val crimpedQuantity: Int = 0,
        val crimpedType: String? = null,
        val fileUrlPathToPrintSc: String? = null,
        val pageNumberQuantitySc: String? = null,
        val pageRangeSc: String? = null,
        val photograph: Boolean? = null,
        val printOrientationsSc: String? = null,
        val printProductSc: String? = null,
        val printSidedSc: String? = null,
        val printerTypeSc: String? = null,
        val realFileNameToPrintSc: String? = null,
        val spine: Boolean? = null,
        val spineNote : String? = null,
        val spinePasteType:String? = null,
        val spineQuantity: Int = 0,
        val spineType:String? = null,
        val copyQuantity: Int = 1,
        val arrayPhotograph: ArrayList<PhotographUpload> = arrayListOf()
)
