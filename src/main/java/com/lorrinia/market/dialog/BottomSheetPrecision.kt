/*
 * Shows a bottom-sheet list of four precision steps for the order book, each the given precision
 * times 1, 10, 100 or 1000. Each row's label is formatted by the order book view model using the
 * base-currency scale from the market state, and the row matching selectedIndex is drawn yellow.
 * Tapping a row stores the scaled step and sets two flags in the order book view model, then
 * reports the 1-based row number through selectItem.
 */
package com.lorrinia.market.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.market.viewmodel.OrderBookListViewModel
import com.lorrinia.designsystem.theme.battleshipGrey
import com.lorrinia.designsystem.theme.white
import com.lorrinia.designsystem.theme.yellowTextColorStateOrders
import java.math.BigDecimal
import kotlin.math.pow

@ExperimentalMaterialApi
@Composable
fun BottomSheetPrecision(
    model: OrderBookListViewModel = hiltViewModel(),
    marketViewModel: MarketViewModel = hiltViewModel(),
    precision: BigDecimal,
    selectedIndex: Int,
    selectItem: (selectedIndex: Int) -> Unit,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.fillMaxWidth()) {
        // Rows are numbered 1 to 4, so selectedIndex is compared against these 1-based values; a
        // value outside that range highlights no row.
        for (i in 1..4) {
            Row(horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        model.refreshChangePrecision.value = true
                        // The factor is parsed from a Double's string form, so row 3 with
                        // precision 0.01 gives 0.01 × 100.0 = 1.000, a BigDecimal with scale 3.
                        val precisionOrder = precision.multiply(
                            BigDecimal(
                                10.0
                                    .pow(i - 1)
                                    .toString()
                            )
                        )
                        model.precisionOrders.value = precisionOrder ?: BigDecimal.ONE
                        // This flag is set after precisionOrders, so code reacting to it finds the
                        // new step already stored.
                        model.changePrecisionOrders.value = true
                        // This runs last, after the view model state is updated, and passes the
                        // row number from 1 to 4.
                        selectItem(i)
                    }
                ) {
                // The scale is null when no market is loaded or it has no roles; that
                // null is passed on to setFormatPrecision.
                val scale = marketViewModel.marketState.value
                    ?.run {
                        // The scale comes from the market's roles, the same scale for every row.
                        this.roles?.scaleOfPrecisionBaseCurrency
                    }
                // The label uses the same factor as the tap handler, so row i shows the step that
                // is stored when it is tapped, converted to Double for formatting.
                Text(text = model.setFormatPrecision(
                    precision
                        .multiply(
                            10.0
                                .pow(i - 1)
                                .toBigDecimal()
                        ).toDouble(),
                    scale
                ), style = MaterialTheme.typography.h5.copy(
                    color = if (i == selectedIndex) yellowTextColorStateOrders else white,
                    fontSize = 12.sp
                ), modifier = Modifier.padding(
                    horizontal = 0.dp,
                    vertical = 8.dp
                ))
            }
            // A divider follows every row, including the last.
            Divider(color = battleshipGrey,
                thickness = 1.dp
            )
        }
    }
}
