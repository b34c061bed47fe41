/*
 * Binds paged stop orders into rows with market name and symbols, amount, price, stop price, date
 * and a state badge, and passes a row tap to onClickListener. Unlike NormalOrderAdapter it has no
 * cancel control. The symbols are split out of market_name_link. The badge's label and colours
 * come from Constants and the design-system helpers, keyed by the raw state value.
 */
package com.lorrinia.history.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.extension_function.getBackgroundColorOfOrderState
import com.lorrinia.designsystem.extension_function.getHistoryOrderStateTextColor
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.history.databinding.ItemStopOrderHistoryBinding
import com.lorrinia.history.domain.deposit.fixScientificNotationPrices
import com.lorrinia.history.domain.order.stop.StopOrder

class StopOrderAdapter(val onClickListener: (StopOrder) -> Unit) :
    PagingDataAdapter<StopOrder, StopOrderAdapter.StopOrderViewHolder>(Comparator) {

    class StopOrderViewHolder(val view: ItemStopOrderHistoryBinding) : RecyclerView.ViewHolder(view.root)

    override fun onBindViewHolder(holder: StopOrderViewHolder, position: Int) {
        /**
         * Requires a loaded item: a placeholder gives null and the !! then throws.
         */
        val item = getItem(position)!!
        with(holder.view) {
            val context = root.context
            cardView.setOnClickListener { onClickListener(item) }
            tvPersianNameMarket.text = item.market_name.replace("_", " - ")
            // market_name_link is split at its first underscore, so ABC_XYZ gives ABC as target
            // and XYZ as base. Without an underscore, both calls return the whole string.
            tvMarketSymbolTarget.text = item.market_name_link.substringBefore("_")
            tvMarketSymbolBase.text = "${item.market_name_link.substringAfter("_")} \\"
            // Amount, price and stop price all go through fixScientificNotationPrices, so none of
            // them is shown in exponent form.
            tvAmount.text = item.amount.fixScientificNotationPrices()
            tvPrice.text = item.price.fixScientificNotationPrices()
            tvPriceStop.text = item.stop_price.fixScientificNotationPrices()
            // The space becomes T before conversion. The date and time come back as a pair and are
            // shown three spaces apart.
            val (date, time) = ExtensionFunction.convertToPersianDateTime(item.created.replace(" ", "T"))
            tvPersianDate.text = "$date   $time"
            // If Constants can't name the state, the label gets null and shows empty, while the
            // colours are still chosen from the raw value.
            tvStateOrder.text = Constants.getNameOfOrderState(item.state)?.persianName
            tvStateOrder.setTextColor(ContextCompat.getColor(context, getHistoryOrderStateTextColor(item.state)))
            tvStateOrder.background = ContextCompat.getDrawable(context, getBackgroundColorOfOrderState(item.state))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = StopOrderViewHolder(
        ItemStopOrderHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    object Comparator : DiffUtil.ItemCallback<StopOrder>() {
        // Rows match by id. Any other change is caught by StopOrder's equals and rebinds that row.
        override fun areItemsTheSame(oldItem: StopOrder, newItem: StopOrder) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: StopOrder, newItem: StopOrder) = oldItem == newItem
    }
}
