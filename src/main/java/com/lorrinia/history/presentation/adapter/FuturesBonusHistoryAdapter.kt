/*
 * Renders a paged list of futures bonus records, each row showing the amount, currency, receive
 * and expiry dates, and an active or expired status chip. Paging data passes through the DIFF
 * callback, which keys rows by their created timestamp. onBindViewHolder then fills the row
 * binding and calls formatDate for both dates. Expiry status is worked out at bind time from the
 * revoked flag and the device clock, so a row only changes status when it is bound again.
 */
package com.lorrinia.history.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.history.R
import com.lorrinia.history.databinding.ItemFuturesBonusHistoryBinding
import com.lorrinia.history.domain.futureshistory.transfer.FuturesTransferHistoryItem
import java.util.Date

class FuturesBonusHistoryAdapter :
    PagingDataAdapter<FuturesTransferHistoryItem, FuturesBonusHistoryAdapter.Holder>(DIFF) {

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<FuturesTransferHistoryItem>() {
            // Two records with the same created value count as one row, so a changed record is
            // updated in place; records that share a timestamp are treated as the same item.
            override fun areItemsTheSame(a: FuturesTransferHistoryItem, b: FuturesTransferHistoryItem): Boolean = a.created == b.created
            override fun areContentsTheSame(a: FuturesTransferHistoryItem, b: FuturesTransferHistoryItem): Boolean = a == b
        }
    }

    class Holder(val binding: ItemFuturesBonusHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemFuturesBonusHistoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A null item, such as a paging placeholder, returns early and leaves the row's views as
        // they were.
        val item = getItem(position) ?: return
        with(holder.binding) {
            // مبلغ + ارز
            tvAmount.text = item.amount ?: item.debtAmount
            tvCurrency.text = item.currency?.symbol ?: item.currency?.representationName

            // تاریخ دریافت
            tvReceiveDate.text = item.created?.let { formatDate(it) }

            // تاریخ انقضا
            tvExpireDate.text = item.debtExpirationDate?.let { formatDate(it) } ?: "-"

            // وضعیت
            val isExpired = item.debtRevoked == true ||
                    (item.debtExpirationDate?.let { exp ->
                        val expirationDate = ExtensionFunction.detectAndParseDate(exp)
                        expirationDate?.before(Date()) == true
                    } ?: false)

            tvStatus.text = root.context.getString(
                if (isExpired) R.string.bonus_expired else R.string.bonus_active
            )
            tvStatus.setTextColor(
                ContextCompat.getColor(root.context,
                    if (isExpired) DesignSystemResources.color.gray_500
                    else DesignSystemResources.color.green_500)
            )
            tvStatus.setChipBackgroundColorResource(
                if (isExpired) R.color.gray_alpha_8
                else DesignSystemResources.color.green_shadow_8
            )
        }
    }

    /**
     * Spaces are replaced with T so a "date time" string becomes "dateTtime" before conversion.
     * The result puts the time part first, then a hyphen, then the date part.
     */
    private fun formatDate(raw: String): String {
        val (date, time) = ExtensionFunction.convertToPersianDateTime(
            raw.replace(" ", "T")
        )
        return "$time-$date"
    }
}
