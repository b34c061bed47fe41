/*
 * Shows one exchange order in a full-height bottom sheet and picks how to draw it from the order's
 * state. Waiting and partially filled orders are drawn from the order passed in the arguments, and
 * the fragment-scoped view model handles cancelling them. Canceled orders use the same local data
 * with the fill-related rows hidden. Every other state asks the activity-scoped HistoryViewModel
 * for invoice details and draws them in onDetailsLoaded. orderItem must be set from the arguments
 * before setupView runs, and a successful cancel swaps it for a Canceled copy and runs setupView
 * again.
 */
package com.lorrinia.history.presentation.pages.details.item_normal_transaction

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.designsystem.extension_function.getBackgroundColorOfOrderState
import com.lorrinia.designsystem.extension_function.getHistoryOrderStateTextColor
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.ExtensionFunction.convertToPersianDateTime
import com.lorrinia.extfunctions.ExtensionFunction.getIconLinkPng
import com.lorrinia.extfunctions.ExtensionFunction.setFormatWithPrecisionByBase
import com.lorrinia.extfunctions.ExtensionFunction.toFormatDecimal
import com.lorrinia.extfunctions.TransactionOrderState
import com.lorrinia.extfunctions.convertToJustPersianToman
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.main_class.OrderType
import com.lorrinia.extfunctions.main_class.SellOrBuy
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.extfunctions.setMarketSymbolColored
import com.lorrinia.extfunctions.showToast
import com.lorrinia.history.HistoryViewModel
import com.lorrinia.history.R as ResourceIds
import com.lorrinia.history.databinding.NormalTransactionDetailBinding
import com.lorrinia.history.domain.deposit.fixScientificNotationPrices
import com.lorrinia.history.domain.order.details.DetailsOrderModel
import com.lorrinia.history.domain.order.normal.Order
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import kotlinx.coroutines.launch

/**
 * Bottom sheet whose binding is inflated through NormalTransactionDetailBinding::inflate; all
 * rendering methods write straight into that binding.
 */
@SuppressLint("SetTextI18n")
@AndroidEntryPoint
class ItemNormalTransactionBottomSheet :
    Hilt_ItemNormalTransactionBottomSheet<NormalTransactionDetailBinding>(
        NormalTransactionDetailBinding::inflate
    ) {
    /**
     * Read on first access only; the !! throws NullPointerException when the sheet was built
     * without an order under ORDER_KEY, so instances should come from createInstance.
     */
    private val orderFromArgs by lazy {
        requireArguments().getParcelable<Order>(ORDER_KEY)!!
    }
    /**
     * Holds the order every render method reads. It starts as the argument order and is replaced
     * after a successful cancel, so the redraw shows the new state; reading it before
     * onViewCreated assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var orderItem: Order

    companion object {
        private const val ORDER_KEY = "order_key"

        /**
         * Puts the order in the arguments bundle under the same key that orderFromArgs and
         * readOrder read back, so it comes back when the fragment is recreated from its arguments.
         */
        fun createInstance(
            order: Order,
        ): ItemNormalTransactionBottomSheet {
            val args = bundleOf(ORDER_KEY to order)
            val sheet = ItemNormalTransactionBottomSheet()
            sheet.arguments = args
            return sheet
        }

        // The argument read of orderFromArgs' lazy, for BottomSheetFunction0.
        @JvmStatic fun readOrder(sheet: ItemNormalTransactionBottomSheet): Order =
            sheet.requireArguments().getParcelable<Order>(ORDER_KEY)!!
    }

    /**
     * Scoped to this sheet and used only for cancellation: its isCanceling and
     * isCancelSuccessfulEvent streams are observed in waitingOrder.
     */
    private val viewModel: ItemNormalTransactionViewModel by viewModels()
    /**
     * Shared with the activity; supplies the details request and state for normalOrder and
     * refreshes the order list after a successful cancel.
     */
    internal val historyViewModel by activityViewModels<HistoryViewModel>()


    /**
     * Called for every details state: a loading state shows child 1, an invoice fills every row
     * from the invoice plus orderItem, and an error with no invoice shows a toast.
     */
    private fun onDetailsLoaded(model: DetailsOrderModel) {
        binding.shimmerView.startShimmer()
        // The shimmer is restarted on every call and stopped only when an invoice arrives, so a
        // state with neither invoice nor error leaves it running and vsRoot unchanged.
        if (model.isLoading) {

            binding.vsRoot.displayedChild = 1
            return
        } else {

            model.invoice?.let { detail ->
                val commissionValue = BigDecimal(detail.commission_paid)

                binding.shimmerView.stopShimmer()
                binding.vsRoot.displayedChild = 0

                // firstOrNull keeps an unknown order_type from throwing here, unlike canceledOrder
                // and waitingOrder; a null result also skips the MARKET branch that hides the
                // unit-price row.
                val orderType = OrderType.values().firstOrNull { it.typeId.toInt() == orderItem.order_type }

                // Turns the underscore separator into " - " in the displayed market name.
                binding.tvMarketPersianName.text = detail.market_name.replace("_", " - ")
                binding.tvMarketSymbol.setMarketSymbolColored(
                    "${detail.quote_currency_symbol}\\${detail.base_currency_symbol}"
                )

                binding.ivMarket.loadCircleCrop(
                    binding.ivMarket.context,
                    detail.base_currency_symbol.getIconLinkPng()
                )

                val sellOrBuy = SellOrBuy.values().firstOrNull {
                    it.typeId == orderItem.side
                }
                binding.tvOrderType.text = "${sellOrBuy?.persianName} / ${orderType?.persianName}"

                binding.tvOrderType.setTextColor(
                    ContextCompat.getColor(
                        binding.tvStateOrder.context,
                        if(orderItem.side==SellOrBuy.BUY.typeId) DesignSystemResources.color.success else DesignSystemResources.color.error
                    )
                )

                binding.tvSubmitAmount.text = fixScientificNotationPrices(orderItem.amount)

                binding.tvFillAmount.text = fixScientificNotationPrices(
                    orderItem.filled_amount?.toBigDecimalOrNull()
                )

                binding.tvSubmitAmountUnit.text = detail.base_currency_symbol
                binding.tvFillAmountUnit.text = detail.base_currency_symbol
                binding.tvFeePriceUnit.text =
                    detail.quote_currency_symbol.let {
                        // An "IRT" quote is shown with the Persian toman label; any other quote
                        // symbol is shown as it is.
                        if (it == "IRT") "تومان" else it
                    }

                binding.tvAveragePriceUnit.text =
                    detail.quote_currency_symbol.let {
                        if (it == "IRT") "تومان" else it
                    }

                // The commission is labelled in the base currency for buys and in the converted
                // quote currency for sells, matching what each side pays the fee in.
                binding.tvCommissionAmountUnit.text =
                    if (orderItem.side == SellOrBuy.BUY.typeId) detail.base_currency_symbol
                    else detail.quote_currency_symbol.convertToJustPersianToman()

                binding.tvCommissionAmount.text =
                    fixScientificNotationPrices(BigDecimal(detail.commission_paid))

                binding.tvTotalAmountUnit.text =
                    detail.quote_currency_symbol.let { if (it != "IRT") it else "تومان" }

                binding.tvYourPriceAmountUnit.text =
                    if (orderItem.side == SellOrBuy.BUY.typeId) detail.base_currency_symbol
                    else detail.quote_currency_symbol.convertToJustPersianToman()


                // No else branch, so the average-price row keeps its layout visibility when
                // average_price is null.
                orderItem.average_price?.let { avrPrice ->
                    binding.llAvrPrice.visibility = View.VISIBLE
                    binding.tvAveragePrice.text =
                        fixScientificNotationPrices(avrPrice, detail.precision)
                }

                orderItem.price?.let { price ->
                    binding.llUnitPrice.visibility = View.VISIBLE

                    // Passes the invoice precision here, while the local-data renderers format the
                    // price without it.
                    binding.tvFeePrice.text = fixScientificNotationPrices(price, detail.precision)
                } ?: run {
                    binding.llUnitPrice.visibility = View.GONE
                }

                // convertToPersianDateTime is called twice per field, and the two parts of its
                // pair are joined with three spaces.
                binding.tvSubmitTime.text =
                    "${convertToPersianDateTime(orderItem.created, true).first}   ${
                        convertToPersianDateTime(orderItem.created, true).second
                    }"
                binding.tvFillTime.text =
                    "${convertToPersianDateTime(orderItem.updated, true).first}   ${
                        convertToPersianDateTime(orderItem.updated, true).second
                    }"

                // divide with MathContext.DECIMAL128 keeps 34 significant digits, so the percent
                // does not depend on the scale of filled_amount. For example, filled 0.50 of amount 2 gives 0.25,
                // which becomes 25%. If filled_amount is missing or not numeric, the text becomes
                // "(null%)". A zero amount throws ArithmeticException.
                binding.tvFillAmountPercent.text =
                    "(${
                        orderItem.filled_amount?.toBigDecimalOrNull()
                            ?.divide(orderItem.amount, MathContext.DECIMAL128)
                            ?.multiply(BigDecimal(100))?.toFormatDecimal()
                    }%)"

                // Net amount received. A buy gives filled minus commission in the base currency,
                // for example 2 - 0.01 = 1.99. A sell gives filled × average minus commission, for
                // example 2 × 100 - 0.5 = 199.5. A missing fill on a sell counts as zero before
                // the subtraction.
                binding.tvYourPriceAmount.text =
                    if (orderItem.side == SellOrBuy.BUY.typeId)
                        fixScientificNotationPrices(orderItem.filled_amount?.toBigDecimalOrNull()
                            ?.subtract(commissionValue))
                    else
                        fixScientificNotationPrices((orderItem.filled_amount?.toBigDecimalOrNull()
                            ?.multiply(orderItem.average_price) ?: BigDecimal.ZERO)
                            .subtract(commissionValue))

                // Gross value filled × average price, formatted through
                // setFormatWithPrecisionByBase with the quote symbol and 8.
                binding.tvTotalPrice.text =
                    orderItem.filled_amount?.toBigDecimalOrNull()
                        ?.multiply(orderItem.average_price)
                        .setFormatWithPrecisionByBase(detail.quote_currency_symbol, 8)

                // Runs after the price check above, so market orders always hide the unit-price
                // row even when a price is present.
                if (orderType == OrderType.MARKET) {
                    binding.llUnitPrice.visibility = View.GONE
                } else {
                    binding.llUnitPrice.visibility = View.VISIBLE
                }

                // The label, text colour and background drawable all come from the same state id
                // through the design-system helpers.
                binding.tvStateOrder.text =Constants.getNameOfOrderState(orderItem.state)?.persianName
                binding.tvStateOrder.setTextColor(
                    ContextCompat.getColor(
                        binding.tvStateOrder.context,
                        getHistoryOrderStateTextColor(orderItem.state)
                    )

                )
                binding.tvStateOrder.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        binding.tvStateOrder.context,
                        getBackgroundColorOfOrderState(orderItem.state)
                    )
                )
            } ?: run {
                // With no invoice and no error, nothing else changes and the shimmer keeps running
                // until a later state arrives.
                if (model.errorType != null) {
                    showToast(
                        requireContext(),
                        model.errorType?.let { with(ErrorType) { it.obtainErrorMessage(requireContext()) } }.toString(),
                        errorType = model.errorType
                    )
                    binding.vsRoot.displayedChild = 0
                }
            }
        }
    }

    /**
     * Draws a canceled order only from orderItem, without any details request. first throws
     * NoSuchElementException when order_type or side matches no enum entry.
     */
    private fun canceledOrder() {
        val orderType = OrderType.values().first { it.typeId.toInt() == orderItem.order_type }

        binding.tvStateOrder.text = Constants.getNameOfOrderState(orderItem.state)?.persianName
        binding.tvStateOrder.setTextColor(
            ContextCompat.getColor(
                binding.tvStateOrder.context,
                getHistoryOrderStateTextColor(orderItem.state)
            )

        )
        binding.tvStateOrder.setBackgroundDrawable(
            ContextCompat.getDrawable(
                binding.tvStateOrder.context,
                getBackgroundColorOfOrderState(orderItem.state)
            )
        )

        // market_name_link is split on "_" with the first part as base and the second as quote.
        // For "BTC_USDT" the symbol reads "USDT\ BTC" and the icon uses "BTC"; a link without "_"
        // throws IndexOutOfBoundsException at [1].
        binding.tvMarketPersianName.text = orderItem.market_name.replace("_", " - ")
        binding.tvMarketSymbol.setMarketSymbolColored(
            "${orderItem.market_name_link.split("_")[1]}\\ ${
                orderItem.market_name_link.split(
                    "_"
                )[0]
            }"
        )

        binding.ivMarket.loadCircleCrop(
            binding.ivMarket.context,
            orderItem.market_name_link.split("_").first().getIconLinkPng()
        )

        val sellOrBuy = SellOrBuy.values().first {
            it.typeId == orderItem.side
        }
        binding.tvOrderType.text = sellOrBuy.persianName + " / " + orderType.persianName

        binding.tvOrderType.setTextColor(
            ContextCompat.getColor(
                binding.tvStateOrder.context,
                if (orderItem.side == SellOrBuy.BUY.typeId) DesignSystemResources.color.success else DesignSystemResources.color.error
            )
        )


        binding.tvSubmitTime.text =
            "${convertToPersianDateTime(orderItem.created, true).first}   ${
                convertToPersianDateTime(orderItem.created, true).second
            }"
        binding.tvFillTime.text =
            "${convertToPersianDateTime(orderItem.updated, true).first}   ${
                convertToPersianDateTime(orderItem.updated, true).second
            }"
        // Same fill-percentage computation as in onDetailsLoaded, with the same null and
        // zero-amount behaviour.
        binding.tvFillAmountPercent.text =
            "(${
                orderItem.filled_amount?.toBigDecimalOrNull()
                    ?.divide(orderItem.amount, MathContext.DECIMAL128)
                    ?.multiply(BigDecimal(100))?.toFormatDecimal()
            }%)"


        binding.tvSubmitAmount.text = fixScientificNotationPrices(orderItem.amount)


        binding.tvFillAmount.text =
            fixScientificNotationPrices(orderItem.filled_amount?.toBigDecimalOrNull())


        // Units here come from the order's own baseSymbol and quoteSymbol rather than from invoice
        // symbols, and IRT is not swapped for the toman label.
        binding.tvSubmitAmountUnit.text = orderItem.baseSymbol
        binding.tvFillAmountUnit.text = orderItem.baseSymbol

        binding.tvFeePriceUnit.text = orderItem.quoteSymbol

        orderItem.price?.let { price ->
            binding.llUnitPrice.visibility = View.VISIBLE

            binding.tvFeePrice.text = fixScientificNotationPrices(price)
        } ?: run {
            binding.llUnitPrice.visibility = View.GONE
        }
        // Only submitted data is known locally, so the fill time, total, net amount, commission
        // and average rows are hidden.
        binding.llFillTime.visibility = View.GONE

        binding.llTotalPrice.visibility = View.GONE
        binding.llYourPriceAmount.visibility = View.GONE
        binding.llCommissionAmount.visibility = View.GONE
        binding.llAvrPrice.visibility = View.GONE
    }

    /**
     * Draws waiting and partially filled orders from orderItem and wires up cancellation; it is
     * reached only from those two states in setupView.
     */
    private fun waitingOrder() {
        val orderType = OrderType.values().first { it.typeId.toInt() == orderItem.order_type }

        // Set order status and styling
        binding.tvStateOrder.text = Constants.getNameOfOrderState(orderItem.state)?.persianName
        // A fixed colour and ready-state drawable are used instead of the state-based helpers, so
        // both states that reach here look the same.
        binding.tvStateOrder.setTextColor(
            ContextCompat.getColor(
                binding.tvStateOrder.context,
                DesignSystemResources.color.secondary_500
            )
        )
        binding.tvStateOrder.setBackgroundDrawable(
            ContextCompat.getDrawable(
                binding.tvStateOrder.context,
                DesignSystemResources.drawable.rectangle_bg_state_ready
            )
        )

        binding.tvMarketPersianName.text = orderItem.market_name.replace("_", " - ")
        binding.tvMarketSymbol.setMarketSymbolColored(
            "${orderItem.market_name_link.split("_")[1]}\\ ${
                orderItem.market_name_link.split(
                    "_"
                )[0]
            }"
        )

        binding.ivMarket.loadCircleCrop(
            binding.ivMarket.context,
            orderItem.market_name_link.split("_").first().getIconLinkPng()
        )

        val sellOrBuy = SellOrBuy.values().first {
            it.typeId == orderItem.side
        }
        binding.tvOrderType.text = sellOrBuy.persianName + " / " + orderType.persianName

        binding.tvOrderType.setTextColor(
            ContextCompat.getColor(
                binding.tvStateOrder.context,
                if (orderItem.side == SellOrBuy.BUY.typeId) DesignSystemResources.color.success else DesignSystemResources.color.error
            )
        )


        binding.tvSubmitTime.text =
            "${convertToPersianDateTime(orderItem.created, true).first}   ${
                convertToPersianDateTime(orderItem.created, true).second
            }"
        binding.tvFillTime.text =
            "${convertToPersianDateTime(orderItem.updated, true).first}   ${
                convertToPersianDateTime(orderItem.updated, true).second
            }"
        binding.tvFillAmountPercent.text =
            "(${
                orderItem.filled_amount?.toBigDecimalOrNull()
                    ?.divide(orderItem.amount, MathContext.DECIMAL128)
                    ?.multiply(BigDecimal(100))?.toFormatDecimal()
            }%)"


        binding.tvSubmitAmount.text = fixScientificNotationPrices(orderItem.amount)


        binding.tvFillAmount.text =fixScientificNotationPrices(orderItem.filled_amount?.toBigDecimalOrNull())


        binding.tvSubmitAmountUnit.text = orderItem.baseSymbol
        binding.tvFillAmountUnit.text = orderItem.baseSymbol

        binding.tvFeePriceUnit.text = orderItem.quoteSymbol

        orderItem.price?.let { price ->
            binding.llUnitPrice.visibility = View.VISIBLE

            binding.tvFeePrice.text = fixScientificNotationPrices(price)
        } ?: run {
            binding.llUnitPrice.visibility = View.GONE
        }
        binding.llFillTime.visibility = View.GONE

        binding.llTotalPrice.visibility = View.GONE
        binding.llYourPriceAmount.visibility = View.GONE
        binding.llCommissionAmount.visibility = View.GONE
        binding.llAvrPrice.visibility = View.GONE
        // While a cancel request is running, the switcher shows child 1 with no click handler;
        // otherwise it shows child 0 with onCancelClick attached.
        viewModel.isCanceling.observe(viewLifecycleOwner) {
            onCancelingChanged(binding, it)
        }
        // Each result is handled once as an event, so a cancel outcome is not replayed onto a new
        // view.
        viewModel.isCancelSuccessfulEvent.observeEvent(viewLifecycleOwner) {
            onCancelResult(it)
        }
    }

    /**
     * The only path that loads remote details: the request uses the order id and type, and each
     * state the activity-scoped model publishes is passed to onDetailsLoaded while the view lives.
     */
    private fun normalOrder() {
        historyViewModel.getDetailsOrder(orderItem.id, orderItem.order_type)
        viewLifecycleOwner.lifecycleScope.launch {
            historyViewModel.detailsOrderState.observe(viewLifecycleOwner) {
                onDetailsLoaded(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupView and before any click can fire, since every handler reads
        // orderItem.
        orderItem = orderFromArgs
        (dialog?.findViewById<View>(R.id.design_bottom_sheet))?.let {
            BottomSheetBehavior.from(it).apply {
                // Peek and max heights are both set to the full system screen height so the sheet
                // opens at full size instead of a partial peek.
                peekHeight = Resources.getSystem().displayMetrics.heightPixels
                maxHeight = Resources.getSystem().displayMetrics.heightPixels
            }
        }

        binding.ivClose.setOnClickListener(this::onCloseClick)

        setupView()
    }

    private fun setupView() {
        // Waiting and PartiallyFilled show the cancel switcher and draw local data; Canceled and
        // AutomaticallyCanceled hide it and draw local data; any other result, including null,
        // hides it and loads details.
        return when (Constants.getNameOfOrderState(orderItem.state)) {
            TransactionOrderState.Waiting -> {
                binding.cancelViewSwitcher.visibility = View.VISIBLE
                waitingOrder()
            }

            TransactionOrderState.PartiallyFilled -> {
                binding.cancelViewSwitcher.visibility = View.VISIBLE
                waitingOrder()
            }

            TransactionOrderState.Canceled -> {
                binding.cancelViewSwitcher.visibility = View.GONE
                canceledOrder()
            }
            TransactionOrderState.AutomaticallyCanceled -> {
                binding.cancelViewSwitcher.visibility = View.GONE
                canceledOrder()
            }
            else -> {
                binding.cancelViewSwitcher.visibility = View.GONE
                normalOrder()
            }

        }

    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onCancelClick(view: View) {
        // Sends the order id and type; progress and outcome come back through the isCanceling and
        // isCancelSuccessfulEvent observers.
        viewModel.cancelOrder(orderItem.id, orderItem.order_type)
    }

    private fun onCancelingChanged(binding: NormalTransactionDetailBinding, canceling: Boolean) {
        if (canceling) {
            binding.cancelViewSwitcher.displayedChild = 1
            // Removing the listener while canceling stops repeated taps from sending more cancel
            // requests.
            binding.cancelViewSwitcher.setOnClickListener(null)
        } else {
            binding.cancelViewSwitcher.displayedChild = 0
            binding.cancelViewSwitcher.setOnClickListener(this::onCancelClick)
        }
    }

    private fun onCancelResult(success: Boolean) {
        if (success) {
            showToast(requireContext(), getString(ResourceIds.string.order_cancelled))
            historyViewModel.refreshOrders()
            // Marking the local copy Canceled makes setupView take the Canceled branch, which
            // hides the cancel switcher and redraws with canceledOrder.
            orderItem = orderItem.copy(state = TransactionOrderState.Canceled.id)
            setupView()
        } else {
            // On failure orderItem and the cancel switcher stay as they were, so the user can try
            // again.
            showToast(
                requireContext(),
                getString(ResourceIds.string.order_cancellation_failed),
                errorType = ErrorType.Other()
            )
        }
    }
}
