/*
 * Streams live order book updates for one futures symbol as a Flow backed by an OkHttp WebSocket.
 * Collecting the flow stores the symbol, stream address and subscribe message in fields, then
 * opens a socket whose listener sends that message on open. Frames whose stream name mentions the
 * symbol are parsed and pushed into the flow. Failures trigger a delayed reconnect or end the
 * flow, and cancelling collection closes the socket.
 */
package com.lorrinia.futures.order_book.data

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.ServerSetting
import com.lorrinia.extfunctions.order_book.data.OrderBookSocketModel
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

class FuturesOrderBookSocketClient @Inject constructor(
    private val okhttpClient: OkHttpClient,
    private val gson: Gson
) {
    /**
     * These lateinit fields are read by the listener and initWebSocket, so getOrderBookSocketFlow
     * must set them before the first socket opens.
     */
    private lateinit var url: String
    private lateinit var initialMessage: String
    private lateinit var symbol: String
    private var currentWebSocket: WebSocket? = null
    private fun getWebSocketListener(scope: ProducerScope<OrderBookSocketModel>) =
        object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                sendInitialMessage(webSocket = webSocket)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
                try {
                    val jsonObject: JsonObject = gson.fromJson(text, JsonObject::class.java)
                    // The payload arrives as a JSON string inside the envelope, so it is parsed a
                    // second time below; a missing "data" makes Gson return null and the frame is
                    // dropped.
                    val data: String? = jsonObject.get("data")?.asString
                    val channel = jsonObject.get("stream")?.asString
                    val orderBook: OrderBookSocketModel? = gson.fromJson(
                        data,
                        OrderBookSocketModel::class.java
                    )
                    if (channel != null && channel.contains(symbol) && orderBook != null) {
                        // trySend does not suspend, so it can be called from OkHttp's listener
                        // thread.
                        scope.trySend(orderBook)
                    }
                } catch (_: Exception) {
                }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)
                // Retry after a short delay while online, otherwise end the flow with the error
                scope.launch {
                    delay(2000)
                    val isInternetConnected = Constants.isInternetConnection
                    if (isInternetConnected) {
                        resetWebSocket()
                        initWebSocket(scope)
                    } else {
                        // Closing with the throwable makes the collector receive that exception.
                        scope.close(t)
                    }
                }
            }
        }

    private fun initWebSocket(scope: ProducerScope<OrderBookSocketModel>) {
        // Closing any previous socket first keeps at most one socket held in currentWebSocket.
        resetWebSocket()
        val webSocketRequest = Request.Builder()
            .url(ServerSetting.url(url))
            .build()
        currentWebSocket = okhttpClient.newWebSocket(
            request = webSocketRequest,
            listener = getWebSocketListener(scope)
        )
    }

    private fun resetWebSocket() {
        currentWebSocket?.let {
            // Code 1000 is the WebSocket normal closure code.
            it.close(1000, null)
            currentWebSocket = null
        }
    }

    private fun sendInitialMessage(webSocket: WebSocket) {
        webSocket.send(initialMessage)
    }

    fun getOrderBookSocketFlow(symbol: String): Flow<OrderBookSocketModel> = callbackFlow {
        this@FuturesOrderBookSocketClient.symbol = symbol
        url = "wss://ws.exchange.example/special_margin/stream/"
        initialMessage = Constants.getFuturesStreamSocketInitialMessage(symbol)
        initWebSocket(scope = this)
        // awaitClose keeps the producer alive until the collector cancels, then shuts the socket
        // down.
        awaitClose {
            resetWebSocket()
        }
    }
}
