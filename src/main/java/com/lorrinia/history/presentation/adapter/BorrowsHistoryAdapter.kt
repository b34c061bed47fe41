/*
 * Binds paged Result items into borrow-history cards: onCreateViewHolder inflates one binding per
 * holder, onBindViewHolder fills currency, amount and date text and routes card taps to the
 * constructor callback, and DepositComparator lets the paging diff match old and new items.
 */
package com.lorrinia.history.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.history.databinding.ItemBorrowHistoryBinding
import com.lorrinia.history.domain.borrows_history.Result

class BorrowsHistoryAdapter(val onClickListener: (Result) -> Unit) :
    PagingDataAdapter<Result, BorrowsHistoryAdapter.BorrowsViewHolder>(DepositComparator) {

    class BorrowsViewHolder(val view: ItemBorrowHistoryBinding) : RecyclerView.ViewHolder(view.root)

    override fun onBindViewHolder(holder: BorrowsViewHolder, position: Int) {
        /**
         * Requires a loaded item at this position; a null from getItem throws here.
         */
        val item = getItem(position)!!
        with(holder.view){
            cardView.setOnClickListener {
                onClickListener(item)
            }
            // The escaped "\\" is a single backslash appended after the base currency, so the card
            // reads as base \ target across two text views.
            tvBaseCurrency.text = "${item.pair.baseCurrency()} \\"
            tvTargetCurrency.text = item.pair.targetCurrency()
            tvSymbol.text = item.currency.symbol
            tvNameFa.text = item.currency.name_fa
            tvAmount.text = item.getAmountNice(item.currency.precision)
            tvPersianDate.text = item.getDateNice()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BorrowsViewHolder {
        val binding = ItemBorrowHistoryBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return BorrowsViewHolder(binding)
    }

    object DepositComparator : DiffUtil.ItemCallback<Result>() {
        override fun areItemsTheSame(oldItem: Result, newItem: Result): Boolean {
            // Items count as the same entry when their created values match, so two items sharing
            // created are treated as one.
            return oldItem.created == newItem.created
        }

        override fun areContentsTheSame(oldItem: Result, newItem: Result): Boolean {
            return oldItem == newItem
        }
    }
}
