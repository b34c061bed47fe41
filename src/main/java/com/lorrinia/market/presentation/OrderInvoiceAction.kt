/*
 * Takes the chosen Order and gives goToActivity a new OrderInvoiceUrlCallback bound to that order.
 * Each call therefore builds its own callback, carrying the order it was invoked with.
 */
package com.lorrinia.market.presentation

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.lorrinia.extfunctions.normal_order.Order
import kotlin.jvm.internal.Ref

internal class OrderInvoiceAction(
    private val backPressed: Ref.BooleanRef,
    private val activity: Activity,
    private val symbolState: MutableState<String>
) : (Order) -> Unit {
    override fun invoke(order: Order) {
        goToActivity(
            activity,
            OrderInvoiceUrlCallback(order, backPressed, activity, symbolState)
        )
    }
}
