/*
 * Binds paged transfer records to cards through a PagingDataAdapter, which loads items page by
 * page as the list scrolls. Each card shows the source credit's currency symbol, Persian name,
 * amount and genre, the destination genre and a formatted date. A pair label is shown for each
 * side only when that side has a pair. Tapping a card passes the bound record to the constructor's
 * listener.
 */
package com.lorrinia.history.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.history.databinding.ItemTransferHistoryBinding
import com.lorrinia.history.domain.transfer_history.Result

class TransferHistoryAdapter(
    val onClickListener: (Result) -> Unit
) : PagingDataAdapter<Result, TransferHistoryAdapter.TransferViewHolder>(DepositComparator) {

    override fun onBindViewHolder(holder: TransferViewHolder, position: Int) {
        val transactionItem: Result = getItem(position)!!
        holder.view.apply {
            cardView.setOnClickListener { onClickListener(transactionItem) }
            tvBaseCurrency.text = transactionItem.from_account_credit.currency.symbol
            tvBaseCurrencyFa.text = transactionItem.from_account_credit.currency.name_fa
            // The amount is formatted with the source currency's precision, so the number of
            // decimal places follows that currency.
            tvAmount.text = transactionItem.getAmountNice(transactionItem.from_account_credit.currency.precision)
            tvFromGenreFa.text = transactionItem.from_account_credit.genre_fa


            // Visibility is set in both branches because holders are reused. Without the VISIBLE
            // branch, a label hidden for an earlier item would stay hidden.
            if (transactionItem.from_account_credit.pair == null) {
                tvFromCurrency.visibility = View.GONE
            } else {
                tvFromCurrency.visibility = View.VISIBLE
                tvFromCurrency.text =
                    transactionItem.from_account_credit.pair.pairSymbolWithSlash

            }


            // The destination pair label follows the same rule as the source label: hidden with no
            // pair, shown and filled otherwise.
            if (transactionItem.to_account_credit.pair == null) {
                tvToSymbol.visibility = View.GONE
            } else {
                tvToSymbol.visibility = View.VISIBLE
                tvToSymbol.text =
                    transactionItem.to_account_credit.pair.pairSymbolWithSlash
            }

            tvToGenreFa.text = transactionItem.to_account_credit.genre_fa
            tvPersianDate.text = transactionItem.getDateNice()
        }


    }

    class TransferViewHolder(val view: ItemTransferHistoryBinding) :
        RecyclerView.ViewHolder(view.root)

    /**
     * Identity rests on the created value alone, so two records with the same created value are
     * treated as one row. Content equality then decides whether the row is rebound.
     */
    object DepositComparator : DiffUtil.ItemCallback<Result>() {
        override fun areItemsTheSame(
            oldItem: Result,
            newItem: Result
        ): Boolean {
            return oldItem.created == newItem.created
        }

        override fun areContentsTheSame(
            oldItem: Result,
            newItem: Result
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The view is inflated without being attached to the parent, because RecyclerView adds it to
     * the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferViewHolder {
        val binding = ItemTransferHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return TransferViewHolder(binding)
    }
}
