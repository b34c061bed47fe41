/*
 * Shows completed futures orders in a RecyclerView, followed by one trailing "show more" row
 * whenever the list is non-empty. getItemCount and getItemViewType both treat the position equal
 * to currentList.size as that button row. onCreateViewHolder inflates the layout matching each
 * view type, and onBindViewHolder fills order rows from currentList. It also routes taps back
 * through the two constructor callbacks. currentList is a plain var and the adapter sends no
 * change notifications itself, so whoever replaces it must notify the adapter afterwards.
 */
package com.lorrinia.extfunctions.futures.presentation

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.R
import com.lorrinia.extfunctions.ExtensionFunction.convertToPersianDateTime
import com.lorrinia.extfunctions.ExtensionFunction.getMyColor
import com.lorrinia.extfunctions.ExtensionFunction.setFormatWithPrecision
import com.lorrinia.extfunctions.databinding.DoneOrderShowMoreButtonBinding
import com.lorrinia.extfunctions.databinding.ItemDoneOrderBinding
import com.lorrinia.extfunctions.futures.domain.model.FuturesTradeOrderSide
import com.lorrinia.extfunctions.futures.domain.model.doneorder.DoneOrderItem
import com.lorrinia.extfunctions.futures.domain.model.doneorder.OrderPurpose

/**
 * View type ids returned by getItemViewType and checked in onCreateViewHolder, where any value
 * other than TYPE_SHOW_MORE inflates an order row.
 */
private const val TYPE_ITEM = 0
private const val TYPE_SHOW_MORE = 1

class FuturesDoneOrdersTradeAdapter(
    val onShowMoreClick: () -> Unit,
    val onShowDetailsClick: (DoneOrderItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Data behind the order rows; the adapter only reads it, so rows refresh only when a caller
     * notifies after replacing it.
     */
    var currentList: List<DoneOrderItem> = ArrayList()

    override fun getItemCount(): Int {
        // An empty list yields zero rows, hiding the button as well; with 3 orders the count is 4
        // and position 3 is the button.
        if (currentList.isEmpty()) return 0
        // One extra row for the "show more" button at the end
        return currentList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only the single position just past the last order is the button row.
        return if (position == currentList.size) TYPE_SHOW_MORE else TYPE_ITEM
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DoneOrderViewHolder) {
            // Skips any position at or past the end of the data, such as the button position.
            if (position >= currentList.size) return
            val item = currentList[position]
            // Two decimal places are used when the item carries no market rules.
            val pricePrecision = item.marketRules?.pricePrecision ?: 2
            val context = holder.binding.root.context
            with(holder.binding) {
                baseCurrencyTextView.text = item.baseCurrency?.symbol
                quoteCurrencyTextView.text = "/${item.quoteCurrency?.symbol}"
                persianNameCurrencies.text =
                    "${item.baseCurrency?.nameFa}-${item.quoteCurrency?.nameFa}"
                // The price is shown when it parses as a number; otherwise the average price is
                // shown in its place.
                priceTextView.text =
                    item.price?.toBigDecimalOrNull()?.setFormatWithPrecision(pricePrecision)
                        ?: item.averagePrice?.toBigDecimalOrNull()?.setFormatWithPrecision(pricePrecision)
                // Stop orders are recognised only by a non-null stopPrice, and only they show the
                // activation price and its title.
                val isStopType = item.stopPrice != null
                activatePriceTextView.visibility = if (isStopType) View.VISIBLE else View.GONE
                activatePriceTitleTextView.visibility = if (isStopType) View.VISIBLE else View.GONE

                activatePriceTextView.text =
                    "\u2264 ${item.stopPrice?.toBigDecimalOrNull()?.setFormatWithPrecision(pricePrecision)}"
                averagePriceTextView.visibility = if (item.averagePrice != null) View.VISIBLE else View.GONE
                averagePriceTextView.text =
                    "/ ${item.averagePrice?.toBigDecimalOrNull()?.setFormatWithPrecision(pricePrecision)}"
                // A null or unknown side gets an empty label but still green colours, because only
                // SELL selects red.
                val sideLabel = when (item.side) {
                    FuturesTradeOrderSide.BUY -> context.getString(R.string.buy)
                    FuturesTradeOrderSide.SELL -> context.getString(R.string.sell)
                    else -> ""
                }
                val orderTypeLabel = item.orderType?.let { context.getString(it) }
                val sideColor = if (item.side == FuturesTradeOrderSide.SELL)
                    context.getColor(R.color.red_500)
                else context.getColor(R.color.green_500)
                val sideBgColor = if (item.side == FuturesTradeOrderSide.SELL)
                    context.getColor(R.color.red_100)
                else context.getColor(R.color.green_100)
                sideChip.text = sideLabel
                sideChip.setTextColor(sideColor)
                sideChip.setChipBackgroundColor(android.content.res.ColorStateList.valueOf(sideBgColor))
                orderTypeChip.text = orderTypeLabel
                // The order type chip is hidden only when the order is reduce-only and its purpose
                // is closing a position.
                orderTypeChip.visibility = if (item.orderPurpose == OrderPurpose.CLOSE_POSITION && item.reduceOnly == true) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                reduceOnlyChip.visibility = if (item.reduceOnly == true) View.VISIBLE else View.GONE
                // The amount text is written only when the market supplies a first-currency
                // precision; otherwise this view is left as it was.
                item.marketRules
                    ?.firstCurrencyPrecision
                    ?.let { amountTextView.text = item.filledAmount?.toBigDecimalOrNull().setFormatWithPrecision(it) }
                // State text and colours are set only when the item has a state.
                item.state?.let { state ->
                    orderStateChip.text = context.getString(state.faName)
                    orderStateChip.setTextColor(context.getMyColor(state.textColorResId))
                    orderStateChip.setChipBackgroundColor(
                        android.content.res.ColorStateList.valueOf(
                            ContextCompat.getColor(context, state.historyBgColorResId)
                        )
                    )
                }
                // The two parts returned by convertToPersianDateTime are joined with a space.
                val dateTime = item.created?.let { convertToPersianDateTime(it) }
                dateTextView.text = "${dateTime?.first} ${dateTime?.second}"
                // Both listeners look up currentList at click time, so a tap reports whatever item
                // occupies that position in the list current then.
                detailsButton.setOnClickListener { onShowDetailsClick(currentList[position]) }
                root.setOnClickListener { onShowDetailsClick(currentList[position]) }
            }
        }
        // The button row reattaches its listener on every bind, so it always calls the adapter's
        // onShowMoreClick.
        if (holder is ShowMoreViewHolder) {
            holder.bind { onShowMoreClick() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_SHOW_MORE) {
            val binding = DoneOrderShowMoreButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ShowMoreViewHolder(binding)
        }
        val binding = ItemDoneOrderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return DoneOrderViewHolder(binding)
    }

    /**
     * Holds the order row binding so onBindViewHolder can reach its views directly.
     */
    class DoneOrderViewHolder(val binding: ItemDoneOrderBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ShowMoreViewHolder(val binding: DoneOrderShowMoreButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Replaces any previous listener on the show-all button with the given action.
         */
        fun bind(onClick: () -> Unit) {
            binding.btnShowAllOrders.setOnClickListener { onClick() }
        }
    }
}
