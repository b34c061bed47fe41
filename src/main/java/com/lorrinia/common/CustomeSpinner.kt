/*
 * Renders a compact dropdown selector for market items. The header shows the chosen item's faName
 * and enName, with an arrow that flips when the menu is open. Three remembered states drive it:
 * expanded toggles on a header tap, selected holds the current item, and size stores the measured
 * column so the menu can match its width. Picking an entry clears the view model's inputs, reports
 * the entry's list position through tabIndex, closes the menu and then updates the selection.
 */
package com.lorrinia.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import androidx.hilt.navigation.compose.hiltViewModel
import com.lorrinia.R
import com.lorrinia.market.domain.entities.SpinnerMarketModel
import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.designsystem.theme.grayTextOrderItem
import com.lorrinia.designsystem.theme.grayTrade
import com.lorrinia.designsystem.theme.transparentColor
import com.lorrinia.designsystem.theme.white

/**
 * model defaults to the Hilt view model for the current navigation scope and is used only to clear
 * inputs when an entry is picked. tabIndex receives the zero-based position of the picked item in
 * list.
 */
@ExperimentalMaterialApi
@Composable
fun CustomSpinner(
    model: MarketViewModel = hiltViewModel(),
    list: List<SpinnerMarketModel>,
    tabIndex: (Int) -> Unit
) {
    val expanded = remember { mutableStateOf(false) }
    // list must hold at least one item, since list[0] throws on an empty list. Because remember
    // has no key, passing a different list later keeps the old selection until the user picks
    // again.
    val selected = remember { mutableStateOf(list[0]) }
    // Holds the column's measured size in pixels, which stays zero until the first layout pass
    // reports the column's bounds.
    val size = remember { mutableStateOf(Size.Zero) }

    Column(
        modifier = Modifier
            .background(grayTrade)
            // Track the column size so the dropdown can match its width
            .onGloballyPositioned {
                size.value = it.size.toSize()
            },
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 0.dp)
                .clickable {
                    // Each tap on the header flips the menu state, so a second tap closes an open
                    // menu; the arrow below rotates 180 degrees while expanded is true.
                    expanded.value = !expanded.value
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = selected.value.faName,
                    style = MaterialTheme.typography.h5.copy(color = white, fontSize = 12.sp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = selected.value.enName,
                    style = MaterialTheme.typography.h5.copy(color = grayTextOrderItem, fontSize = 12.sp)
                )
            }

            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_bottom),
                contentDescription = "dropdown",
                modifier = Modifier
                    .size(8.dp)
                    .rotate(if (expanded.value) 180f else 0f),
                tint = white
            )
        }

        // The menu is anchored to the column, and its width turns the stored pixel width into dp
        // with the current density. For example, 720 px at density 2.0 gives a 360 dp menu.
        // Tapping outside the menu sets expanded to false through onDismissRequest.
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier.width(
                with(LocalDensity.current) { size.value.width.toDp() }
            ),
            offset = DpOffset(0.dp, 0.dp)
        ) {
            // Inside onClick, inputs are cleared before tabIndex reports the new index, and the
            // selection is set last. Each item is compared to the selection with ==, so every item
            // equal to the selected one gets the grayTrade background and all others stay
            // transparent.
            list.forEachIndexed { index, spinnerModel ->
                DropdownMenuItem(
                    onClick = {
                        model.cleanAllInputs()
                        tabIndex(index)
                        expanded.value = false
                        selected.value = spinnerModel
                    },
                    modifier = Modifier
                        .padding(horizontal = 6.dp, vertical = 4.dp)
                        .background(
                            color = if (spinnerModel == selected.value) grayTrade else transparentColor,
                            shape = RoundedCornerShape(8.dp)
                        )
                ) {
                    // Each row spans the full menu width, with faName pushed to the start and
                    // enName pushed to the end by SpaceBetween.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = spinnerModel.faName,
                            modifier = Modifier,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.h5.copy(
                                fontSize = 12.sp,
                                textAlign = TextAlign.Center
                            )
                        )
                        Text(
                            text = spinnerModel.enName,
                            modifier = Modifier,
                            textAlign = TextAlign.End,
                            style = MaterialTheme.typography.h5.copy(
                                fontSize = 12.sp,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                }
            }
        }
    }
}
