/*
 * OkHttp interceptor that reads each response body fully into a string and rebuilds the response
 * around that buffered body, keeping its content type. Any exception from the chain becomes a
 * built response instead of being thrown: 408 for socket timeouts, otherwise code 0 with an empty
 * message.
 */
package com.lorrinia.extfunctions.di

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
            // Reading consumes the original stream, so a new body must be attached; a null body
            // throws here and ends in the code-0 branch.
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
            // The body is the exception's text wrapped in braces, with no media type.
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
