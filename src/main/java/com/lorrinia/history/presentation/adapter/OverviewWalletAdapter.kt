/*
 * Shows a list of WalletTypeItem as rows with an icon, a name, a value and a market label. Because
 * it is a ListAdapter, each submitted list is diffed with diffCallback. onCreateViewHolder
 * inflates a row binding held by OverviewWalletViewHolder, and onBindViewHolder fills that binding
 * from the item at the given position. Row taps go out through onItemClick, which is read when the
 * tap happens, so a handler assigned after binding still applies.
 */
package com.lorrinia.history.presentation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.history.databinding.ItemOverviewWalletBinding
import com.lorrinia.history.wallet.WalletOverViewItemEnum
import com.lorrinia.history.wallet.overviewwallet.WalletTypeItem

class OverviewWalletAdapter :
    ListAdapter<WalletTypeItem, OverviewWalletAdapter.OverviewWalletViewHolder>(diffCallback) {

    /**
     * Defaults to a no-op, so taps do nothing until a caller assigns a handler; the handler
     * receives the tapped row's wallet type.
     */
    var onItemClick: (walletOverViewItemEnum: WalletOverViewItemEnum) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OverviewWalletViewHolder {
        val binding =
            ItemOverviewWalletBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OverviewWalletViewHolder(binding)
    }

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: OverviewWalletViewHolder, position: Int) {
        val wallet = getItem(position)
        val binding = holder.binding

        // The first row gets no divider and every later row gets one, so dividers only appear
        // between rows.
        binding.divider.isVisible = position != 0

        // The icon and the name are set only when the wallet type and that resource are non-null.
        wallet.walletType?.icon?.let { binding.walletIconImageView.setImageResource(it) }
        wallet.walletType?.faName?.let { binding.walletNameTextView.text = binding.root.context.getString(it) }

        // Values are masked unless the wallet is set to be shown
        binding.valueTextView.text = when (wallet.marketBase) {
            // With no market base the value is empty; Tether shows the USDT amount and Toman the
            // IRT amount, each comma-formatted, and a null amount gives null text.
            null -> ""
            MarketBase.Tether -> if (wallet.isShow) wallet.usdtValue?.let { with(ExtensionFunction) { it.formatWithComma() } } else "***"
            MarketBase.Toman -> if (wallet.isShow) wallet.irtValue?.let { with(ExtensionFunction) { it.formatWithComma() } } else "***"
        }
        binding.marketBaseTextView.text = wallet.marketBase?.persianName

        // Taps on a row whose walletType is null do not reach onItemClick.
        binding.root.setOnClickListener { wallet.walletType?.let { onItemClick(it) }
        }
    }

    class OverviewWalletViewHolder(val binding: ItemOverviewWalletBinding) :
        RecyclerView.ViewHolder(binding.root)


    companion object {
        /**
         * Both checks use full equality, so an item with any changed field counts as a different
         * item, and DiffUtil treats it as removed and inserted rather than changed.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<WalletTypeItem>() {
            override fun areItemsTheSame(
                oldItem: WalletTypeItem,
                newItem: WalletTypeItem
            ): Boolean {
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
}
