package com.lorrinia.history.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.extension_function.loadImageFromUrl
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.history.databinding.ItemRechargeHistoryBinding
import com.lorrinia.history.domain.topup.RechargeResult
import com.lorrinia.history.domain.topup.RechargeTransactionType

/**
 * Adapter for displaying recharge or internet package history as list item inside RecyclerView.
 */
class RechargeHistoryAdapter : PagingDataAdapter<RechargeResult, RechargeHistoryAdapter.RechargeHistoryViewHolder>(
    DepositComparator
) {

    /**
     * ViewHolder for an individual list item.
     */
    class RechargeHistoryViewHolder(val view: ItemRechargeHistoryBinding) : RecyclerView.ViewHolder(view.root)

    /**
     * Creates a new [RechargeHistoryViewHolder] with an inflated item binding.
     *
     * @param parent The parent the item view is inflated into.
     * @param viewType The view type of the new view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RechargeHistoryViewHolder {
        return RechargeHistoryViewHolder(ItemRechargeHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Binds data to ViewHolder's views.
     *
     * @param holder ViewHolder that contains views.
     * @param position The position of the item in the list.
     */
    override fun onBindViewHolder(holder: RechargeHistoryViewHolder, position: Int) {
        // Null items, such as placeholders while a page loads, leave the holder with its previous
        // content.
        val item = getItem(position) ?: return
        val context = holder.itemView.context

        holder.view.apply {
            val isInternet = item.rechargeTransactionType == RechargeTransactionType.INTERNET

            // Title
            if (item.rechargeTransactionType == RechargeTransactionType.INTERNET)
                // Internet packages show the operator's name as title; if no operator is set the
                // title becomes null and the package title moves to the package field below.
                titleTextView.text = item.operatorName?.let { context.getString(it.displayName) }
            else
                titleTextView.text = item.title

            // Logo
            operatorLogoImageView.loadImageFromUrl(
                context,
                item.operatorName?.name?.lowercase()?.let { with(ExtensionFunction) { it.paymentPngLink } }
            )

            // Mask the middle digits of the phone number
            phoneNumberTextView.text = item.phone?.replaceRange(4, 7, "***")
            chargeAmountTextView.text = item.amount?.let { with(ExtensionFunction) { it.formatWithComma() } }
            // Created time is shown as "date time"; a null created value clears the date text.
            tvPersianDate.text = item.created
                ?.let { ExtensionFunction.convertToPersianDateTime(it) }
                ?.let { (date, time) -> "$date $time" }

            // Package-related elements
            labelPackage.isVisible = isInternet
            packageNameTextView.isVisible = isInternet
            // Set even for non-internet rows, where the field is hidden.
            packageNameTextView.text = item.title

            // Chip
            rechargeStateChip.isVisible = item.state != null
            val state = item.state
            if (state != null) {
                rechargeStateChip.text = context.getString(state.faName)
                rechargeStateChip.setChipBackgroundColorResource(state.historyBgColorResId)
                rechargeStateChip.setTextColor(with(ExtensionFunction) { context.getMyColor(state.textColorResId) })
            } else {
                // Colours are left as they were, since the chip is hidden when there is no state.
                rechargeStateChip.text = null
            }
        }
    }

    /**
     * Diff callback comparing recharge items by equality.
     */
    object DepositComparator : DiffUtil.ItemCallback<RechargeResult>() {
        override fun areItemsTheSame(oldItem: RechargeResult, newItem: RechargeResult): Boolean {
            // Identity uses full equality, so an edited item is replaced rather than updated in
            // place.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: RechargeResult, newItem: RechargeResult): Boolean {
            return oldItem == newItem
        }
    }
}
