/*
 * Reacts to the margin disclaimer state of the fragment's view model. While loading it shows the
 * loading child of the switcher; once content arrives it opens a non-cancelable disclaimer bottom
 * sheet; on an error it shows a toast; and with none of these it asks the view model to load the
 * disclaimer. The companion's toggle handler is passed to the sheet: checking turns margin on
 * directly, unchecking reopens the active-margin dialog.
 */
package com.lorrinia.market

import android.app.Dialog
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.isMarginActive
import com.lorrinia.extfunctions.setMarginActive
import com.lorrinia.extfunctions.showToast
import com.lorrinia.market.bottomsheet.ActiveMarginBottomSheet
import com.lorrinia.market.databinding.ActiveMarginDialogBinding
import kotlinx.coroutines.flow.collectLatest

internal class DisclaimerSheetCollector(
    private val fragment: MarginFragment,
    private val binding: ActiveMarginDialogBinding,
    private val dialog: Dialog?
) {
    companion object {
        fun onMarginToggled(fragment: MarginFragment, isChecked: Boolean) {
            if (isChecked) {
                setMarginActive(true)
            } else {
                // The disclaimer is shown again only when margin is not currently active.
                fragment.openActiveMarginDialog(isNeedToShowDisclaimer = isMarginActive().not())
            }
        }
    }

    suspend fun collect() {
        // collectLatest drops handling of an older state as soon as a newer one arrives.
        fragment.marginViewModel.disclaimerMarginState.collectLatest { disclaimerMargin ->
            if (disclaimerMargin.isLoading) {
                binding.vsDisclaimerMargin.displayedChild = 1
            } else if (disclaimerMargin.content.isNullOrEmpty().not()) {
                binding.vsDisclaimerMargin.displayedChild = 0
                // The dialog passed in is closed first, so it and the sheet never show together.
                dialog?.dismiss()
                // marginSymbol.value is forced non-null here, so this throws if no symbol has been
                // set.
                val dialogFragment = ActiveMarginBottomSheet(
                    fragment.requireActivity(),
                    fragment.marginViewModel.marginSymbol.value!!,
                    disclaimerMargin.content ?: "",
                    false,
                    fragment.marginViewModel,
                    { isChecked -> onMarginToggled(fragment, isChecked) }
                )
                dialogFragment.setCancelable(false)
                dialogFragment.show()
            } else if (disclaimerMargin.errorType != null) {
                showToast(
                    fragment.requireActivity(),
                    disclaimerMargin.errorType?.let {
                        with(ErrorType) { it.obtainErrorMessage(fragment.requireContext()) }
                    }.toString(),
                    errorType = disclaimerMargin.errorType
                )
            } else {
                // An idle state with no content or error starts the fetch.
                fragment.marginViewModel.getDisclaimerMargin()
            }
        }
    }

}
