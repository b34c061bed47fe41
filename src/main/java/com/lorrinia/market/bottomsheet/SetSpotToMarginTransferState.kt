/*
 * Reflects a spot-to-margin transfer request's state on the transfer button, switching progress on
 * for Loading and off for Error and Success. Errors are shown as a toast built from the error
 * type. On success it refreshes the margin account for the pair, shows the message from the
 * response body and dismisses the sheet.
 */
package com.lorrinia.market.bottomsheet

import com.google.android.material.button.MaterialButton
import com.lorrinia.extfunctions.ExtensionFunction.setShowProgress
import com.lorrinia.extfunctions.error.ErrorType.Companion.obtainErrorMessage
import com.lorrinia.extfunctions.showToast
import com.lorrinia.market_tmp.data.remote.dto.othermargintransfer.TransferToMarginResponseDTO
import com.lorrinia.market_tmp.domain.utility.DataState

internal fun MarginTransferBottomSheet.onSetSpotToMarginTransferState(
    data: DataState<TransferToMarginResponseDTO>,
    transferBtn: MaterialButton,
    _baseAsset: String,
    _quoteAsset: String
) {
    when (data) {
        is DataState.Error -> {
            transferBtn.setShowProgress(false)
            requireContext().showToast(
                text = data.errorType.obtainErrorMessage(
                    requireContext()
                ), errorType = data.errorType
            )

        }

        DataState.Loading -> {
            transferBtn.setShowProgress(true)
        }

        is DataState.Success -> {
            // The refresh key is base plus quote, so ETH and USDT give ETHUSDT; the call is made
            // before dismiss closes the sheet.
            marginViewModel.getMarginAccount(_baseAsset + _quoteAsset)
            transferBtn.setShowProgress(false)
            // The response body may be null, so the toast text is the nullable message passed
            // through as it is.
            requireContext().showToast(text = data.data?.message)
            dismiss()
        }
    }
}
