/*
 * Listens on an OkHttp WebSocket for depth updates of one symbol and turns each matching message
 * into OrderBook rows. On open it subscribes to the symbol's depth stream. Each message is
 * filtered by stream name, parsed into buy then sell rows, and handed to callbackOrders with the
 * mark price. A failure runs onSocketFailed before the base handler.
 */
package com.lorrinia.market_tmp.data.remote

import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.market_tmp.domain.entities.OrderBook
import com.lorrinia.market_tmp.domain.entities.SideType
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONArray
import org.json.JSONObject

class EchoWebSocketListenerStream(
    val symbol: String,
    val callbackOrders: (List<OrderBook>, String) -> Unit,
    val onSocketFailed: () -> Unit
) : WebSocketListener() {

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        this.onSocketFailed.invoke()
        super.onFailure(webSocket, t, response)
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        // The stream key drops underscores and lowercases, so "BTC_USDT" subscribes to
        // "btcusdt@depth@2000ms"; onMessage rebuilds the same key to filter.
        val stream = symbol.replace("_", "").lowercase()
        webSocket.send("{\n    \"method\":\"SUBSCRIBE\",\n    \"params\":[\"$stream@depth@2000ms\"],\n    \"id\":1\n}")
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        val jsonObject = JSONObject(text)
        // Messages without a stream field are dropped without calling back.
        if (!jsonObject.has("stream"))
            return

        val stream = jsonObject.getString("stream")
        val symbolStream = this.symbol.replace("_", "").lowercase()
        if (!stream.contains(symbolStream))
            return

        // The mark price is passed on as the raw string.
        val markPrice = jsonObject.getJSONObject("data").getString("p")

        val list = ArrayList<OrderBook>()

        val buyBooks = jsonObject.getJSONObject("data").getJSONArray("b")
        for (i in 0 until buyBooks.length()) {
            // Each bid entry is an array with the price at index 0 and the amount at index 1.
            val price = with(ExtensionFunction) { (buyBooks[i] as JSONArray)[0].toString().tryParseDouble() }
            val amount = with(ExtensionFunction) { (buyBooks[i] as JSONArray)[1].toString().tryParseDouble() }
            list.add(
                OrderBook(
                    orderType = SideType.BUY,
                    amount = amount,
                    price = price,
                    symbol = this.symbol
                )
            )
        }


        // Ask entries under "a" become SELL rows appended after every BUY row, so bids come first
        // in the list.
        val sellBooks = jsonObject.getJSONObject("data").getJSONArray("a")
        for (i in 0 until sellBooks.length()) {
            val price = with(ExtensionFunction) { (sellBooks[i] as JSONArray)[0].toString().tryParseDouble() }
            val amount = with(ExtensionFunction) { (sellBooks[i] as JSONArray)[1].toString().tryParseDouble() }
            list.add(
                OrderBook(
                    orderType = SideType.SELL,
                    amount = amount,
                    price = price,
                    symbol = this.symbol
                )
            )
        }

        // Each accepted message yields one callback carrying the full list.
        callbackOrders(list, markPrice)


    }
}
