/*
 * Binds paged PrizeTransaction records to prize-history rows, with PagingDataAdapter supplying the
 * items and DepositComparator deciding how page updates are diffed. Each row shows the amount, the
 * currency name, symbol and icon, the reason and the date. A tap on the card passes the bound
 * transaction to the onClickListener given at construction.
 */
package com.lorrinia.history.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.history.databinding.ItemPrizeHistoryBinding
import com.lorrinia.history.domain.awards_transaction.PrizeTransaction
import com.lorrinia.history.domain.deposit.fixScientificNotationPrices
import java.math.BigDecimal

class PrizeAdapter(val onClickListener: (PrizeTransaction) -> Unit) :
    PagingDataAdapter<PrizeTransaction, PrizeAdapter.WalletViewHolder>(
        DepositComparator
    ) {

    override fun onBindViewHolder(holder: WalletViewHolder, position: Int) {
        val depositItem = getItem(position)!!
        holder.view.apply {
            // The listener captures this row's transaction and every rebind replaces it, so a
            // recycled view reports its current item.
            cardView.setOnClickListener { onClickListener(depositItem) }
            // The amount is wrapped in a BigDecimal before fixScientificNotationPrices turns it
            // into display text.
            tvAmount.text = fixScientificNotationPrices(BigDecimal(depositItem.amount))
            tvPersianNameCurrency.text = depositItem.currency_name_fa
            tvSymbolCurrency.text = depositItem.currency_symbol
            // The icon URL is built from the currency symbol and the image is loaded cropped to a
            // circle.
            ivCurrency.loadCircleCrop(
                ivCurrency.context,
                ExtensionFunction.getIconLinkPng(depositItem.currency_symbol)
            )
            tvReason.text = depositItem.comments
            tvPersianDate.text = depositItem.getDateNice()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflated without attaching to the parent, because RecyclerView attaches the item view
        // itself.
        return WalletViewHolder(
            ItemPrizeHistoryBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    class WalletViewHolder(val view: ItemPrizeHistoryBinding) : RecyclerView.ViewHolder(view.root)

    /**
     * Rows are the same item when their created values match, so two transactions with equal
     * created values count as one for diffing, while contents use full equality, so any changed
     * field rebinds the row.
     */
    object DepositComparator : DiffUtil.ItemCallback<PrizeTransaction>() {
        override fun areItemsTheSame(
            oldItem: PrizeTransaction,
            newItem: PrizeTransaction
        ): Boolean {
            return oldItem.created == newItem.created
        }

        override fun areContentsTheSame(
            oldItem: PrizeTransaction,
            newItem: PrizeTransaction
        ): Boolean {
            return oldItem == newItem
        }
    }


}
