/*
 * Keeps the alerts in a publicly readable list that only setPriceAlertList replaces, and each
 * replacement redraws every row. Each row formats its symbol pair and trigger, and sends a delete
 * tap to the listener unless that alert is already loading.
 */
package com.lorrinia.market.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.market.databinding.ItemPriceAlertBinding
import com.lorrinia.market_tmp.model.PriceAlert
import com.lorrinia.market_tmp.model.enums.TriggerSide

/** The user's price alerts: market, trigger (price or percent), note, and a delete control. */
class PriceAlertAdapter(private val context: Context) :
    RecyclerView.Adapter<PriceAlertAdapter.PriceAlertViewHolder>() {

    interface OnItemClickListener {
        fun onDeleteClick(itemID: Int)
    }

    var priceAlertList: List<PriceAlert> = emptyList()
        private set
    private var onItemClickListener: OnItemClickListener? = null

    class PriceAlertViewHolder(val binding: ItemPriceAlertBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setPriceAlertList(list: List<PriceAlert>) {
        priceAlertList = list
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PriceAlertViewHolder(
        ItemPriceAlertBinding.inflate(LayoutInflater.from(context), parent, false)
    )

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: PriceAlertViewHolder, position: Int) {
        val alert = priceAlertList[position]
        with(holder.binding) {
            // The symbol splits at its first "_": "BTC_USDT" shows "BTC" and "USDT". A symbol with
            // no "_" shows whole on the left and blank on the right.
            tvTargetCurrency.text = alert.marketSymbol.substringBefore("_")
            tvBaseCurrency.text = alert.marketSymbol.substringAfter("_", "")
            // Only MORE gets "≥"; every other side, null included, shows "≤".
            val sign = if (alert.triggerSide == TriggerSide.MORE) "≥ " else "≤ "
            // A trigger amount wins over a percent, and with neither the row reads "--%".
            // stripTrailingZeros turns 1.50 into 1.5, and it turns 1000 into 1E+3, which
            // toPlainString prints as "1000".
            priceValue.text = sign + (alert.triggerAmount?.toBigDecimal()?.stripTrailingZeros()?.toPlainString()
                ?: "${alert.triggerPercent?.toBigDecimal()?.stripTrailingZeros()?.toPlainString() ?: "--"}%")
            noteValue.text = alert.note ?: ""
            // Child 1 of the delete switcher is its progress view, shown while the delete runs.
            inDeletePriceAlert.vsCancelButtonRoot.displayedChild = if (alert.loading) 1 else 0
            inDeletePriceAlert.clCancelOrder.setOnClickListener {
                // While the alert is loading a tap does nothing, so a second tap during a running
                // delete sends no second request.
                if (!alert.loading) onItemClickListener?.onDeleteClick(alert.id)
            }
        }
    }

    override fun getItemCount() = priceAlertList.size
}
