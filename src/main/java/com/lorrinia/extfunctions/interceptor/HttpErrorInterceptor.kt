/*
 * Reports HTTP failures to monitoring. Responses with status 400 or above, and thrown retrofit
 * HttpExceptions, each send an event with the URL, code, uuid_token header, request body, error
 * body and an extracted message. The response is still returned unchanged, and the exception is
 * rethrown.
 */
package com.lorrinia.extfunctions.interceptor

import com.lorrinia.extfunctions.monitor.Monitoring

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.readBomAsCharset

import okio.Buffer

import org.json.JSONObject

import retrofit2.HttpException

class HttpErrorInterceptor : Interceptor {

    private fun Request.bodyToString(): String {
        return try {
            // The body is written into a separate buffer. A missing body gives "empty", and any
            // failure gives a fixed text.
            val copy = this.newBuilder().build()
            val buffer = Buffer()
            copy.body?.writeTo(buffer) ?: return "empty"
            buffer.readUtf8()
        } catch (e: Exception) {
            "error in converting request body to string"
        }
    }

    private fun ResponseBody.getErrorBodyString(): String {
        // peek() reads ahead without consuming the buffered source, so the body stays unread for
        // the caller.
        val source = source().peek()
        val contentType = contentType()
        val charset = contentType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
        return source.readString(source.readBomAsCharset(charset))
    }

    private fun ResponseBody.obtainHttpErrorMessage(): String? {
        return try {
            val bodyString = getErrorBodyString()
            // Takes the first key present among message, error and detail. A non-JSON body, or one
            // with none of those keys, gives null.
            val json = JSONObject(bodyString)
            (json.opt("message") ?: json.opt("error") ?: json.opt("detail"))
                ?.toString()
        } catch (e: Exception) {
            null
        }
    }

    private fun sendSentryEvent(request: Request, code: Int, responseBody: ResponseBody?) {
        Monitoring.HttpError(
            request.url.toString(),
            code,
            request.header("uuid_token").toString(),
            request.bodyToString(),
            responseBody?.getErrorBodyString(),
            responseBody?.obtainHttpErrorMessage(),
        ).sendEvent()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            val response = chain.proceed(chain.request())
            if (response.code >= 400) {
                sendSentryEvent(chain.request(), response.code, response.body)
            }
            response
        } catch (e: HttpException) {
            sendSentryEvent(chain.request(), e.code(), e.response()?.errorBody())
            throw e
        }
    }
}
