/*
 * Shows a full-height bottom sheet with the details of one active futures order, passed in through
 * the fragment arguments, and lets the user cancel that order. onViewCreated wires the close and
 * cancel buttons, fills the views from the order with bindData, then observes the cancel result
 * from the activity-scoped FuturesPositionsViewModel. A cancel goes through that shared view model
 * with fromBottomSheet = true. The loading, error and success states of the cancel drive the
 * button's progress indicator; on success the active orders are reloaded and the sheet closes.
 * onStart stretches the sheet to the screen height, expands it and turns off dragging.
 */
package com.lorrinia.futures.position.presentation.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrinia.designsystem.R
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.ExtensionFunction.getIconLinkWebp
import com.lorrinia.extfunctions.ExtensionFunction.getMyColor
import com.lorrinia.extfunctions.ExtensionFunction.setFormatWithPrecision
import com.lorrinia.extfunctions.ExtensionFunction.setShowProgress
import com.lorrinia.extfunctions.databinding.FragmentFuturesActiveOrderDetailsHistoryDetailsBinding
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.futures.domain.model.doneorder.OrderPurpose
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.extfunctions.showToast
import com.lorrinia.futures.position.domain.model.activeorder.FuturesActiveOrderItem
import com.lorrinia.futures.position.presentation.viewmodels.FuturesPositionsViewModel
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderSide
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class FuturesActiveOrderDetailsBottomSheet :
    Hilt_FuturesActiveOrderDetailsBottomSheet<FragmentFuturesActiveOrderDetailsHistoryDetailsBinding>(
        FragmentFuturesActiveOrderDetailsHistoryDetailsBinding::inflate
    ) {

    /**
     * Read from the arguments on first use; the !! throws if the sheet was built without the
     * "active_order_details" key, so createInstance is the expected way to create it.
     */
    private val activeOrderItem: FuturesActiveOrderItem by lazy {
        requireArguments().getParcelable(ACTIVE_ORDER_DETAILS_HISTORY)!!
    }

    /**
     * Scoped to the activity, so this sheet shares the view model instance with the screen that
     * opened it, and the getActiveOrders call on success refreshes that screen's data.
     */
    private val futuresPositonsViewModel: FuturesPositionsViewModel by activityViewModels()

    private fun observeFuturesCancelOrder() {
        // Progress on the cancel button is shown only while Loading and cleared in both end
        // states; an error leaves the sheet open so the user can try again.
        futuresPositonsViewModel.getCancelOrderFromBottomSheetLiveData().observeEvent(viewLifecycleOwner) { dataState ->
            when (dataState) {
                is DataState.Error -> {
                    showToast(
                        requireContext(),
                        with(ErrorType) { dataState.errorType.obtainErrorMessage(requireContext()) },
                        errorType = dataState.errorType
                    )
                    binding.cancelOrderButton.setShowProgress(false)
                }
                DataState.Loading -> {
                    binding.cancelOrderButton.setShowProgress(true)
                }
                is DataState.Success -> {
                    binding.cancelOrderButton.setShowProgress(false)
                    // The reload is requested on the activity-scoped model before dismiss, so it
                    // is not tied to this sheet's lifetime.
                    futuresPositonsViewModel.getActiveOrders()
                    dismiss()
                }
            }
        }
    }

    private fun setOnCancelClickListener() {
        binding.cancelOrderButton.setOnClickListener {
            // When orderType is null the click does nothing: no request is sent and no progress
            // appears. The request carries the English title (titleEnResId), while the chip shows
            // the Persian title.
            activeOrderItem.orderType?.let {
                futuresPositonsViewModel.cancelOrder(
                    orderId = activeOrderItem.orderId,
                    orderType = getString(it.titleEnResId),
                    fromBottomSheet = true
                )
            }
        }
    }

    private fun setOnCloseClickListener() {
        binding.ivClose.setOnClickListener { dismiss() }
    }

    /**
     * Each optional row is set to GONE when its source value is null, so no empty rows are shown.
     */
    fun bindData(model: FuturesActiveOrderItem) = with(binding) {
        submitOrderLayout.visibleIf(model.created != null)
        amountLayout.visibleIf(model.amount != null)
        filledamountLayout.visibleIf(model.filledAmount != null)
        unitPriceLayout.visibleIf(model.price != null)

        reduceOnlyChip.visibleIf(model.reduceOnly == true)

        // Both precisions fall back to 2 without market rules; with firstCurrencyPrecision 4, an
        // amount of "0.123456" is passed to setFormatWithPrecision with 4.
        val pricePrecision = model.marketRules?.pricePrecision ?: 2
        val baseAssetPrecision = model.marketRules?.firstCurrencyPrecision ?: 2

        tvMarketSymbol.text =
            "${model.baseCurrency?.symbol ?: "-"} / ${model.quoteCurrency?.symbol ?: "-"}"
        tvMarketPersianName.text = "${model.baseCurrency?.nameFa ?: "-"} - ${model.quoteCurrency?.nameFa ?: "-"}"

        unitPriceUnitTextView.text = model.quoteCurrency?.symbol
        ivMarket.loadCircleCrop(
            context = requireContext(),
            url = model.baseCurrency?.symbol?.getIconLinkWebp().orEmpty()
        )

        val orderType = model.orderType?.let { getString(it.titleFaResId) }

        // Any side other than BUY or SELL, including null, gives an empty label. For colours, only
        // SELL is red, and every other value, null included, is green.
        val side = when (model.orderSide) {
            FuturesTradeOrderSide.BUY -> getString(R.string.buy)
            FuturesTradeOrderSide.SELL -> getString(R.string.sell)
            else -> ""
        }

        sideChip.apply {
            text = side
            setTextColor(
                context.getColor(
                    if (model.orderSide == FuturesTradeOrderSide.SELL)
                        R.color.red_500
                    else R.color.green_500
                )
            )

            chipBackgroundColor = android.content.res.ColorStateList.valueOf(
                context.getColor(
                    if (model.orderSide == FuturesTradeOrderSide.SELL)
                        R.color.red_100
                    else R.color.green_100
                )
            )
        }
        orderTypeChip.text = orderType
        // Hidden only for a reduce-only order whose purpose is CLOSE_POSITION; every other order
        // shows its type.
        orderTypeChip.visibleIf(
            !(model.orderPurpose == OrderPurpose.CLOSE_POSITION &&
                    model.reduceOnly == true)
        )
        orderStateChip.apply {
            // Reads the lazy argument rather than model; when called from onViewCreated these are
            // the same order. With a null orderState the chip keeps its layout defaults.
            activeOrderItem.orderState?.let {
                text = getString(it.faName)
                setTextColor(requireContext().getMyColor(it.textColorResId))

                chipBackgroundColor = android.content.res.ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), it.historyBgColorResId)
                )
            }
        }


        // The converted date and time pair is joined with a space; a null created leaves the text
        // null and its row hidden.
        orderSubmitTime.text = model.created?.let { ExtensionFunction.convertToPersianDateTime(it) }?.let {
            "${it.first} ${it.second}"
        }

        // A non-numeric amount string turns into null through toBigDecimalOrNull, so the text is
        // blank while the row stays visible.
        amountTextView.text =
            model.amount?.toBigDecimalOrNull()?.setFormatWithPrecision(baseAssetPrecision)
        amountUnitTextView.text = model.baseCurrency?.symbol ?: ""

        fillAmountTextViuew.text =
            model.filledAmount?.toBigDecimalOrNull()?.setFormatWithPrecision(baseAssetPrecision)
        // Unlike amountUnitTextView, a missing base symbol is interpolated here as the text
        // "null".
        fillAmountUnitTextView.text =
            "${model.baseCurrency?.symbol} (${model.getFillAmountPercent()}%)"

        unitPriceTextView.text =
            model.price?.toBigDecimalOrNull()?.setFormatWithPrecision(pricePrecision)
    }

    override fun onStart() {
        super.onStart()
        // The design_bottom_sheet view is looked up after super.onStart, which shows the dialog; a
        // missing dialog or sheet view skips all sizing.
        dialog?.let { dialog ->
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                val displayMetrics = resources.displayMetrics
                val height = displayMetrics.heightPixels
                val layoutParams = sheet.layoutParams
                // Setting the height to the full screen height, together with STATE_EXPANDED,
                // makes the sheet open filling the screen instead of at a peek height.
                layoutParams.height = height
                sheet.layoutParams = layoutParams

                val behavior = BottomSheetBehavior.from(sheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED

                // DISABLE DRAG-TO-CLOSE (swipe gesture)
                behavior.isDraggable = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnCloseClickListener()
        setOnCancelClickListener()
        bindData(activeOrderItem)
        observeFuturesCancelOrder()
    }

    /**
     * A member extension, so it can be called only from inside this fragment.
     */
    fun View.visibleIf(condition: Boolean) {
        visibility = if (condition) View.VISIBLE else View.GONE
    }

    companion object {
        private const val ACTIVE_ORDER_DETAILS_HISTORY = "active_order_details"
        /**
         * Puts the Parcelable order under the same key that activeOrderItem reads, so the order is
         * restored from the arguments when the fragment is recreated.
         */
        fun createInstance(activeOrderItem: FuturesActiveOrderItem): FuturesActiveOrderDetailsBottomSheet {
            return FuturesActiveOrderDetailsBottomSheet().apply {
                arguments = bundleOf(ACTIVE_ORDER_DETAILS_HISTORY to activeOrderItem)
            }
        }

        /**
         * Reads the order the way activeOrderItem's lazy does, for BottomSheetSupplier.
         */
        @JvmStatic fun getActiveOrderArgument(sheet: FuturesActiveOrderDetailsBottomSheet): FuturesActiveOrderItem =
            sheet.requireArguments().getParcelable(ACTIVE_ORDER_DETAILS_HISTORY)!!
    }
}
