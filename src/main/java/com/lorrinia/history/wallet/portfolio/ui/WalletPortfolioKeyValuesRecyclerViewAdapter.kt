/*
 * Binds a list of portfolio key-value states into rows. Each row shows a title, a formatted value,
 * an optional signed percentage change colored by its sign, and a currency unit. The two-argument
 * submitList stores the currency before it hands the list to ListAdapter. onBindViewHolder reads
 * that currency for both the value precision and the unit label, so binding before the first such
 * call fails on the uninitialized lateinit field.
 */
package com.lorrinia.history.wallet.portfolio.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.history.R as ResourceIds
import com.lorrinia.history.databinding.ItemWalletPortfolioKeyValueBinding
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs

/**
 * An adapter class used to bind a list of [WalletPortfolioKeyValueUIState] to key-value items.
 */
internal class WalletPortfolioKeyValuesRecyclerViewAdapter : ListAdapter<WalletPortfolioKeyValueUIState, WalletPortfolioKeyValuesRecyclerViewAdapter.WalletPortfolioKeyValueViewHolder>(diffCallback) {
    companion object {
        /**
         * [DiffUtil] to update the [RecyclerView].
         */
        private val diffCallback = object : DiffUtil.ItemCallback<WalletPortfolioKeyValueUIState>() {
            override fun areItemsTheSame(oldItem: WalletPortfolioKeyValueUIState, newItem: WalletPortfolioKeyValueUIState): Boolean {
                // Rows are matched only by title resource id, so two states sharing a title id are
                // treated as the same row.
                return oldItem.titleResId == newItem.titleResId
            }

            override fun areContentsTheSame(
                oldItem: WalletPortfolioKeyValueUIState,
                newItem: WalletPortfolioKeyValueUIState
            ): Boolean {
                // Whole states are compared with ==, so a change in any field the state type's
                // equals checks rebinds that row.
                return oldItem == newItem
            }
        }
    }

    /**
     * [investmentCurrency], will set when [submitList] of this [ListAdapter] is invoked.
     */
    private lateinit var investmentCurrency: WalletPortfolioInvestmentCurrency

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletPortfolioKeyValueViewHolder {
        // The row is inflated with attachToRoot false because RecyclerView attaches the view
        // itself.
        val binding = ItemWalletPortfolioKeyValueBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(ResourceIds.layout.item_wallet_portfolio_key_value, parent, false)
        )

        return WalletPortfolioKeyValueViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: WalletPortfolioKeyValueViewHolder, position: Int) {
        val itemWalletPortfolioKeyValueUIState = currentList[position]

        holder.binding.apply {
            titleTextView.text = root.context.getString(itemWalletPortfolioKeyValueUIState.titleResId)

            // When showValue is false the number is replaced by asterisks and no formatting
            // happens.
            valueTextView.text = if(itemWalletPortfolioKeyValueUIState.showValue){
                // The value is turned into a BigDecimal from its string form. TETHER is formatted
                // with 2 decimal places and TOMAN with 0, both rounding HALF_UP.
                with(ExtensionFunction) { BigDecimal(itemWalletPortfolioKeyValueUIState.value.toString()).setFormatFixPrecision(
                    precision = when(investmentCurrency){
                        WalletPortfolioInvestmentCurrency.TETHER -> 2
                        WalletPortfolioInvestmentCurrency.TOMAN -> 0
                    },
                    roundingMode = RoundingMode.HALF_UP
                ) }
            } else {
                "***"
            }

            // Visibility is set on every bind because recycled views may still hold the previous
            // row's state.
            changeTextView.isVisible = itemWalletPortfolioKeyValueUIState.showChange

            if(itemWalletPortfolioKeyValueUIState.showChange){
                // The sign is taken from the raw change, and zero gets no prefix.
                val changeTextPrefix =     if(itemWalletPortfolioKeyValueUIState.change > 0.0){
                    "+"
                } else if(itemWalletPortfolioKeyValueUIState.change < 0.0){
                    "-"
                } else {
                    ""
                }

                // The absolute value is formatted so the sign comes only from the prefix. For
                // example, -3.456 becomes "(-" plus 3.456 at precision 2 plus "%)". The change is
                // masked whenever the value is masked.
                changeTextView.text = if(itemWalletPortfolioKeyValueUIState.showValue){
                    "($changeTextPrefix${
                        with(ExtensionFunction) { BigDecimal(abs(itemWalletPortfolioKeyValueUIState.change).toString()).setFormatWithPrecision(
                            precision = 2,
                            roundingMode = RoundingMode.HALF_UP
                        ) }
                    }%)"
                } else {
                    "***"
                }

                // A zero change gets the transparent color, so its text is not seen even though
                // the view stays visible.
                val changeTextColorId = if(itemWalletPortfolioKeyValueUIState.change > 0.0){
                    DesignSystemResources.color.success
                } else if(itemWalletPortfolioKeyValueUIState.change < 0.0){
                    DesignSystemResources.color.error
                } else {
                    DesignSystemResources.color.transparent
                }

                changeTextView.setTextColor(
                    ContextCompat.getColor(root.context,changeTextColorId)
                )
            }

            // The unit label follows the same currency that chose the precision above.
            unitTextView.text = when(investmentCurrency){
                WalletPortfolioInvestmentCurrency.TETHER -> root.context.getString(ResourceIds.string.tether)
                WalletPortfolioInvestmentCurrency.TOMAN -> root.context.getString(ResourceIds.string.toman)
            }
        }
    }

    /**
     * Notify the user interface about the changes in the contained list in the adapter.
     *
     * @param items The list that is gonna be displayed by the [RecyclerView].
     * @param investmentCurrency The currency the values are shown in.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(items: List<WalletPortfolioKeyValueUIState>, investmentCurrency: WalletPortfolioInvestmentCurrency) {
        // The currency is assigned before the list is submitted so that any bind the submission
        // triggers reads the new currency.
        this.investmentCurrency = investmentCurrency
        submitList(items)
        // A currency switch alone leaves the items equal, so the diff would rebind nothing. This
        // forces every visible row to redraw.
        notifyDataSetChanged()
    }

    inner class WalletPortfolioKeyValueViewHolder(val binding: ItemWalletPortfolioKeyValueBinding) : RecyclerView.ViewHolder(binding.root)
}
