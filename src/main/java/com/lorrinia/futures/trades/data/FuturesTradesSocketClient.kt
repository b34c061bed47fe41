/*
 * Turns a WebSocket feed into a cold Flow of trade models for one symbol. Each collection stores
 * the symbol and URL in instance fields and then opens a socket through OkHttp. On open, the
 * listener sends subscription messages, and it pushes each parsed trade message into the
 * callbackFlow channel. After a failure it waits 2 s, then reconnects if
 * Constants.isInternetConnection is true, or otherwise ends the flow with the error. The socket is
 * closed when the collector stops.
 */
package com.lorrinia.futures.trades.data

import com.google.gson.Gson
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.ServerSetting
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Socket client for fetching realtime last trade data
 */
class FuturesTradesSocketClient @Inject constructor(
    private val okhttpClient: OkHttpClient,
    private val gson: Gson
) {
    /**
     * Holds the one live socket for this instance. initWebSocket replaces it, and resetWebSocket
     * closes and clears it.
     */
    private var currentWebSocket: WebSocket? = null
    /**
     * Read by sendInitialMessage and initWebSocket. getLastTradeSocketFlow must set it first, or
     * an UninitializedPropertyAccessException is thrown.
     */
    private lateinit var symbol: String
    private lateinit var url: String

    private fun getWebSocketListener(
        socketResponse: ProducerScope<FuturesTradeSocketModel>,
    ): WebSocketListener {
        return object : WebSocketListener() {
            override fun onOpen(webSocket: okhttp3.WebSocket, response: Response) {
                super.onOpen(webSocket, response)

                sendInitialMessage(webSocket)
            }

            override fun onMessage(webSocket: okhttp3.WebSocket, text: String) {
                super.onMessage(webSocket, text)
                try {
                    // Cheap text filter: any frame without the quoted trade key is ignored without
                    // parsing.
                    if (text.contains("\"trade\"")) {
                        val response = gson.fromJson(
                            text,
                            FuturesTradeSocketResponseModel::class.java
                        )
                        // trySend does not suspend the OkHttp thread. If the channel is closed or
                        // full, the trade is dropped. A null trade throws here, and the catch
                        // below skips that message.
                        socketResponse.trySend(response.trade!!)
                    }
                } catch (ignore: Exception) {
                }
            }

            override fun onFailure(
                webSocket: okhttp3.WebSocket,
                t: Throwable,
                response: Response?
            ) {
                super.onFailure(webSocket, t, response)
                // Launching in the producer scope keeps the 2 s wait off the OkHttp thread and
                // cancels the retry if the flow has already closed.
                socketResponse.launch {
                    delay(2000)
                    if (Constants.isInternetConnection) {
                        resetWebSocket()
                        // The reconnect builds a new listener bound to the same producer, so later
                        // trades keep flowing to the same collector.
                        initWebSocket(socketResponse)
                    } else {
                        // Closing with the throwable makes the collector fail. Through merge in
                        // the repository, this also fails the combined last-trade flow.
                        socketResponse.close(t)
                    }
                }
            }
        }
    }

    private fun initWebSocket(socketResponse: ProducerScope<FuturesTradeSocketModel>) {
        resetWebSocket()
        val request = Request.Builder()
            .url(ServerSetting.url(url))
            .build()
        currentWebSocket = okhttpClient.newWebSocket(request, getWebSocketListener(socketResponse))
    }

    private fun resetWebSocket() {
        // Code 1000 is the WebSocket normal-closure status.
        currentWebSocket?.close(1000, null)
        currentWebSocket = null
    }

    private fun sendInitialMessage(webSocket: okhttp3.WebSocket) {
        // Sends two text frames: the bare symbol, then the symbol with the _market_information
        // suffix.
        webSocket.send(symbol)
        webSocket.send("${symbol}_market_information")
    }

    fun getLastTradeSocketFlow(symbol: String): Flow<FuturesTradeSocketModel> = callbackFlow {
        this@FuturesTradesSocketClient.symbol = symbol
        url = "wss://ws.exchange.example/special_margin/broadcast/"
        initWebSocket(socketResponse = this)
        // Suspends until the collector cancels or the channel is closed. The socket is then
        // closed, so nothing is left open after collection ends.
        awaitClose {
            resetWebSocket()
        }
    }
}
