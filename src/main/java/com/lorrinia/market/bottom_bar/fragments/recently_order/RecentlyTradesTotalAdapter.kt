/*
 * Shows trades in rows of ItemRecentlyTradesBinding, one row per trade in list order. Assigning
 * recentlyTradesList rebinds every row, and each bind formats price and amount with the precisions
 * set at that moment.
 */
package com.lorrinia.market.bottom_bar.fragments.recently_order

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.extfunctions.ExtensionFunction.formatWithComma
import com.lorrinia.extfunctions.SideType
import com.lorrinia.market.databinding.ItemRecentlyTradesBinding
import com.lorrinia.market_tmp.domain.entities.trade.Trade

/** The market's latest trades: time, price and amount, coloured by side. */
class RecentlyTradesTotalAdapter : RecyclerView.Adapter<RecentlyTradesTotalAdapter.ViewHolder>() {

    /**
     * Changing either precision does not notify the adapter, so rows already on screen keep their
     * old formatting until they are rebound or the list is reassigned.
     */
    var pricePrecision: Int? = null
    var amountPrecision: Int? = null
    var symbol: String? = null
    var recentlyTradesList: List<Trade> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ViewHolder(val binding: ItemRecentlyTradesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemRecentlyTradesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val trade = recentlyTradesList[position]
        with(holder.binding) {
            // created is an ISO date-time; the row shows its time of day (HH:mm:ss).
            tvTimeValue.text = trade.created.substringAfter('T').take(8)
            tvPriceValue.text = trade.price.toBigDecimal().formatWithComma(pricePrecision)
            tvAmountValue.text = trade.amount.toBigDecimal().formatWithComma(amountPrecision)
            // Only a side equal to SideType.SELL.sideId is red; every other value, including
            // unexpected ones, is green.
            tvPriceValue.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    if (trade.side == SideType.SELL.sideId) com.lorrinia.designsystem.R.color.red_500 else com.lorrinia.designsystem.R.color.green_500
                )
            )
        }
    }

    override fun getItemCount() = recentlyTradesList.size
}
