package com.lanrelio.officedepot.Network.Services

import android.os.Handler
import android.os.Looper
import java.util.HashMap

import okhttp3.Credentials
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit clients of RequestManager: one OkHttp client per call, with the interceptors
 * each kind of client needs. Every client also goes through ServerInterceptor.
 */
class ClientGG {

    fun getClient(url: String): Retrofit = build(url, OkHttpClient.Builder())

    fun getClientAccount(url: String): Retrofit = build(url, OkHttpClient.Builder())

    fun getClientTracking(url: String): Retrofit = build(url, OkHttpClient.Builder())

    fun getClientTokenAuth(url: String, token: String): Retrofit =
        build(url, OkHttpClient.Builder().addInterceptor(BeareAuth(token)))

    fun getClientUploadFile(url: String): Retrofit =
        build(url, OkHttpClient.Builder().addInterceptor(AuthGeneralInterUploadFile()))

    fun getPayPalClientAuth(url: String, user: String, password: String): Retrofit =
        build(url, OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", Credentials.basic(user, password)).build())
        })

    fun getClientPayPalToken(token: String, headers: HashMap<String, String>?): Retrofit =
        build(PAYPAL_URL, OkHttpClient.Builder().addInterceptor(BeareAuth(token, headers)))

    private fun build(url: String, builder: OkHttpClient.Builder): Retrofit =
        Retrofit.Builder()
            .baseUrl(url)
            .client(builder.addInterceptor(ServerInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create())
            // Callbacks run on the main thread, as Retrofit does by itself on a device.
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()

    companion object {
        const val PAYPAL_URL = "https://api.paypal.com/"

        /** Property naming the server that replaces every host (e.g. http://127.0.0.1:41234). */
        const val SERVER_PROPERTY = "officedepot.server"

        /**
         * For URLs not fetched through these clients: with the property set,
         * https://HOST/path becomes ${officedepot.server}/HOST/path; unset, the URL stays.
         */
        fun serverUrl(url: String): String {
            val server = System.getProperty(SERVER_PROPERTY)?.trimEnd('/')
            if (server.isNullOrEmpty() || url.startsWith(server)) return url
            val rest = url.substringAfter("://", "")
            return if (rest.isEmpty()) url else "$server/$rest"
        }
    }

    /**
     * Rewrites https://HOST/path?query to ${officedepot.server}/HOST/path?query when the property is set.
     */
    class ServerInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val server = System.getProperty(SERVER_PROPERTY)?.toHttpUrlOrNull() ?: return chain.proceed(request)
            val url = request.url
            if (url.host == server.host && url.port == server.port) return chain.proceed(request)
            val newUrl = server.newBuilder()
                .addPathSegment(url.host)
                .addEncodedPathSegments(url.encodedPath.removePrefix("/"))
                .encodedQuery(url.encodedQuery)
                .build()
            return chain.proceed(request.newBuilder().url(newUrl).build())
        }
    }
}
