/*
 * A callback taking a URL. It passes the activity to goToActivity with a block that opens the URL
 * through openUrl, using the browser flag the block receives, and then hides the bottom sheet.
 */
package com.lorrinia.market.presentation.details_page

import android.app.Activity
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class UrlSelectionHandler(
    private val scope: CoroutineScope,
    private val activity: Activity,
    private val symbolState: MutableState<String>,
    private val sheetState: ModalBottomSheetState
) : (String) -> Unit {
    override fun invoke(url: String) {
        goToActivity(activity) { isOpenedInBrowser ->
            openUrl(activity, symbolState, isOpenedInBrowser, url)
            // The hide is launched, not awaited, so it starts right after openUrl returns.
            scope.launch { sheetState.hide() }
        }
    }
}
