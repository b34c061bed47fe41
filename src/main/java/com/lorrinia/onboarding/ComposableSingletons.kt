/*
 * Holds the content of the onboarding buttons as composable lambda values that run inside a
 * button's RowScope. Two of them pair the ic_arrow_right icon, 16dp and tinted searchbarText, with
 * a 12sp searchbarText label and a 4dp gap: one puts the icon first, and the other puts it after
 * the label, rotated 180 degrees so that it points the other way. Because they are vals on an
 * object, each lambda is created once and reused wherever it is passed.
 */
package com.lorrinia.onboarding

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
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrinia.R
import com.lorrinia.designsystem.theme.black
import com.lorrinia.designsystem.theme.searchbarText

object ComposableSingletons {
    // "Previous" button content: arrow icon followed by the label
    internal val lambda_3: @Composable RowScope.() -> Unit = {
        val tint = searchbarText
        Icon(
            ImageVector.vectorResource(R.drawable.ic_arrow_right), contentDescription = null,
            modifier = Modifier.size(16.dp).padding(start = 0.dp), tint = tint
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = "قبلی",
            style = MaterialTheme.typography.h5.copy(
                color = searchbarText,
                fontSize = 12.sp
            )
        )
    }

    // "Next" button content: label followed by the mirrored arrow icon
    internal val lambda_4: @Composable RowScope.() -> Unit = {
        Text(
            text = "بعدی",
            style = MaterialTheme.typography.h5.copy(
                color = searchbarText,
                fontSize = 12.sp
            )
        )
        Spacer(Modifier.width(4.dp))
        val tint = searchbarText
        Icon(
            ImageVector.vectorResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier.rotate(180f).size(16.dp), tint = tint
        )
    }

    /**
     * Content for the third button: no icon, only a centered label in black at 14sp, padded 8dp
     * horizontally and 4dp vertically so it sits inside the button with some room around it.
     */
    internal val lambda_5: @Composable RowScope.() -> Unit = {
        Text(
            text = "شروع معامله",
            Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            style = MaterialTheme.typography.body1.copy(color = black, fontSize = 14.sp),
            textAlign = TextAlign.Center
        )
    }
}
