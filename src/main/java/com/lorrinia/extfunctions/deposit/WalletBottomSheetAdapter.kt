/*
 * Defines the bottom-sheet type codes and the RecyclerView adapter that draws
 * MarketsDrawerItemState rows for them. The adapter picks one row layout for all rows from the
 * type fixed at construction and binds each row by checking its binding's class. It reports taps
 * to a single WalletBottomSheetAdapterClickListener. setCurrencies replaces the whole list and
 * redraws it, and in ORDER_FILTER mode a tap also flips the item's own isSelected flag.
 */
package com.lorrinia.extfunctions.deposit

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lorrinia.designsystem.databinding.ItemCurrencyBottomSheetBinding
import com.lorrinia.designsystem.databinding.ItemMultiSelectCurrencyBottomSheetBinding
import com.lorrinia.designsystem.databinding.ItemWalletCurrencyBottomSheetBinding
import com.lorrinia.designsystem.extension_function.load
import com.lorrinia.extfunctions.model.MarketsDrawerItemState

/**
 * These codes are shared with SelectCurrencyViewModel.filterCurrencies. There, HISTORY_MARKET and
 * ORDER_FILTER build one item per market, and any other value, WALLET_CURRENCY included, builds
 * one item per currency.
 */
const val HISTORY_MARKET = 0
const val WALLET_CURRENCY = 1
const val ORDER_FILTER = 2

/**
 * The list of the currency/market bottom sheet. [type] picks the row: markets for
 * HISTORY_MARKET, markets with a check box for ORDER_FILTER (multi-select), currencies with
 * their credit otherwise.
 */
class WalletBottomSheetAdapter(private val type: Int) :
    RecyclerView.Adapter<WalletBottomSheetAdapter.Holder>() {

    /**
     * Holds whichever of the three bindings onCreateViewHolder made, and onBindViewHolder recovers
     * it by type check.
     */
    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<MarketsDrawerItemState> = emptyList()
    /**
     * Only one listener is kept, so setting another replaces it, and taps made before any is set
     * do nothing.
     */
    private var listener: WalletBottomSheetAdapterClickListener? = null

    fun setWalletBottomSheetAdapterOnItemClickListener(listener: WalletBottomSheetAdapterClickListener) {
        this.listener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCurrencies(list: List<MarketsDrawerItemState>) {
        // The list is kept by reference, so the multi-select toggle writes into the caller's item
        // objects.
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * viewType is ignored and every row uses the layout for type; for example, type 2 always
     * inflates the multi-select row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            when (type) {
                HISTORY_MARKET -> ItemCurrencyBottomSheetBinding.inflate(inflater, parent, false)
                ORDER_FILTER -> ItemMultiSelectCurrencyBottomSheetBinding.inflate(inflater, parent, false)
                else -> ItemWalletCurrencyBottomSheetBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        when (val binding = holder.binding) {
            is ItemCurrencyBottomSheetBinding -> {
                binding.tvSymbol.text = item.symbol
                binding.baseSymbolCurrencyTextView.text = "/${item.baseSymbol}"
                binding.tvPersianName.text = item.nameFa
                binding.ivCurrency.load(context, item.iconUrl)
                binding.cardView.setOnClickListener { listener?.onClickListener(item) }
            }
            is ItemMultiSelectCurrencyBottomSheetBinding -> {
                binding.tvSymbol.text = item.symbol
                binding.baseSymbolCurrencyTextView.text = "/${item.baseSymbol}"
                binding.tvPersianName.text = item.nameFa
                binding.ivCurrency.load(context, item.iconUrl)
                // The box is checked only when isSelected is exactly true, so null counts as
                // unchecked; setting it on every bind also resets recycled rows.
                binding.selectCheckBox.setChecked(item.isSelected == true)
                binding.cardView.setOnClickListener {
                    // Flips the flag on the item itself, with null becoming true, and updates the
                    // box at once without a rebind. It then reports the id, so the listener gets
                    // the id but not the new state.
                    item.isSelected = item.isSelected != true
                    binding.selectCheckBox.setChecked(item.isSelected == true)
                    listener?.multiSelectCurrenciesId(item.id)
                }
            }
            is ItemWalletCurrencyBottomSheetBinding -> {
                binding.tvSymbol.text = item.symbol
                binding.PersianNameTextView.text = item.nameFa
                // A null credit becomes an empty string, so a recycled row does not keep the
                // previous row's credit.
                binding.creditTextView.text = item.credit ?: ""
                binding.ivCurrency.load(context, item.iconUrl)
                binding.cardView.setOnClickListener { listener?.onClickListener(item) }
            }
        }
    }
}
