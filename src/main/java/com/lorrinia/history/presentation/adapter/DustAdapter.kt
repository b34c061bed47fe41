/*
 * Binds paged dust-conversion transactions into history rows. Each row shows a status chip from
 * state_name, up to three source-currency icons taken in order from swaps with a "+N" overflow
 * count, the total target amount and currency, and a Persian date. A tap on the card passes the
 * item to onClickListener. DiffUtil matches rows by created and compares contents with ==.
 */
package com.lorrinia.history.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.R
import com.lorrinia.designsystem.extension_function.getBackgroundColorOfOrderState
import com.lorrinia.designsystem.extension_function.getTextColorOfOrderState
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.history.databinding.ItemDustHistoryBinding
import com.lorrinia.history.domain.dust.DustTransaction

class DustAdapter(
    val onClickListener: (DustTransaction) -> Unit
) : PagingDataAdapter<DustTransaction, DustAdapter.DustViewHolder>(DepositComparator) {

    // view holder for a single dust history row
    class DustViewHolder(
        val view: ItemDustHistoryBinding
    ) : RecyclerView.ViewHolder(view.root)

    override fun onBindViewHolder(holder: DustViewHolder, position: Int) {
        /**
         * The !! throws if paging supplies a null placeholder at this position.
         */
        val item = getItem(position)!!
        holder.view.apply {
            cardView.setOnClickListener { onClickListener(item) }
            tvStateOrder.apply {
                // Constants may find no entry for state_name, which leaves the text null. The
                // colors still come from the same state_name helpers.
                text = Constants.getNameOfStateName(item.state_name)?.persianName
                setTextColor(ContextCompat.getColor(context, getTextColorOfOrderState(item.state_name)))
                background = ContextCompat.getDrawable(context, getBackgroundColorOfOrderState((item.state_name)))
            }

            // swaps[0] is read without a size check, so an item with an empty swaps list throws
            // IndexOutOfBoundsException here. R.drawable.placeholder_icons is passed with each
            // icon URL.
            ivFirst.loadCircleCrop(
                ivFirst.context,
                ExtensionFunction.getIconLinkPng(
                    item.swaps[0].from_currency.symbol
                ),
                R.drawable.placeholder_icons
            )
            // The second and third icons are set only when present and hidden otherwise, so a
            // recycled holder does not keep icons from a row with more swaps.
            ivSecond.visibility = if (item.swaps.size > 1) View.VISIBLE else View.INVISIBLE
            if (item.swaps.size > 1) {
                ivSecond.loadCircleCrop(
                    ivSecond.context,
                    ExtensionFunction.getIconLinkPng(
                        item.swaps[1].from_currency.symbol
                    ),
                    R.drawable.placeholder_icons
                )
            }
            ivThird.visibility = if (item.swaps.size > 2) View.VISIBLE else View.INVISIBLE
            if (item.swaps.size > 2) {
                ivThird.loadCircleCrop(
                    ivThird.context,
                    ExtensionFunction.getIconLinkPng(item.swaps[2].from_currency.symbol),
                    R.drawable.placeholder_icons
                )
            }
            // For example, 5 swaps show three icons and "+2". The text is cleared for 3 or
            // fewer swaps, so an old count does not persist.
            if (item.swaps.size > 3) {
                tvNumberOfExtraCurrency.text =
                    "+${item.swaps.size - 3}"
            } else {
                tvNumberOfExtraCurrency.text = ""
            }
            // The target side shows one amount and currency for the whole conversion, not one per
            // swap.
            tvDestinationAmount.text = item.total_to_amount
            tvDestinationCurrency.text = item.to_currency.symbol
            // convertToPersianDateTime returns a pair, and its two parts are joined with three
            // spaces.
            val persianDateTime = with(ExtensionFunction) { convertToPersianDateTime(item.created) }
            tvPersianDate.text =
                "${persianDateTime.first}   ${
                    persianDateTime.second
                }"
        }
    }

    // this method called when a holder is created
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DustViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ItemDustHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DustViewHolder(binding)
    }

    /**
     * This comparator is separate from the one in DepositPagerAdapter despite the shared name. It
     * matches dust items on created alone, so equal timestamps count as the same row.
     */
    object DepositComparator : DiffUtil.ItemCallback<DustTransaction>() {
        override fun areItemsTheSame(
            oldItem: DustTransaction,
            newItem: DustTransaction
        ): Boolean {
            return oldItem.created == newItem.created
        }

        override fun areContentsTheSame(
            oldItem: DustTransaction,
            newItem: DustTransaction
        ): Boolean {
            // Contents are compared with ==, so any difference seen by DustTransaction's equals
            // makes the row rebind.
            return oldItem == newItem
        }
    }
}
