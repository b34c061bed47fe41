/*
 * Listens on a WebSocket for one symbol. On open it subscribes by sending the symbol and that
 * symbol's market information channel. After that, each message may yield a Trade through
 * callbackTrade and a MarketInformationItem through callbackMarketInformation. Failures reach
 * onSocketFailed only while an internet connection is reported.
 */
package com.lorrinia.market_tmp.data.remote

import com.google.gson.Gson
import com.lorrinia.extfunctions.Constants
import com.lorrinia.market_tmp.domain.entities.marketinfo.MarketInformationItem
import com.lorrinia.market_tmp.domain.entities.trade.Trade
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

class EchoWebSocketListener(val symbol:String,
                            val callbackMarketInformation:(MarketInformationItem)->Unit,
                            val callbackTrade:(Trade)->Unit,
                            val onSocketFailed:()->Unit):WebSocketListener() {
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
    }
    override fun onMessage(webSocket: WebSocket, text: String) {

        var json = JSONObject(text)
        // Trades for any other symbol are skipped, and a trade object without a symbol key throws.
        if (json.has("trade") &&
            json.getJSONObject("trade").getString("symbol") == symbol
        ) {
            // From here on, including the market information check below, the trade object is read
            json = json.getJSONObject("trade")
            val price = json.getDouble("price")
            val amount = json.getDouble("amount")
            val side = json.getInt("side")
            val side_name = json.getString("side_name")
            val updated = json.getString("updated")
            val updatedJalali = json.getString("updated")
            // Shadows the constructor's symbol, though the check above makes the two equal.
            val symbol = json.getString("symbol")

            callbackTrade(Trade(amount,updated,price,side,side_name,updatedJalali,symbol))
        }

        if (json.has("market_information")){
            val marketInformation = json.getJSONObject("market_information")
            // Converts the org.json object back to a string so Gson can map it onto
            // MarketInformationItem; a new Gson is built for every message.
            callbackMarketInformation(Gson().fromJson(marketInformation.toString(),MarketInformationItem::class.java))
        }
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        // For symbol BTCUSDT this sends BTCUSDT and then BTCUSDT_market_information as two
        // separate text frames.
        webSocket.send(symbol)
        webSocket.send("${symbol}_market_information")
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        if (!Constants.isInternetConnection())
            return
        onSocketFailed()
        super.onFailure(webSocket, t, response)

    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
    }

}
