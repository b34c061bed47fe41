/*
 * Draws a two-tab buy/sell switcher and shows the matching trading section beneath it. A
 * remembered index picks the tab, colours each tab's shape and label, and chooses whether
 * TabBarOfBuy or TabBarOfSell is composed below. Each tap sends the choice to the optional
 * MarketViewModel through setBuyTabClick before changing the index. Both tabs draw a rounded
 * rectangle clipped to a path with one slanted corner.
 */
package com.lorrinia.market.presentation.tab.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.lorrinia.market.presentation.tab.TabBarOfBuy
import com.lorrinia.market.presentation.tab.TabBarOfSell
import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.designsystem.theme.buy
import com.lorrinia.designsystem.theme.deselectedColorTab
import com.lorrinia.designsystem.theme.grayTrade
import com.lorrinia.designsystem.theme.red
import com.lorrinia.designsystem.theme.white

/**
 * initialTab is read as 0 or 1. Any other value leaves both tabs grey and shows no section, and
 * the first-composition sync still reports a non-buy tab.
 */
@Composable
fun CustomTabbar(
    model: MarketViewModel? = hiltViewModel(), radius: Dp = 4.dp,
    curveWidth: Dp = 30.dp, height: Dp = 35.dp,
    increaseBalance: () -> Unit, goLogin: () -> Unit,
    initialTab: Int = 0 ) {

    val config = LocalConfiguration.current
    // The tabs share 62% of the screen width. On a 400dp screen that is 248dp, so each tab starts
    // from 124dp before the subtractions below.
    val screenWidth = config.screenWidthDp.dp * 0.62f
    // Currently selected tab: 0 = buy, 1 = sell
    var selectedIndex by remember { mutableStateOf(initialTab) }

    // Sync ViewModel buy tab state with UI state once
    var shouldSyncViewModel by remember { mutableStateOf(true) }
    // This runs during composition, so the model learns the initial tab on the first pass.
    // Clearing the flag stops later recompositions from repeating it. If this composable leaves
    // and re-enters composition, remember resets and the sync runs again. A null model receives
    // nothing.
    if (shouldSyncViewModel) {
        model?.setBuyTabClick(selectedIndex == 0)
        shouldSyncViewModel = false
    }
    Column(modifier = Modifier.fillMaxSize()) {
        // The two full-width boxes overlap here. One aligns its tab to the start edge and the
        // other to the end edge, so the tabs sit apart.
        Box(modifier = Modifier.fillMaxSize()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height),
                contentAlignment = Alignment.CenterStart
            ) {
                // In the 400dp example the buy tab is 124dp - 4dp = 120dp wide. Its 4dp end
                // padding sits inside that width, which leaves 116dp for the shape and label.
                Box(
                    modifier = Modifier
                        .width(screenWidth / 2 - 4.dp)
                        .height(height)
                        .padding(end = 4.dp)
                        .clickable {
                            // The model is updated before the local index. Changing selectedIndex
                            // recomposes the colours and the section below.
                            shouldSyncViewModel = false
                            model?.setBuyTabClick(true)
                            selectedIndex = 0
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // The 180-degree rotation moves the slanted cut from the top-right to the
                    // bottom-left, mirroring the sell tab.
                    Canvas(modifier = Modifier
                        .matchParentSize()
                        .rotate(180f)) {
                        // The path starts at the origin and runs down the left side and along the
                        // bottom. It rises on the right to 30dp from the top, then cuts diagonally
                        // to 15dp left of the top-right corner before closing.
                        val path = Path().apply {
                            lineTo(0f, size.height)
                            lineTo(size.width, size.height)
                            lineTo(size.width, curveWidth.toPx())
                            lineTo(size.width - curveWidth.div(2).toPx(), 0f)
                            close()
                        }
                        // Clipping the rounded rectangle to the path keeps three rounded corners
                        // and replaces the fourth with the slant.
                        clipPath(path) {
                            drawRoundRect(
                                color = if (selectedIndex == 0) buy else grayTrade,
                                size = size,
                                cornerRadius = CornerRadius(radius.toPx())
                            )
                        }
                    }
                    Text(
                        text = "خرید",
                        style = MaterialTheme.typography.h5.copy(
                            color = if (selectedIndex == 0) white else deselectedColorTab,
                            fontSize = 12.sp
                        )
                    )
                }
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height)
                    .padding(start = 4.dp),
                contentAlignment = Alignment.CenterEnd
            ) {
                // The sell tab is 118dp wide in the 400dp example and has no inner padding. Its
                // canvas is not rotated, so its cut stays at the top-right.
                Box(
                    modifier = Modifier
                        .width(screenWidth / 2 - 6.dp)
                        .height(height)
                        .clickable {
                            shouldSyncViewModel = false
                            model?.setBuyTabClick(false)
                            selectedIndex = 1
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Canvas(modifier = Modifier
                        .matchParentSize()) {
                        val path = Path().apply {
                            lineTo(0f, size.height)
                            lineTo(size.width, size.height)
                            lineTo(size.width, curveWidth.toPx())
                            lineTo(size.width - curveWidth.div(2).toPx(), 0f)
                            close()
                        }
                        clipPath(path) {
                            drawRoundRect(
                                color = if (selectedIndex == 1) red else grayTrade,
                                size = size,
                                cornerRadius = CornerRadius(radius.toPx())
                            )
                        }
                    }
                    Text(
                        text = "فروش",
                        style = MaterialTheme.typography.h5.copy(
                            color = if (selectedIndex == 1) white else deselectedColorTab,
                            fontSize = 12.sp
                        )
                    )
                }
            }
        }
        Spacer(Modifier.height(8.dp))

        // Select section based on tab index
        when (selectedIndex) {
            // Both sections get a null symbol and forward the two callbacks.
            0 -> TabBarOfBuy(
                symbol = null,
                goLogin = { goLogin() },
                increaseBalance = { increaseBalance() }
            )
            1 -> TabBarOfSell(
                symbol = null,
                increaseBalance = { increaseBalance() },
                goLogin = { goLogin() }
            )
        }
    }
}
