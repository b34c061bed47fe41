/*
 * Binds paged referral rewards into rows that have no click handling. Each row shows the amount,
 * the currency name, symbol and icon, the referral code, and the date with its time. The amount
 * string is parsed to BigDecimal and formatted by fixScientificNotationPrices. The created text is
 * turned into a Persian date and time pair.
 */
package com.lorrinia.history.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.history.databinding.ItemReferralHistoryBinding
import com.lorrinia.history.domain.deposit.fixScientificNotationPrices
import com.lorrinia.history.domain.friends_receive.ReferralTransaction
import java.math.BigDecimal

class ReferralAdapter : PagingDataAdapter<ReferralTransaction, ReferralAdapter.ReferralViewHolder>(Comparator) {

    class ReferralViewHolder(val view: ItemReferralHistoryBinding) : RecyclerView.ViewHolder(view.root)

    override fun onBindViewHolder(holder: ReferralViewHolder, position: Int) {
        /**
         * Requires a loaded item: a placeholder gives null and the !! then throws.
         */
        val item = getItem(position)!!
        with(holder.view) {
            // BigDecimal(String) throws NumberFormatException if amount isn't a numeric string, so
            // such a row fails to bind.
            tvAmount.text = fixScientificNotationPrices(BigDecimal(item.amount))
            tvPersianNameCurrency.text = item.currency_name_fa
            tvSymbolCurrency.text = item.currency_symbol
            ivCurrency.loadCircleCrop(ivCurrency.context, ExtensionFunction.getIconLinkPng(item.currency_symbol))
            tvReferralCode.text = item.referral_code
            // The space between date and time becomes T, the ISO-8601 separator, before
            // conversion. The returned pair is shown with three spaces between date and time.
            val (date, time) = ExtensionFunction.convertToPersianDateTime(item.created.replace(" ", "T"))
            tvPersianDate.text = "$date   $time"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ReferralViewHolder(
        ItemReferralHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    object Comparator : DiffUtil.ItemCallback<ReferralTransaction>() {
        // Identity is the created value, so rewards created at the same moment look like one item
        // to DiffUtil.
        override fun areItemsTheSame(oldItem: ReferralTransaction, newItem: ReferralTransaction) = oldItem.created == newItem.created
        override fun areContentsTheSame(oldItem: ReferralTransaction, newItem: ReferralTransaction) = oldItem == newItem
    }
}
