/*
 * Builds an invoice address from the held order and passes it, with its Boolean argument and the
 * shared state, to openUrl.
 */
package com.lorrinia.market.presentation

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.lorrinia.extfunctions.normal_order.Order
import kotlin.jvm.internal.Ref

internal class OrderInvoiceUrlCallback(
    private val order: Order,
    private val backPressed: Ref.BooleanRef,
    private val activity: Activity,
    private val symbolState: MutableState<String>
) : (Boolean) -> Unit {
    override fun invoke(loggedIn: Boolean) {
        openUrl(
            backPressed,
            activity,
            symbolState,
            loggedIn,
            StringBuilder("https://app.exchange.example/panel/orders/invoice/")
                .append(order.id)
                .append('/')
                .append(order.order_type)
                .toString()
        )
    }
}
