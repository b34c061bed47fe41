/*
 * Draws a 56 dp top bar: a back icon and a logo grouped on the left, and a second clickable row on
 * the right. SpaceBetween in the outer row pushes the two groups to opposite edges. Only the back
 * icon reports to the caller, through goBack.
 */
package com.lorrinia.market.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.lorrinia.R
import com.lorrinia.designsystem.theme.headerText
import com.lorrinia.designsystem.theme.headerWidget
import com.lorrinia.designsystem.theme.white

@Composable
fun Header(goBack: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(headerWidget)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            val image = ImageVector.vectorResource(R.drawable.ic_back)
            val source = remember { MutableInteractionSource() }
            // An unbounded ripple with a 20 dp radius is drawn as a circle that can spread past
            // the icon's 28 dp box.
            val indication = ripple(bounded = false, radius = 20.dp, color = white)
            // Because clickable comes after padding in the chain, the touch area is the inner 20
            // dp square, not the full 28 dp.
            Icon(
                imageVector = image,
                contentDescription = "back",
                modifier = Modifier
                    .size(28.dp)
                    .padding(4.dp)
                    .clickable(interactionSource = source, indication = indication) {
                        goBack()
                    },
                tint = headerText
            )
            Spacer(Modifier.width(16.dp))
            Image(
                painter = painterResource(R.drawable.ic_logotype),
                contentDescription = "logotype"
            )
        }
        // This row has its own interaction source, so presses on it do not animate the back icon's
        // ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // A bounded ripple is clipped to this row's bounds, unlike the back icon's ripple.
        val indication = ripple(bounded = true, radius = 40.dp, color = white)
        Row(
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = indication
                ) {},
            verticalAlignment = Alignment.CenterVertically
        ) {
        }
    }
}
