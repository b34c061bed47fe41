/*
 * Binds order rows from a list that setActiveOrdersList replaces whole, redrawing every row. The
 * companion functions take an adapter and an order and pass taps to whichever private listeners
 * are set. The cancel listener gets cancel taps and row taps. The details listener gets detail
 * taps, and row taps only when no cancel listener is set.
 */
package com.lorrinia.market.bottom_bar.fragments.active_order

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.DesignSystemResources
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.main_class.SellOrBuy
import com.lorrinia.extfunctions.normal_order.Order
import com.lorrinia.market.databinding.ItemOrdersBinding

/**
 * Rows of the user's orders in the trade page's bottom bar: the open orders with a cancel button
 * ([isActive]) or the recent orders with their state.
 */
class ActiveOrdersAdapter(
    private val context: Context,
    private val isActive: Boolean = true
) : RecyclerView.Adapter<ActiveOrdersAdapter.OrderHolder>() {

    interface OnItemClickListener {
        fun onCancelClick(item: Order)
        fun onClickItem(symbol: String)
    }

    interface OnItemSeeDetailsClickListener {
        fun onSeeDetailClick(item: Order)
        fun onClickItem(symbol: String)
    }

    class OrderHolder(val binding: ItemOrdersBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the reference passed to setActiveOrdersList, with no copy, so getActiveOrdersList
     * returns that same list.
     */
    private var orders: List<Order> = emptyList()
    private var onClickListener: OnItemClickListener? = null
    private var onSeeDetailsListener: OnItemSeeDetailsClickListener? = null

    fun setOnClickListener(listener: OnItemClickListener) {
        onClickListener = listener
    }

    fun setOnClickSeeDetailsListener(listener: OnItemSeeDetailsClickListener) {
        onSeeDetailsListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setActiveOrdersList(list: List<Order>) {
        orders = list
        notifyDataSetChanged()
    }

    fun getActiveOrdersList(): List<Order> = orders

    override fun getItemCount() = orders.size

    /**
     * Rows inflate with the parent's context, while texts and colors come from the context given
     * to the constructor.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OrderHolder(ItemOrdersBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: OrderHolder, position: Int) {
        val order = orders[position]
        holder.binding.run {
            tvTargetCurrency.text = order.baseSymbol
            // The two texts read as one pair, for example "BTC" then "/USDT".
            tvBaseCurrency.text = "/" + order.quoteSymbol
            persianNameCurrencies.text = order.market_name
            // Only a side equal to BUY's id counts as a buy; any other value shows as a sell in
            // the error color.
            tvTradeType.text = context.getString(if (order.side == SellOrBuy.BUY.typeId) DesignSystemResources.string.buy else DesignSystemResources.string.sell)
            tvTradeType.setTextColor(
                ContextCompat.getColor(context, if (order.side == SellOrBuy.BUY.typeId) DesignSystemResources.color.success else DesignSystemResources.color.error)
            )
            priceValue.text = order.getPriceNice(order.pricePrecision)
            tvAmountValue.text = order.amountNice
            tvAmountDoneValue.text = order.filledAmount.toPlainString()
            tvDate.text = order.dateNice
            val stopPrice = order.stopPriceNice
            activePriceValue.text = stopPrice
            // An empty stop price hides the value, and tvActivePrice copies that visibility on the
            // next line, so the label and the value are always shown or hidden together.
            activePriceValue.visibility = if (stopPrice.isEmpty()) View.GONE else View.VISIBLE
            tvActivePrice.visibility = activePriceValue.visibility
            // Active lists show child 0 and the others show child 1. When getNameOfOrderState
            // returns null, the state text is set to null and shows empty.
            vsBtnCancelAndState.displayedChild = if (isActive) 0 else 1
            tvStateOrder.text = Constants.getNameOfOrderState(order.state)?.persianName
            // Child 1 is shown while order.isLoading is true, and child 0 otherwise.
            inCancelOrder.vsCancelButtonRoot.displayedChild = if (order.isLoading) 1 else 0
            inCancelOrder.clCancelOrder.setOnClickListener(ActiveOrderItemClickListener(this@ActiveOrdersAdapter, order, 1))
            viewDetails.clSeeDetailOrder.setOnClickListener(ActiveOrderItemClickListener(this@ActiveOrdersAdapter, order, 2))
            root.setOnClickListener(ActiveOrderItemClickListener(this@ActiveOrdersAdapter, order, 0))
        }
    }

    companion object {
        @JvmStatic
        fun onOrderClick(adapter: ActiveOrdersAdapter, order: Order, view: View) {
            // onClickItem returns Unit, so the elvis branch runs only when onClickListener is
            // null; the details listener then gets the tap, and with neither listener set nothing
            // happens.
            adapter.onClickListener?.onClickItem(order.market_name_link)
                ?: adapter.onSeeDetailsListener?.onClickItem(order.market_name_link)
        }

        @JvmStatic
        fun onOrderCancelClick(adapter: ActiveOrdersAdapter, order: Order, view: View) {
            // Only the cancel listener receives this; with none set, the tap is dropped.
            adapter.onClickListener?.onCancelClick(order)
        }

        @JvmStatic
        fun onOrderDetailClick(adapter: ActiveOrdersAdapter, order: Order, view: View) {
            adapter.onSeeDetailsListener?.onSeeDetailClick(order)
        }
    }
}
