/*
 * Shows market items in a RecyclerView, each row with an icon, symbol and base symbol, a signed
 * change percent and a price. Submitted lists are diffed by MostGrowingDiff, so rows are matched
 * by id and rebound only when the whole item state differs. The public firstId is compared with
 * each bound item's id to decide which row shows its spacer.
 */
package com.lorrinia.activities.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.market.databinding.ItemMostGrowingBinding
import com.lorrinia.market.viewmodel.MostChangesItemState

class MostGrowingAdapter : ListAdapter<MostChangesItemState, MostGrowingAdapter.MostGrowViewHolder>(MostGrowingDiff()) {
    /**
     * With the default of -1, only an item whose id is -1 shows the spacer.
     */
    var firstId = -1
    @SuppressLint("SetTextI18n")
    private fun bindViews(holder: MostGrowViewHolder, position: Int) {
        // With an empty current list nothing is bound and the row keeps its previous values.
        if (currentList.isNotEmpty()) {
            val marketItem = getItem(position)
            holder.getBinding().root.tag = marketItem.id
            with(holder.getBinding()) {
                // The divider is hidden on the first row only, so lines appear between rows and
                // not above the list.
                divider.isVisible = position != 0
                currencyIconImageView.loadCircleCrop(root.context, ExtensionFunction.getIconLinkWebp(marketItem.symbol))
                currencyNameTextView.text = marketItem.symbol.trim()
                currencyUnitTextView.text = "/" + marketItem.marketBase.symbol.trim()
                // The text from numberWithPlusSign is wrapped in parentheses with a trailing
                // percent sign.
                percentTextView.text =
                    "(" + with(ExtensionFunction) { marketItem.changePercent.toString().numberWithPlusSign() } + "%)"
                // The colour comes from calculateChangePercent, so it follows the item's change
                // rather than the formatted text.
                percentTextView.setTextColor(
                    ContextCompat.getColor(
                        percentTextView.context,
                        marketItem.calculateChangePercent().getColor()
                    )
                )
                priceTextView.text = marketItem.price
                // An item with a null id never shows the spacer.
                if(marketItem.id != null && marketItem.id!! == firstId) spacer.isVisible = true else spacer.isVisible = false

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MostGrowViewHolder {
        val view = ItemMostGrowingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MostGrowViewHolder(view)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: MostGrowViewHolder, position: Int) {
        bindViews(holder, position)
    }

    class MostGrowViewHolder(private val binding: ItemMostGrowingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun getBinding(): ItemMostGrowingBinding {
            return binding
        }

    }
    /**
     * Ids decide row identity; full equality of MostChangesItemState decides whether a matched row
     * is rebound.
     */
    internal class MostGrowingDiff : DiffUtil.ItemCallback<MostChangesItemState>() {
        override fun areItemsTheSame(oldItem: MostChangesItemState, newItem: MostChangesItemState): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: MostChangesItemState, newItem: MostChangesItemState): Boolean {
            return oldItem == newItem
        }
    }
}
