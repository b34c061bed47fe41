/*
 * Shows a portfolio's currencies as rows, each with a round icon, a short symbol, a percentage and
 * a colour swatch. Lists come in through ListAdapter, which diffs them in the background using the
 * companion callback. Rows match by symbol and are redrawn only when a field changes.
 * onCreateViewHolder inflates the row layout once per holder, and onBindViewHolder fills it from
 * getItem.
 */
package com.lorrinia.history.wallet.portfolio_details

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.history.R
import com.lorrinia.history.databinding.ItemWalletPortfolioDetailsCurrencyBinding

class WalletPortfolioDetailsCurrenciesRecyclerViewAdapter :
    ListAdapter<WalletPortfolioDetailsCurrencyUIState, WalletPortfolioDetailsCurrenciesRecyclerViewAdapter.WalletPortfolioDetailsCurrencyViewHolder>(
        diffCallback
    ) {

    inner class WalletPortfolioDetailsCurrencyViewHolder(val binding: ItemWalletPortfolioDetailsCurrencyBinding) :
        RecyclerView.ViewHolder(binding.root) {}

    companion object {

        private val diffCallback =
            object : DiffUtil.ItemCallback<WalletPortfolioDetailsCurrencyUIState>() {

                override fun areItemsTheSame(
                    oldItem: WalletPortfolioDetailsCurrencyUIState,
                    newItem: WalletPortfolioDetailsCurrencyUIState
                ): Boolean {
                    // Symbol is the row identity, so two entries with the same symbol in one list
                    // are treated as the same item.
                    return oldItem.symbol == newItem.symbol
                }

                override fun areContentsTheSame(
                    oldItem: WalletPortfolioDetailsCurrencyUIState,
                    newItem: WalletPortfolioDetailsCurrencyUIState
                ): Boolean {
                    // Data-class equality compares all four fields, so any change in percentage,
                    // colour or image rebinds the row.
                    return oldItem == newItem
                }
            }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: WalletPortfolioDetailsCurrencyViewHolder,
        position: Int
    ) {
        val transaction = getItem(position)
        holder.binding.apply {
            iconImageView.loadCircleCrop(root.context, transaction.imageUrl)
            // Only the text before the first underscore is shown, e.g. "BTC_USDT" gives "BTC".
            // split always returns at least one element, so first() cannot throw.
            symbolTextView.text = transaction.symbol.split("_").first()
            // Float's own formatting is used, so 40f shows "40.0%" and 12.5f shows "12.5%".
            percentageTextView.text = "${transaction.percentage}%"
            colorIndicatorView.backgroundTintList = ColorStateList.valueOf(transaction.color)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WalletPortfolioDetailsCurrencyViewHolder {
        return WalletPortfolioDetailsCurrencyViewHolder(
            ItemWalletPortfolioDetailsCurrencyBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.item_wallet_portfolio_details_currency, parent, false
                    )
            )
        )
    }
}
