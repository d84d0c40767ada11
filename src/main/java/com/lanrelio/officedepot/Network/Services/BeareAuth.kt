/*
 * Interceptor that sets a bearer Authorization header from a mutable token, adds fixed accept and
 * client headers, then appends any extra caller-supplied headers.
 */
package com.lanrelio.officedepot.Network.Services

import java.util.HashMap

import okhttp3.Interceptor
import okhttp3.Response

class BeareAuth(
    var acccesToken: String,
    var headers: HashMap<String, String>? = null
): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any existing Authorization value, while addHeader() keeps values
        // already present.
        val request = chain.request().newBuilder()
                .header("Authorization", "Bearer $acccesToken")
                .addHeader("Accept","*/*")
                .addHeader("User-Agent","MccClient/1.0")

            // A null map adds nothing; both fields are read per request, so reassigning them
            // affects later calls.
            headers?.entries?.forEach { (key, value) ->  request.addHeader(key, value)}
        return chain.proceed(request.build())
    }

}
