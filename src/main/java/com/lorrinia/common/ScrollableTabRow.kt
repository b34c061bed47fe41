/*
 * Keeps the selected index in its own remembered state, starting at 0, and draws the material
 * ScrollableTabRow from it. A tap updates that state, which recomposes the row with new colours
 * and indicator, and reports the index through onSelect. The caller is not told of the initial tab
 * 0 and cannot set the selection from outside.
 */
package com.lorrinia.common

import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorrinia.designsystem.theme.grayDeActiveTextTradeTab
import com.lorrinia.designsystem.theme.mainColor
import com.lorrinia.designsystem.theme.transparentColor
import com.lorrinia.designsystem.theme.white

/**
 * Tab titles in a scrolling row (written from its callers, the market pages): the selected one is white and
 * underlined in the main colour; a tap selects a tab and hands its index to [onSelect].
 */
@Composable
fun ScrollableTabRow(modifier: Modifier, tabs: List<String>, onSelect: (Int) -> Unit) {
    // Kept only while this call stays in composition. Leaving and re-entering resets it to 0.
    val selected = remember { mutableStateOf(0) }
    // The named arguments fit only the imported material ScrollableTabRow, so this call does not
    // recurse into this function.
    ScrollableTabRow(
        selectedTabIndex = selected.value,
        modifier = modifier,
        backgroundColor = transparentColor,
        edgePadding = 0.dp,
        indicator = { positions ->
            TabRowDefaults.Indicator(Modifier.tabIndicatorOffset(positions[selected.value]), color = mainColor)
        },
    ) {
        // Tapping the tab that is already selected still calls onSelect, with the same index.
        tabs.forEachIndexed { index, title ->
            Tab(
                selected = index == selected.value,
                onClick = {
                    selected.value = index
                    onSelect(index)
                },
                text = { Text(title, color = if (index == selected.value) white else grayDeActiveTextTradeTab) },
            )
        }
    }
}
