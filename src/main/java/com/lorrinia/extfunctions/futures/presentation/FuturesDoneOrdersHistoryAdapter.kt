/*
 * Binds pages of finished futures orders into list rows showing the currency pair, prices, side
 * and type chips, amounts, date and order state. Each row is inflated once into a view holder that
 * keeps its binding, and each bind rewrites the row's views from one DoneOrderItem. A view
 * switcher shows a cancel button for waiting orders and a colored state chip for every other
 * order. Row taps and cancel taps go out through the two constructor callbacks.
 */
package com.lorrinia.extfunctions.futures.presentation

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.R as DesignSystemR
import com.lorrinia.extfunctions.ExtensionFunction.convertToPersianDateTime
import com.lorrinia.extfunctions.ExtensionFunction.getMyColor
import com.lorrinia.extfunctions.ExtensionFunction.setFormatWithPrecision
import com.lorrinia.extfunctions.ExtensionFunction.setShowProgress
import com.lorrinia.extfunctions.R
import com.lorrinia.extfunctions.databinding.ItemDoneOrderHistoryBinding
import com.lorrinia.extfunctions.futures.domain.model.FuturesTradeOrderSide
import com.lorrinia.extfunctions.futures.domain.model.OrderState
import com.lorrinia.extfunctions.futures.domain.model.doneorder.DoneOrderItem
import com.lorrinia.extfunctions.futures.domain.model.doneorder.OrderPurpose
import com.lorrinia.market.R as MarketR

/**
 * The first callback receives the tapped item, which is null if that page slot is not loaded. The
 * second receives the order id and the order type's English title.
 */
class FuturesDoneOrdersHistoryAdapter(
    val onShowDetailsClick: (DoneOrderItem?) -> Unit,
    val onCancelOrderClick: (Long, String) -> Unit
) : PagingDataAdapter<DoneOrderItem, FuturesDoneOrdersHistoryAdapter.DoneOrderViewHolder>(
    diffCallback
) {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: DoneOrderViewHolder, position: Int) {
        // Paging placeholders come back as null, and their rows are left as they were.
        val order = getItem(position) ?: return
        // Prices use two decimals when the market rules or their price precision are missing.
        val pricePrecision = order.marketRules?.pricePrecision ?: 2
        val binding = holder.binding
        val ctx = binding.root.context

        // Symbol and names
        binding.baseCurrencyTextView.text = order.baseCurrency?.symbol
        binding.quoteCurrencyTextView.text = "/${order.quoteCurrency?.symbol}"
        binding.persianNameCurrencies.text =
            "${order.baseCurrency?.nameFa} - ${order.quoteCurrency?.nameFa}"

        // Average price
        binding.averagePriceTextView.isVisible = order.averagePrice != null
                && order.price != null
                && order.averagePrice != order.price
        // The limit price is shown when it parses, and the average price is used otherwise. The
        // average also appears on its own only when both exist and differ as raw strings, so "10"
        // and "10.0" count as different.
        binding.priceTextView.text =
            order.price?.toBigDecimalOrNull()?.setFormatWithPrecision(pricePrecision)
                ?: order.averagePrice?.toBigDecimalOrNull()?.setFormatWithPrecision(pricePrecision)

        val hasStopPrice = order.stopPrice != null
        binding.activatePriceTextView.isVisible = hasStopPrice
        binding.activatePriceTitleTextView.isVisible = hasStopPrice
        // The stop text is always written, but both activate views stay hidden when there is no
        // stop price.
        binding.activatePriceTextView.text =
            "≤ ${order.stopPrice?.toBigDecimalOrNull()?.setFormatWithPrecision(pricePrecision)}"
        binding.averagePriceTextView.text =
            "/ ${order.averagePrice?.toBigDecimalOrNull()?.setFormatWithPrecision(pricePrecision)}"

        // Any side other than BUY or SELL, including null, leaves the chip text empty.
        val sideText: String
        when (order.side) {
            FuturesTradeOrderSide.BUY -> {
                sideText = ctx.getString(DesignSystemR.string.buy)
            }
            FuturesTradeOrderSide.SELL -> {
                sideText = ctx.getString(DesignSystemR.string.sell)
            }
            else -> {
                sideText = ""
            }
        }
        val orderTypeText = order.orderType?.let { ctx.getString(it) }

        binding.sideChip.text = sideText
        // Only SELL gets red, and every other side, including null, gets green.
        binding.sideChip.setTextColor(
            ctx.getColor(
                if (order.side == FuturesTradeOrderSide.SELL) DesignSystemR.color.red_500 else DesignSystemR.color.green_500
            )
        )
        binding.sideChip.chipBackgroundColor = ColorStateList.valueOf(
            ctx.getColor(
                if (order.side == FuturesTradeOrderSide.SELL) DesignSystemR.color.red_shadow_8 else DesignSystemR.color.green_shadow_8
            )
        )
        binding.orderTypeChip.text = orderTypeText
        // A reduce-only order that closes a position shows only the reduce-only chip, without the
        // type chip.
        binding.orderTypeChip.isGone =
            order.orderPurpose == OrderPurpose.CLOSE_POSITION && order.reduceOnly == true
        binding.reduceOnlyChip.isGone = order.reduceOnly != true

        val originalAmount = order.amount?.toBigDecimalOrNull()
        // The amount views are written only when the base currency precision is known, and
        // otherwise this bind does not touch them.
        order.marketRules?.firstCurrencyPrecision?.let { precision ->
            val rawAmount = originalAmount?.setFormatWithPrecision(precision)
            binding.amountTextView.text = "/ $rawAmount"

            // The total is hidden and the label reads plain amount when either value is missing,
            // the two are equal, or the order is FILLED. BigDecimal equality also compares scale,
            // so "5" and "5.0" are not equal here.
            binding.amountTextView.isGone = order.filledAmount == null
                    || order.amount == null || order.filledAmount?.toBigDecimalOrNull() == order.amount?.toBigDecimalOrNull()
                    || order.state==OrderState.FILLED
            binding.tvAmountDone.text = if (order.filledAmount == null
                || order.amount == null || order.filledAmount?.toBigDecimalOrNull() == order.amount?.toBigDecimalOrNull()
                || order.state==OrderState.FILLED
            ) ctx.resources.getString(MarketR.string.amount) else ctx.resources.getString(MarketR.string.amount_done)
            binding.filledAmountTextView.text = order.filledAmount?.toBigDecimalOrNull().setFormatWithPrecision(precision)
        }

        binding.cancelOrderButton.setShowProgress(order.cancelActiveOrderIsLoading)

        // WAITING orders show the cancel button, and any other state, including null, shows the
        // state chip. The chip is restyled only when a state exists.
        fun setupState() {

            if (order.state == OrderState.WAITING) {
                binding.stateViewSwitcher.displayedChild = SHOW_CANCEL_ORDER_BUTTON
            } else {
                binding.stateViewSwitcher.displayedChild = SHOW_ORDER_STATE
            }

            binding.orderStateChip.apply {
                order.state?.let {
                    text = ctx.getString(it.faName)
                    setTextColor(ctx.getMyColor(it.textColorResId))
                    chipBackgroundColor =
                        ColorStateList.valueOf(ContextCompat.getColor(ctx, it.historyBgColorResId))
                }
            }
        }



        // Date
        binding.dateTextView.text = order.created?.let { convertToPersianDateTime(it) }?.run {
            "${first} - ${second}"
        }

        setupState()

        // Click listeners
        binding.root.setOnClickListener {
            // The position is read again at tap time, so the callback gets the item currently in
            // this row.
            val currentPosition = holder.bindingAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onShowDetailsClick(getItem(currentPosition))
            }
        }
        binding.cancelOrderButton.setOnClickListener {
            // Cancel uses the order captured at bind time and does nothing when its type key or id
            // is null.
            order.orderTypeKey?.let {
                onCancelOrderClick.invoke(
                    order.id ?: return@let,
                    ctx.getString(it.titleEnResId)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoneOrderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches row views itself.
        val view = inflater.inflate(R.layout.item_done_order_history, parent, false)
        return DoneOrderViewHolder(ItemDoneOrderHistoryBinding.bind(view))
    }

    companion object {
        /**
         * Items count as the same only when they are fully equal, so any changed field makes
         * DiffUtil remove and reinsert the row.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<DoneOrderItem>() {
            override fun areItemsTheSame(
                oldItem: DoneOrderItem,
                newItem: DoneOrderItem
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: DoneOrderItem,
                newItem: DoneOrderItem
            ): Boolean = oldItem == newItem
        }
    }

    /**
     * Keeps the binding so that binds reach the row's views directly.
     */
    class DoneOrderViewHolder(val binding: ItemDoneOrderHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)
}
