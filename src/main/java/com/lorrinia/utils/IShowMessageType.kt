/*
 * Contract for showing a styled toast and a composable dialog that reports a StateConfirmDialog.
 */
package com.lorrinia.utils

import androidx.compose.runtime.Composable
import com.lorrinia.market.model.StateConfirmDialog

interface IShowMessageType {
    fun showToast(str: String, backgroundColor: Int, icon: Int)
    @Composable
    fun showDialog(submitClick:(StateConfirmDialog) -> Unit )

}
