/*
 * Shows pending crypto deposits as rows, each with a currency icon, a symbol, an amount and a
 * shortened transaction id. ListAdapter compares each submitted list with the previous one on a
 * background thread using Comparator. It then rebinds only the rows whose transaction id is new or
 * whose model no longer equals the old one.
 */
package com.lorrinia.history.presentation.pages.childs.crypto_deposit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.R
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.ExtensionFunction.getIconLinkPng
import com.lorrinia.history.databinding.ItemCryptoPendingDepositBinding
import com.lorrinia.history.domain.deposit.CryptoPendingDepositModel
import com.lorrinia.history.domain.deposit.fixScientificNotationPrices

class CryptoPendingDepositAdapter :
    ListAdapter<CryptoPendingDepositModel, CryptoPendingDepositAdapter.CryptoPendingDepositViewHolder>(
        Comparator
    ) {

    class CryptoPendingDepositViewHolder(val view: ItemCryptoPendingDepositBinding) :
        RecyclerView.ViewHolder(view.root)

    override fun onBindViewHolder(holder: CryptoPendingDepositViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.view.apply {

            // While the icon loads, or if it fails, the design system placeholder is shown.
            ivBankIcon.loadCircleCrop(
                ivBankIcon.context,
                currentItem.currencySymbol.getIconLinkPng(),
                placeholder = R.drawable.placeholder_icons
            )

            tvCurrency.text = currentItem.currencySymbol
            // The amount is formatted so that values such as 1E-7 are not shown in exponent form.
            tvTargetAmount.text = currentItem.amount.fixScientificNotationPrices()
            // A txId of "abcdef123456" gives "abc ... 3456". When an id is shorter than 4
            // characters, take and takeLast return the whole string, so it appears on both sides.
            txTextView.text = "${currentItem.txId.take(3)} ... ${currentItem.txId.takeLast(4)}"
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CryptoPendingDepositViewHolder {
        val binding =
            ItemCryptoPendingDepositBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CryptoPendingDepositViewHolder(binding)
    }

    object Comparator : DiffUtil.ItemCallback<CryptoPendingDepositModel>() {
        override fun areItemsTheSame(
            oldItem: CryptoPendingDepositModel, newItem: CryptoPendingDepositModel
        ): Boolean {
            // Rows are matched by txId, so two entries sharing an id would be treated as the same
            // row.
            return oldItem.txId == newItem.txId
        }

        override fun areContentsTheSame(
            oldItem: CryptoPendingDepositModel, newItem: CryptoPendingDepositModel
        ): Boolean {
            // This uses the model's equals, so any difference it reports causes the row to be
            // bound again.
            return oldItem == newItem
        }
    }
}
