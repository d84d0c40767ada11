/*
 * Uploads a local file as multipart form data through fileManagerClient and reports back through
 * two callbacks. One callback gets the parsed UploadFileDTO and the other gets an ErrorDTO. Both
 * methods resolve the file through FileUtils.getFile and build a request body typed by the file's
 * MIME type. They then enqueue the call asynchronously. uploadMasive also sends a parentId part.
 * Success requires a 2xx response with a body. Other HTTP responses are turned into errors by
 * PaymentManager.getAPIError, and transport failures use the throwable's message with a fallback.
 */
package com.lanrelio.officedepot.Network

import android.content.Context
import android.net.Uri

import com.lanrelio.officedepot.Common.Extension.getMimeType
import com.lanrelio.officedepot.Common.Extension.FileUtils
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.UploadFileDTO

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object FileManager : RequestManager() {

    /**
     * Id is sent as the "parentId" form field next to the file.
     */
    fun uploadMasive(Id:String, context: Context, fileForUpdate:File, responseServiceCenter: (UploadFileDTO) -> Unit, errorResponse: (ErrorDTO) -> Unit) {
       val file = FileUtils.getFile(context, Uri.fromFile(fileForUpdate))
        // If getFile returns null, the !! throws before any request is made. If the MIME type is
        // not recognised, the body gets no content type.
        val requestFile: RequestBody = file!!.asRequestBody(file.getMimeType().toMediaTypeOrNull())

        // The server receives the file under the field name "file", with the resolved file's own
        // name.
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        val parentId = MultipartBody.Part.createFormData("parentId", Id)

        fileManagerClient.uploadMasive(body, parentId).enqueue(object : Callback<UploadFileDTO?>{
            override fun onResponse(
                call: Call<UploadFileDTO?>,
                response: Response<UploadFileDTO?>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.let { responseServiceCenter(it) } ?: errorResponse(
                        ErrorDTO(StoresManager.failRequest, StoresManager.failRequestMessage))
                } else errorResponse(PaymentManager.getAPIError(response.errorBody()))
            }

            // This handles failures where no HTTP response arrived. The throwable's message is
            // used, or the shared fallback message when it is null.
            override fun onFailure(call: Call<UploadFileDTO?>, t: Throwable) {
                errorResponse(ErrorDTO(StoresManager.failRequest, t.message ?: StoresManager.failRequestMessage))
            }
        })
    }

    /**
     * This is the same flow as uploadMasive but sends only the file part, with no parentId.
     */
    fun upload(context: Context, fileForUpdate:File, responseServiceCenter: (UploadFileDTO) -> Unit, errorResponse: (ErrorDTO) -> Unit) {
       val file = FileUtils.getFile(context, Uri.fromFile(fileForUpdate))
        val requestFile: RequestBody = file!!.asRequestBody(file.getMimeType().toMediaTypeOrNull())

        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)

        fileManagerClient.upload(body).enqueue(object : Callback<UploadFileDTO?>{
            override fun onResponse(
                call: Call<UploadFileDTO?>,
                response: Response<UploadFileDTO?>
            ) {
                // The error body is parsed whenever the status is not 2xx or the body is null.
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.let { responseServiceCenter(it) } ?: errorResponse(
                        ErrorDTO(StoresManager.failRequest, StoresManager.failRequestMessage))
                } else errorResponse(PaymentManager.getAPIError(response.errorBody()))
            }

            override fun onFailure(call: Call<UploadFileDTO?>, t: Throwable) {
                errorResponse(ErrorDTO(StoresManager.failRequest, t.message ?: StoresManager.failRequestMessage))
            }
        })
    }
}
