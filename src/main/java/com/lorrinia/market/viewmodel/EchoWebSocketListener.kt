/*
 * Handles text frames from an OkHttp WebSocket subscribed to one market symbol, turning JSON
 * payloads into domain objects passed to the three constructor callbacks. On open it sends two
 * subscription messages. Each incoming message is parsed with org.json and can yield a trade, an
 * order-book entry and a market-information item in that order. The callbacks run on the thread
 * where OkHttp delivers messages, so receivers switch threads themselves before touching UI state.
 */
package com.lorrinia.market.viewmodel

import android.util.Log
import com.google.gson.Gson
import com.lorrinia.market.domain.entities.OrderBook
import com.lorrinia.market.domain.entities.SideType
import com.lorrinia.market.domain.entities.marketinfo.MarketInformationItem
import com.lorrinia.market.domain.entities.trade.Trade
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

class EchoWebSocketListener(
    val symbol: String,
    val callbackOrder: (OrderBook) -> Unit,
    val callbackMarketInformation: (MarketInformationItem) -> Unit,
    val callbackTrade: (Trade) -> Unit
) : WebSocketListener() {

    override fun onMessage(webSocket: WebSocket, text: String) {
        // JSONObject throws JSONException when the text is not a JSON object, and the getters
        // below throw the same way when a key is missing.
        var jsonObj = JSONObject(text)
        var type = SideType.BUY
        var price = 0.0
        var quantity = 0.0
        var side = 1
        var side_name = ""
        var updated = ""
        var created_at = ""
        var marketSymbol = ""

        Log.i("iiiiiiiiiijjj",text)
        // Trades are forwarded only when the nested symbol equals this listener's symbol; trades
        // for other markets are dropped.
        if (jsonObj.has("trade") && jsonObj.getJSONObject("trade").getString("symbol") == symbol) {
            jsonObj = jsonObj.getJSONObject("trade")
            Log.e("iiiiiiiiiijjj1",jsonObj.getString("symbol"))
            price = jsonObj.getDouble("price")
            quantity = jsonObj.getDouble("amount")
            side = jsonObj.getInt("side")
            side_name = jsonObj.getString("side_name")
            updated = jsonObj.getString("updated")
            created_at = jsonObj.getString("updated")
            marketSymbol = jsonObj.getString("symbol")
            callbackTrade.invoke(
                Trade(
                    amount = quantity,
                    updated = updated,
                    price = price,
                    side = side,
                    side_name = side_name,
                    created = created_at,
                    symbol = marketSymbol
                )
            )
        }

        if (jsonObj.has("order")) {
            jsonObj = jsonObj.getJSONObject("order")
            Log.e("iiiiiiiiiijjj2",jsonObj.getString("market"))
            price = jsonObj.getDouble("price")
            quantity = jsonObj.getDouble("amount")
            side = jsonObj.getInt("side")
            marketSymbol = jsonObj.getString("market")

            // Side 1 maps to BUY, and every other value, such as 2, maps to SELL.
            type = if (side == 1) {
                SideType.BUY
            } else {
                SideType.SELL
            }
            callbackOrder.invoke(
                OrderBook(
                    orderType = type,
                    amount = quantity,
                    price = price,
                    symbol = marketSymbol
                )
            )

        }


        if (jsonObj.has("market_information")) {
            jsonObj = jsonObj.getJSONObject("market_information")
            Log.e("iiiiiiiiiijjj3",jsonObj.getString("symbol"))
            // Gson fills MarketInformationItem from the nested object's JSON field names.
            callbackMarketInformation.invoke(Gson().fromJson(jsonObj.toString(), MarketInformationItem::class.java))
        }
    }


    override fun onOpen(webSocket: WebSocket, response: Response) {
        // Subscribes first to the market stream and then to its information stream, for example
        // BTC_IRT and BTC_IRT_market_information.
        webSocket.send(symbol)
        webSocket.send("${symbol}_market_information")
    }

}
