/*
 * Binds paged bank transactions into card rows, each showing a status chip, amount, date, masked
 * card or sheba number and a bank icon read from app assets. Status comes from
 * WithdrawTransactionState when withdraw_status_name matches one of its values, and otherwise from
 * state_name through Constants and the design-system color helpers. Callers mark a row busy with
 * setLoading and clear it with cancelLoading. Both update the shared loadingIds set and redraw the
 * matching row, and onBindViewHolder reads that set to pick the inquiry button's displayed child.
 * DiffUtil treats rows with equal created values as the same row.
 */
package com.lorrinia.history.presentation.adapter

import android.app.Activity
import android.content.res.AssetManager
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.common.ReadJsonFile
import com.lorrinia.designsystem.R
import com.lorrinia.designsystem.extension_function.getBackgroundColorOfOrderState
import com.lorrinia.designsystem.extension_function.getTextColorOfOrderState
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.WithdrawTransactionState
import com.lorrinia.history.databinding.ItemDepositTomanBinding
import com.lorrinia.history.domain.deposit.BankTransaction
import com.lorrinia.history.domain.enums.TransactionType
import com.lorrinia.history.presentation.pages.childs.TransactionMode

class DepositPagerAdapter(
    val activity: Activity,
    val transactionMode: TransactionMode,
    val transactionType: TransactionType,
    val onInquiryWithdrawSettlementTimeClickListener: (BankTransaction) -> Unit,
    val onClickListener: (BankTransaction) -> Unit
) : PagingDataAdapter<BankTransaction, DepositPagerAdapter.MovieViewHolder>(DepositComparator) {

    /**
     * Ids of rows with a settlement-time inquiry in progress. This state is kept by id here rather
     * than on BankTransaction, so every bind of a row with that id reads it, whatever the holder.
     */
    private var loadingIds = mutableSetOf<Long>()

    fun cancelLoading(id: Long) {
        loadingIds.remove(id)
        // The search covers only the currently loaded snapshot. If the id is not loaded (index
        // -1), only the set changes, and the row shows the state when it is bound later.
        val position = snapshot().items.indexOfFirst { it.id == id }
        if (position != -1) notifyItemChanged(position)
    }

    fun setLoading(id: Long) {
        // Adding an id twice has no extra effect because this is a set.
        loadingIds.add(id)
        val position = snapshot().items.indexOfFirst { it.id == id }
        if (position != -1) notifyItemChanged(position)
    }

    /**
     * Writes the masked account text and loads the bank icon from images/<name>.webp. For GATEWAY,
     * DIRECT or CARD_TO_CARD deposits, the name comes from card_number when it is non-empty, else
     * from sheba. For any other mode or type, it comes from payment_id's destination_bank_name,
     * else from sheba.
     */
    private fun getIIconBank(
        binding: ItemDepositTomanBinding,
        item: BankTransaction
    ) {
        if ((transactionMode == TransactionMode.GATEWAY || transactionMode == TransactionMode.DIRECT || transactionMode == TransactionMode.CARD_TO_CARD)
            && transactionType == TransactionType.DEPOSIT

        ) {
            if (item.card_number != null || item.sheba != null) {
                binding.tvCardNumber.text = item.depositCardNumber ?: item.shebaFormatStar
                try {
                    val assets: AssetManager = binding.tvCardNumber.resources.assets
                    // The name is lowercased so it matches the asset file names. A null sheba with
                    // an empty card_number yields "", which opens images/.webp.
                    val name = (if ((item.card_number != null) && item.card_number.isNotEmpty())
                        ReadJsonFile.getEnglishNameFromCardNumber(item.card_number, activity)
                    else
                        item.sheba?.let { ReadJsonFile.getEnglishNameFromSheba(it, activity) } ?: "").lowercase()


                    // When no asset matches the name, open throws and the catch shows border_bg
                    // instead.
                    val ims = assets.open("images/$name.webp")
                    val bankIcon = BitmapDrawable(binding.tvCardNumber.resources, ims)
                    binding.ivBankIcon.setImageDrawable(bankIcon)
                } catch (e: Exception) {
                    e.printStackTrace()
                    binding.ivBankIcon.setImageResource(R.drawable.border_bg)
                }
            }

        } else {
            try {
                val assets: AssetManager = binding.tvCardNumber.resources.assets
                // payment_id takes precedence: its masked text and destination bank are used, and
                // sheba is read only when payment_id is null.
                val name = item.payment_id?.let {
                    binding.tvCardNumber.text = item.paymentIdShebaFormatStar
                    it.destination_bank_name.lowercase()
                } ?: run {
                    binding.tvCardNumber.text = item.shebaFormatStar
                    (item.sheba?.let { ReadJsonFile.getEnglishNameFromSheba(it, activity) } ?: "").lowercase()
                }

                val ims = assets.open("images/${name}.webp")
                val bankIcon = BitmapDrawable(binding.tvCardNumber.resources, ims)
                binding.ivBankIcon
                    .setImageDrawable(bankIcon)
            } catch (e: Exception) {
                // Unlike the deposit branch, this catch sets no fallback image, so ivBankIcon
                // keeps whatever drawable the holder already had.
                e.printStackTrace()
            }

        }
    }


    class MovieViewHolder(
        val view: ItemDepositTomanBinding
    ) : RecyclerView.ViewHolder(view.root)

    override fun onBindViewHolder(holder: MovieViewHolder, position: Int) {
        /**
         * The !! throws if paging supplies a null placeholder at this position.
         */
        val item = getItem(position)!!
        holder.view.apply {
            // findState can return null. The null case falls back to state_name in the run block
            // below.
            val state = WithdrawTransactionState.findState(item.withdraw_status_name)
            cardView.setOnClickListener { onClickListener(item) }
            tvStateOrder.apply {
                state?.let {
                    text = context.getString(state.nameResId)
                    setTextColor(ContextCompat.getColor(context, with(WithdrawTransactionState) { state.getTextColor() }))
                    background=
                        ContextCompat.getDrawable(context, with(WithdrawTransactionState) { state.getBackgroundColor() })
                } ?: run {
                    text =
                        if (transactionMode==TransactionMode.DIRECT)
                            item.statusDescriptionFa
                        else
                            Constants.getNameOfStateName(item.state_name)?.persianName

                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            getTextColorOfOrderState(item.state_name)
                        )
                    )
                    background =
                        ContextCompat.getDrawable(
                            context,
                            getBackgroundColorOfOrderState(item.state_name)
                        )
                }
            }
            getIIconBank(this, item)
            tvPrice.text = item.amountNice
            createDate.text = item.dateNice
            inquirySettlementTimeButton.isVisible =
                (state == WithdrawTransactionState.Todo || state == WithdrawTransactionState.Doing)

            inquirySettlementTimeButton.setOnClickListener {
                onInquiryWithdrawSettlementTimeClickListener(item)
            }

            // Both children are set explicitly: child 1 while the id is in loadingIds, child 0
            // otherwise. Without this, a recycled holder would keep the previous row's choice.
            if (loadingIds.contains(item.id))
                inquirySettlementTimeButton.displayedChild = 1
            else
                inquirySettlementTimeButton.displayedChild = 0

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieViewHolder {
        val binding = ItemDepositTomanBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return MovieViewHolder(binding)
    }

    /**
     * Items match on created alone, so two transactions with equal created values are treated as
     * one row. Contents are compared with ==.
     */
    object DepositComparator : DiffUtil.ItemCallback<BankTransaction>() {
        override fun areItemsTheSame(
            oldItem: BankTransaction,
            newItem: BankTransaction
        ): Boolean {
            return oldItem.created == newItem.created
        }

        override fun areContentsTheSame(
            oldItem: BankTransaction,
            newItem: BankTransaction
        ): Boolean {
            return oldItem == newItem
        }
    }
}
