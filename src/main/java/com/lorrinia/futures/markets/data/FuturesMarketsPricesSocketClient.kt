/*
 * Streams nested price maps from a WebSocket as a cold Flow, one socket per collection.
 * getSocketFlow sets the endpoint and opens the socket. The listener sends a SUBSCRIBE frame on
 * every open, then parses each message and pushes matching maps into the flow's channel. On
 * failure it waits two seconds, then either reopens the socket on the same producer or closes the
 * flow with the error. currentWebSocket holds the one live socket.
 */
package com.lorrinia.futures.markets.data

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.ServerSetting
import com.lorrinia.extfunctions.currency.data.model.dynmicmodel.MarketPriceDetails
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class FuturesMarketsPricesSocketClient @Inject constructor(
    private val okhttpClient: OkHttpClient,
    private val gson: Gson
) {

    private var currentWebSocket: WebSocket? = null
    /**
     * Must be set before initWebSocket runs, or reading it throws; getSocketFlow assigns it first.
     */
    private lateinit var url: String

    private fun getWebSocketListener(scope: ProducerScope<Map<String, Map<String, MarketPriceDetails>>>) =
        object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
                @Suppress("UNCHECKED_CAST")
                try {
                    val jsonObject = gson.fromJson(text, JsonObject::class.java)
                    // The payload is read as a JSON string and decoded a second time below; if it
                    // is not a string, the exception is swallowed and the message is dropped.
                    val data = jsonObject.get("data")?.asString
                    val stream = jsonObject.get("stream")?.asString
                    if (stream!= null && stream.contains("special_margin")){
                        val type = object : TypeToken<Map<String, Map<String, MarketPriceDetails>>>() {}.type
                        val futuresMarkets: Map<String, Map<String, MarketPriceDetails>> = gson.fromJson(data, type)
                        // Empty maps are skipped. trySend does not suspend on the socket thread,
                        // so a value is lost if the channel is full or closed.
                        if (futuresMarkets.isNotEmpty()){
                            scope.trySend(futuresMarkets)
                        }

                    }
                } catch (_: Exception) {
                }
            }

            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                // Runs again after each reconnect, so the new socket is subscribed too.
                sendInitialMessage(webSocket)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)
                // Reconnect after a short delay while online; otherwise end the flow with the error.
                scope.launch {
                    delay(2000)
                    // The same producer scope is reused, so the collector keeps one flow across
                    // reconnects.
                    if (Constants.isInternetConnection){
                        resetWebSocket()
                        initWebSocket(scope)
                    }else{
                        scope.close(t)
                    }
                }
            }
        }


    internal fun initWebSocket(scope: ProducerScope<Map<String, Map<String, MarketPriceDetails>>>) {
        // Closes any previous socket first, so at most one stays referenced.
        resetWebSocket()
        val request = Request.Builder().url(ServerSetting.url(url)).build()
        currentWebSocket = okhttpClient.newWebSocket(request, getWebSocketListener(scope))

    }
    internal fun resetWebSocket() {
        // 1000 is the standard normal-closure code.
        currentWebSocket?.close(1000, null)
        currentWebSocket = null
    }
    private fun sendInitialMessage(webSocket: WebSocket) {
        val initialMessage = """{"method": "SUBSCRIBE", "params": ["special_margin@prices@500ms"], "id": 2}"""
        webSocket.send(initialMessage)
    }
    fun getSocketFlow(): Flow<Map<String, Map<String, MarketPriceDetails>>> = callbackFlow {
        url = "wss://ws.exchange.example/prices/"
        initWebSocket(this)
        // Keeps the producer alive until the collector cancels, then shuts the socket.
        awaitClose {
            resetWebSocket()
        }

    }
}
