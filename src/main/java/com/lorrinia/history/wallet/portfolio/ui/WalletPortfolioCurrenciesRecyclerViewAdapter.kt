/*
 * Shows a portfolio's currencies as a RecyclerView list of circular icons. ListAdapter compares
 * each newly submitted list with the current one through diffCallback: rows are matched by symbol,
 * and only rows whose data changed are rebound. onCreateViewHolder inflates one item layout and
 * wraps its binding in a holder. onBindViewHolder looks up the item at the given position and
 * loads its imageUrl into that holder's image view.
 */
package com.lorrinia.history.wallet.portfolio.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.history.ResourceIds
import com.lorrinia.history.databinding.ItemWalletPortfolioCurrencyBinding

class WalletPortfolioCurrenciesRecyclerViewAdapter :
    ListAdapter<WalletPortfolioCurrencyUIState, WalletPortfolioCurrenciesRecyclerViewAdapter.WalletPortfolioCurrencyViewHolder>(
        diffCallback
    ) {

    companion object {
        private val diffCallback =
            object :
                DiffUtil.ItemCallback<WalletPortfolioCurrencyUIState>() {
                override fun areItemsTheSame(
                    oldItem: WalletPortfolioCurrencyUIState,
                    newItem: WalletPortfolioCurrencyUIState
                ): Boolean {
                    // Symbol is the row identity, so two items with the same symbol count as the
                    // same row even if their URLs differ.
                    return oldItem.symbol == newItem.symbol
                }

                override fun areContentsTheSame(
                    oldItem: WalletPortfolioCurrencyUIState,
                    newItem: WalletPortfolioCurrencyUIState
                ): Boolean {
                    // Data class equality compares both symbol and imageUrl, so only a changed URL
                    // causes a rebind of a matched row.
                    return oldItem == newItem
                }
            }
    }

    override fun onBindViewHolder(
        holder: WalletPortfolioCurrencyViewHolder,
        position: Int
    ) {
        // currentList is the list last applied by ListAdapter, so the position indexes the same
        // data the diff produced.
        val viewHolderUIState = currentList[position]
        // Only the image is bound; the symbol is not shown anywhere in the row.
        holder.binding.imageView
            .loadCircleCrop(
                holder.binding.root.context,
                viewHolderUIState.imageUrl
            )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WalletPortfolioCurrencyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return WalletPortfolioCurrencyViewHolder(
            ItemWalletPortfolioCurrencyBinding
                .bind(
                    layoutInflater
                        .inflate(
                            ResourceIds.layout.item_wallet_portfolio_currency,
                            parent,
                            false
                        )
                )
        )
    }

    inner class WalletPortfolioCurrencyViewHolder(
        val binding: ItemWalletPortfolioCurrencyBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
