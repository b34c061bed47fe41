/*
 * Declares how to show a confirm dialog from Compose and a toast with set line count and gravity.
 */
package com.lorrinia.market_tmp

import androidx.compose.runtime.Composable
import com.lorrinia.market_tmp.model.StateConfirmDialog

interface IShowMessageType {
    @Composable
    fun showDialog(callback: (StateConfirmDialog) -> Unit)
    fun showToast(message: String, maxLines: Int, gravity: Int)
}
