/*
 * Shows order book rows in a RecyclerView, with prices colored by side, a marker icon on the
 * user's own orders and amounts optionally scaled to a unit suffix. submitData must run before any
 * row is bound, because it sets the state that onBindViewHolder reads for loading, precisions,
 * unit and side. It then hands the rows to ListAdapter's diffing, which matches rows by price and
 * attaches an up or down payload when only the amount moved.
 */
package com.lorrinia.market.order_book.presentation

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.extfunctions.ExtensionFunction.changeTextIcon
import com.lorrinia.extfunctions.ExtensionFunction.setFormatFixPrecision
import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.convertKMBToAmount
import com.lorrinia.market_tmp.R as AppResources
import com.lorrinia.market_tmp.databinding.ItemOrderBookBinding

class TradeOrderBookListAdapter(
    private val onItemClick: (item: TradeOrderBookListItemStateModel) -> Unit,
) : ListAdapter<TradeOrderBookListItemStateModel, TradeOrderBookListAdapter.OrderBookListViewHolder>(diffCallback) {

    /**
     * Set only by submitData; binding a row before the first submitData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentState: TradeOrderBookListStateModel

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: OrderBookListViewHolder, position: Int) {
        val item = currentList[position]
        val price = holder.binding.price
        // While loading, dashes replace both price and amount, so placeholder rows show no
        // numbers.
        price.text = if (currentState.isLoading) "--"
        else reducePriceSize(item.price.setFormatFixPrecision(currentState.pricePrecision))

        // White while loading, otherwise red for the sell side and green for any other side.
        val priceColor = if (currentState.isLoading) DesignSystemResources.color.white
        else {
            if (currentState.orderType == SideType.SELL) DesignSystemResources.color.red_400
            else DesignSystemResources.color.green_orderbook
        }
        price.setTextColor(holder.binding.root.resources.getColor(priceColor))

        price.changeTextIcon(
            iconRight = if (item.isUserOrder) DesignSystemResources.drawable.circle_shape else 0
        )
        holder.binding.amount.text = if (currentState.isLoading) "--"
        else
            if (currentState.amountUnit.isNotEmpty())
                "${convertKMBToAmount(item.amount.toDouble(), currentState.amountUnit).setFormatFixPrecision(1)}\u200C${currentState.amountUnit}"
            else item.amount.setFormatFixPrecision(currentState.amountPrecision)

        // A new listener per bind captures this row's item, so a recycled view reports the row it
        // now shows.
        val clickListener = View.OnClickListener {
            onItemClick.invoke(item)
        }
        holder.binding.root.setOnClickListener(clickListener)
    }

    /**
     * Prices with more than 8 fraction digits that start with zero are cut to the integer part,
     * ".0...0" and the fraction's digits after its leading zeros.
     */
    private fun reducePriceSize(price: String): String {
        var result = price
        if (price.contains(".")) {
            val splitList = price.split(".")
            val afterComma = splitList[1].trimStart('0')
            // Example: "12.000000000345" has a 12-digit fraction starting with zero, so it becomes
            // "12.0...0345"; "12.00000001" (8 digits) is kept.
            if (splitList[1].length > 8 && splitList[1].startsWith("0")) result =
                splitList[0] + ".0...0" + afterComma
        }
        return result
    }
    fun submitData(tradeOrderBookListStateModel: TradeOrderBookListStateModel) {
        currentState = tradeOrderBookListStateModel
        // currentState is replaced before the diff runs, so rebound rows read the new precisions
        // and side.
        submitList(tradeOrderBookListStateModel.items)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderBookListViewHolder {
        // Inflated with attachToRoot false, since RecyclerView attaches item views itself.
        val orderBookBinding = ItemOrderBookBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                AppResources.layout.item_order_book, parent, false
            )
        )
        return OrderBookListViewHolder(orderBookBinding)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<TradeOrderBookListItemStateModel>() {
            override fun areItemsTheSame(
                oldItem: TradeOrderBookListItemStateModel,
                newItem: TradeOrderBookListItemStateModel,
            ): Boolean {
                // Rows are identified by price alone, so a row whose price stays is updated in
                // place rather than removed and re-added.
                return oldItem.price == newItem.price
            }

            override fun areContentsTheSame(
                oldItem: TradeOrderBookListItemStateModel,
                newItem: TradeOrderBookListItemStateModel,
            ) = oldItem == newItem

            override fun getChangePayload(
                oldItem: TradeOrderBookListItemStateModel,
                newItem: TradeOrderBookListItemStateModel,
            ): Any? {
                // An amount increase yields POSITIVE_CHANGE_ITEM, a decrease NEGATIVE_CHANGE_ITEM,
                // and equal amounts no payload; amounts are compared with compareTo, not equals.
                return if (oldItem.amount.compareTo(newItem.amount) < 0) {
                    POSITIVE_CHANGE_ITEM
                } else if (oldItem.amount.compareTo(newItem.amount) > 0) {
                    NEGATIVE_CHANGE_ITEM
                } else {
                    null
                }
            }
        }
    }

    inner class OrderBookListViewHolder(val binding: ItemOrderBookBinding) : RecyclerView.ViewHolder(binding.root)
}
