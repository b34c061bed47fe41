/*
 * Binds paged closed futures positions into rows showing market names, realized PnL with its
 * percent, position side and leverage, close reason, average entry and exit prices, and close
 * date. onBindViewHolder reads each FuturesHistoryResult and formats its numbers and dates through
 * ExtensionFunction helpers. It also wires both the details button and the whole row to the
 * onDetailsClick callback passed to the constructor. DepositComparator compares whole items by
 * equality.
 */
package com.lorrinia.history.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.R
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.toPercentUI
import com.lorrinia.history.data.dto.pnl.PnlPositionType
import com.lorrinia.history.databinding.ItemFuturesPositionsHistoryBinding
import com.lorrinia.history.domain.futureshistory.FuturesHistoryResult

class FuturesPositionsHistoryAdapter(
    val onDetailsClick: (FuturesHistoryResult) -> Unit
) : PagingDataAdapter<FuturesHistoryResult, FuturesPositionsHistoryAdapter.WalletViewHolder>(DepositComparator) {


    override fun onBindViewHolder(holder: WalletViewHolder, position: Int) {
        // The non-null assertion requires that no null placeholder reaches binding; a null item
        // throws here.
        val item = getItem(position)!!
        holder.view.let {
            it.tvPersianNameMarket.text = item.firstCurrency?.nameFa + "-" + item.secondCurrency?.nameFa
            it.baseCurrencyTextView.text = item.firstCurrency?.symbol
            it.quoteCurrencyTextView.text =
                "/" + item.secondCurrency?.symbol
            it.pnlTextView.apply {
                // A missing or unparseable percent reaches toPercentUI as null. Its value fills
                // the parentheses and its textColor colors the whole text, so the PnL amount and
                // the percent always share one color.
                val percentUI = item.realizedPnlPercent?.toBigDecimalOrNull().toPercentUI()
                val pnl = item.realizedPnl
                text = "$pnl (${percentUI.value})"
                setTextColor(with(ExtensionFunction) { context.getMyColor(percentUI.textColor) })
            }
            it.pnlUnitTextView.text = item.secondCurrency?.symbol
            it.enterPriceUnitTextView.text =
                item.secondCurrency?.symbol
            it.exitPriceUnitTextView.text =
                item.secondCurrency?.symbol
            it.positionTypeAndLeverageTextView.apply {
                val lorriniaPositionType = item.positionType?.faName
                val leverage = item.leverage
                // Shows the side name followed by the leverage and an X; for example, a leverage
                // of 20 yields the side name then "20X".
                text = "$lorriniaPositionType ${leverage?.toInt()}X"
                // Only LONG gets the green chip and text; SHORT, any other type, or a null type
                // falls to red.
                setChipBackgroundColorResource(if (item.positionType == PnlPositionType.LONG) R.color.green_shadow_8 else R.color.red_shadow_8)
                setTextColor(with(ExtensionFunction) { context.getMyColor(if (item.positionType == PnlPositionType.LONG) R.color.green_500 else R.color.red_500) })

            }
            // resId is looked up as a string resource for the close reason; when closeReason or
            // its resId is null, no text is set.
            item.closeReason?.resId?.run {
                it.closeReasonTextView.apply {
                    this.text = rootView.context.getString(this@run)
                }
            }
            it.averageEntryPriceTextView.text =
                item.avgEntryPrice?.toBigDecimalOrNull()?.run {
                    with(ExtensionFunction) {
                        setFormatWithPrecision(item.precision ?: 2)
                    }
                } ?: "---"
            it.averageExitPriceTextView.text =
                item.avgExitPrice?.toBigDecimalOrNull()?.run {
                    with(ExtensionFunction) {
                        setFormatWithPrecision(item.precision ?: 2)
                    }
                } ?: "---"
            // Joins the first and second parts of the converted pair with three spaces; a null
            // closedDate sets the text to null.
            it.tvPersianDate.text =
                item.closedDate?.let { date ->
                    ExtensionFunction.convertToPersianDateTime(
                        date
                    )
                }?.let { pair ->
                    "${pair.first}   ${pair.second}"
                }
            // Listeners are reassigned on every bind, so a recycled row always reports the item it
            // currently shows.
            it.detailsButton.setOnClickListener {
                onDetailsClick(item)
            }
            it.root.setOnClickListener {
                onDetailsClick(item)
            }

        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WalletViewHolder {
        return  WalletViewHolder(
            ItemFuturesPositionsHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class WalletViewHolder(val view: ItemFuturesPositionsHistoryBinding) : RecyclerView.ViewHolder(view.root)

    object DepositComparator : DiffUtil.ItemCallback<FuturesHistoryResult>() {
        /**
         * Using full equality as identity means any changed field makes the item count as a
         * different one, so updates appear as a removal plus an insertion rather than an in-place
         * change.
         */
        override fun areItemsTheSame(
            oldItem: FuturesHistoryResult,
            newItem: FuturesHistoryResult
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: FuturesHistoryResult,
            newItem: FuturesHistoryResult
        ) = oldItem == newItem
    }


}
