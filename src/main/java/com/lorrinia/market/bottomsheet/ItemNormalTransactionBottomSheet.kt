/*
 * Shows one order's details in a bottom sheet, picking a layout path from the order's state.
 * Orders still open (Waiting, PartiallyFilled) and Canceled ones go through waitingOrder, which
 * fills the view from the Order alone and wires the cancel control to
 * ItemNormalTransactionViewModel. Every other state goes through normalOrder, which observes
 * OrdersViewModel.detailsOrderState and fills the view from the returned invoice. The init block
 * registers these observers before calling getDetailsOrder, and dismiss drops the cancel-result
 * observers registered by viewLifecycleOwner. onCreate stretches the sheet to the full display
 * height.
 */
package com.lorrinia.market.bottomsheet

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorrinia.designsystem.DesignSystemResources
import com.lorrinia.designsystem.extension_function.getBackgroundColorOfOrderState
import com.lorrinia.designsystem.extension_function.getTextColorOfOrderState
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.TransactionOrderState
import com.lorrinia.extfunctions.convertToJustPersianToman
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.fixScientificNotationPrices
import com.lorrinia.extfunctions.main_class.OrderType
import com.lorrinia.extfunctions.main_class.SellOrBuy
import com.lorrinia.extfunctions.normal_order.Order
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.extfunctions.showToast
import com.lorrinia.market.R
import com.lorrinia.market.databinding.TransactionDetailBinding
import com.lorrinia.market.viewmodel.ItemNormalTransactionViewModel
import com.lorrinia.market.viewmodel.OrdersViewModel
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import kotlinx.coroutines.launch

/**
 * Observers are bound to viewLifecycleOwner, not to the dialog, so they outlive a dismissed sheet
 * unless removed; mContext is kept for the failure toast.
 */
@SuppressLint("SetTextI18n")
class ItemNormalTransactionBottomSheet(
    val mContext: Context,
    orderItem: Order,
    ordersViewModel: OrdersViewModel,
    val normalViewModel: ItemNormalTransactionViewModel,
    val viewLifecycleOwner: LifecycleOwner
) : BottomSheetDialog(mContext, DesignSystemResources.style.BottomSheetDialogOption) {

    /**
     * The view is inflated with a null parent and only attached at the end of init through
     * setContentView.
     */
    init {
        val binding = TransactionDetailBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.transaction_detail, null, false)
        )

        // Waiting, PartiallyFilled and Canceled orders are shown without waiting for invoice data.
        if (Constants.getNameOfOrderState(orderItem.state) == TransactionOrderState.Waiting
            || Constants.getNameOfOrderState(orderItem.state) == TransactionOrderState.PartiallyFilled
            || Constants.getNameOfOrderState(orderItem.state) == TransactionOrderState.Canceled
        ) {

            // Of the states reaching this branch, only Canceled hides the cancel control; Waiting
            // and PartiallyFilled keep it visible so the user can cancel.
            binding.cancelViewSwitcher.visibility =
                if (Constants.getNameOfOrderState(orderItem.state) == TransactionOrderState.Canceled
                    || Constants.getNameOfOrderState(orderItem.state) == TransactionOrderState.PartiallyFilledAndFinished
                )
                    View.GONE
                else
                    View.VISIBLE

            waitingOrder(
                binding = binding,
                orderItem = orderItem
            )
        } else if (Constants.getNameOfOrderState(orderItem.state) == TransactionOrderState.Canceled
            || Constants.getNameOfOrderState(orderItem.state) == TransactionOrderState.AutomaticallyCanceled
        ) {
            // An AutomaticallyCanceled order reaches this branch; it cannot be cancelled, so the
            // control is hidden and the full invoice view is used.
            binding.cancelViewSwitcher.visibility =
                View.GONE
            normalOrder(
                normalTransactionViewModel = ordersViewModel,
                binding = binding,
                orderItem = orderItem
            )
        } else {
            // Any other state, such as a filled order, also gets the invoice view with no cancel
            // control.
            binding.cancelViewSwitcher.visibility = View.GONE
            normalOrder(
                normalTransactionViewModel = ordersViewModel,
                binding = binding,
                orderItem = orderItem
            )
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // Requests the details whose result arrives through detailsOrderState; it runs after the
        // observers above are registered, so a result that arrives at once is still handled.
        ordersViewModel.getDetailsOrder(orderItem.id,orderItem.order_type)
        setContentView(binding.root)
    }


    /**
     * Each emission of detailsOrderState re-renders the whole view. A loading emission switches
     * vsRoot to its placeholder page, an invoice fills every row, and an error shows a toast.
     */
    @SuppressLint("SetTextI18n", "UnsafeOptInUsageError")
    private fun normalOrder(
        normalTransactionViewModel: OrdersViewModel,
        binding: TransactionDetailBinding,
        orderItem: Order
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            // startShimmer runs on every emission, including the final one; the invoice branch
            // stops it again.
            normalTransactionViewModel.detailsOrderState.observe(viewLifecycleOwner) { detailsOrderModel ->
                binding.shimmerView.startShimmer()
                // Child 1 of vsRoot is the page shown while loading; returning here skips
                // rendering until a later emission.
                if (detailsOrderModel.isLoading) {
                    binding.vsRoot.displayedChild = 1
                    return@observe
                }

                if (detailsOrderModel.invoice != null) {
                    // commission_paid must be present when an invoice exists: a null value makes
                    // the !! throw and ends this observer callback.
                    val commissionPaid =
                        detailsOrderModel.invoice?.commission_paid?.run { BigDecimal(this) }!!
                    binding.also {
                        it.shimmerView.stopShimmer()
                        it.vsRoot.displayedChild = 0
                    }

                    // If no OrderType's typeId matches order_type, orderType stays null and the
                    // label below renders that half as "null".
                    val orderType =
                        OrderType.values().firstOrNull { it.typeId.toInt() == orderItem.order_type }
                    binding.tvMarketPersianName.text =
                        detailsOrderModel.invoice.market_name.replace("_", " - ")
                    binding.tvMarketSymbol.text =
                        "${detailsOrderModel.invoice.base_currency_symbol} \\ ${detailsOrderModel.invoice.quote_currency_symbol}"
                    binding.ivMarket.loadCircleCrop(
                        binding.ivMarket.context,
                        ExtensionFunction.getIconLinkPng(detailsOrderModel.invoice.base_currency_symbol)
                    )
                    // first throws NoSuchElementException if side matches no SellOrBuy value,
                    // unlike the firstOrNull used in waitingOrder.
                    binding.tvOrderType.text =
                        "${
                            SellOrBuy.values().first { it.typeId == orderItem.side }
                                .persianName
                        } / ${orderType?.persianName}"
                    binding.tvOrderType.setTextColor(
                        ContextCompat.getColor(
                            binding.tvStateOrder.context,
                            if (orderItem.side == SellOrBuy.BUY.typeId) DesignSystemResources.color.success else DesignSystemResources.color.error
                        )
                    )
                    binding.tvSubmitAmount.text =
                        orderItem.amountAsDecimal.fixScientificNotationPrices()
                    binding.tvFillAmount.text =
                        orderItem.filledAmount.fixScientificNotationPrices()
                    binding.tvSubmitAmountUnit.text =
                        detailsOrderModel.invoice.base_currency_symbol
                    binding.tvFillAmountUnit.text =
                        detailsOrderModel.invoice.base_currency_symbol

                    // The quote symbol IRT is shown as the Persian word for Toman; any other quote
                    // symbol is shown as is.
                    binding.tvFeePriceUnit.text = if (detailsOrderModel.invoice.quote_currency_symbol == "IRT")
                        "تومان"
                    else
                        detailsOrderModel.invoice.quote_currency_symbol
                    binding.tvAveragePriceUnit.text =
                        if (detailsOrderModel.invoice.quote_currency_symbol == "IRT") "تومان" else detailsOrderModel.invoice.quote_currency_symbol
                    // Commission is labelled in the currency the user receives: base currency on a
                    // buy and quote currency on a sell, matching the tvYourPriceAmount calculation
                    // below.
                    binding.tvCommissionAmountUnit.text =
                        if (orderItem.side == SellOrBuy.BUY.typeId)
                            detailsOrderModel.invoice.base_currency_symbol
                        else
                            detailsOrderModel.invoice.quote_currency_symbol.convertToJustPersianToman()

                    binding.tvCommissionAmount.text =
                        detailsOrderModel.invoice.commission_paid.let { BigDecimal(it) }
                            .fixScientificNotationPrices()

                    binding.tvTotalAmountUnit.text =
                        if (detailsOrderModel.invoice.quote_currency_symbol != "IRT")
                            detailsOrderModel.invoice.quote_currency_symbol
                        else
                            "تومان"


                    binding.tvYourPriceAmountUnit.text =
                        if (orderItem.side == SellOrBuy.BUY.typeId)
                            detailsOrderModel.invoice.base_currency_symbol
                        else
                            detailsOrderModel.invoice.quote_currency_symbol.convertToJustPersianToman()


                    // The average-price row stays hidden until a non-null average_price arrives;
                    // the invoice precision, or 8 digits when it is null, sets how many decimals
                    // are shown.
                    if (orderItem.average_price != null) {
                        binding.llAvrPrice.visibility = View.VISIBLE
                        binding.tvAveragePrice.text = orderItem.average_price.fixScientificNotationPrices(
                            detailsOrderModel.invoice.precision ?: 8
                        )
                    }

                    if (orderItem.price != null) {
                        binding.llUnitPrice.visibility = View.VISIBLE
                        if (orderItem.price > BigDecimal.ZERO) {
                            binding.tvFeePrice.text = orderItem.price.fixScientificNotationPrices(
                                detailsOrderModel.invoice.precision ?: 8
                            )
                        } else {
                            binding.tvFeePrice.text = orderItem.price.fixScientificNotationPrices(
                                detailsOrderModel.invoice.precision ?: 8
                            )
                        }

                    } else {

                        binding.llUnitPrice.visibility = View.GONE
                    }


                    binding.tvSubmitTime.text =
                        ExtensionFunction.convertToPersianDateTime(orderItem.created).run { "${this.first}   ${this.second}" }

                    binding.tvFillTime.text =
                        ExtensionFunction.convertToPersianDateTime(orderItem.updated).run { "${this.first}   ${this.second}" }

                    // Fill percentage uses DECIMAL128 division, e.g. filled 0.5 of amount 2 gives
                    // 0.25 × 100 = 25, shown as "(25%)"; a zero amount makes divide throw
                    // ArithmeticException.
                    binding.tvFillAmountPercent.text =
                        "(${with(ExtensionFunction) { orderItem.filledAmount.divide(orderItem.amountAsDecimal,MathContext.DECIMAL128).multiply(BigDecimal(100)).toFormatDecimal() }}%)"

                    // Net amount received: a buy of 2 units with commission 0.002 gives 1.998
                    // base; a sell of 2 at average 100 with commission 0.2 gives 199.8 quote. On a
                    // sell with no average_price the chain yields null, and null is what reaches
                    // fixScientificNotationPrices.
                    binding.tvYourPriceAmount.text =
                        if (orderItem.side == SellOrBuy.BUY.typeId) {
                            orderItem.filledAmount.subtract(commissionPaid).fixScientificNotationPrices()
                        } else {
                            orderItem.average_price?.let { orderItem.filledAmount.multiply(it) }
                                ?.subtract(commissionPaid).fixScientificNotationPrices()
                        }

                    // Total is filled amount times average price, formatted for the quote symbol
                    // with up to 8 decimals; with no average_price the text is set to null.
                    binding.tvTotalPrice.text =
                        with(ExtensionFunction) { orderItem.average_price?.let { avg -> orderItem.filledAmount.multiply(
                                avg
                            ).setFormatWithPrecisionByBase(
                            detailsOrderModel.invoice.quote_currency_symbol,
                            8
                        ) } }

                    // Market orders never show a unit price, overriding the visibility set from
                    // orderItem.price above.
                    if (orderType == OrderType.MARKET) {
                        binding.llUnitPrice.visibility = View.GONE
                    } else {
                        binding.llUnitPrice.visibility = View.VISIBLE
                        if (orderItem.price != null && orderItem.price == BigDecimal.ZERO)
                            orderItem.price
                        else
                            orderItem.average_price

                    }
                    // Text colour and background both come from the order-state helpers, so the
                    // badge matches the order's actual state.
                    binding.tvStateOrder.also {
                        it.text = Constants.getNameOfOrderState(orderItem.state)?.persianName
                        it.setTextColor(
                            ContextCompat.getColor(
                                it.context,
                                getTextColorOfOrderState(
                                    orderItem.state
                                )
                            )
                        )
                        it.setBackgroundDrawable(
                            ContextCompat.getDrawable(
                                it.context,
                                getBackgroundColorOfOrderState(
                                    orderItem.state
                                )
                            )
                        )
                    }

                } else if (detailsOrderModel.errorType != null) {
                    // The message comes from ErrorType.obtainErrorMessage; switching vsRoot back
                    // to child 0 takes the view off the loading page.
                    showToast(
                        context,
                        detailsOrderModel.errorType?.let { with(ErrorType) { it.obtainErrorMessage(context) } }.toString(),
                        errorType = detailsOrderModel.errorType
                    )
                    binding.vsRoot.displayedChild = 0
                }
            }
        }
    }

    /**
     * Fills the view from the Order alone, with no invoice request, and wires the cancel flow.
     * Rows that only make sense once an order has fills are hidden.
     */
    @SuppressLint("SetTextI18n")
    private fun waitingOrder(binding: TransactionDetailBinding, orderItem: Order) {
        val orderType = OrderType.values().firstOrNull { it.typeId.toInt() == orderItem.order_type }

        // The badge uses a fixed secondary colour and ready background rather than the per-state
        // helpers used in normalOrder.
        binding.tvStateOrder.also {
            it.text = Constants.getNameOfOrderState(orderItem.state)?.persianName
            it.setTextColor(
                ContextCompat.getColor(
                    it.context,
                    DesignSystemResources.color.secondary_500
                )
            )
            it.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    it.context,
                    DesignSystemResources.drawable.rectangle_bg_state_ready
                )
            )
        }

        binding.tvMarketPersianName.text = orderItem.market_name.replace("_", " - ")
        // market_name_link must contain at least one underscore, or symbols[1] throws
        // IndexOutOfBoundsException; e.g. "BTC_IRT" shows "IRT/BTC" and loads the BTC icon.
        val symbols = orderItem.market_name_link.split("_")
        binding.tvMarketSymbol.text = "${symbols[1]}/${symbols[0]}"

        binding.ivMarket.loadCircleCrop(
            binding.ivMarket.context,
            ExtensionFunction.getIconLinkPng(symbols.first())
        )

        binding.tvOrderType.text =
            "${SellOrBuy.values().firstOrNull { it.typeId == orderItem.side }?.persianName} / ${orderType?.persianName}"
        binding.tvOrderType.setTextColor(
            ContextCompat.getColor(
                binding.tvStateOrder.context,
                if (orderItem.side == SellOrBuy.BUY.typeId) DesignSystemResources.color.success else DesignSystemResources.color.error
            )
        )

        // Unlike normalOrder, the date conversion here passes true as its second argument.
        binding.tvSubmitTime.text =
            ExtensionFunction.convertToPersianDateTime(orderItem.created, true).run { "${this.first}   ${this.second}" }

        binding.tvFillTime.text =
            ExtensionFunction.convertToPersianDateTime(orderItem.updated, true).run { "${this.first}   ${this.second}" }

        // Division keeps the scale of filled_amount with HALF_EVEN rounding, e.g. filled 0.5 of 2
        // gives 0.25 rounded to 0.2, shown as "(20%)". An amount that cannot be parsed divides by
        // 1, a zero amount throws, and a null filled_amount renders "(null%)".
        binding.tvFillAmountPercent.text =
            "(${orderItem.filled_amount?.toString()?.toBigDecimalOrNull()?.divide(orderItem.amount.toString().toBigDecimalOrNull() ?: BigDecimal.ONE, RoundingMode.HALF_EVEN)?.multiply(BigDecimal(100))?.let { with(ExtensionFunction) { it.toFormatDecimal() } }}%)"


        // amount and filled_amount go through toString and toBigDecimalOrNull, so text that cannot
        // be parsed reaches fixScientificNotationPrices as null.
        binding.tvSubmitAmount.text =
            orderItem.amount.toString().toBigDecimalOrNull().fixScientificNotationPrices()

        binding.tvFillAmount.text = orderItem.filled_amount?.toString()?.toBigDecimalOrNull()
            .fixScientificNotationPrices()

        binding.tvSubmitAmountUnit.text = orderItem.baseSymbol
        binding.tvFillAmountUnit.text = orderItem.baseSymbol
        binding.tvFeePriceUnit.text = orderItem.quoteSymbol

        if (orderItem.price != null) {
            binding.llUnitPrice.visibility = View.VISIBLE
            binding.tvFeePrice.text = orderItem.price.fixScientificNotationPrices()
        } else {
            binding.llUnitPrice.visibility = View.GONE
        }

        // These rows depend on fills, commission or an average price, which this path does not
        // load.
        binding.llFillTime.isVisible = false
        binding.llTotalPrice.isVisible = false
        binding.llYourPriceAmount.isVisible = false
        binding.llCommissionAmount.isVisible = false
        binding.llAvrPrice.isVisible = false

        // While a cancel is in flight, child 1 is shown and the click listener is removed so a
        // second cancel request cannot start. When no cancel is running, child 0 is shown and a
        // click calls cancelOrder with the order's id and type.
        normalViewModel.isCanceling().observe(viewLifecycleOwner) {
            if (it) {
                binding.cancelViewSwitcher.displayedChild = 1
                binding.cancelViewSwitcher.setOnClickListener(null)
            } else {
                binding.cancelViewSwitcher.displayedChild = 0

                binding.cancelViewSwitcher.setOnClickListener {
                    normalViewModel.cancelOrder(orderItem.id, orderItem.order_type)
                }
            }
        }
        // observeEvent delivers each result once. On success the sheet confirms and dismisses
        // itself; on failure it stays open with an error toast using ErrorType.Other.
        normalViewModel.isCancelSuccessfulEvent().observeEvent(viewLifecycleOwner) {
            if (it) {
                showToast(context, context.getString(R.string.order_cancelled))
                dismiss()
            } else {
                showToast(
                    mContext,
                    mContext.getString(R.string.order_cancellation_failed),
                    errorType = ErrorType.Other()
                )
            }
        }
    }

    /**
     * Removes every observer viewLifecycleOwner holds on the cancel-result event, so a later
     * result cannot reach this closed sheet. The isCanceling observer is not removed here.
     */
    override fun dismiss() {
        super.dismiss()
        normalViewModel.isCancelSuccessfulEvent().removeObservers(viewLifecycleOwner)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // design_bottom_sheet is the container id used by Material's BottomSheetDialog; the !!
        // assumes onCreate has already installed it.
        val bottomSheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
        val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)
        // Setting both peek and max height to the full display height, taken from system resources
        // rather than the window, makes the sheet open fully expanded.
        behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        behavior.maxHeight = Resources.getSystem().displayMetrics.heightPixels
    }

    // The close icon's click body, for MultiBottomSheetClickListener.
    companion object {
        /**
         * The view argument is ignored; calling dismiss also runs the override above, which
         * removes the cancel-result observers.
         */
        @JvmStatic fun onCloseClicked(sheet: ItemNormalTransactionBottomSheet, view: View) = sheet.dismiss()
    }
}
