/*
 * Declares the print-service catalog and document upload endpoints: lookups for service type,
 * orientation, paper size and type, sides, covers, crimping, spine and binding, plus uploads.
 * Several lookups take codes or page counts as path segments, so they can only run once those
 * values are known. Most paths begin with /occ/v2/mc, a few start elsewhere, and all have a
 * leading slash, so each resolves from the host root. Uploads go out as multipart requests whose
 * parts the caller builds.
 */
package com.lanrelio.officedepot.Network.Services

import com.lanrelio.officedepot.Network.Models.Servicenter.CoverTypeSCDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.CrimpedTypeSCDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.PaperSizeByIDSCDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.PaperTypeSCDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.PastaColorTypeSCDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.SpineTypeSCDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.TypeCompByIDSCDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.TypeCompDetailAcByIDSCDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.TypeCompDetailAcSCDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.TypeCompDetailByIDSCDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.TypeCompDetailSCDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.TypeCompSCDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.UploadFileDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.orientationTypeSCDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.paperSizeSCDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.serviceTypeSCDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.sidedTypeSCDTO

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface GGServicenterServices {
    @GET("/occ/v2/mc/officedepot/servicentro/serviceType")
    fun getServiceType(
    ): Call<serviceTypeSCDTO>

    @GET("/occ/v2/mc/officedepot/servicentro/orientationType")
    fun getOrientationType(
    ): Call<orientationTypeSCDTO>

    @GET("/occ/v2/mc/officedepot/servicentro/paperSize/{serviceCode}")
    fun getPaperSize(
        @Path("serviceCode") serviceCode: String?
    ): Call<paperSizeSCDTO>


    @GET("/occ/v2/mc/officedepot/servicentro/serviceTypeComp/{serviceCode}")
    fun getTypeComp(
        @Path("serviceCode") serviceCode: String?
    ): Call<TypeCompSCDTO>

    /**
     * The ByID variants have their code fixed in the path, so they take no arguments and always
     * request that same code.
     */
    @GET("/occ/v2/mc/officedepot/servicentro/paperSize/code/001")
    fun getPaperSizeByID(
    ): Call<PaperSizeByIDSCDTO>

    /**
     * This path starts with /officedepot instead of /occ/v2/mc, so it reaches a different route on
     * the same host.
     */
    @GET("/officedepot/servicentro/serviceTypeComp/code/001")
    fun getTypeCompByID(
    ): Call<TypeCompByIDSCDTO>

    @GET("/occ/v2/mc/officedepot/servicentro/serviceTypeCompDetail/code/001")
    fun getTypeCompDetailByID(
    ): Call<TypeCompDetailByIDSCDTO>


    @GET("/occ/v2/mc/officedepot/servicentro/paperType/{code}")
    fun getPaperTypeByID(
        @Path("code") code: String?
    ): Call<PaperTypeSCDTO>

    @GET("/occ/v2/mc/officedepot/servicentro/sidedType")
    fun getSidedType(
    ): Call<sidedTypeSCDTO>

    @GET("/occ/v2/mc/officedepot/servicentro/coverType")
    fun getCoverType(
    ): Call<CoverTypeSCDTO>

    @GET("/occ/v2/mc/officedepot/servicentro/crimpedType")
    fun getCrimpedType(
    ): Call<CrimpedTypeSCDTO>


    /**
     * totalPage is an Int that is turned into its decimal text for the path, so 120 becomes the
     * segment 120.
     */
    @GET("/occ/v2/mc/officedepot/servicentro/spineType/cover/{typePasta}/{totalPage}")
    fun getSpineType(
        @Path("typePasta") typePasta: String?,
        @Path("totalPage") totalPage: Int
    ): Call<SpineTypeSCDTO>

    /**
     * The four segments are filled in a fixed order, and swapping two string arguments still
     * compiles but requests a different path.
     */
    @GET("/occ/v2/mc/officedepot/servicentro/serviceTypeCompDetail/{typeService}/{paperSize}/{totalPages}/{typeCrimped}")
    fun getPastaColor(
        @Path("typeService") typeService: String?,
        @Path("paperSize") paperSize: String?,
        @Path("totalPages") totalPages: Int,
        @Path("typeCrimped") typeCrimped: String?
    ): Call<PastaColorTypeSCDTO>

    @GET("/occ/v2/mc/officedepot/servicentro/serviceTypeCompDetailAc/{engargoladoCode}")
    fun getTypeCompRings(
        @Path("engargoladoCode") engargoladoCode: String?
    ): Call<TypeCompDetailAcSCDTO>

    /**
     * pagesNumber is a String here, while getPastaColor takes an Int page count, so the caller
     * formats it; this path also starts outside /occ/v2/mc.
     */
    @GET("/officedepot/en/servicentro/print/bwcolor/serviceTypeCompDetail/{engargoladoCode}/{paperSizeCode}/{pagesNumber}")
    fun getTypeCompDetail(
        @Path("engargoladoCode") engargoladoCode: String?,
        @Path("paperSizeCode") paperSizeCode: String?,
        @Path("pagesNumber") pagesNumber: String?
    ): Call<TypeCompDetailSCDTO>

    @GET("/occ/v2/mc/officedepot/servicentro/serviceTypeCompDetailAc/code/001")
    fun getTypeCompDetailAcByID(): Call<TypeCompDetailAcByIDSCDTO>

    /**
     * An unnamed Part must be a MultipartBody.Part, which carries its own form-data name and file
     * body as built by the caller.
     */
    @Multipart
    @POST("/servicentro/document/uploadDocument")
    fun upload(@Part file: MultipartBody.Part): Call<UploadFileDTO>

    /**
     * Same endpoint as upload, with a second part for parentId; the name each part is sent under
     * comes only from how the caller builds it.
     */
    @Multipart
    @POST("/servicentro/document/uploadDocument")
    fun uploadMasive(@Part file: MultipartBody.Part,
                     @Part parentId: MultipartBody.Part): Call<UploadFileDTO>
}
