/*
 * Draws a segmented buy/sell switch made of two equal-width buttons in a row. A local index
 * remembers which side is selected, and each click also reports that side to MarketViewModel
 * through setBuyTabClick. The selected button takes its side's colour, and the other stays faint
 * translucent white.
 */
package com.lorrinia.market.presentation.tab

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.designsystem.theme.buy
import com.lorrinia.designsystem.theme.sellWithWhiteText

/**
 * The view model defaults to the one Hilt provides, so callers only need to supply isNotLogin.
 */
@Composable
fun OrderPanel(
    model: MarketViewModel = hiltViewModel(), isNotLogin: () -> Unit
) {

    Column(
        Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top
    ) {
        // Selected tab index: 0 means buy, 1 means sell. It starts at the view model's side
        // whenever the panel enters composition, so the two always agree.
        var state by remember { mutableStateOf(if (model.isBuyTab.value) 0 else 1) }
        // With weight 1f on each button, the two buttons split the row's width in half.
        Row(
            Modifier.fillMaxWidth(),
            Arrangement.Start,
            Alignment.Top
        ) {
            // Only the left corners are rounded here and only the right ones on the sell button,
            // so the pair reads as one joined control. A click sets the local index first, which
            // recolours the buttons, and then tells the view model. isBuyTab is read only when the
            // state is first created, so later changes to it do not move the selection.
            Button(
                modifier = Modifier
                    .weight(1f)
                    .height(40.dp),shape = RoundedCornerShape(
                    topStart = 7.dp, topEnd = 0.dp, bottomEnd = 0.dp, bottomStart = 7.dp
                ), colors = ButtonDefaults.buttonColors(
                    backgroundColor = if (state == 0) buy else Color.White.copy(.08f),
                ), onClick = {
                    state = 0
                    model.setBuyTabClick(true)
                }
            ) {
                // This is the label for index 0, the buy side.
                Text("خرید", style = MaterialTheme.typography.h5.copy(color = Color.White))
            }

            // This button mirrors the buy button: it sets index 1 and passes false to
            // setBuyTabClick.
            Button(
                modifier = Modifier
                    .weight(1f)
                    .height(40.dp),shape = RoundedCornerShape(
                    topStart = 0.dp, topEnd = 7.dp, bottomEnd = 7.dp, bottomStart = 0.dp
                ), colors = ButtonDefaults.buttonColors(
                    backgroundColor = if (state == 1) sellWithWhiteText else Color.White.copy(
                        .08f
                    )
                ), onClick = {
                    state = 1
                    model.setBuyTabClick(false)
                }
            ) {
                // This is the label for index 1, the sell side.
                Text("فروش", style = MaterialTheme.typography.h5.copy(color = Color.White))
            }
        }

    }
}
