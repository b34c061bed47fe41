/*
 * Shows wallet bot rows in a RecyclerView, and ListAdapter diffs each submitted list against the
 * previous one using diffCallback. onCreateViewHolder inflates one item layout per holder, and
 * onBindViewHolder fills it from the item at that position in currentList, hiding amounts when
 * showValues is false. Each item's market base decides which total and profit fields appear and
 * which unit label goes beside them. Row taps go back through the onClick lambda with the item
 * found at the time of the tap.
 */
package com.lorrinia.history.wallet.bot.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.DesignSystemResources
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.ExtensionFunction.formatWithComma
import com.lorrinia.extfunctions.ExtensionFunction.setFormatWithPrecision
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.history.ResourceIds
import com.lorrinia.history.databinding.ItemWalletBotBinding
import java.math.BigDecimal

class WalletBotRecyclerViewAdapter constructor(
    private val onClick: (WalletBotItemState) -> Unit
) : ListAdapter<WalletBotItemState, WalletBotRecyclerViewAdapter.WalletBotViewHolder>(diffCallback) {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: WalletBotViewHolder, position: Int) {
        // currentList is the list last applied by submitList, so position indexes the same list
        // that DiffUtil dispatched its updates for.
        val walletBotItem: WalletBotItemState = currentList[position]
        val binding = holder.binding

        binding.baseTextView.text = walletBotItem.base
        binding.quoteTextView.text = walletBotItem.quote
        binding.nameFaTextView.text = walletBotItem.nameFa

        binding.baseImageView.loadCircleCrop(
            context = holder.binding.root.context,
            url = ExtensionFunction.getIconLinkWebp(walletBotItem.base)
        )
        binding.baseSymbolTextView.text = walletBotItem.base
        binding.baseValueTextView.text =
            if (walletBotItem.showValues) walletBotItem.baseValue.formatWithComma()
            else "***"
        binding.quoteSymbolTextView.text = walletBotItem.quote

        binding.quoteValueTextView.text =
            if (walletBotItem.showValues) walletBotItem.quoteValue.formatWithComma()
            else "***"

        // The when is an expression with no else branch, so it must cover every MarketBase value,
        // and a new constant will not compile here until it has a label.
        val marketBaseTitle = when (walletBotItem.marketBase) {
            MarketBase.Toman -> binding.root.context.getString(ResourceIds.string.toman)
            MarketBase.Tether -> binding.root.context.getString(ResourceIds.string.usdt)
        }
        binding.marketBaseUnitTextView.text = "($marketBaseTitle)"
        // Amounts go through BigDecimal of Double.toString rather than BigDecimal(Double), so 0.1
        // stays 0.1 instead of its long binary expansion. Tether totals are formatted with
        // precision 2 and Toman totals with precision 0.
        binding.marketBaseValueTextView.text = if (walletBotItem.showValues) {
            if (walletBotItem.marketBase == MarketBase.Tether) {
                BigDecimal(walletBotItem.totalUsdtValue.toString()).setFormatWithPrecision(2)
            } else {
                BigDecimal(walletBotItem.totalIrtValue.toString()).setFormatWithPrecision(0)
            }
        } else {
            "***"
        }

        // The colour follows the sign of pnlIrtValue for both market bases. For example, 12.5
        // gives success, -3.0 gives error and 0.0 gives gray_800. It is set even when values are
        // hidden.
        val pnlColorRes = when {
            walletBotItem.pnlIrtValue > 0.0 -> DesignSystemResources.color.success
            walletBotItem.pnlIrtValue < 0.0 -> DesignSystemResources.color.error
            else -> DesignSystemResources.color.gray_800
        }

        binding.pnlValueTextView.setTextColor(
            ContextCompat.getColor(binding.root.context, pnlColorRes)
        )
        binding.pnlPercentTextView.setTextColor(
            ContextCompat.getColor(binding.root.context, pnlColorRes)
        )
        // pnlPercent is printed with Double.toString and no rounding, so 4.0 shows as (4.0%).
        binding.pnlPercentTextView.text =
            if (walletBotItem.showValues) "(${walletBotItem.pnlPercent}%)" else "***"

        binding.pnlUnitTextView.text = "($marketBaseTitle)"
        // This uses the same conversion and precision as the total above. When values are hidden
        // this field becomes empty, while the percent shows ***.
        binding.pnlValueTextView.text = if (walletBotItem.showValues) {
            if (walletBotItem.marketBase == MarketBase.Tether) {
                BigDecimal(walletBotItem.pnlUsdtValue.toString()).setFormatWithPrecision(2)
            } else {
                BigDecimal(walletBotItem.pnlIrtValue.toString()).setFormatWithPrecision(0)
            }
        } else {
            ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletBotViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(ResourceIds.layout.item_wallet_bot, parent, false)
        // The view is inflated with attachToRoot false because RecyclerView adds it to the parent
        // itself. bind then wraps that view.
        val biding = ItemWalletBotBinding.bind(view)
        return WalletBotViewHolder(binding = biding)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<WalletBotItemState>() {
            override fun areItemsTheSame(
                oldItem: WalletBotItemState,
                newItem: WalletBotItemState
            ): Boolean {
                // Rows are matched by id, so an item whose id stays in the new list counts as
                // moved or changed rather than removed and inserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: WalletBotItemState,
                newItem: WalletBotItemState
            ): Boolean {
                // Data class equality compares every field, including showValues, so toggling
                // visibility rebinds every row.
                return oldItem == newItem
            }
        }
    }

    inner class WalletBotViewHolder(
        val binding: ItemWalletBotBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // adapterPosition is NO_POSITION while the item is being removed or an update is
                // pending, and such taps are ignored. Otherwise the item is read from currentList
                // at tap time rather than captured at bind.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onClick.invoke(currentList[position])
            }
        }
    }
}
