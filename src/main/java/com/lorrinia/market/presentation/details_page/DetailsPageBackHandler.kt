package com.lorrinia.market.presentation.details_page

/**
 * Back press order: a visible sheet is asked to hide first, then an open drawer to close, and only
 * when neither is showing is the activity finished.
 */
internal class DetailsPageBackHandler(
    private val isSheetVisible: kotlin.jvm.internal.Ref.BooleanRef,
    private val hideSheetRequested: androidx.compose.runtime.MutableState<Boolean>,
    private val isDrawerOpen: kotlin.jvm.internal.Ref.BooleanRef,
    private val closeDrawerRequested: androidx.compose.runtime.MutableState<Boolean>,
    private val activity: android.app.Activity,
    private val isConnected: androidx.compose.runtime.MutableState<Boolean>,
    private val noInternetDismissed: androidx.compose.runtime.MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (isSheetVisible.element) {
            hideSheetRequested.value = true
        } else if (isDrawerOpen.element) {
            closeDrawerRequested.value = true
        } else {
            // Set before finishing, so the no internet dialog does not show while the activity is
            // closing.
            if (!isConnected.value) {
                noInternetDismissed.value = true
            }
            activity.finish()
        }
    }
}
