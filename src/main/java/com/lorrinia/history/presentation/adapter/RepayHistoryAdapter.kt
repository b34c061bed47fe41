/*
 * Binds paged repay records into rows showing the pair's two currencies, the currency's Persian
 * name, the borrowed, interest and total amounts, and the date. A row tap goes to onClickListener.
 * All three amounts are formatted with the record currency's own precision, not with the pair's.
 */
package com.lorrinia.history.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.history.databinding.ItemRepayHistoryBinding
import com.lorrinia.history.domain.repay_history.Result

class RepayHistoryAdapter(val onClickListener: (Result) -> Unit) :
    PagingDataAdapter<Result, RepayHistoryAdapter.RepayViewHolder>(Comparator) {

    class RepayViewHolder(val view: ItemRepayHistoryBinding) : RecyclerView.ViewHolder(view.root)

    override fun onBindViewHolder(holder: RepayViewHolder, position: Int) {
        /**
         * Requires a loaded item: getItem gives null for a placeholder and the !! then throws.
         */
        val item = getItem(position)!!
        with(holder.view) {
            cardView.setOnClickListener { onClickListener(item) }
            tvBaseCurrency.text = "${item.pair.baseCurrency()} \\"
            tvTargetCurrency.text = item.pair.targetCurrency()
            tvNameFa.text = item.currency.name_fa
            // The borrowed, interest and total amounts all take item.currency.precision, so they
            // show the same number of decimals.
            tvAmount.text = item.getBorrowAmountNice(item.currency.precision)
            tvInterestAmount.text = item.getInterestAmount(item.currency.precision)
            tvTotalAmount.text = item.getTotalAmount(item.currency.precision)
            tvPersianDate.text = item.getDateNice()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RepayViewHolder(
        ItemRepayHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    object Comparator : DiffUtil.ItemCallback<Result>() {
        // Identity is the created value, so two repays with the same created value are treated as
        // one item.
        override fun areItemsTheSame(oldItem: Result, newItem: Result) = oldItem.created == newItem.created
        override fun areContentsTheSame(oldItem: Result, newItem: Result) = oldItem == newItem
    }
}
