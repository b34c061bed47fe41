/*
 * Draws one order entry as a Surface with a thin dark grey border; the body comes from a shared
 * composable lambda defined outside this function. JvmName makes Java callers see these functions
 * on a class named OrderItemComposables.
 */
@file:JvmName("OrderItemComposables")

package com.lorrinia.market.presentation

import androidx.compose.foundation.border
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorrinia.designsystem.theme.darkGrey2
import java.util.Date

@Composable
fun OrderItem(
    baseCurrency: String,
    finalCurrency: String,
    type: String,
    createdAt: Date,
    meta: Map<String, String>,
    onCancelled: () -> Unit,
    modifier: Modifier,
) {
    Surface(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = darkGrey2,
            ),
        content = `ComposableSingletons$OrderItemKt`.lambda_1,
    )
}
