/*
 * Holds one shared, process-wide set of print-job choices as a Kotlin object, so a value written
 * from one screen is seen by every later reader without being passed along. Each field is null or
 * at its default until code sets it, and null means no choice was recorded. Nothing here checks or
 * resets the values, so a choice stays until code overwrites it.
 */
package com.lanrelio.officedepot.Modules.ServiCenter.Print

import com.lanrelio.officedepot.Network.Models.Servicenter.CoverTypeSCListDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.CrimpedTypeSCListDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.PaperSizeSCListDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.PaperTypeSCListDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.PastaColorTypeSCListDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.SpineTypeSCListDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.orientationTypeSCListDTO

object ConfigurationsFilePrinter {
    var configColor: String? = null
    var configPaperType: PaperTypeSCListDTO? = null
    var configPaperSize: PaperSizeSCListDTO? = null
    var configForm: String? = null
    var configSize: String? = null
    var configAdditional: String? = null

    var spineCover: CoverTypeSCListDTO? = null
    var spineType: SpineTypeSCListDTO? = null
    var crimpedType: CrimpedTypeSCListDTO? = null
    var crimpedPastaColor: PastaColorTypeSCListDTO? = null
    var crimpedOrientation: orientationTypeSCListDTO? = null
    var crimpedNote: String? = null
    var spineNote: String? = null
    var haveAdditional = false

    /**
     * Starts at 1 rather than 0, so a job whose count is never set counts as one copy.
     */
    var numberOfCopies = 1

    var copyQuantityAdditional = 1
}
