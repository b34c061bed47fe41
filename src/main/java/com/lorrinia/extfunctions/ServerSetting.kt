/*
 * Rewrites outgoing addresses so that, when the setting is present, requests keep their path and
 * query but go to one chosen scheme, host and port. url() does this for strings given to web views
 * and sockets, and interceptor does it for each OkHttp request. Both read the setting afresh on
 * every call, so a change takes effect on the next request.
 */
package com.lorrinia.extfunctions

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor

/**
 * The one setting that points every client of the app (the shared OkHttp client, the clients made ad hoc, the socket
 * clients and the web views) at a server on this machine: the system property `lorrinia.server`, or else the
 * environment variable `LORRINIA_SERVER`, a base URL such as `http://127.0.0.1:8080/`. Unset, every URL stays as written.
 */
object ServerSetting {

    /** The server every host is sent to, or null when the setting is unset. */
    fun server(): HttpUrl? =
        (System.getProperty("lorrinia.server") ?: System.getenv("LORRINIA_SERVER"))?.toHttpUrlOrNull()

    /** [url] with its scheme, host and port replaced by the server's (wss/ws become ws); path and query stay. */
    fun url(url: String): String {
        // A setting that is unset, or that OkHttp cannot parse, leaves the address untouched.
        val server = server() ?: return url
        // OkHttp parses only http and https, so a socket address first gets the matching web
        // scheme.
        val web = url.replaceFirst(Regex("^wss?:"), if (url.startsWith("wss:")) "https:" else "http:")
        // An address that still cannot be parsed is returned as given.
        val parsed = web.toHttpUrlOrNull() ?: return url
        val moved = parsed.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build().toString()
        // For a wss address and an https server, moved starts with https, and its leading http
        // becomes ws, giving wss. With an http server the result is ws, so the server's scheme
        // decides between secure and plain.
        return if (url.startsWith("ws")) moved.replaceFirst(Regex("^http"), "ws") else moved
    }

    /** Sends each request of an OkHttp client to the server; added last, after the app's own host selection. */
    val interceptor = Interceptor { chain ->
        val server = server()
        val request = chain.request()
        if (server == null) {
            chain.proceed(request)
        } else {
            // A setting with no port takes its scheme's default port, 80 or 443.
            val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
            chain.proceed(request.newBuilder().url(url).build())
        }
    }
}
