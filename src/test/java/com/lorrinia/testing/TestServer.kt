package com.lorrinia.testing

import exchange.server.ExchangeServer

/** The exchange server stand-in, started once for the test JVM on a free local port; the app's setting points at it. */
object TestServer {
    val server: ExchangeServer by lazy {
        ExchangeServer.start().also { System.setProperty("lorrinia.server", it.baseUrl()) }
    }
}
