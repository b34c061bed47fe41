/*
 * Shows interest-history records as cards in a paged list, with one ItemInterestHistoryBinding per
 * row. PagingDataAdapter supplies each Result through getItem, and onBindViewHolder copies its
 * pair, currency and formatted values into the row. DepositComparator decides which rows changed
 * between page loads. Tapping a card passes that row's Result to the lambda given to the
 * constructor.
 */
package com.lorrinia.history.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.history.databinding.ItemInterestHistoryBinding
import com.lorrinia.history.domain.intrest_history.Result

class InterestHistoryAdapter(val onClickListener: (InterestHistoryResult: com.lorrinia.history.domain.intrest_history.Result) -> Unit) :
    PagingDataAdapter<com.lorrinia.history.domain.intrest_history.Result, InterestHistoryAdapter.BorrowsViewHolder>(
        DepositComparator
    ) {
    override fun onBindViewHolder(holder: BorrowsViewHolder, position: Int) {

        // getItem returns null for placeholder positions. The non-null assertion means this
        // adapter must get a PagingData without placeholders, or binding throws.
        val currentItem = getItem(position)!!
        currentItem.let { data ->
            holder.view.cardView.setOnClickListener { onClickListener.invoke(data) }
            holder.view.tvBaseCurrency.text =
                data.pair.baseCurrency() + " \\"
            holder.view.tvTargetCurrency.text =
                data.pair.targetCurrency()
            holder.view.tvSymbol.text = data.currency.symbol
            holder.view.tvNameFa.text = data.currency.name_fa
            // Each amount uses its own currency's precision, so rows can show different numbers of
            // decimals.
            holder.view.tvAmount.text = data.getAmountNice(data.currency.precision)
            holder.view.tvRateFee.text = data.getRateFee()
            holder.view.tvInterestTypeFa.text = data.getInterestType()
            holder.view.tvPersianDate.text = data.getDateNice()
        }

    }

    class BorrowsViewHolder(val view: ItemInterestHistoryBinding) :
        RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InterestHistoryAdapter.BorrowsViewHolder {
        val view = ItemInterestHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BorrowsViewHolder(view)
    }

    object DepositComparator :
        DiffUtil.ItemCallback<com.lorrinia.history.domain.intrest_history.Result>() {
        override fun areItemsTheSame(
            oldItem: com.lorrinia.history.domain.intrest_history.Result,
            newItem: com.lorrinia.history.domain.intrest_history.Result
        ): Boolean {
            // Row identity rests on created alone, so two results that share it are treated as one
            // row and compared by content.
            return oldItem.created == newItem.created
        }

        override fun areContentsTheSame(
            oldItem: com.lorrinia.history.domain.intrest_history.Result,
            newItem: com.lorrinia.history.domain.intrest_history.Result
        ): Boolean {
            return oldItem == newItem
        }
    }
}
