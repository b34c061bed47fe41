/*
 * Shows wallet loans (TraderCryptoLoan items) as rows in a RecyclerView. Lists are diffed through
 * diffCallback, and rows are bound from currentList. Each view holder is created by inflating the
 * item layout, and its whole row is wired to the single onClick callback. Binding fills the
 * collateral, credit, date and duration fields, masking amounts while values are hidden and
 * dropping the separator after the final row.
 */
package com.lorrinia.history.wallet.loan.ui

import com.lorrinia.extfunctions.convertToJustPersianToman
import android.annotation.SuppressLint
import com.lorrinia.extfunctions.convertToJustPersianToman
import android.view.LayoutInflater
import com.lorrinia.extfunctions.convertToJustPersianToman
import android.view.View
import com.lorrinia.extfunctions.convertToJustPersianToman
import android.view.ViewGroup
import com.lorrinia.extfunctions.convertToJustPersianToman
import androidx.recyclerview.widget.DiffUtil
import com.lorrinia.extfunctions.convertToJustPersianToman
import androidx.recyclerview.widget.ListAdapter
import com.lorrinia.extfunctions.convertToJustPersianToman
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.extfunctions.convertToJustPersianToman
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.convertToJustPersianToman
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.convertToJustPersianToman
import com.lorrinia.history.R
import com.lorrinia.extfunctions.convertToJustPersianToman
import com.lorrinia.history.databinding.ItemWalletLoanBinding

class WalletLoanRecyclerViewAdapter(
    private val onClick: () -> Unit
) : ListAdapter<TraderCryptoLoan, WalletLoanRecyclerViewAdapter.WalletLoanViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<TraderCryptoLoan>() {
            override fun areItemsTheSame(
                oldItem: TraderCryptoLoan, newItem: TraderCryptoLoan
            ): Boolean {
                // Identity is the loan id, so a changed loan that keeps its id is treated as an
                // update in place rather than a removal and an insertion.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: TraderCryptoLoan, newItem: TraderCryptoLoan
            ): Boolean {
                // Content equality is whatever TraderCryptoLoan.equals decides, and only rows
                // judged different here are rebound.
                return oldItem == newItem
            }
        }
    }

    inner class WalletLoanViewHolder(val binding: ItemWalletLoanBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is set once per holder, not on every bind, and the callback receives no
         * item or position, so every row triggers the same action.
         */
        init {
            binding.root.setOnClickListener { onClick() }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: WalletLoanViewHolder,
        position: Int
    ) {
        // Reads from currentList, the list the ListAdapter last committed after diffing.
        val walletLoan = currentList[position]
        holder.binding.apply {
            baseImageView.loadCircleCrop(
                holder.binding.root.context,
                ExtensionFunction.getIconLinkWebp(
                    walletLoan.collateralCurrency?.symbol ?: ""
                )
            )
            usdtUnit.text = walletLoan.collateralCurrency?.symbol
            // When showValues is false, both amounts show "***", while units, date and duration
            // stay visible.
            usdtValue.text = if (walletLoan.showValues)
                // A null remaining collateral amount is passed on as a null BigDecimal to the
                // formatter.
                with(ExtensionFunction) { (walletLoan.remainingFrozenCollateralAmount?.toBigDecimal()).formatWithCommaWithoutPrecisionChange() }
            else "***"
            totalCreditUnit.text = walletLoan.cryptoLoanPlan?.currency?.symbol
                ?.convertToJustPersianToman()
            totalCreditValue.text = if (walletLoan.showValues)
                // A missing total loan amount is formatted as "0".
                with(ExtensionFunction) { (walletLoan.totalLoanAmount ?: "0").formatWithComma() }
            else "***"
            // The converter returns a pair that is shown as "first - second", and a missing
            // creation time is passed as "0".
            receiveDateValueTextView.text =
                ExtensionFunction.convertToPersianDateTime(walletLoan.remoteCreated ?: "0")
                    .let { "${it.first} - ${it.second}" }
            repayTimeValue.text =
                root.context.getString(com.lorrinia.history.R.string.month_num, walletLoan.durationInMonth.toString())
            // With three items, positions 0 and 1 keep the separator, and position 2 hides it
            // because 2 >= 3 - 1.
            separatorView.visibility = if (position >= currentList.size - 1)
                View.GONE
            else
                View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletLoanViewHolder {
        // Inflating with attachToRoot false leaves attaching the row to the RecyclerView.
        val itemBinding = ItemWalletLoanBinding.bind(LayoutInflater.from(parent.context).inflate(
            R.layout.item_wallet_loan, parent, false
        ))
        return WalletLoanViewHolder(itemBinding)
    }
}
