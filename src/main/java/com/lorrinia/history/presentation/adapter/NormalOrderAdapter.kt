/*
 * Binds paged Order items into history rows showing market, side and type, amounts, price, date
 * and state. Row taps go to onClickListener and cancel taps to onCancelClickListener. Which rows
 * show cancel progress is kept in the adapter's own set of ids, not in the Order. setLoading and
 * cancelLoading edit that set and rebind only the matching loaded row. DiffUtil matches items by
 * id.
 */
package com.lorrinia.history.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.designsystem.extension_function.getBackgroundColorOfOrderState
import com.lorrinia.designsystem.extension_function.getHistoryOrderStateTextColor
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.TransactionOrderState
import com.lorrinia.extfunctions.main_class.OrderType
import com.lorrinia.extfunctions.main_class.SellOrBuy
import com.lorrinia.history.databinding.ItemNormalOrderHistoryBinding
import com.lorrinia.history.domain.order.normal.Order
import java.math.BigInteger

/**
 * Order history rows. A waiting or partly filled order shows its cancel button (second child of
 * stateViewSwitcher); setLoading/cancelLoading swap that button for its progress while a cancel runs.
 */
class NormalOrderAdapter(
    val onClickListener: (Order) -> Unit,
    val onCancelClickListener: (Order) -> Unit = {}
) : PagingDataAdapter<Order, NormalOrderAdapter.OrderViewHolder>(Comparator) {

    // Ids of orders with a cancel in progress. Only cancelLoading removes an entry, so an id stays
    // here across rebinds until that call.
    private val loadingIds = mutableSetOf<BigInteger>()

    class OrderViewHolder(val view: ItemNormalOrderHistoryBinding) : RecyclerView.ViewHolder(view.root)

    fun setLoading(orderId: BigInteger) {
        loadingIds.add(orderId)
        notifyItemOf(orderId)
    }

    fun cancelLoading(orderId: BigInteger) {
        loadingIds.remove(orderId)
        notifyItemOf(orderId)
    }

    private fun notifyItemOf(orderId: BigInteger) {
        // Placeholders are null and never match. If the order isn't loaded, the index is -1 and
        // nothing is notified, but the set has still changed and takes effect when that row is
        // next bound.
        snapshot().indexOfFirst { it?.id == orderId }.takeIf { it >= 0 }?.let { notifyItemChanged(it) }
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        // Requires a loaded item at this position: getItem gives null for a placeholder, and the
        // !! then throws.
        val item = getItem(position)!!
        with(holder.view) {
            val context = root.context
            cardView.setOnClickListener { onClickListener(item) }
            cancelButton.setOnClickListener { onCancelClickListener(item) }
            // Underscores become separators, so ABC_XYZ shows as ABC - XYZ.
            tvPersianNameMarket.text = item.market_name.replace("_", " - ")
            tvMarketSymbolTarget.text = item.baseSymbol
            tvMarketSymbolBase.text = "${item.quoteSymbol} \\"
            // Side and type are found by matching typeId. An unmatched id leaves that lookup null,
            // and the template then prints the text null for that half.
            val sellOrBuy = SellOrBuy.values().firstOrNull { it.typeId == item.side }
            val orderType = OrderType.values().firstOrNull { it.typeId.toInt() == item.order_type }
            tvOrderType.text = "${sellOrBuy?.persianName} / ${orderType?.persianName}"
            // Only a side equal to BUY's typeId gets the success colour. Every other value,
            // unknown ones included, gets the error colour.
            tvOrderType.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.side == SellOrBuy.BUY.typeId) DesignSystemResources.color.success else DesignSystemResources.color.error
                )
            )
            tvAmount.text = item.amountNice
            // A null filled_amount shows as 0.
            tvAmountFilled.text = item.filled_amount ?: "0"
            tvPrice.text = item.getPriceNice(item.precision)
            tvPersianDate.text = item.dateNice
            val state = Constants.getNameOfOrderState(item.state)
            tvStateOrder.text = state?.persianName
            tvStateOrder.setTextColor(ContextCompat.getColor(context, getHistoryOrderStateTextColor(item.state)))
            tvStateOrder.background = ContextCompat.getDrawable(context, getBackgroundColorOfOrderState(item.state))
            // Only Waiting and PartiallyFilled can be cancelled. Any other state, or one Constants
            // can't name, shows child 0 and hides the button.
            val cancellable = state == TransactionOrderState.Waiting || state == TransactionOrderState.PartiallyFilled
            stateViewSwitcher.displayedChild = if (cancellable) 1 else 0
            cancelButton.isVisible = cancellable
            // Set on every bind from loadingIds, so a recycled holder never keeps the progress
            // view of an order it showed before.
            cancelViewSwitcher.displayedChild = if (item.id in loadingIds) 1 else 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OrderViewHolder(
        ItemNormalOrderHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    object Comparator : DiffUtil.ItemCallback<Order>() {
        // Rows match by id. A changed field on the same id counts as changed content under Order's
        // equals, and that row is rebound.
        override fun areItemsTheSame(oldItem: Order, newItem: Order) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Order, newItem: Order) = oldItem == newItem
    }
}
