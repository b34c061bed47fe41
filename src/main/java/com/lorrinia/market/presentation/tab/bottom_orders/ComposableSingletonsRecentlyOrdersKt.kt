/*
 * Holds one composable lambda typed as a RowScope extension, so it can fill a Row-based content
 * slot. It draws a decorative eye icon, a 6 dp gap and a 10 sp label, all tinted
 * grayDeActiveTextTradeTab.
 */
package com.lorrinia.market.presentation.tab.bottom_orders

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorrinia.R
import com.lorrinia.designsystem.theme.grayDeActiveTextTradeTab

/**
 * Because this is an object, the lambda is created once and shared by every caller. The icon's
 * start padding sits inside its 24 dp size, leaving 20 dp for the glyph.
 */
internal object `ComposableSingletons$RecentlyOrdersKt` {
    // Button content: eye icon followed by the "view details" label
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_eyes),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .padding(start = 4.dp),
            tint = grayDeActiveTextTradeTab
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = "مشاهده جزییات",
            style = MaterialTheme.typography.h5.copy(
                color = grayDeActiveTextTradeTab,
                fontSize = 10.sp
            )
        )
    }
}
