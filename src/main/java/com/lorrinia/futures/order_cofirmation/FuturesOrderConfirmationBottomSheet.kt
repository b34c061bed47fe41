/*
 * A bottom sheet that asks the user to confirm a futures order before it is sent. It renders the
 * order (symbol, side, type, amount, unit price, total) from the trade state owned by the parent
 * fragment's FuturesTradeViewModel and re-renders whenever that state changes. Submit passes the
 * current state snapshot to this sheet's own FuturesOrderConfirmationViewModel, whose submitting
 * flag, error events and success event drive the button, toasts and closing. On success it
 * refreshes the activity-scoped positions and active orders, tells the trade view model the order
 * was submitted, and dismisses itself.
 */
package com.lorrinia.futures.order_cofirmation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.extfunctions.showToast
import com.lorrinia.futures.databinding.BottomSheetFuturesOrderConfirmationBinding
import com.lorrinia.futures.position.presentation.viewmodels.FuturesPositionsViewModel
import com.lorrinia.futures.trade.core.formatWithCommaWithoutPrecisionChange
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderSide
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderType
import com.lorrinia.futures.trade.presentation.FuturesTradeState
import com.lorrinia.futures.trade.presentation.FuturesTradeUIEvent
import com.lorrinia.futures.trade.presentation.FuturesTradeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class FuturesOrderConfirmationBottomSheet :
    Hilt_FuturesOrderConfirmationBottomSheet<BottomSheetFuturesOrderConfirmationBinding>(
        BottomSheetFuturesOrderConfirmationBinding::inflate,
    ) {
    // Shared with the parent fragment that opened this sheet
    private val futuresViewModel: FuturesTradeViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Activity-scoped, so the refresh calls in onOrderSubmitted act on the same instance that
     * other fragments of this activity get through activityViewModels.
     */
    private val futuresPositionsViewModel: FuturesPositionsViewModel by activityViewModels()

    /**
     * Scoped to this sheet alone; it holds only the submission status and outcome, while the order
     * data stays in futuresViewModel.
     */
    private val viewModel: FuturesOrderConfirmationViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectData()
        setupListeners()
    }

    private fun collectData() {
        lifecycleScope.launch {
            // Each emitted state rewrites every displayed field, so edits made in the parent while
            // the sheet is open show up here too.
            futuresViewModel.state.collect { state ->
                setUiData(state)
            }
        }

        // These LiveData observers are bound to viewLifecycleOwner, so they stop when the sheet's
        // view is destroyed.
        viewModel.isSubmitting.observe(viewLifecycleOwner) {
            onSubmittingChanged(it)
        }

        viewModel.showError.observeEvent(viewLifecycleOwner) {
            onShowError(it)
        }

        viewModel.showSuccess.observeEvent(viewLifecycleOwner) {
            onOrderSubmitted()
        }
    }

    private fun onSubmittingChanged(isSubmitting: Boolean) {
        // Child index 0 is shown while a submit is in progress and index 1 otherwise, so the child
        // order in the layout must match this mapping.
        binding.inSubmit.vsSubmitButtonRoot.displayedChild = if (isSubmitting) 0 else 1
    }

    private fun onShowError(error: ErrorType) {
        // The message text comes from obtainErrorMessage, an extension brought into scope by
        // with(ErrorType), and the same ErrorType is also passed to the toast.
        showToast(
            context = requireContext(),
            text = with(ErrorType) { error.obtainErrorMessage(requireContext()) },
            errorType = error,
        )
    }

    private fun onOrderSubmitted() {
        showToast(
            context = requireContext(),
            text = if (futuresViewModel.state.value.orderType == FuturesTradeOrderType.MARKET) {
                getString(DesignSystemResources.string.order_done_successfully)
            } else {
                getString(DesignSystemResources.string.order_submitted_successfully)
            },
        )

        // Both lists are reloaded so the new position or pending order appears without a manual
        // refresh.
        futuresPositionsViewModel.getFuturesPositions()
        futuresPositionsViewModel.getActiveOrders()
        futuresViewModel.onEvent(FuturesTradeUIEvent.OrderSubmitted)

        // Dismissal comes last because the toast above needs requireContext(), which needs the
        // fragment to still be attached.
        dismiss()
    }

    private fun setupListeners() {
        binding.apply {
            tvCancel.setOnClickListener(::onCancelClicked)
            ivClose.setOnClickListener(::onCloseClicked)
            inSubmit.root.setOnClickListener(::onSubmitClicked)
        }
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onSubmitClicked(view: View) {
        // Sends the state value as it is at click time, so the submitted order matches what the
        // sheet is showing at that moment.
        viewModel.submitOrder(futuresViewModel.state.value)
    }

    private fun setUiData(state: FuturesTradeState) {
        binding.apply {
            with(state.market) {
                tvSymbolCurrency.text = "$base/$quote"
            }

            // The type title is a format string that takes the side label as its argument; for
            // example, BUY with LIMIT formats limit_title_confirm with the buy string, and BUY
            // colours it with success in the step below.
            tvOrderType.text = requireContext().getString(
                titleOrderType(state.orderType),
                getString(titleOrderSide(state.orderSide)),
            )

            inSubmit.tvSubmitOrder.text = requireContext().getString(
                buttonOrderType(state.orderType),
                getString(titleOrderSide(state.orderSide)),
            )

            // with(ExtensionFunction) brings that object's extension members, such as
            // changeTintOfBackground and getMyColor, into scope.
            with(ExtensionFunction) {
                // Both sides reuse the buy-button drawable and only change its tint: green_500 for
                // BUY and red_500 for SELL.
                inSubmit.tvSubmitOrder.changeTintOfBackground(
                    context = requireContext(),
                    tint = buttonColor(state.orderSide),
                    background = DesignSystemResources.drawable.rectangle_bg_buy_button,
                )

                tvOrderType.setTextColor(
                    requireContext().getMyColor(titleColor(state.orderSide)),
                )
            }

            amountLayout.apply {
                tvTitle.text = getString(DesignSystemResources.string.order_amount)
                tvCurrencyValue.text = state.market.base
                // If the input value is null, the safe call leaves the text null, so the row shows
                // no value.
                tvValue.text = state.amountInputState
                    .value
                    ?.formatWithCommaWithoutPrecisionChange()
                ivTip.visibility = View.GONE
            }

            unitPriceLayout.apply {
                tvTitle.text = getString(DesignSystemResources.string.order_unit_price)
                // The unit price and total rows are labelled with the fixed usdt string, while the
                // amount row uses state.market.base.
                tvCurrencyValue.text = getString(DesignSystemResources.string.usdt)
                tvValue.text = state.unitPriceInputState
                    .value
                    ?.formatWithCommaWithoutPrecisionChange()
                ivTip.visibility = View.GONE
            }

            totalPriceLayout.apply {
                tvTitle.text = getString(DesignSystemResources.string.total_price)
                tvCurrencyValue.text = getString(DesignSystemResources.string.usdt)
                tvValue.text = state.totalPriceInputState
                    .value
                    ?.formatWithCommaWithoutPrecisionChange()
                ivTip.visibility = View.GONE
            }

            // The info block is shown only for MARKET orders and hidden for LIMIT orders.
            llInfo.visibility = if (state.orderType == FuturesTradeOrderType.MARKET) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Each helper below is an exhaustive when over an enum with no else branch, so adding an enum
     * constant will fail to compile until every helper maps it.
     */
    private fun buttonColor(orderSide: FuturesTradeOrderSide): Int =
        when (orderSide) {
            FuturesTradeOrderSide.BUY -> DesignSystemResources.color.green_500
            FuturesTradeOrderSide.SELL -> DesignSystemResources.color.red_500
        }

    private fun buttonOrderType(orderType: FuturesTradeOrderType): Int =
        when (orderType) {
            FuturesTradeOrderType.LIMIT -> DesignSystemResources.string.limit_button_confirm
            FuturesTradeOrderType.MARKET -> DesignSystemResources.string.market_button_confirm
        }

    /**
     * The title uses the success and error_design colours, a different palette from the button's
     * green_500 and red_500.
     */
    private fun titleColor(orderSide: FuturesTradeOrderSide): Int =
        when (orderSide) {
            FuturesTradeOrderSide.BUY -> DesignSystemResources.color.success
            FuturesTradeOrderSide.SELL -> DesignSystemResources.color.error_design
        }

    private fun titleOrderSide(orderSide: FuturesTradeOrderSide): Int =
        when (orderSide) {
            FuturesTradeOrderSide.BUY -> DesignSystemResources.string.buy
            FuturesTradeOrderSide.SELL -> DesignSystemResources.string.sell
        }

    private fun titleOrderType(orderType: FuturesTradeOrderType): Int =
        when (orderType) {
            FuturesTradeOrderType.LIMIT -> DesignSystemResources.string.limit_title_confirm
            FuturesTradeOrderType.MARKET -> DesignSystemResources.string.market_title_confirm
        }
}
