/*
 * Builds one Retrofit instance with a Gson converter and a fixed base URL when the object is first
 * used. createService then returns implementations of service interfaces such as GGStoreServicies.
 */
package com.lanrelio.officedepot.Network.Services

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceGenerator {

    private val BASE_URL = "https://api.shop.example"

    private val builder = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())

    val retrofit: Retrofit = builder.build()

    private val httpClient = OkHttpClient.Builder()

    fun <S> createService(serviceClass: Class<S>): S {
        return retrofit.create(serviceClass)
    }
}
