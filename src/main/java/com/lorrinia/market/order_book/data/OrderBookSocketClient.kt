/*
 * Streams order-book updates for one symbol from an OkHttp WebSocket as a cold Flow. Collecting
 * the flow stores the symbol and opens the socket. When the socket opens, the listener sends a
 * depth SUBSCRIBE request. Each incoming frame is parsed with Gson, filtered by stream name and
 * sent into the flow's channel. On failure the listener waits, then either reconnects or ends the
 * flow with the error. The symbol and the current socket live in fields shared by every collection
 * of this instance.
 */
package com.lorrinia.market.order_book.data

import com.google.gson.Gson
import com.lorrinia.extfunctions.Constants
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
import java.util.Locale
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds

internal class OrderBookSocketClient @Inject constructor(
    private val okhttpClient: OkHttpClient,
    private val gson: Gson
) {

    /**
     * Only the newest socket is tracked; each new connection is stored here after the previous one
     * is told to close.
     */
    private var currentWebSocket: WebSocket? = null
    /**
     * Set when collection starts; the listener reads it on open and on every message, so it must
     * be assigned before initWebSocket runs.
     */
    private lateinit var symbol: String

    private fun getWebSocketListener(
        scope: ProducerScope<OrderBookSocketModel>
    ): WebSocketListener = object : WebSocketListener() {

        override fun onFailure(
            webSocket: WebSocket,
            t: Throwable,
            response: Response?
        ) {
            super.onFailure(webSocket, t, response)
            // Reconnect after a short pause while online, otherwise end the flow with the failure.
            scope.launch {
                // inWholeMilliseconds turns this into 2000 ms.
                delay(2.seconds.inWholeMilliseconds)
                if (Constants.isInternetConnection()) {
                    resetWebSocket()
                    initWebSocket(scope)
                } else {
                    scope.close(cause = t)
                }
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            super.onMessage(webSocket, text)
            try {
                val model = gson.fromJson(text, OrderBookResponseSocketModel::class.java)
                // Frames with no stream name are ignored.
                val streamKey = model.stream ?: return
                // For "BTC_USDT" this gives "btcusdt", and a stream key such as
                // "btcusdt@depth@2000ms" passes because it contains that text.
                val expectedStream =
                    symbol.replace(oldValue = "_", newValue = "").lowercase(Locale.ROOT)
                if (streamKey.contains(expectedStream).not())
                    return
                val result = model.data
                    ?: return
                // trySend never suspends, so if the channel is closed or full this update is lost
                // and the result is ignored.
                scope.trySend(result)
            } catch (e: Exception) {
            }
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            super.onOpen(webSocket, response)
            // The subscription is sent on every open, so a reconnect from onFailure subscribes
            // again without extra steps.
            sendInitialMessage(webSocket, symbol)
        }
    }

    private fun initWebSocket(
        scope: ProducerScope<OrderBookSocketModel>
    ) {
        // Closing the old socket first means a reconnect or a second collection does not leave a
        // previous connection open.
        resetWebSocket()
        val request = Request.Builder().url("wss://ws.exchange.example/stream/").build()
        currentWebSocket = okhttpClient.newWebSocket(request, getWebSocketListener(scope))
    }

    private fun resetWebSocket() {
        // 1000 is the WebSocket normal-closure status code.
        currentWebSocket?.close(
            code = 1000,
            reason = null
        )
        currentWebSocket = null
    }

    private fun sendInitialMessage(webSocket: WebSocket, symbol: String) {
        // This matches the normalisation in the onMessage filter, so the subscribed stream passes
        // it: "BTC_USDT" subscribes to "btcusdt@depth@2000ms".
        val correctFormatSymbol = symbol.replace(oldValue = "_", newValue = "").lowercase(Locale.ROOT)
        val requestBody =
            """
            {
                "method":"SUBSCRIBE",
                "params":["$correctFormatSymbol@depth@2000ms"],
                "id":1
            }
        """.trimIndent()
        webSocket.send(requestBody)
    }

    /**
     * awaitClose keeps the producer running until the collector cancels, and then it closes the
     * socket.
     */
    fun getOrderBookSocketFlow(symbol: String): Flow<OrderBookSocketModel> = callbackFlow {
        this@OrderBookSocketClient.symbol = symbol
        initWebSocket(scope = this)
        awaitClose {
            resetWebSocket()
        }
    }
}
