/*
 * Shows liquidation records as cards in a paged list. onBindViewHolder splits the pair symbol into
 * its two currency codes. It formats the executed and index prices with the pair's price precision
 * through ExtensionFunction. It fills the fee, debt and remainder fields with the strings from
 * ResultsItem as they are. Tapping a card passes the item to the constructor lambda, and the info
 * button opens a tooltip. DepositComparator keys rows on created, so paging updates redraw only
 * the cards that changed.
 */
package com.lorrinia.history.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.extension_function.showTooltip
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.history.R
import com.lorrinia.history.databinding.ItemLiquidationHistoryBinding
import com.lorrinia.history.domain.liquidation.ResultsItem

class LiquidationHistoryAdapter(val onClickListener: (LiquidationHistoryData: ResultsItem) -> Unit) :
    PagingDataAdapter<com.lorrinia.history.domain.liquidation.ResultsItem,
            LiquidationHistoryAdapter.BorrowsViewHolder>(DepositComparator) {

    class BorrowsViewHolder(val view: ItemLiquidationHistoryBinding) :
        RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BorrowsViewHolder {
        val view = ItemLiquidationHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BorrowsViewHolder(view)
    }

    override fun onBindViewHolder(holder: BorrowsViewHolder, position: Int) {

        // The non-null assertion requires a PagingData without placeholders, because a null item
        // throws here.
        getItem(position)!!.let { data ->

            holder.view.cardView.setOnClickListener { onClickListener.invoke(data) }

            // The symbol must contain an underscore. For example, "BTC_USDT" gives target "BTC"
            // and base "USDT/ ". A symbol without one splits into a single element, and indexing
            // [1] then throws.
            val arraySymbol = data.pair.symbol.split("_")
            holder.view.targetCurrencyTextView.text = arraySymbol[0]
            holder.view.baseCurrencyTextView.text = arraySymbol[1] + "/ "
            holder.view.tvNameFa.text = data.pair.symbolFa
            holder.view.executePriceTextView.text = with(ExtensionFunction) {
                // toBigDecimalOrNull turns a missing or non-numeric price into null before
                // formatWithComma receives it.
                data.executedPrice?.toBigDecimalOrNull().formatWithComma(data.pair.pricePrecision)
            }
            holder.view.executePriceUnitTextView.text = data.currency.symbol

            holder.view.indexPriceTextView.text = with(ExtensionFunction) { (data.indexPrice?.toBigDecimalOrNull()).formatWithComma(data.pair.pricePrecision) }
            holder.view.indexPriceUnitTextView.text = data.currency.symbol

            holder.view.tvPersianDate.text = data.dateNice

            holder.view.liquidationFeeTextView.text = data.paidFee
            holder.view.liquidationFeeUnitTextView.text = data.currency.symbol

            holder.view.debtAmountTextView.text = data.debtAmount
            holder.view.debtAmountUnitTextView.text = data.currency.symbol

            holder.view.baseRemainderTextView.text = data.remainingFirstCurrencyAmount
            // The base remainder is labelled with the first part of the symbol, which is the same
            // code shown as the target currency above.
            holder.view.baseRemainderAmountTextView.text = arraySymbol[0]

            holder.view.quoteRemainderTextView.text = data.remainingSecondCurrencyAmount
            // The executed price, index price, fee, debt and quote remainder all use the currency
            // symbol as their unit.
            holder.view.quoteRemainderUnitTextView.text = data.currency.symbol

            // Each tap builds a new tooltip from the string resource with an empty argument array
            // and anchors it below the info button.
            holder.view.infoButton.setOnClickListener { view ->
                val balloon = view.context.showTooltip(
                    R.string.liquidation_hitory_info,
                    emptyArray(),
                )
                balloon.showAlignBottom(holder.view.infoButton)
            }
        }

    }

    object DepositComparator :
        DiffUtil.ItemCallback<com.lorrinia.history.domain.liquidation.ResultsItem>() {

        override fun areItemsTheSame(
            oldItem: com.lorrinia.history.domain.liquidation.ResultsItem,
            newItem: com.lorrinia.history.domain.liquidation.ResultsItem
        ): Boolean {
            // Identity is the created value, so records that share it are treated as one row and
            // compared by content.
            return oldItem.created == newItem.created
        }

        override fun areContentsTheSame(
            oldItem: com.lorrinia.history.domain.liquidation.ResultsItem,
            newItem: com.lorrinia.history.domain.liquidation.ResultsItem
        ): Boolean {
            return oldItem == newItem
        }
    }

}
