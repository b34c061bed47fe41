/*
 * Shows paged futures transfer records: the currency symbol and Persian name, a state chip, the
 * source and destination, the amount, and the creation date. Each row is filled directly from a
 * FuturesTransferHistoryItem, whose state supplies its own label, chip background and text color
 * resources. Rows are diffed by full equality.
 */
package com.lorrinia.history.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.history.databinding.ItemFuturesTransfersHistoryBinding
import com.lorrinia.history.domain.futureshistory.transfer.FuturesTransferHistoryItem

class FuturesTransfersHistoryAdapter :
    PagingDataAdapter<FuturesTransferHistoryItem, FuturesTransfersHistoryAdapter.WalletViewHolder>(DepositComparator) {

    override fun onBindViewHolder(holder: WalletViewHolder, position: Int) {
        // The non-null assertion means a null placeholder item would throw here.
        val item = getItem(position)!!
        holder.view.let {
            with(it) {
                symbolTextView.text = item.currency?.symbol
                faNameTextView.text = item.currency?.nameFa
                // The chip's label, background and text color all come from the state's resources,
                // and are applied only when state is non-null.
                item.state?.let { state ->
                    transferStateChip.apply {
                        setText(state.resId)
                        setChipBackgroundColorResource(state.backgroundColor)
                        setTextColor(with(ExtensionFunction) { context.getMyColor(state.textColor) })
                    }
                }
                fromTransferTextView.text = item.from
                toTransferTextView.text = item.to
                amountTextView.text = item.amount

                // Uses the same date layout as the positions list: the first and second parts of
                // the converted pair, separated by three spaces; a null created value sets the
                // text to null.
                tvPersianDate.text = item.created?.let { date ->
                    ExtensionFunction.convertToPersianDateTime(
                        date
                    )
                }?.let { pair ->
                    "${pair.first}   ${pair.second}"
                }

            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WalletViewHolder = WalletViewHolder(
        ItemFuturesTransfersHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    class WalletViewHolder(val view: ItemFuturesTransfersHistoryBinding) : RecyclerView.ViewHolder(view.root)

    object DepositComparator : DiffUtil.ItemCallback<FuturesTransferHistoryItem>() {
        // Whole-item equality serves as identity, so any changed field registers as a new item
        // rather than an in-place update.
        override fun areItemsTheSame(
            oldItem: FuturesTransferHistoryItem,
            newItem: FuturesTransferHistoryItem
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: FuturesTransferHistoryItem,
            newItem: FuturesTransferHistoryItem
        ) = oldItem == newItem
    }
}
