/*
 * Holds the photo print settings in one process-wide object. PhotographyPresenter reads
 * configPaperSize, and while it is null the cart step is skipped.
 */
package com.lanrelio.officedepot.Modules.ServiCenter.Photography

import com.lanrelio.officedepot.Network.Models.Servicenter.PaperSizeSCListDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.PaperTypeSCListDTO

object ConfigurationsPhotography {
    var configPaperSize : PaperSizeSCListDTO? = null
    var configPaperType : PaperTypeSCListDTO? = null
    var configSize : String? = null
    var configSizeResume : String? = null

}
