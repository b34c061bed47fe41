/*
 * Provides one MarketAPI for the whole app, with Gson converting bodies and
 * ServerSetting.interceptor applied to every request on its own OkHttp client.
 */
package com.lorrinia.api

import com.lorrinia.extfunctions.ServerSetting
import com.lorrinia.market.repository.MarketAPI
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The Retrofit client of the market repositories (written from its callers: `RetrofitInstance.marketApi`). */
object RetrofitInstance {
    /**
     * by lazy builds this once, on first access. Its default synchronized mode hands concurrent
     * first readers the same instance. Retrofit requires the base URL to end in "/".
     */
    val marketApi: MarketAPI by lazy {
        Retrofit.Builder()
            .baseUrl("https://api-web.exchange.example/")
            .client(OkHttpClient.Builder().addInterceptor(ServerSetting.interceptor).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(MarketAPI::class.java)
    }
}
