/*
 * Shows a confirmation sheet for closing a futures position and submits the close order when the
 * user confirms. All displayed and submitted values come from the arguments built by
 * createInstance; a missing arguments bundle makes requireArguments throw. On success, the
 * screen-scoped view model's event refreshes positions and active orders in the activity-scoped
 * view model, shows a toast, and dismisses the sheet. The parent fragment manager receives one
 * boolean result under REQUEST_KEY: true only after a successful submission, and false for every
 * other way the sheet closes.
 */
package com.lorrinia.futures.position.presentation.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.extfunctions.showToast
import com.lorrinia.futures.databinding.BottomSheetFuturesClosePositionConfirmationBinding
import com.lorrinia.futures.order_cofirmation.FuturesOrderConfirmationViewModel
import com.lorrinia.futures.position.presentation.viewmodels.FuturesPositionsViewModel
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FuturesClosePositionConfirmationBottomSheet :
    Hilt_FuturesClosePositionConfirmationBottomSheet<BottomSheetFuturesClosePositionConfirmationBinding>(
        BottomSheetFuturesClosePositionConfirmationBinding::inflate,
    ) {

    private val viewModel: FuturesOrderConfirmationViewModel by viewModels()
    /**
     * Activity-scoped, so the refresh after success reaches the same instance that the host
     * screen's position and order lists use.
     */
    private val positionsViewModel: FuturesPositionsViewModel by activityViewModels()

    /**
     * Makes sendResult deliver only the first result. For example, on success true is sent, then
     * dismiss triggers onDismiss, whose false is dropped.
     */
    private var resultSent = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
        setupListeners()
        observeSubmission()
    }

    private fun bindContent() {
        val args = requireArguments()
        val orderType = getOrderType()
        binding.amountLayout.apply {
            tvTitle.setText(com.lorrinia.designsystem.R.string.amount)
            tvValue.text = args.getString(ARG_AMOUNT).orEmpty()
            tvCurrencyValue.text = args.getString(ARG_AMOUNT_CURRENCY).orEmpty()
            ivTip.isVisible = false
        }
        binding.priceLayout.apply {
            tvTitle.setText(com.lorrinia.designsystem.R.string.price)
            // A market close has no user price, so a fixed string replaces the price argument.
            tvValue.text =
                if (orderType == FuturesTradeOrderType.MARKET) {
                    getString(com.lorrinia.futures.R.string.close_position_market_price_value)
                } else {
                    args.getString(ARG_PRICE).orEmpty()
                }
            // The currency is hidden for market orders and for an unrecognised order type, but its
            // text is still set.
            tvCurrencyValue.isVisible = orderType == FuturesTradeOrderType.LIMIT
            tvCurrencyValue.text = args.getString(ARG_PRICE_CURRENCY).orEmpty()
            ivTip.isVisible = false
        }
        // Any type other than LIMIT, including an unrecognised one, gets the general description.
        binding.tvClosePositionDescription.setText(
            if (orderType == FuturesTradeOrderType.LIMIT) {
                com.lorrinia.designsystem.R.string.futures_limit_close_position_description
            } else {
                com.lorrinia.designsystem.R.string.futures_close_position_description
            }
        )
    }

    private fun setupListeners() {
        binding.ivClose.setOnClickListener {
            dismissWithResult(false)
        }
        binding.tvCancel.setOnClickListener {
            dismissWithResult(false)
        }
        binding.tvConfirm.setOnClickListener {
            val args = requireArguments()
            // If the stored key matches no order type, confirm does nothing and the sheet stays
            // open.
            val orderType = getOrderType() ?: return@setOnClickListener
            // Arguments are passed in the order amount, symbol, type, price, side; an absent
            // string becomes empty. A market order still passes the price argument even though the
            // price was not displayed.
            viewModel.submitClosePositionOrder(
                args.getString(ARG_AMOUNT).orEmpty(),
                args.getString(ARG_MARKET_SYMBOL).orEmpty(),
                orderType,
                args.getString(ARG_PRICE).orEmpty(),
                args.getString(ARG_SIDE).orEmpty(),
            )
        }
    }

    private fun observeSubmission() {
        viewModel.isSubmitting.observe(viewLifecycleOwner) { isSubmitting ->
            with(ExtensionFunction) {
                binding.tvConfirm.setShowProgress(isSubmitting)
            }
            // When submission ends, the button's icon is removed after the progress state is
            // updated.
            if (!isSubmitting) {
                binding.tvConfirm.icon = null
            }
        }

        viewModel.showError.observeEvent(viewLifecycleOwner) { error ->
            requireContext().showToast(
                text = with(ErrorType) { error.obtainErrorMessage(requireContext()) },
                errorType = error,
            )
        }

        // Lists are refreshed before the sheet closes so the host screen reflects the closed
        // position or new order.
        viewModel.showSuccess.observeEvent(viewLifecycleOwner) {
            positionsViewModel.getFuturesPositions()
            positionsViewModel.getActiveOrders()
            requireContext().showToast(
                getString(
                    if (getOrderType() == FuturesTradeOrderType.MARKET) {
                        com.lorrinia.designsystem.R.string.your_position_successfully_closed
                    } else {
                        com.lorrinia.designsystem.R.string.order_submitted_successfully
                    }
                )
            )
            // True must be sent before dismiss, because onDismiss would otherwise send false first
            // and the guard would block true.
            sendResult(true)
            dismiss()
        }
    }

    /**
     * Runs for every dismissal, including ones not started by this sheet's buttons; it sends false
     * unless a result was already sent.
     */
    override fun onDismiss(dialog: DialogInterface) {
        sendResult(false)
        super.onDismiss(dialog)
    }

    private fun dismissWithResult(confirmed: Boolean) {
        sendResult(confirmed)
        dismiss()
    }

    /**
     * The first call per instance wins; later calls return without touching the fragment manager.
     */
    private fun sendResult(confirmed: Boolean) {
        if (resultSent) return
        resultSent = true
        parentFragmentManager.setFragmentResult(
            REQUEST_KEY,
            bundleOf(RESULT_CONFIRMED to confirmed),
        )
    }

    /**
     * Re-reads the arguments on each call and returns the entry whose key equals the stored
     * string, or null when the string is absent or unknown.
     */
    private fun getOrderType(): FuturesTradeOrderType? {
        return FuturesTradeOrderType.entries.firstOrNull { orderType ->
            orderType.key == requireArguments().getString(ARG_ORDER_TYPE)
        }
    }

    companion object {
        /**
         * The parent listens on this key and reads the boolean stored under RESULT_CONFIRMED.
         */
        const val REQUEST_KEY = "futures_close_position_confirmation"
        const val RESULT_CONFIRMED = "confirmed"

        private const val ARG_AMOUNT = "amount"
        private const val ARG_AMOUNT_CURRENCY = "amount_currency"
        private const val ARG_PRICE = "price"
        private const val ARG_PRICE_CURRENCY = "price_currency"
        private const val ARG_ORDER_TYPE = "order_type"
        private const val ARG_MARKET_SYMBOL = "market_symbol"
        private const val ARG_SIDE = "side"

        /**
         * Stores the order type as its key, which getOrderType maps back to an entry.
         */
        fun createInstance(
            amount: String,
            amountCurrency: String,
            price: String,
            priceCurrency: String,
            orderType: FuturesTradeOrderType,
            marketSymbol: String,
            side: String,
        ): FuturesClosePositionConfirmationBottomSheet {
            return FuturesClosePositionConfirmationBottomSheet().apply {
                arguments = bundleOf(
                    ARG_AMOUNT to amount,
                    ARG_AMOUNT_CURRENCY to amountCurrency,
                    ARG_PRICE to price,
                    ARG_PRICE_CURRENCY to priceCurrency,
                    ARG_ORDER_TYPE to orderType.key,
                    ARG_MARKET_SYMBOL to marketSymbol,
                    ARG_SIDE to side,
                )
            }
        }
    }
}
