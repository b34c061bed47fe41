/*
 * Shows a full-width modal dialog telling the user there is no internet connection. The caller's
 * dismiss callback runs whenever the dialog asks to be closed, and the private Screen composable
 * supplies what the dialog shows.
 */
package com.lorrinia.market.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.lorrinia.R

@ExperimentalComposeUiApi
@Composable
fun DialogNoInternetConnection(
    dismiss: () -> Unit,
) {
    // usePlatformDefaultWidth is off, so Screen's Surface sets the dialog's width: full width
    // minus 16dp on each side.
    Dialog(onDismissRequest = {
        dismiss.invoke()
    }, properties = DialogProperties(
        usePlatformDefaultWidth = false
    ), content = {
        Screen()
    })
}

/** What the dialog shows: the no-internet picture over its message. */
@Composable
private fun Screen() {
    Surface(Modifier.fillMaxWidth().padding(16.dp)) {
        Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // With a null content description, accessibility services skip the picture, and the
            // text below carries the message.
            Image(painterResource(R.drawable.ic_no_internet), contentDescription = null)
            Text(stringResource(R.string.no_internet), Modifier.padding(top = 16.dp))
        }
    }
}
