package com.lorrinia.market_tmp.data.remote

import com.lorrinia.extfunctions.Constants
import com.lorrinia.market_tmp.domain.entities.orders_active_socket.ActiveOrdersModel
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

/**
 * Turns each text frame on a socket into an ActiveOrdersModel for callbackActiveOrder, and reports
 * failures through onSocketFailed.
 */
class EchoActiveOrderWebSocketListener(val callbackActiveOrder: (ActiveOrdersModel) -> Unit,
                                       val onSocketFailed:()->Unit):WebSocketListener() {
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        // Failures while the device is offline are dropped silently, so onSocketFailed fires only
        // when a connection exists.
        if (!Constants.isInternetConnection())
            return
        onSocketFailed()
        super.onFailure(webSocket, t, response)

    }

    override fun onMessage(webSocket: WebSocket, text: String) {

        // Every key below is required: a missing key or a value of the wrong type makes JSONObject
        // throw, and the frame never reaches the callback.
        val json = JSONObject(text)
        val e = json.getString("e")
        val E = json.getLong("E")
        val s = json.getString("s")
        val c = json.getString("c")
        val S = json.getString("S")
        val o = json.getString("o")
        val f = json.getString("f")
        val q = json.getString("q")
        val p = json.getString("p")
        val P = json.getString("P")
        // Unlike the other fields, "g" and "t" are read as Int and "E", "i" and "O" as Long, so a
        // non-numeric value there throws.
        val g = json.getInt("g")
        val x = json.getString("x")
        val X = json.getString("X")
        val i = json.getLong("i")
        val l = json.getString("l")
        val z = json.getString("z")
        val L = json.getString("L")
        val n = json.getString("n")
        val N = json.getString("N")
        val t = json.getInt("t")
        val m = json.getString("m")
        val O = json.getLong("O")

        val activeOrdersModel = ActiveOrdersModel(
            eventType = e,
            eventTime = E,
            symbol = s,
            clientOrderId = c,
            side = S,
            orderType = o,
            timeInForce = f,
            orderQuantity = q,
            orderPrice = p,
            stopPrice = P,
            orderListId = g,
            currentExecutionType = x,
            currentOrderStatus = X,
            orderID = i,
            lastExecutedQuantity = l,
            cumulativeFilledQuantity = z,
            lastExecutedPrice = L,
            commissionAmount = n,
            commissionAsset = N,
            tradeID = t,
            isThisTradeTheMakerSide = m,
            orderCreationTime = O
        )
        callbackActiveOrder.invoke(activeOrdersModel)

    }

    override fun onOpen(webSocket: WebSocket, response: Response) {

    }
}
