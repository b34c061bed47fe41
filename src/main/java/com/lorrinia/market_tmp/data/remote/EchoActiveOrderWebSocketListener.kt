/*
 * Turns each text frame from an OkHttp WebSocket into an ActiveOrdersModel and passes it to
 * callbackActiveOrder, one model per message. Failures reach onSocketFailed only while
 * Constants.isInternetConnection() is true. Open and close events do nothing beyond the base
 * WebSocketListener.
 */
package com.lorrinia.market_tmp.data.remote

import com.lorrinia.extfunctions.Constants
import com.lorrinia.market_tmp.domain.entities.orders_active_socket.ActiveOrdersModel
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

class EchoActiveOrderWebSocketListener(val callbackActiveOrder: (ActiveOrdersModel) -> Unit,
                                       val onSocketFailed:()->Unit):WebSocketListener() {
    /**
     * Only delegates to the base listener, so no state is cleared and no callback fires when the
     * socket closes.
     */
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
    }

    /**
     * With no connection the method returns before onSocketFailed, so a drop while offline is
     * silent and any retry has to come from elsewhere.
     */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        if (!Constants.isInternetConnection())
            return
        onSocketFailed()
        super.onFailure(webSocket, t, response)

    }

    override fun onMessage(webSocket: WebSocket, text: String) {

        // Every getter below throws JSONException if its key is missing or cannot be converted, so
        // one absent field drops the whole message before the callback runs.
        val json = JSONObject(text)
        val eventType = json.getString("e")
        val eventTime = json.getLong("E")
        val symbol = json.getString("s")
        val clientOrderId = json.getString("c")
        val side = json.getString("S")
        val orderType = json.getString("o")
        val timeInForce = json.getString("f")
        val orderQuantity = json.getString("q")
        val orderPrice = json.getString("p")
        val stopPrice = json.getString("P")
        // Only g and t are read as Int, and E, i and O as Long; quantities, prices and m are read
        // as strings.
        val orderListId = json.getInt("g")
        val currentExecutionType = json.getString("x")
        val currentOrderStatus = json.getString("X")
        val orderId = json.getLong("i")
        val lastExecutedQuantity = json.getString("l")
        val cumulativeFilledQuantity = json.getString("z")
        val lastExecutedPrice = json.getString("L")
        val commissionAmount = json.getString("n")
        val commissionAsset = json.getString("N")
        val tradeId = json.getInt("t")
        val isThisTradeTheMakerSide = json.getString("m")
        val orderCreationTime = json.getLong("O")

        val activeOrdersModel = ActiveOrdersModel(
            eventType = eventType,
            eventTime = eventTime,
            symbol = symbol,
            clientOrderId = clientOrderId,
            side = side,
            orderType = orderType,
            timeInForce = timeInForce,
            orderQuantity = orderQuantity,
            orderPrice = orderPrice,
            stopPrice = stopPrice,
            orderListId = orderListId,
            currentExecutionType = currentExecutionType,
            currentOrderStatus = currentOrderStatus,
            orderID = orderId,
            lastExecutedQuantity = lastExecutedQuantity,
            cumulativeFilledQuantity = cumulativeFilledQuantity,
            lastExecutedPrice = lastExecutedPrice,
            commissionAmount = commissionAmount,
            commissionAsset = commissionAsset,
            tradeID = tradeId,
            isThisTradeTheMakerSide = isThisTradeTheMakerSide,
            orderCreationTime = orderCreationTime
        )
        // Called directly inside onMessage, so it runs on the thread OkHttp uses for socket
        // callbacks, not on a UI thread.
        callbackActiveOrder.invoke(activeOrdersModel)

    }

    /**
     * No message is sent here, unlike the market listener, which subscribes in its own onOpen.
     */
    override fun onOpen(webSocket: WebSocket, response: Response) {

    }
}
