/*
 * Adds fixed client headers, the app version, the trader hash and a random token to every request
 * before passing it on.
 */
package com.lorrinia.extfunctions.interceptor

import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.traderIdHash

import java.util.UUID

import okhttp3.Interceptor
import okhttp3.Response

class GeneralHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // uuid_token is made fresh for each call and is the value HttpErrorInterceptor reads back
        // into its error report.
        val builder = request.newBuilder()
            .addHeader("source", "Android")
            .addHeader("version", Constants.version)
            .addHeader("user_hash", traderIdHash.toString())
            .addHeader("uuid_token", UUID.randomUUID().toString())

        return chain.proceed(
            builder.addHeader("platform", "Android@Myket").build()
        )
    }
}
