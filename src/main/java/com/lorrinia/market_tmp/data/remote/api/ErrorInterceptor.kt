/*
 * Keeps the OkHttp chain from throwing: a successful response has its body read fully into a
 * string and re-attached with the same content type. Any exception, including a missing body,
 * becomes a synthetic HTTP/1.1 response tied to the original request.
 */
package com.lorrinia.market_tmp.data.remote.api

import java.net.SocketTimeoutException

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class ErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request()
        try {
            val response = chain.proceed(newRequest)
            val bodyString = response.body!!.string()
            return response.newBuilder()
                .body(bodyString.toResponseBody(response.body?.contentType()))
                .build()
        } catch (e: Exception) {
            // Any failure is turned into a synthetic response instead of being rethrown
            var responseCode = 0
            var responseMessage = ""
            // Only a timeout maps to 408. Every other exception gives code 0, an empty message and
            // a body of e.toString() wrapped in braces.
            if (e is SocketTimeoutException) {
                responseMessage = "Socket timeout error"
                responseCode = 408
            }
            return Response.Builder()
                .request(newRequest)
                .protocol(Protocol.HTTP_1_1)
                .code(responseCode)
                .message(responseMessage)
                .body("{$e}".toResponseBody(null))
                .build()
        }
    }
}
