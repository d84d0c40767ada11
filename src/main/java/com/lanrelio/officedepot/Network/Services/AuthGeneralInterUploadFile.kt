/*
 * OkHttp interceptor that copies each outgoing request and adds accept, client, authorization and
 * multipart content-type headers before passing it down the chain.
 */
package com.lanrelio.officedepot.Network.Services

import com.lanrelio.officedepot.BuildConfig
import java.util.UUID

import okhttp3.Interceptor
import okhttp3.Response

class AuthGeneralInterUploadFile: Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {
        // Built from two fixed numbers, so the boundary text is the same on every request.
        val boundary = UUID(64,32)
        val request = chain.request()
        val auth = request.newBuilder()
            .addHeader("Accept","*/*")
            .addHeader("User-Agent","MccClient/1.0")
            .addHeader("Authorization",BuildConfig.ApiKey_SERVICENTRO_UPLOAD)
            .addHeader("Content-Type","multipart/form-data; boundary=Boundary-$boundary")
            .build()
        return chain.proceed(auth)
    }

}
