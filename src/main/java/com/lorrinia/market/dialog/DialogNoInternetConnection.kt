package com.lorrinia.market.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * Full-width dialog, since platform default width is off; any dismiss request, such as back or an
 * outside tap, is forwarded to dismiss.
 */
@ExperimentalComposeUiApi
@Composable
fun DialogNoInternetConnection(
    dismiss: () -> Unit,
) {
    Dialog(onDismissRequest = {
        dismiss.invoke()
    }, properties = DialogProperties(
        usePlatformDefaultWidth = false
    ), content = {
        Screen()
    })
}
