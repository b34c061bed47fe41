/*
 * Starts a background IO coroutine that tries to refresh the resolved IP for the request's host.
 * The request goes on without waiting, and runCatching swallows any failure in the refresh.
 */
package com.lorrinia.extfunctions.interceptor

import com.lorrinia.extfunctions.ResolvedIps

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Interceptor
import okhttp3.Response

class IpResolveInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                    val hostname = chain.request().url.host
                    ResolvedIps.tryUpdateHostResolvedIp(hostname)
                }
        }
        return chain.proceed(chain.request())
    }
}
