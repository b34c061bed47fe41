/*
 * Binds paged OtherTransaction items into rows with amount, currency name, symbol, icon, reason
 * and date, and passes a row tap to onClickListener. The icon is loaded from the currency symbol
 * through ExtensionFunction.getIconLinkPng and loadCircleCrop.
 */
package com.lorrinia.history.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.history.databinding.ItemOtherTransactionHistoryBinding
import com.lorrinia.history.domain.other_transaction.OtherTransaction

class OtherTransactionAdapter(val onClickListener: (OtherTransaction) -> Unit) :
    PagingDataAdapter<OtherTransaction, OtherTransactionAdapter.OtherViewHolder>(Comparator) {

    class OtherViewHolder(val view: ItemOtherTransactionHistoryBinding) : RecyclerView.ViewHolder(view.root)

    override fun onBindViewHolder(holder: OtherViewHolder, position: Int) {
        /**
         * Requires a loaded item here: a placeholder gives null and the !! then throws.
         */
        val item = getItem(position)!!
        with(holder.view) {
            cardView.setOnClickListener { onClickListener(item) }
            tvAmount.text = item.getAmountNice()
            tvPersianNameCurrency.text = item.currency_name_fa
            tvSymbolCurrency.text = item.currency_symbol
            // The icon link is built from currency_symbol alone, so rows with the same symbol load
            // the same image.
            ivCurrency.loadCircleCrop(ivCurrency.context, ExtensionFunction.getIconLinkPng(item.currency_symbol))
            tvReason.text = item.type_name
            tvPersianDate.text = item.getDateNice()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OtherViewHolder(
        ItemOtherTransactionHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    object Comparator : DiffUtil.ItemCallback<OtherTransaction>() {
        // Identity is the created value, so DiffUtil treats two transactions with equal created
        // values as one item and compares only their contents.
        override fun areItemsTheSame(oldItem: OtherTransaction, newItem: OtherTransaction) = oldItem.created == newItem.created
        override fun areContentsTheSame(oldItem: OtherTransaction, newItem: OtherTransaction) = oldItem == newItem
    }
}
