/*
 * Shows completed valuable-metal swaps as RecyclerView rows through a ListAdapter that diffs each
 * submitted list with ValuableMetalComparator. onCreateViewHolder inflates one
 * ItemValuableMetalHistoryBinding per row, and onBindViewHolder fills it from the item and from
 * the swap transaction the item converts to. Number, icon and date formatting come from
 * ExtensionFunction helpers. Currency labels go through formatCurrencyDisplayName, which treats
 * the GOLD symbol on its own. The adapter keeps no state of its own beyond the list ListAdapter
 * holds.
 */
package com.lorrinia.history.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.convertToJustPersianToman
import com.lorrinia.history.ResourceIds
import com.lorrinia.history.databinding.ItemValuableMetalHistoryBinding
import com.lorrinia.history.domain.valuableMetal.ValuableMetalHistoryModelItem
import com.lorrinia.history.domain.valuableMetal.toSwapTransaction
import java.math.BigDecimal

class ValuableMetalHistoryAdapter() :
    ListAdapter<ValuableMetalHistoryModelItem, ValuableMetalHistoryAdapter.ValuableMetalHistoryViewHolder>(
        ValuableMetalComparator
    ) {
    /**
     * Passes attachToRoot false because RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ValuableMetalHistoryViewHolder {
        return ValuableMetalHistoryViewHolder(
            ItemValuableMetalHistoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ValuableMetalHistoryViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.view) {
            // Brings ExtensionFunction's member extensions, such as formatWithComma and
            // getIconLinkPng, into scope for the whole bind.
            with(ExtensionFunction) {
                // The status label shows the done string for every row, whatever the item holds.
                tvStateOrder.text = tvStateOrder.context.getString(ResourceIds.string.done)
                val swapTransaction = item.toSwapTransaction()
                // If formatWithComma returns null, the raw executePrice is shown instead.
                val price = swapTransaction.executePrice.formatWithComma() ?: swapTransaction.executePrice
                // The unit label is empty when the unit has no symbol or the conversion yields
                // null.
                val priceUnit = swapTransaction.priceUnit.toSymbol?.convertToJustPersianToman() ?: ""
                tvPriceHistory.text = price
                tvPriceUnit.text = priceUnit
                // A missing currency or symbol passes an empty URL to the image loader.
                ivOriginIcon.loadCircleCrop(
                    context = ivOriginIcon.context,
                    url = item.fromCurrency?.symbol?.getIconLinkPng()
                        ?: ""
                )
                ivDestinationIcon.loadCircleCrop(
                    context = ivDestinationIcon.context,
                    url = item.toCurrency?.symbol?.getIconLinkPng()
                        ?: ""
                )
                // Toman amounts are parsed into BigDecimal and formatted with 0 decimals, while
                // other currencies use formatWithComma's default; a null amount stays null in both
                // branches.
                tvOriginAmount.text = if (item.fromCurrency?.symbol == MarketBase.Toman.symbol)
                    item.fromAmount?.let { BigDecimal(it) }.formatWithComma(0) else item.fromAmount?.formatWithComma()
                tvDestinationAmount.text = if (item.toCurrency?.symbol == MarketBase.Toman.symbol)
                    item.toAmount?.let { BigDecimal(it) }.formatWithComma(0) else item.toAmount?.formatWithComma()
                fromSymbolTextView.text = formatCurrencyDisplayName(
                    context = fromSymbolTextView.context,
                    currencySymbol = item.fromCurrency?.symbol,
                    currencyFaName = item.fromCurrency?.nameFa
                )
                toSymbolTextView.text = formatCurrencyDisplayName(
                    context = toSymbolTextView.context,
                    currencySymbol = item.toCurrency?.symbol,
                    currencyFaName = item.toCurrency?.nameFa
                )
                // Only a non-null created value is converted; the result is a pair of date and
                // time parts, joined below with three spaces.
                val dateTime = item.created?.let { convertToPersianDateTime(it) }
                tvPersianDate.text = "${dateTime?.first}   ${dateTime?.second}"
            }

        }

    }

    /**
     * Tells DiffUtil how rows relate when submitList replaces the list.
     */
    object ValuableMetalComparator : DiffUtil.ItemCallback<ValuableMetalHistoryModelItem>() {
        /**
         * Row identity is the created value alone, so two items with equal created values count as
         * the same row.
         */
        override fun areItemsTheSame(
            oldItem: ValuableMetalHistoryModelItem,
            newItem: ValuableMetalHistoryModelItem
        ): Boolean = oldItem.created == newItem.created

        /**
         * Uses the model's equals, so any differing field rebinds the row.
         */
        override fun areContentsTheSame(
            oldItem: ValuableMetalHistoryModelItem,
            newItem: ValuableMetalHistoryModelItem
        ): Boolean = oldItem == newItem
    }


    /**
     * For the symbol GOLD, it fills the gold_gram string with the Persian name and the gram
     * string. For any other symbol, it returns the symbol passed through
     * convertToJustPersianToman. A null symbol gives null.
     */
    private fun formatCurrencyDisplayName(
        context: Context,
        currencySymbol: String?,
        currencyFaName: String?
    ): String? {
        return if (currencySymbol == "GOLD") {
            context.getString(
                ResourceIds.string.gold_gram,
                currencyFaName,
                context.getString(ResourceIds.string.gram)
            )
        } else {
            currencySymbol?.convertToJustPersianToman()
        }
    }

    /**
     * Exposes the binding as view so onBindViewHolder can reach the row's child views directly.
     */
    class ValuableMetalHistoryViewHolder(val view: ItemValuableMetalHistoryBinding) :
        RecyclerView.ViewHolder(view.root)

}
