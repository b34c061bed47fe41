/*
 * Reflects a margin-to-spot transfer request's state on the bottom sheet's transfer button.
 * Loading shows progress on the button. An error shows a toast built from the error type and stops
 * the progress. Success refreshes the margin account for the pair, shows a success toast and
 * closes the sheet.
 */
package com.lorrinia.market.bottomsheet

import com.google.android.material.button.MaterialButton
import com.lorrinia.extfunctions.ExtensionFunction.setShowProgress
import com.lorrinia.extfunctions.error.ErrorType.Companion.obtainErrorMessage
import com.lorrinia.extfunctions.showToast
import com.lorrinia.market.R
import com.lorrinia.market_tmp.domain.utility.DataState

internal fun MarginTransferBottomSheet.onSetMarginToSpotTransferState(
    data: DataState<Unit>,
    transferBtn: MaterialButton,
    _baseAsset: String,
    _quoteAsset: String
) {
    when (data) {
        is DataState.Error -> {
            requireContext().showToast(
                text = data.errorType.obtainErrorMessage(requireContext()),
                errorType = data.errorType
            )
            transferBtn.setShowProgress(false)
        }

        DataState.Loading -> {
            transferBtn.setShowProgress(true)
        }

        is DataState.Success -> {
            // The account key is base and quote concatenated, so base BTC and quote USDT give
            // BTCUSDT.
            marginViewModel.getMarginAccount(_baseAsset + _quoteAsset)
            requireContext().showToast(text = requireContext().getString(R.string.margin_transfer_is_success))
            transferBtn.setShowProgress(false)
            dismiss()
        }
    }
}
