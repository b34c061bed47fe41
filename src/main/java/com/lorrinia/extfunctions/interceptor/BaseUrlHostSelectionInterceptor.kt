package com.lorrinia.extfunctions.interceptor

import com.lorrinia.extfunctions.baseUrlHost

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Routes requests whose original host is the default API host to the currently selected
 * base URL host instead.
 */
class BaseUrlHostSelectionInterceptor : Interceptor {
    /**
     * Only the host changes; scheme, port, path and query stay as requested.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalUrl = originalRequest.url

        // Requests to any other host pass through untouched.
        return if (originalUrl.host == "api-web.exchange.example") {
            // baseUrlHost is read on every request, so a change to it applies to the next call
            // without rebuilding the client.
            val newUrl = originalUrl.newBuilder()
                .host(baseUrlHost)
                .build()

            val newRequest = originalRequest.newBuilder()
                .url(newUrl)
                .build()
            chain.proceed(newRequest)
        } else {
            chain.proceed(originalRequest)
        }
    }
}
