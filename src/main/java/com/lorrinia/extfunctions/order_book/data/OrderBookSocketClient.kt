/*
 * Opens an OkHttp WebSocket that subscribes to one symbol's depth stream and exposes the parsed
 * frames as a Flow. getOrderBookSocketFlow stores the symbol and creates the socket. The listener
 * then sends the subscription on open, forwards matching payloads into the flow's channel, and on
 * failure either reconnects or closes the flow. The symbol and current socket are shared instance
 * fields, so the symbol must be set before any socket opens, and a second collection overwrites
 * both.
 */
package com.lorrinia.extfunctions.order_book.data

import com.google.gson.Gson
import com.lorrinia.extfunctions.Constants
import java.util.Locale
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
import org.json.JSONException

class OrderBookSocketClient @Inject constructor(
    private val okhttpClient: OkHttpClient,
    private val gson: Gson,
) {

    /**
     * The only socket this client tracks; it is replaced by initWebSocket and closed by
     * resetWebSocket.
     */
    private var currentWebSocket: WebSocket? = null
    /**
     * Read in onOpen and onMessage, so getOrderBookSocketFlow must assign it before the socket is
     * created.
     */
    private lateinit var symbol: String

    private fun getWebSocketListener(producerScope: ProducerScope<OrderBookSocketModel>): WebSocketListener {
        return object : WebSocketListener() {
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)
                // Reconnect after a short delay while online; otherwise end the flow with the error.
                producerScope.launch {
                    // Runs in producerScope, so cancelling the flow also cancels a pending retry.
                    delay(2000)
                    if (Constants.isInternetConnection()) {
                        // Drops the failed socket before a new one reuses the same scope, so
                        // frames keep reaching the same collector.
                        resetWebSocket()
                        initWebSocket(producerScope)
                    } else {
                        // Ends the flow with the failure, so collectors receive it as an
                        // exception.
                        producerScope.close(t)
                    }
                }
            }

            @Throws(JSONException::class)
            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
                // Any parse error or missing field drops just that frame and leaves the stream
                // running.
                try {
                    val socketData = gson.fromJson(text, OrderBookResponseSocketModel::class.java)
                    socketData.stream?.let {
                        // Example: symbol "BTC_USDT" becomes "btcusdt" and matches stream
                        // "btcusdt@depth@2000ms"; frames without a stream field are skipped.
                        if (it.contains(symbol.replace("_", "").lowercase(Locale.ROOT))) {
                            // trySend never suspends, so if the channel is full or closed the
                            // payload is dropped.
                            socketData.data?.let { data ->
                                producerScope.trySend(data)
                            }
                        }
                    }
                } catch (_: Exception) {
                }
            }

            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                // Runs on every open, including reconnects, so each new socket resubscribes.
                sendInitialMessage(webSocket, symbol)
            }
        }
    }

    internal fun initWebSocket(producerScope: ProducerScope<OrderBookSocketModel>) {
        // Closes any previous socket first, so only one connection stays tracked.
        resetWebSocket()
        val request: Request = Request
            .Builder()
            .url(url = "wss://ws.orderbook.example/stream/")
            .build()
        // Connects asynchronously; the listener feeds this producerScope.
        currentWebSocket = okhttpClient.newWebSocket(request, getWebSocketListener(producerScope))
    }

    internal fun resetWebSocket() {
        // 1000 is the normal-closure status code defined by the WebSocket standard.
        currentWebSocket?.close(code = 1000, reason = null)
        currentWebSocket = null
    }

    private fun sendInitialMessage(
        webSocket: WebSocket,
        symbol: String,
    ) {
        // Uses the same normalisation as the stream filter in onMessage, so the two must change
        // together.
        val formattedSymbol = symbol.replace("_", "").lowercase(Locale.ROOT)
        // For "BTC_USDT" this subscribes to "btcusdt@depth@2000ms" with request id 1.
        val message = """
{
    "method":"SUBSCRIBE",
    "params":["${formattedSymbol}@depth@2000ms"],
    "id":1
}""".trimIndent()
        webSocket.send(message)
    }

    fun getOrderBookSocketFlow(symbol: String): Flow<OrderBookSocketModel> = callbackFlow {
        this@OrderBookSocketClient.symbol = symbol
        initWebSocket(this)
        // Keeps the producer alive until the collector cancels, then closes the socket.
        awaitClose { resetWebSocket() }
    }
}
