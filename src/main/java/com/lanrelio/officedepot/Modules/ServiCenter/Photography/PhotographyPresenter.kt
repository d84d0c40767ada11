/*
 * Runs the photo print order. Paper lookups go through ServiCenterManager, the photos in
 * attachFiles are uploaded through FileManager, and after all uploads succeed one service item is
 * added to the cart. The first file is uploaded alone, and the id it returns becomes the parent of
 * every later upload and part of the cart reference. Upload callbacks fill photographsUpload and
 * overwrite fileURL, which the cart request then reads.
 */
package com.lanrelio.officedepot.Modules.ServiCenter.Photography

import com.lanrelio.officedepot.Models.Photograph
import com.lanrelio.officedepot.Models.PhotographUpload
import com.lanrelio.officedepot.Models.Servicentro.ServiceType
import com.lanrelio.officedepot.Network.FileManager
import com.lanrelio.officedepot.Network.Models.AddToCartSCRequest
import com.lanrelio.officedepot.Network.Models.Servicenter.PaperSizeSCListDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.PaperTypeSCDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.PaperTypeSCListDTO
import com.lanrelio.officedepot.Network.ServiCenterManager
import com.lanrelio.officedepot.R
import java.io.File

class PhotographyPresenter(view: PhotographyActivity) {
    var view : PhotographyActivity
    val PICKFILE_REQUEST_CODE = 1023
    var photoConfigFragment : PhotographyConfigFragment
    /**
     * Selected photos in order; the first one is uploaded separately and becomes the parent of the
     * rest.
     */
    var attachFiles = arrayListOf<Photograph>()
    var photographsUpload = arrayListOf<PhotographUpload>()

    private var numberOfPages = 1
    private var nameFile : String? = null

    /**
     * Overwritten by every upload callback, so it ends up holding whichever URL arrived last.
     * addProductSCToCart does nothing while it is null.
     */
    private var fileURL : String? = null

    init {
        this.view = view
        this.photoConfigFragment = PhotographyConfigFragment.newInstance(view, this)
    }

    /**
     * Dismisses the loader on both paths before handing over the result or the error message.
     */
    fun getTypePaper(service : ServiceType, papersTypes :(PaperTypeSCDTO)->(Unit) ) {
        view.showLoader()
        ServiCenterManager.getPaperTypeBy(service, {
            view.dismissLoader()
            papersTypes(it)
        }, {
            view.dismissLoader()
            view.showError(it.message)
        })
    }

    fun getPaperSize(paperType : PaperTypeSCListDTO, paperSizes :(ArrayList<PaperSizeSCListDTO>)->(Unit) ) {
        ServiCenterManager.getPaperSize(paperType.code, {
            // A null response or a null size list is reported as the generic paper size error.
            it?.paperSizeScList?.let(paperSizes) ?: run {
                view.showError(view.getString(R.string.error_paper_size))
            }
        }, {
            view.showError(it?.message ?: view.getString(R.string.error_paper_size))
        })
    }
    fun uploadPhotos() {
        view.showLoader(true)
        // Cleared first so a retry does not append to an earlier attempt's entries.
        photographsUpload.clear()
        numberOfPages = attachFiles.size
        if (attachFiles.isNotEmpty()) {
            // The first file goes through plain upload so that its returned id can parent the bulk
            // uploads.
            uploadFile(attachFiles.first().file, {url, nameFile ->
                this@PhotographyPresenter.nameFile = nameFile
                this@PhotographyPresenter.fileURL = url
                photographsUpload.add(PhotographUpload().apply {
                    this.url = url
                    copyQuantity = attachFiles.first().copies
                })

                // A single photo skips the bulk step and goes straight to the cart, but only when
                // a paper size is set.
                if (attachFiles.size > 1) {
                    uploadRestOfPic(nameFile)
                }else{
                    ConfigurationsPhotography.configPaperSize?.let {
                        addProductSCToCart(nameFile, it.code)
                    }
                }
            }, {
                photoConfigFragment.dismissLoader()
                photoConfigFragment.showError(it)
            })
        }
    }

    private fun uploadRestOfPic(parentId : String) {
        var ref = 1
        // All remaining uploads start at once. ref starts at 1 to count the first file. For
        // example, with 4 files it reaches 4 after the third success, and then the cart step runs.
        for (num in 1 until attachFiles.size) {
            FileManager.uploadMasive(
                    parentId,
                    view,
                    attachFiles[num].file,{
                this@PhotographyPresenter.fileURL = it.url
                    // Entries are appended in the order the success callbacks run, which need not
                    // match attachFiles.
                    photographsUpload.add(PhotographUpload().apply {
                        url = it.url ?: ""
                        copyQuantity = attachFiles[num].copies
                    })

                ref += 1
                if (ref == attachFiles.size) {
                    ConfigurationsPhotography.configPaperSize?.let {
                        addProductSCToCart(parentId, it.code)
                    }
                }
            },{
                photoConfigFragment.dismissLoader()
                photoConfigFragment.showError(it.message)
            })
        }
    }

    private fun uploadFile(file : File, onComplete: (String, String) -> Unit, onFailure: (String) -> Unit) {
        FileManager.upload(
                view,
                file,
                {
                    this@PhotographyPresenter.fileURL = it.url
                    onComplete(it.url ?: "", it.id ?: "")
                },
                {
                    onFailure(it.message)
                })
    }

    /**
     * Sums copies across photos. For example, 2 and 3 copies give 5, and an empty list gives 0.
     */
    fun getTotalNumberOhPhotos() : Int{
        var total = 0
        attachFiles.forEach { total += it.copies }
        return total
    }
    ///////////////////  ADD TO CART  /////////////////
    private fun addProductSCToCart(parentId : String, paperSizeCode : String) {
        fileURL?.let {
            // The reference joins the parent id, total copies and paper size code. For example,
            // parent p1, 5 copies and size 018 give photograph|p1|5|018.
            ServiCenterManager.addServiceSC(getBodyRequestAddToCartSC(), it, "photograph|$parentId|${getTotalNumberOhPhotos()}|${paperSizeCode}", getProductCode(), "1", getTotalNumberOhPhotos(),
                {
                    view.dismissLoader()
                    if (it.statusCode.equals("success"))  {
                        view.openShoppingCartSC()
                    }
                },
                { uploadError, _ ->
                    view.dismissLoader()
                    view.showError("No se pudo realizar la solicitud algo salió mal")
                })
        }
    }

    private fun getProductCode() : String{
        // Picks by paper size code and by number of files, not by copies. 1 to 99 files give the
        // first code, and 0 or 100 and up give the second. For example, 018 with 3 files gives
        // 74044. An unknown or missing size gives an empty string.
        ConfigurationsPhotography.configPaperSize?.code?.let {
            return when (it){
                "017" -> {
                if (attachFiles.size in 1..99) {
                    "74039"
                }else{
                    "74042"
                }
            } "018" -> {
                if (attachFiles.size in 1..99) {
                    "74044"
                }else{
                    "74054"
                }
            }"019" -> {
                if (attachFiles.size in 1..99) {
                    "75168"
                }else{
                    "75169"
                }
            }else -> {""}}
        }
        return ""
    }

    private fun getBodyRequestAddToCartSC() : AddToCartSCRequest {
        // Built at call time, so it carries the final fileURL, copy total and upload list.
        return AddToCartSCRequest(false, null, null,null, null, 0,null, fileURL, getTotalNumberOhPhotos().toString(),null, true, "", getProductCode(), null,
            "photograph", nameFile ?: "", null,null,null,0,null,1,photographsUpload)
    }
}
