/*
 * Binds paged wallet transactions into rows through a PagingDataAdapter, which loads items in
 * pages and diffs them with DepositComparator. The constructor fixes a transaction mode (external
 * by default) and a type. Together with each item, these decide whether the row shows the
 * sent-to-network status or the item's own state. onClickListener receives a row's item when its
 * card is tapped. All other text, colors and icons come from the item's fields and from
 * design-system helpers.
 */
package com.lorrinia.history.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.DesignSystemResources
import com.lorrinia.designsystem.extension_function.getBackgroundColorOfOrderState
import com.lorrinia.designsystem.extension_function.getTextColorOfOrderState
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.deposit.WalletTransactionMode
import com.lorrinia.extfunctions.deposit.WalletTransactionType
import com.lorrinia.history.ResourceIds
import com.lorrinia.history.databinding.ItemCryptoCurrencyHistoryBinding
import com.lorrinia.history.domain.deposit.WalletTransaction

class WalletAdapter(
    private val walletTransactionMode: WalletTransactionMode = WalletTransactionMode.external,
    private val walletTransactionType: WalletTransactionType,
    val onClickListener: (WalletTransaction) -> Unit
) : PagingDataAdapter<WalletTransaction, WalletAdapter.WalletViewHolder>(WalletAdapter.DepositComparator) {
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): WalletViewHolder {
        return WalletViewHolder(
            ItemCryptoCurrencyHistoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Every bind sets all status fields in both branches, so a recycled holder carries no colors
     * or text from its previous item.
     */
    override fun onBindViewHolder(holder: WalletViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.view) {
            with(ExtensionFunction) {
                // Replaces the listener on each bind, so a recycled card reports its current item.
                cardView.setOnClickListener {  onClickListener( item!!) }
                val stateName = item!!.state_name
                // Maps the raw state_name to a Constants entry whose persianName labels the row. A
                // null result leaves the label without text.
                val stateNameEnum = Constants.getNameOfStateName(stateName)

                // When the item counts as sent to network for this adapter's mode and type, a
                // fixed label, text color and ready-state background replace the state-based ones.
                if (item.isSentToNetworkState(
                        walletTransactionMode = walletTransactionMode,
                        walletTransactionType = walletTransactionType
                    )
                ) {
                    tvStateOrder.text = tvStateOrder.context.getString(ResourceIds.string.sent_to_network)
                    tvStateOrder.setTextColor(
                        ContextCompat.getColor(
                            tvStateOrder.context,
                            DesignSystemResources.color.ready_history_text
                        )
                    )
                    tvStateOrder.background = ContextCompat.getDrawable(
                        tvStateOrder.context,
                        DesignSystemResources.drawable.rectangle_bg_state_ready
                    )
                } else {
                    // For other items, text color and background are both chosen from state_name
                    // by the design-system helpers.
                    tvStateOrder.text = stateNameEnum?.persianName

                    tvStateOrder.setTextColor(
                        ContextCompat.getColor(
                            tvStateOrder.context,
                            getTextColorOfOrderState(item.state_name)
                        )
                    )
                    tvStateOrder.background = ContextCompat.getDrawable(
                        tvStateOrder.context,
                        getBackgroundColorOfOrderState(item.state_name)
                    )
                }
                // Shows placeholder_icons while the currency icon loads.
                ivBankIcon.loadCircleCrop(
                    context = holder.view.ivBankIcon.context,
                    url = item.currency_symbol.getIconLinkPng(),
                    placeholder = DesignSystemResources.drawable.placeholder_icons
                )
                tvCurrency.text = item.currency_symbol
                tvTargetAmount.text = item.getAmountNice()
                // Splits created into date and time parts shown three spaces apart.
                val dateTime = convertToPersianDateTime(item.created)
                tvPersianDate.text = "${dateTime.first}   ${dateTime.second}"
            }

        }
    }

    /**
     * Diffs pages by created, so two transactions with the same created value are treated as one
     * row.
     */
    object DepositComparator : DiffUtil.ItemCallback<WalletTransaction>() {
        override fun areItemsTheSame(
            oldItem: WalletTransaction,
            newItem: WalletTransaction
        ): Boolean = oldItem.created == newItem.created

        /**
         * Uses the model's equals, so any differing field rebinds the row.
         */
        override fun areContentsTheSame(
            oldItem: WalletTransaction,
            newItem: WalletTransaction
        ): Boolean = oldItem == newItem
    }

    /**
     * Holds the binding as view for direct access to the row's child views.
     */
    class WalletViewHolder(val view: ItemCryptoCurrencyHistoryBinding) :
        RecyclerView.ViewHolder(view.root)
}
