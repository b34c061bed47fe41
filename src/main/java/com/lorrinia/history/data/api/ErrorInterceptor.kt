/*
 * Buffers each response body into a string and returns the response rebuilt with it. Failures in
 * the chain are caught and returned as a response: socket timeouts get 408 and "Socket timeout
 * error", while every other exception gets code 0 and an empty message.
 */
package com.lorrinia.history.data.api

import java.net.SocketTimeoutException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class ErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            val response = chain.proceed(request)
            // string() drains the body, so the response is rebuilt with a fresh body; a null body
            // throws and is caught below.
            val responseString = response.body!!.string()
            response.newBuilder()
                .body(responseString.toResponseBody(response.body?.contentType()))
                .build()
        } catch (e: Exception) {
            var code = 0
            var message = ""
            if (e is SocketTimeoutException) {
                code = 408
                message = "Socket timeout error"
            }
            // The caller sees the exception text, inside braces, as the body.
            Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message(message)
                .body(("{$e}").toResponseBody(null))
                .build()
        }
    }
}
