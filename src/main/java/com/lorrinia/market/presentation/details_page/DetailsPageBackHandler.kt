package com.lorrinia.market.presentation.details_page

/**
 * Back press order: exit dialog first, then sheet dialog, and only when neither flag is set is the
 * activity finished.
 */
internal class DetailsPageBackHandler(
    private val exitRequestedRef: kotlin.jvm.internal.Ref.BooleanRef,
    private val isExitDialogShown: androidx.compose.runtime.MutableState<Boolean>,
    private val sheetOpenRef: kotlin.jvm.internal.Ref.BooleanRef,
    private val isSheetDialogShown: androidx.compose.runtime.MutableState<Boolean>,
    private val activity: android.app.Activity,
    private val isConnected: androidx.compose.runtime.MutableState<Boolean>,
    private val showNoInternetDialog: androidx.compose.runtime.MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (exitRequestedRef.element) {
            isExitDialogShown.value = true
        } else if (sheetOpenRef.element) {
            isSheetDialogShown.value = true
        } else {
            // Set before finishing, so the no internet dialog does not show while the activity is
            // closing.
            if (!isConnected.value) {
                showNoInternetDialog.value = true
            }
            activity.finish()
        }
    }
}
