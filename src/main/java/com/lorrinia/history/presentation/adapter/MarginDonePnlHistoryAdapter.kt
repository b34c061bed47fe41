/*
 * Shows closed margin positions with their profit or loss in a paged list. onBindViewHolder fills
 * currency names, dates and entry and exit prices straight from the pnl ResultsItem. It then
 * builds a signed PnL string, colours it from pnlEnum, and shows or hides a chip for the position
 * type. The adapter takes no click handler, so its rows only display data. DepositComparator keys
 * rows on closedDate.
 */
package com.lorrinia.history.presentation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.history.databinding.ItemMarginDonePnlBinding
import com.lorrinia.history.domain.pnl.ResultsItem

class MarginDonePnlHistoryAdapter :
    PagingDataAdapter<com.lorrinia.history.domain.pnl.ResultsItem,
            MarginDonePnlHistoryAdapter.BorrowsViewHolder>(DepositComparator) {

    class BorrowsViewHolder(val view: ItemMarginDonePnlBinding) :
        RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BorrowsViewHolder {
        val view = ItemMarginDonePnlBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BorrowsViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BorrowsViewHolder, position: Int) {
        // This requires a PagingData without placeholders, because a null item throws here.
        val item = getItem(position)!!

        holder.view.apply {
            tvBaseCurrency.text =
                item.unit + " \\ "
            tvTargetCurrency.text = item.marketSymbol.toString()
            textViewFaName.text = item.firstAndSecondCurrencyFa
            textViewUnit.text = item.secondCurrencyFa
            textViewExitUnit.text = item.secondCurrencyFa
            textViewPnlUnit.text = item.secondCurrencyFa
            textViewOpenedDate.text = item.openedDate
            textViewClosedDate.text = item.closedDate
            textViewEntry.text = item.entryFirstCurrencyPrice
            textViewExit.text = item.exitFirstCurrencyPrice

            // This holds the parsed net PnL as a float, not a boolean. A null pnlNet counts as 0,
            // and a non-numeric string makes toFloat throw.
            val isLong = (item.pnlNet?.toFloat() ?: 0f)
            // Only positive values get an added plus sign. Zero and negative values are shown as
            // received.
            val sign = if (isLong > 0f) "+" else ""

            // Only the exact string "0" shows "---" and hides the unit, so "0.0" falls to the else
            // branch. For example, pnlNet "12.5" and pnlPercent "3.1" give "+12.5(+3.1)".
            textViewPnlAmount.text = if (item.pnlNet == "0")
            {
                textViewPnlUnit.visibility = View.INVISIBLE
                "---"
            }
            else "$sign${item.pnlNet}($sign${item.pnlPercent})"

            // The colour is applied only when pnlEnum and its color resource are both present.
            item.pnlEnum?.color?.let { textViewPnlAmount.setTextColor(ContextCompat.getColor(textViewPnlAmount.context, it)) }

            // When positionType is set, the chip is shown with that type's name, background and
            // text colour. Otherwise it is set to GONE so it takes no space.
            item.positionType?.let {
                chipState.apply {
                    visibility = View.VISIBLE
                    text = it.faName
                    setChipBackgroundColorResource(it.backgroundColor)
                    setTextColor(ContextCompat.getColor(context, it.color))
                }

            } ?: run { chipState.visibility = View.GONE }

        }

    }

    object DepositComparator :
        DiffUtil.ItemCallback<com.lorrinia.history.domain.pnl.ResultsItem>() {

        override fun areItemsTheSame(
            oldItem: com.lorrinia.history.domain.pnl.ResultsItem,
            newItem: com.lorrinia.history.domain.pnl.ResultsItem
        ): Boolean {
            // Identity is closedDate, so two positions with the same closing date value are
            // treated as one row.
            return oldItem.closedDate == newItem.closedDate
        }

        override fun areContentsTheSame(
            oldItem: com.lorrinia.history.domain.pnl.ResultsItem,
            newItem: com.lorrinia.history.domain.pnl.ResultsItem
        ): Boolean {
            return oldItem == newItem
        }
    }

}
