/*
 * Binds a list of active futures orders into RecyclerView rows, one per order. A list submitted to
 * the ListAdapter is compared by diffCallback, and changed rows are redrawn by onBindViewHolder
 * from currentList. Each bind fills in the pair, price, side and type chips, the amounts and the
 * date, and sets the cancel button's label and progress state. Cancel and details clicks go to the
 * OnItemClickListener held in onClickListener, which can be set at any time because each click
 * reads the field when it happens.
 */
package com.lorrinia.futures.position.presentation.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.DesignSystemResources
import com.lorrinia.extfunctions.ExtensionFunction.convertToPersianDateTime
import com.lorrinia.extfunctions.ExtensionFunction.setFormatWithPrecision
import com.lorrinia.extfunctions.ExtensionFunction.setShowProgress
import com.lorrinia.extfunctions.futures.domain.model.OrderState
import com.lorrinia.extfunctions.futures.domain.model.doneorder.OrderPurpose
import com.lorrinia.futures.Resources2
import com.lorrinia.futures.databinding.ItemActiveOrderBinding
import com.lorrinia.futures.position.domain.model.activeorder.FuturesActiveOrderItem
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderSide
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderType

@StabilityInferred(parameters = 0)
class FuturesActiveOrdersAdapter(val context: Context) :
    ListAdapter<FuturesActiveOrderItem, FuturesActiveOrdersAdapter.ActiveOrdersHolder>(diffCallback) {

    /**
     * Stays null until setOnClickListener is called, and clicks are ignored while it is null.
     */
    private var onClickListener: OnItemClickListener? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ActiveOrdersHolder, position: Int) {
        val currentItem = currentList[position]

        holder.binding.run {
            baseCurrencyTextView.text = currentItem.baseCurrency?.symbol
            quoteCurrencyTextView.text = "/" + currentItem.quoteCurrency?.symbol
            persianNameCurrencies.text =
                currentItem.baseCurrency?.nameFa + "-" + currentItem.quoteCurrency?.nameFa

            // If market rules or the price precision are missing, the price text is cleared.
            priceTextView.text = null
            // The price string is parsed with toBigDecimalOrNull, so a string that is not a number
            // also leaves the text null.
            currentItem.marketRules?.pricePrecision?.let { pricePrecision ->
                priceTextView.text =
                    currentItem.price?.toBigDecimalOrNull()
                        ?.setFormatWithPrecision(pricePrecision)
            }

            val orderSideText = when (currentItem.orderSide) {
                FuturesTradeOrderSide.BUY -> context.getString(DesignSystemResources.string.buy)
                FuturesTradeOrderSide.SELL -> context.getString(DesignSystemResources.string.sell)
                else -> ""
            }

            val orderTypeText = when (currentItem.orderType) {
                FuturesTradeOrderType.LIMIT -> context.getString(DesignSystemResources.string.limit_fa)
                FuturesTradeOrderType.MARKET -> context.getString(DesignSystemResources.string.market_Order)
                else -> ""
            }

            sideChip.text = orderSideText
            sideChip.run {
                // An order with no known side gets the buy colours, while its chip text stays
                // empty.
                val strokeColor = when (currentItem.orderSide) {
                    FuturesTradeOrderSide.BUY -> DesignSystemResources.color.green_500
                    FuturesTradeOrderSide.SELL -> DesignSystemResources.color.red_500
                    else -> DesignSystemResources.color.green_500
                }
                val background = when (currentItem.orderSide) {
                    FuturesTradeOrderSide.BUY -> DesignSystemResources.color.green_100
                    FuturesTradeOrderSide.SELL -> DesignSystemResources.color.red_100
                    else -> DesignSystemResources.color.green_100
                }
                setTextColor(context.getColor(strokeColor))
                chipBackgroundColor = ColorStateList.valueOf(context.getColor(background))
            }
            orderTypeChip.text = orderTypeText

            // Hidden only for a close-position order that is also reduce-only: CLOSE_POSITION with
            // reduceOnly true hides it, and reduceOnly false or null shows it.
            orderTypeChip.isVisible = currentItem.orderPurpose != OrderPurpose.CLOSE_POSITION || currentItem.reduceOnly != true

            // A null reduceOnly counts as false, so the chip is hidden.
            reduceOnlyChip.isVisible = currentItem.reduceOnly == true

            tvAmountDone.text = context.resources.getString(DesignSystemResources.string.amount_done)

            // Same rule as the price: with no first-currency precision, both the filled and the
            // total amount are cleared.
            fillAmountTextView.text = null
            amountTextView.text = null
            currentItem.marketRules?.firstCurrencyPrecision
                ?.let { firstCurrencyPrecision ->
                    fillAmountTextView.text =
                        currentItem.filledAmount?.toBigDecimalOrNull()
                            ?.setFormatWithPrecision(firstCurrencyPrecision)

                    // The " / " prefix makes the two views read as filled / total, for example
                    // "0.5" then " / 2".
                    amountTextView.text =
                        " / ${
                            currentItem.amount?.toBigDecimalOrNull()
                                ?.setFormatWithPrecision(firstCurrencyPrecision)
                        }"
                }

            val persianDateTime = currentItem.created?.let { convertToPersianDateTime(it) }
            dateTextView.text = "${persianDateTime?.first} ${persianDateTime?.second}"

            // A partially filled order shows its state's own label instead of the cancel text, but
            // a click still goes to onCancelClick.
            cancelOrderButton.text =
                if (currentItem.orderState == OrderState.PARTIALLY_FILLED) context.getString(
                    currentItem.orderState.faName
                ) else context.getString(
                    DesignSystemResources.string.cancel_order
                )

            // The lambdas capture the item bound now, and onClickListener is read only when the
            // click happens.
            cancelOrderButton.setOnClickListener {
                onClickListener?.onCancelClick(currentItem)
            }

            detailsButton.setOnClickListener {
                onClickListener?.onDetailsClick(currentItem)
            }

            root.setOnClickListener {
                onClickListener?.onDetailsClick(currentItem)
            }

            // The spinner follows isCancelLoading, so a new list whose copy of the order has a
            // changed flag differs under equals and causes this row to be bound again.
            cancelOrderButton.setShowProgress(
                currentItem.isCancelLoading
            )

        }
    }

    /**
     * The layout is inflated against the parent so the parent's layout params apply, with
     * attachToRoot false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveOrdersHolder =
        ActiveOrdersHolder(
            ItemActiveOrderBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    Resources2.layout.item_active_order,
                    parent,
                    false
                )
            )
        )

    fun setOnClickListener(onClickListener: OnItemClickListener?) {
        this.onClickListener = onClickListener
    }

    inner class ActiveOrdersHolder(val binding: ItemActiveOrderBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {

        /**
         * Rows match by orderId, and a matched row is bound again only when its item is not equal
         * to the old one under equals.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<FuturesActiveOrderItem>() {
            override fun areItemsTheSame(
                oldItem: FuturesActiveOrderItem,
                newItem: FuturesActiveOrderItem
            ): Boolean = oldItem.orderId == newItem.orderId

            override fun areContentsTheSame(
                oldItem: FuturesActiveOrderItem,
                newItem: FuturesActiveOrderItem
            ): Boolean {
                return oldItem == newItem
            }
        }

    }

    /**
     * Both callbacks receive the full order as it was at the row's last bind.
     */
    interface OnItemClickListener {
        fun onCancelClick(item: FuturesActiveOrderItem)
        fun onDetailsClick(item: FuturesActiveOrderItem)
    }


    /**
     * Counts the same currentList that onBindViewHolder indexes, so each position is in range.
     */
    override fun getItemCount(): Int = currentList.size
}
