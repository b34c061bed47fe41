/*
 * Shows a list of swap transactions as cards, using a ListAdapter that diffs each newly submitted
 * list on a background thread before it updates the rows. onCreateViewHolder inflates one item
 * binding per holder, and onBindViewHolder fills that binding from a single SwapTransaction: the
 * origin and destination icons, the amounts, the currency labels and the creation date. The
 * currency labels come from formatCurrencyDisplayName. Tapping a card passes the bound transaction
 * to the listener given in the constructor.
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
import com.lorrinia.extfunctions.convertToJustPersianToman
import com.lorrinia.history.R
import com.lorrinia.history.databinding.ItemSwapHistoryBinding
import com.lorrinia.history.domain.swap.SwapTransaction

class SwapAdapter(
    val onClickListener: (SwapTransaction) -> Unit
) : ListAdapter<SwapTransaction, SwapAdapter.SwapViewHolder>(DepositComparator) {

    /**
     * Picks the label by symbol. "GOLD" gives a gram label built from a string resource, the
     * Persian name and the gram unit. Any other non-null symbol goes through
     * convertToJustPersianToman. A null symbol returns null, which leaves the text view empty.
     */
    private fun formatCurrencyDisplayName(context: Context, currencySymbol: String?, currencyFaName: String?): String? {
        return when {
            currencySymbol == "GOLD" -> context.getString(R.string.gold_gram, currencyFaName, context.getString(R.string.gram))
            currencySymbol != null -> currencySymbol.convertToJustPersianToman()
            else -> null
        }
    }

    override fun onBindViewHolder(holder: SwapViewHolder, position: Int) {
        val swapTransaction: SwapTransaction = getItem(position)!!
        holder.view.apply {
            // The listener is set again on every bind, so a recycled card reports the item it now
            // shows, not an earlier one.
            cardView.setOnClickListener { onClickListener(swapTransaction) }
            // These three labels are fixed literals. Every swap row shows the same status and
            // titles, whatever the transaction holds.
            tvStateOrder.text = "انجام شده"
            tvAmountTitle.text = "مقدار پرداختی"
            tvDestinationTitle.text = "مقدار دریافتی"
            swapTransaction.apply {
                // A missing currency or symbol falls back to an empty link instead of a null.
                ivOriginIcon.loadCircleCrop(
                    ivOriginIcon.context,
                    fromCurrency?.symbol?.let { ExtensionFunction.getIconLinkPng(it) } ?: ""
                )
                ivDestinationIcon.loadCircleCrop(
                    ivDestinationIcon.context,
                    toCurrency?.symbol?.let { ExtensionFunction.getIconLinkPng(it) } ?: ""
                )
                // Only the paid amount gets comma grouping. The received amount on the next line
                // is shown exactly as stored.
                tvOriginAmount.text = fromAmount?.let { with(ExtensionFunction) { it.formatWithComma() } }
                tvDestinationAmount.text = toAmount
                fromSymbolTextView.text =
                    formatCurrencyDisplayName(fromSymbolTextView.context, fromCurrency?.symbol, fromCurrency?.nameFa)
                toSymbolTextView.text = formatCurrencyDisplayName(toSymbolTextView.context, toCurrency?.symbol, toCurrency?.nameFa)
                val persianDateTime = created?.let { ExtensionFunction.convertToPersianDateTime(it) }
                // The date and time parts of the returned pair are joined with three spaces.
                tvPersianDate.text = "${persianDateTime?.first}   ${persianDateTime?.second}"
            }
        }
    }

    class SwapViewHolder(val view: ItemSwapHistoryBinding) : RecyclerView.ViewHolder(view.root)

    /**
     * Rows count as the same item when their created values match. Content equality then decides
     * whether the row is rebound.
     */
    object DepositComparator : DiffUtil.ItemCallback<SwapTransaction>() {
        override fun areItemsTheSame(oldItem: SwapTransaction, newItem: SwapTransaction): Boolean {
            return oldItem.created == newItem.created
        }

        override fun areContentsTheSame(oldItem: SwapTransaction, newItem: SwapTransaction): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The binding is inflated with attachToParent set to false, because RecyclerView attaches the
     * item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwapViewHolder {
        val binding = ItemSwapHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return SwapViewHolder(binding)
    }
}
