/*
 * Renders a bottom-sheet panel where the user picks one of three order-book layouts, coded as the
 * integers 1, 2 and 3. The selection is stored in `model.changeOrderBookLayout`, which is the
 * source of truth. The local `state` mirrors that value on every composition and drives the
 * highlight of the three option tiles. Tapping a tile writes its number back to the model and then
 * calls `clickClose`. The close icon and the bottom button both dismiss through `clickClose`
 * without changing the layout.
 */
package com.lorrinia.market.dialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.lorrinia.R
import com.lorrinia.market.viewmodel.OrderBookListViewModel
import com.lorrinia.designsystem.theme.activeLineTabsTradeYellow
import com.lorrinia.designsystem.theme.burntYellow
import com.lorrinia.designsystem.theme.deselectedColorTab
import com.lorrinia.designsystem.theme.grayCancelButtonDialog
import com.lorrinia.designsystem.theme.headerText
import com.lorrinia.designsystem.theme.transparentColor
import com.lorrinia.designsystem.theme.white

/**
 * Composable for the layout picker; `model` defaults to the Hilt-provided
 * `OrderBookListViewModel`, so callers normally pass only `clickClose`, which each dismissing
 * control calls to let the host hide the sheet.
 */
@ExperimentalMaterialApi

@Composable
fun BottomSheetChart(
    model: OrderBookListViewModel = hiltViewModel(),
    clickClose: () -> Unit,
) {

    // Local selection driving tile styling; the initial 1 is replaced by the model's value on the
    // very next line, so it only matters as the state's starting type and value.
    val state = remember {
        mutableStateOf(1)
    }
    // Copies the model's layout into the local state on each composition, so reopening the sheet
    // highlights whatever layout was last chosen; for example, if the model holds 3, only the
    // third tile renders highlighted.
    state.value = model.changeOrderBookLayout.value
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Header row: a close icon followed by a 16 dp gap and the title text, laid out from the
        // start edge.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Close control; it only invokes `clickClose`, leaving the model's layout untouched,
            // and its empty content description gives it no spoken label.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_close),
                contentDescription = "",
                modifier = Modifier
                    .size(16.dp)
                    .clickable {
                        clickClose()
                    },
                tint = deselectedColorTab
            )
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = "انتخاب چینش لیست سفارش‌ها",
                style = MaterialTheme.typography.h5.copy(
                    color = headerText,
                    fontSize = 16.sp,
                ),
            )

        }

        // Three option tiles spread edge to edge with SpaceBetween; each tile follows the same
        // pattern and differs only in its number, icon and label.
        Row(
            Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tile for layout 1; when `state.value == 1` it gets the `burntYellow` fill and a 1 dp
            // `activeLineTabsTradeYellow` border, and otherwise both are transparent. Background
            // and border come before the padding modifier, so the highlight also covers the 24/16
            // dp padding.
            Column(
                Modifier
                    .background(
                        if (state.value == 1) burntYellow else transparentColor,
                        RoundedCornerShape(8.dp)
                    )
                    .border(
                        border = BorderStroke(
                            1.dp,
                            if (state.value == 1) activeLineTabsTradeYellow else transparentColor
                        ), shape = RoundedCornerShape(8.dp)
                    )
                    .padding(horizontal = 24.dp, vertical = 16.dp)
                    .clickable {
                        // Order matters here: the local state updates first for immediate
                        // feedback, the value is then stored in the model so the choice outlives
                        // this composable, and only afterwards does `clickClose` dismiss the
                        // sheet.
                        state.value = 1
                        model.changeOrderBookLayout.value = state.value
                        clickClose()
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_all_ordertype),
                    contentDescription = "all_orders",
                    modifier = Modifier.size(40.dp)
                )
                // The label turns white on the selected tile and uses `deselectedColorTab`
                // otherwise, matching the tile's highlight condition.
                Text(
                    text = "پیش فرض",
                    style = MaterialTheme.typography.h5.copy(
                        color = if (state.value == 1) white else deselectedColorTab,
                        fontSize = 12.sp,
                    ),
                )
            }
            // Tile for layout 2; it has the same styling rules as tile 1, keyed on `state.value ==
            // 2`.
            Column(
                Modifier
                    .background(
                        if (state.value == 2) burntYellow else transparentColor,
                        RoundedCornerShape(8.dp)
                    )
                    .border(
                        border = BorderStroke(
                            1.dp,
                            if (state.value == 2) activeLineTabsTradeYellow else transparentColor
                        ), shape = RoundedCornerShape(8.dp)
                    )
                    .padding(horizontal = 24.dp, vertical = 16.dp)
                    .clickable {
                        // The same write-then-close sequence as tile 1, storing 2 in the model.
                        state.value = 2
                        model.changeOrderBookLayout.value = state.value
                        clickClose()
                    },

                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_sell_ordertype),
                    contentDescription = "all_orders",
                    modifier = Modifier.size(40.dp)
                )
                Text(
                    text = "فقط فروش",
                    style = MaterialTheme.typography.h5.copy(
                        color = if (state.value == 2) white else deselectedColorTab,
                        fontSize = 12.sp,
                    ),
                )
            }
            // Tile for layout 3; it has the same styling rules, keyed on `state.value == 3`.
            Column(
                Modifier
                    .background(
                        if (state.value == 3) burntYellow else transparentColor,
                        RoundedCornerShape(8.dp)
                    )
                    .border(
                        border = BorderStroke(
                            1.dp,
                            if (state.value == 3) activeLineTabsTradeYellow else transparentColor
                        ), shape = RoundedCornerShape(8.dp)
                    )
                    .padding(horizontal = 24.dp, vertical = 16.dp)
                    .clickable {
                        // The same write-then-close sequence, storing 3 in the model.
                        state.value = 3
                        model.changeOrderBookLayout.value = state.value
                        clickClose()
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_buy_ordretype),
                    contentDescription = "all_orders",
                    modifier = Modifier.size(40.dp)
                )
                Text(
                    text = "فقط خرید",
                    style = MaterialTheme.typography.h5.copy(
                        color = if (state.value == 3) white else deselectedColorTab,
                        fontSize = 12.sp,
                    ),
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Full-width 40 dp button that only calls `clickClose`; it neither reads nor changes the
        // layout value, so the current selection stays as it was.
        Button(
            onClick = { clickClose() },
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = grayCancelButtonDialog
            )
        ) {
            Text(
                text = "الگوی پیشنهادی من را انتخاب کنم!", style = MaterialTheme.typography.h1.copy(
                    color = headerText,
                )
            )
        }
        // Bottom spacing so the button does not sit flush against the sheet's lower edge.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
