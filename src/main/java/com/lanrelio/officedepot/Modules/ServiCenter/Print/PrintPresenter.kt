/*
 * Holds the state of one print order that PrintActivity is building and turns it into calls to
 * FileManager and ServiCenterManager. The activity calls the lookup methods, gets the results back
 * through callbacks, and sees failures through view.showError. Choices are stored in this
 * presenter's fields and in the shared ConfigurationsFilePrinter object. addProductSCToCart later
 * reads both sources to build the cart request and a pipe-separated product config. getTypePaper
 * and getPaperSize set serviceType and paperType, and paperSize has to be set from outside before
 * the cart call has both values.
 */
package com.lanrelio.officedepot.Modules.ServiCenter.Print

import com.lanrelio.officedepot.Common.Extension.doLet
import com.lanrelio.officedepot.Models.Servicentro.ServiceType
import com.lanrelio.officedepot.Network.FileManager
import com.lanrelio.officedepot.Network.Models.AddToCartSCRequest
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.CoverTypeSCDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.CrimpedTypeSCDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.PaperSizeSCListDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.PaperTypeSCDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.PaperTypeSCListDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.PastaColorTypeSCDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.ServiceTypeCompDetailItem
import com.lanrelio.officedepot.Network.Models.Servicenter.SpineTypeSCDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.orientationTypeSCDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.serviceTypeCompSCListDTO
import com.lanrelio.officedepot.Network.ServiCenterManager
import com.lanrelio.officedepot.R

import java.io.File
import java.util.ArrayList

class PrintPresenter(var view: PrintActivity) {

    companion object {
        const val PICK_REQUEST_CODE_FILE = 1002
    }

    var attachFile: File? = null
    var fileURL:String? = null
    var nameFile:String ?= null
    var sidedType:String ?= null
    /**
     * Stored as text and parsed with toInt when the cart request is built, so it must hold digits;
     * "" or "abc" throws NumberFormatException there.
     */
    var copyQuantity:String = "1"
    var copyQuantityAdditional:String = "1"
    var paperType: PaperTypeSCListDTO ?= null
    var paperSize: PaperSizeSCListDTO ?= null
    /**
     * Sent as printerTypeSc as it stands. It is never changed here, so it stays "blackandwhite"
     * unless the activity assigns it.
     */
    var printerType:String = "blackandwhite"
    var orientationType:String = "portrait"
    /**
     * Page count used by getPastaColor, getSpineType, serviceType.getID and the product config.
     * Until it is set it stays 0 and goes to all of them.
     */
    var numberOfPages:Int = 0
    var uploadFileSuccess:Boolean = false
    /**
     * Replaced by getTypePaper. Its getCode() picks which branch of getConfiguration applies.
     */
    var serviceType: ServiceType = ServiceType.PRINT_BN
    /**
     * Only its code is used, inside the product config. When it is null the string template writes
     * the text "null".
     */
    var engargolado: serviceTypeCompSCListDTO?=null
    var pasta: ServiceTypeCompDetailItem?=null
    var idDocumentUpload:String? = null


    /**
     * Stores the URL and id before calling onComplete, so fileURL is ready by the time the caller
     * reacts. A null url reaches onComplete as "", but fileURL keeps the null.
     */
    fun uploadFile(file:File, onComplete:(String) -> Unit, onFailure:(String?) -> Unit){
        FileManager.upload(view, file, {
            fileURL = it.url
            idDocumentUpload = it.id
            onComplete(it.url ?:"")
        }, {
            onFailure(it.message)
        })

    }

    /**
     * serviceType is saved before the request, so it holds even if the request fails. The loader
     * is dismissed on both the success and the error path.
     */
    fun getTypePaper(service: ServiceType, papersTypes:(PaperTypeSCDTO) -> Unit){
        serviceType = service
        view.showLoader()
        ServiCenterManager.getPaperTypeBy(service, {
            view.dismissLoader()
            papersTypes(it)
        }, {
            view.dismissLoader()
            view.showError(it.message)
        })
    }

    /**
     * Saves the chosen paper type first, since addProductSCToCart needs it. A null response or a
     * null list shows the paper-size error instead of calling back. This call shows no loader.
     */
    fun getPaperSize(paperType: PaperTypeSCListDTO, paperSizes:(ArrayList<PaperSizeSCListDTO>) -> Unit) {
        this.paperType = paperType
        ServiCenterManager.getPaperSize(paperType.code, {
            it?.paperSizeScList?.let {
                paperSizes(it)
            }?: kotlin.run {
                view.showError(view.getString(R.string.error_paper_size))
            }
        },{
           view.showError(it?.message ?: view.getString(R.string.error_paper_size))
        } )
    }

    /**
     * Same pattern as getPaperSize. A missing serviceTypeCompScList counts as an error, but an
     * empty list is still passed on.
     */
    fun getAdditionalPlugins(serviceCode: String, pluginsAdditional:(ArrayList<serviceTypeCompSCListDTO>) -> Unit) {
        ServiCenterManager.getTypeComp(serviceCode, {
            it?.serviceTypeCompScList?.let {
                pluginsAdditional(it)
            }?: kotlin.run {
                view.showError(view.getString(R.string.error_get_additional))
            }
        },{
            view.showError(it?.message ?: view.getString(R.string.error_get_additional))
        } )
    }

    /**
     * Dismisses a loader without showing one, so it relies on a showLoader already made by the
     * caller or an earlier call.
     */
    fun getCrimpedType(crimpedTypes:(CrimpedTypeSCDTO) -> Unit){
        ServiCenterManager.getCrimpedType({
            view.dismissLoader()
            crimpedTypes(it)
        }, {
            view.dismissLoader()
            view.showError(it.message)
        })
    }

    fun getPastaColor(crimpedType: String, pastaColors:(PastaColorTypeSCDTO) -> Unit){
        // Takes the paper size from ConfigurationsFilePrinter.configPaperSize, not from
        // this.paperSize, and passes "" when none is set. numberOfPages is read at the moment of
        // the call.
        ServiCenterManager.getPastaColor("001", ConfigurationsFilePrinter.configPaperSize?.code ?:"", numberOfPages, crimpedType,{
            view.dismissLoader()
            pastaColors(it)
        }, {
            view.dismissLoader()
            view.showError(it.message)
        })
    }

    fun getOrientation(orientations:(orientationTypeSCDTO?) -> Unit){
        // errorResponse is never checked. The callback gets whatever orientationTypeSCDTO arrives,
        // so it must handle null.
        ServiCenterManager.orientationType { orientationTypeSCDTO, errorResponse ->
            orientations(orientationTypeSCDTO)
        }
    }

    fun getCoverType(coverTypes:(CoverTypeSCDTO) -> Unit){
        view.showLoader()
        ServiCenterManager.getCoverType({
            view.dismissLoader()
            coverTypes(it)
        }, {
            view.dismissLoader()
            view.showError(it.message)
        })
    }

    /**
     * When spineCover or its code is null, nothing happens: no loader, no request and no callback.
     */
    fun getSpineType(spineType:(SpineTypeSCDTO) -> Unit){
        ConfigurationsFilePrinter.spineCover?.let {
            it.code?.let {code->
                view.showLoader()
                ServiCenterManager.getSpineType(code,numberOfPages,{
                    view.dismissLoader()
                    spineType(it)
                }, {
                    view.dismissLoader()
                    view.showError(it.message)
                })
            }
        }

    }

    fun openAdditionalOfPrint(typeAdditional: AdditionalViewType) {

    }

    fun addProductSCToCart() {
        // The lambda takes paperType and paperSize as non-null values. The whole cart request is
        // built inside it, after the loader is shown.
        doLet(paperType, paperSize) { paperTypeValue: PaperTypeSCListDTO, paperSizeValue: PaperSizeSCListDTO ->
            view.showLoader()
            ServiCenterManager.addServiceSC(
                getBodyRequestAddToCartSC(
                    paperSizeValue
                ),
                fileURL.toString(),
                getProductConfig(paperTypeValue, paperSizeValue),
                serviceType.getID(numberOfPages, paperTypeValue, paperSizeValue),
                copyQuantity,
                numberOfPages,
                { response ->
                    view.dismissLoader()
                    // Only the exact status "success" opens the cart. Any other status just closes
                    // the loader, and the user sees no message.
                    if (response.statusCode == "success") {
                        view.openShoppingCartSC()
                    }
                },
                { error: ArrayList<ErrorDTO>, detailErrors: String? ->
                    view.dismissLoader()
                    // The error list and detailErrors are ignored, and the user always sees the
                    // same fixed message.
                    view.showError("No se pudo realizar la solicitud algo salió mal")
                }
            )
        }
    }

    // Pipe-separated description of the print job sent along with the cart item
    private fun getProductConfig(paperType: PaperTypeSCListDTO, paperSize: PaperSizeSCListDTO): String {
        // Fields are joined in a fixed order, with a "|" after each one except the last. For
        // example, with nameFile null and 12 pages the string begins "<code>|NA|12|".
        var productConfig = ""
        productConfig += "${serviceType.getCode()}|"
        productConfig += "${nameFile ?: "NA"}|"
        productConfig += "$numberOfPages|"
        productConfig += "${getConfiguration(paperType, paperSize)}|"
        // sidedType is nullable and has no fallback, so an unset value is written as "null". The
        // same holds for the two codes below.
        productConfig += "$sidedType|"
        productConfig += "$orientationType|"
        productConfig += "${engargolado?.code}|"
        productConfig += "${pasta?.code}"
        return productConfig
    }

    // Maps service, paper type and paper size to a product code; "001" when no combination matches
    private fun getConfiguration(paperType: PaperTypeSCListDTO, paperSize: PaperSizeSCListDTO): String {
        var productCodeConfig = "001"
        // A service code other than "blackandwhite" or "color" skips both branches and keeps the
        // default. For example, color with Bond and DobleCarta matches no case and returns "001".
        if (serviceType.getCode() == "blackandwhite") {
            if (paperType.name == "Bond" && paperSize.name == "Carta") {
                productCodeConfig = "001"
            } else if (paperType.name == "Bond" && paperSize.name == "Oficio") {
                productCodeConfig = "002"
            } else if (paperType.name == "Bond" && paperSize.name == "DobleCarta") {
                productCodeConfig = "003"
            } else if (paperType.name == "Opalina" && paperSize.name == "Carta") {
                productCodeConfig = "013"
            }
        } else if (serviceType.getCode() == "color") {
            if (paperType.name == "Bond" && paperSize.name == "Carta") {
                productCodeConfig = "010"
            } else if (paperType.name == "Bond" && paperSize.name == "Oficio") {
                productCodeConfig = "011"
            } else if (paperType.name == "Opalina" && paperSize.name == "Carta") {
                productCodeConfig = "015"
            }
        }
        return productCodeConfig
    }

    private fun getBodyRequestAddToCartSC(safePaperSize: PaperSizeSCListDTO): AddToCartSCRequest {
        // Parsed before the request object is built, so a bad copyQuantity throws here. The call
        // to addServiceSC is never reached in that case.
        var copies = copyQuantity.toInt()
        // Binding and spine fields are filled only when getConfigAdditional matches "Engargolado"
        // or "Encuadernado" (ignoring case); otherwise the counts are 0 and the codes are empty.
        // crimpedOrientation is "large" for a portrait crimped orientation, "short" for any other, and
        // "" when none is set. printOrientationsSc is always "portrait" here, while orientationType is
        // sent only inside the product config.
        return AddToCartSCRequest(
            crimped = ConfigurationsFilePrinter.configAdditional.equals("Engargolado", true),
            crimpedCoverAndColorCodeType = ConfigurationsFilePrinter.crimpedPastaColor?.code ?: "",
            crimpedCoverAndColorSkuType = ConfigurationsFilePrinter.crimpedPastaColor?.product?.code ?: "",
            crimpedNote = ConfigurationsFilePrinter.crimpedNote?:"",
            crimpedOrientation = if(ConfigurationsFilePrinter.crimpedOrientation != null) ( if(ConfigurationsFilePrinter.crimpedOrientation?.name.equals("portrait", ignoreCase = true) ) "large" else "short" ) else "",
            crimpedQuantity = if(ConfigurationsFilePrinter.configAdditional.equals("Engargolado", ignoreCase = true)) ConfigurationsFilePrinter.copyQuantityAdditional else 0,
            crimpedType = ConfigurationsFilePrinter.crimpedType?.code ?: "",
            fileUrlPathToPrintSc = fileURL,
            pageNumberQuantitySc = numberOfPages.toString(),
            photograph = false,
            printOrientationsSc = "portrait",
            printSidedSc = sidedType,
            printProductSc = safePaperSize.code,
            printerTypeSc = printerType,
            realFileNameToPrintSc = nameFile,
            spine = ConfigurationsFilePrinter.configAdditional.equals("Encuadernado", true),
            spineNote = ConfigurationsFilePrinter.spineNote ?: "",
            spinePasteType = ConfigurationsFilePrinter.spineCover?.code ?:"",
            spineQuantity = if(ConfigurationsFilePrinter.configAdditional.equals("Encuadernado", true)) ConfigurationsFilePrinter.copyQuantityAdditional else 0,
            spineType = ConfigurationsFilePrinter.spineType?.spineTypeSc?.code ?:"",
            copyQuantity = copies
        )
    }

}
