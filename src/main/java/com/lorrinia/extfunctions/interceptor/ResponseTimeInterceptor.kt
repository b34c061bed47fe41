/*
 * Times each call from just before proceed until the response returns, then sends the duration in
 * milliseconds with the URL to monitoring.
 */
package com.lorrinia.extfunctions.interceptor

import com.lorrinia.extfunctions.monitor.Monitoring

import okhttp3.Interceptor
import okhttp3.Response

class ResponseTimeInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestStartTime = System.currentTimeMillis()
        val response = chain.proceed(chain.request())
        val requestEndTime = System.currentTimeMillis()
        val requestDuration = requestEndTime - requestStartTime

        // The URL comes from response.request, so it can differ from the original after redirects.
        Monitoring.ResponseTime(
            url = response.request.url.toString(),
            time = requestDuration,
        ).sendEvent()
        return response
    }
}
