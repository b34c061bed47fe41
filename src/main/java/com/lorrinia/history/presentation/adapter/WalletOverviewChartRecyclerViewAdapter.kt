/*
 * Fills the legend rows of the wallet overview chart. Each WalletTypeItem supplies a localized
 * wallet-type name, a percentage and a color swatch. A ListAdapter diffs submitted lists with
 * diffCallback. onCreateViewHolder inflates the row layout by resource id and binds it to
 * ItemWalletOverviewChartBinding.
 */
package com.lorrinia.history.presentation.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.history.ResourceIds
import com.lorrinia.history.databinding.ItemWalletOverviewChartBinding
import com.lorrinia.history.wallet.overviewwallet.WalletTypeItem

class WalletOverviewChartRecyclerViewAdapter :
    ListAdapter<WalletTypeItem, WalletOverviewChartRecyclerViewAdapter.WalletOverViewChartViewHolder>(
        diffCallback
    ) {
    companion object {
        /**
         * Full equality serves as both identity and content check, so a changed item is handled as
         * a removal plus an insertion rather than an in-place change.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<WalletTypeItem>() {
            override fun areItemsTheSame(oldItem: WalletTypeItem, newItem: WalletTypeItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: WalletTypeItem,
                newItem: WalletTypeItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * The lint warning is suppressed because the percentage text is built by string concatenation.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: WalletOverViewChartViewHolder, position: Int) {
        val currentItem = getItem(position)
        with(holder.binding) {
            with(ExtensionFunction) {
                // With a null walletType, the name and color swatch are not set in this bind.
                currentItem.walletType?.let {
                    symbolTextView.text = root.context.getString(it.faName)
                }
                // A null percent passes null into setFormatWithPrecision with precision 2; a
                // percent sign is then appended.
                percentageTextView.text =
                    "${currentItem.percent?.toBigDecimal().setFormatWithPrecision(2)}%"
                currentItem.walletType?.let {
                    // Tints the indicator with the wallet type's color resource, resolved through
                    // getMyColor.
                    colorIndicatorView.backgroundTintList = ColorStateList.valueOf(
                        holder.binding.root.context.getMyColor(it.color)
                    )
                }
            }

        }
    }

    /**
     * Inflates by layout id and then binds the view, which has the same effect as calling the
     * binding's inflate.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletOverViewChartViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(ResourceIds.layout.item_wallet_overview_chart, parent, false)
        val binding = ItemWalletOverviewChartBinding.bind(view)
        return WalletOverViewChartViewHolder(binding)
    }

    inner class WalletOverViewChartViewHolder(val binding: ItemWalletOverviewChartBinding) :
        RecyclerView.ViewHolder(binding.root)

}
