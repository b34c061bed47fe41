/*
 * Shows wallet currencies in a RecyclerView, using one of two row layouts depending on whether a
 * currency has value. A new list is set through currencyList, and AsyncListDiffer compares it with
 * the previous list by currency_id and by equality before sending updates to this adapter. The
 * item count, the view type and both binders all read the differ's current list. getItemViewType
 * picks a layout for each position, onCreateViewHolder inflates the matching binding, and each
 * inner holder's onBind fills it from the item at that position. Click callbacks are kept in
 * nullable fields and read only when a click happens, so they can be registered before or after
 * rows are bound.
 */
package com.lorrinia.history.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.entities.WalletCurrency
import com.lorrinia.history.R
import com.lorrinia.history.databinding.ItemWalletWithBalanceCurrencyBinding
import com.lorrinia.history.databinding.ItemWalletWithoutBalanceCurrencyBinding
import com.lorrinia.history.domain.deposit.fixScientificNotationPrices

import java.math.BigDecimal

class WalletAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * These are the only two values getItemViewType returns, and onCreateViewHolder switches
         * on them.
         */
        private const val WITH_BALANCE_VIEW_TYPE = 0
        private const val WITHOUT_BALANCE_VIEW_TYPE = 1
    }

    /**
     * Stays null until registered; a click with no listener registered does nothing because of the
     * safe-call invoke.
     */
    private var onItemClickListener: ((currency: WalletCurrency) -> Unit)? = null

    private var onDepositClickListener: ((currency: WalletCurrency) -> Unit)? = null
    private var onBuyClickListener: ((currency: WalletCurrency) -> Unit)? = null
    private var onTradeClickListener: ((currency: WalletCurrency) -> Unit)? = null
    private var onHistoryClickListener: ((currency: WalletCurrency) -> Unit)? = null

    /**
     * When false, credit amounts show as "***". Assigning it does not rebind rows, so rows already
     * bound keep their old text until they are bound again.
     */
    var assetsVisibility: Boolean = true

    private val diffCallback = object : DiffUtil.ItemCallback<WalletCurrency>() {
        override fun areItemsTheSame(oldItem: WalletCurrency, newItem: WalletCurrency): Boolean {
            // Rows count as the same item when their currency_id matches, so a changed balance is
            // shown as a content change rather than a remove and insert.
            return oldItem.currency_id == newItem.currency_id
        }

        override fun areContentsTheSame(oldItem: WalletCurrency, newItem: WalletCurrency): Boolean {
            return oldItem == newItem
        }
    }
    private val differ = AsyncListDiffer(this, diffCallback)
    /**
     * The setter diffs on a background thread, so the getter returns the old list until that diff
     * has been applied.
     */
    var currencyList: List<WalletCurrency>
        get() = differ.currentList
        set(value) = differ.submitList(value)

    fun onItemClickListener(onItemClickListener: (currency: WalletCurrency) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }

    fun onDepositClickListener(onDepositClickListener: (currency: WalletCurrency) -> Unit) {
        this.onDepositClickListener = onDepositClickListener
    }

    fun onBuyClickListener(onBuyClickListener: (currency: WalletCurrency) -> Unit) {
        this.onBuyClickListener = onBuyClickListener
    }

    fun onTradeClickListener(onTradeClickListener: (currency: WalletCurrency) -> Unit) {
        this.onTradeClickListener = onTradeClickListener
    }

    fun onHistoryClickListener(onHistoryClickListener: (currency: WalletCurrency) -> Unit) {
        this.onHistoryClickListener = onHistoryClickListener
    }

    override fun getItemCount(): Int = currencyList.size

    override fun getItemViewType(position: Int): Int {
        val currency = currencyList[position]
        // The comparison uses compareTo, so zero at any scale counts as no balance. The "tt"
        // symbol is matched case-insensitively and always gets the balance layout; for example,
        // irt_value 0 with symbol "TT" gives WITH_BALANCE_VIEW_TYPE.
        return if (currency.irt_value > BigDecimal.ZERO || currency.currency_symbol.lowercase() == "tt") {
            WITH_BALANCE_VIEW_TYPE
        } else {
            WITHOUT_BALANCE_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The anonymous holder from the else branch of onCreateViewHolder matches neither case and
        // is left unbound.
        when (holder) {
            is WithoutBalanceViewHolder -> holder.onBind(position)
            is WithBalanceViewHolder -> holder.onBind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            WITH_BALANCE_VIEW_TYPE -> {
                WithBalanceViewHolder(
                    ItemWalletWithBalanceCurrencyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            WITHOUT_BALANCE_VIEW_TYPE -> {
                WithoutBalanceViewHolder(
                    ItemWalletWithoutBalanceCurrencyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> object : RecyclerView.ViewHolder(View(parent.context)) {}
        }
    }

    /**
     * View holder for currencies whose irt_value is more than 0, and for "tt"
     */
    inner class WithBalanceViewHolder(val binding: ItemWalletWithBalanceCurrencyBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int) {
            // The model is captured here, so a click delivers the item as it was at bind time, not
            // a later re-read of the list.
            val model = currencyList[position]

            binding.cardView.setOnClickListener {
                this@WalletAdapter.onItemClickListener?.invoke(model)
            }

            // The gram label is shown only for the exact, case-sensitive symbol "GOLD".
            binding.gramTextView.isVisible = model.currency_symbol == "GOLD"

            binding.tvSymbol.text = model.currency_symbol

            binding.tvPersianName.text = model.currency_name_fa

            binding.currencyIcon.loadCircleCrop(
                binding.cardView.context,
                ExtensionFunction.getIconLinkPng(model.currency_symbol)
            )

            binding.tvCreditPrimary.text =
                if (assetsVisibility) model.credit.toBigDecimal().fixScientificNotationPrices() else "***"

            // The secondary line is hidden only when the row's symbol is the market base returned
            // by getMarketBaseFromSharePref. Every other row, including a Tether row while Toman
            // is selected, shows it.
            if (model.currency_symbol == MarketBase.Tether.symbol) {
                if (getMarketBaseFromSharePref() == MarketBase.Tether) {
                    binding.tvCreditSecondary.isVisible = false
                } else {
                    binding.tvCreditSecondary.isVisible = true
                }
            } else if (model.currency_symbol == MarketBase.Toman.symbol) {
                if (getMarketBaseFromSharePref() == MarketBase.Toman) {
                    binding.tvCreditSecondary.isVisible = false
                } else {
                    binding.tvCreditSecondary.isVisible = true
                }
            } else {
                binding.tvCreditSecondary.isVisible = true
            }

            // For "tt", the secondary line holds the my_score string instead of a converted
            // amount. Otherwise it shows the base name, then the credit converted to that base,
            // then ≈. That credit is passed 0 as the argument to fixScientificNotationPrices for
            // Toman and 6 for other bases.
            binding.tvCreditSecondary.text =
                if (model.currency_symbol.lowercase() == "tt") binding.root.context.getString(R.string.my_score) else {
                    if (assetsVisibility) "${getMarketBaseFromSharePref().persianName} ${
                        model.getPrimaryCredit(
                            getMarketBaseFromSharePref()
                        ).fixScientificNotationPrices(if (getMarketBaseFromSharePref() == MarketBase.Toman) 0 else 6)
                    } \u2248" else "***"
                }

            // Null is set explicitly because holders are recycled, and a row that was delisted
            // must lose the highlight when it is rebound to a listed currency.
            binding.cardView.background = if (model.isDelisting()) ContextCompat.getDrawable(
                binding.cardView.context,
                R.drawable.delisted_currency_bg
            ) else null

            binding.needsActionTextView.isVisible = model.isDelisting()
        }
    }

    /**
     * View holder for currencies whose irt_value is 0 or less, except "tt"
     */
    inner class WithoutBalanceViewHolder(val binding: ItemWalletWithoutBalanceCurrencyBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int) {
            val model = currencyList[position]

            binding.cardView.setOnClickListener {
                this@WalletAdapter.onItemClickListener?.invoke(model)
            }
            // Each button gets its own callback. All of them receive the model captured at bind
            // time.
            binding.llDeposit.setOnClickListener {
                this@WalletAdapter.onDepositClickListener?.invoke(model)
            }
            binding.llBuy.setOnClickListener {
                this@WalletAdapter.onBuyClickListener?.invoke(model)
            }
            binding.tradeButton.setOnClickListener {
                this@WalletAdapter.onTradeClickListener?.invoke(model)
            }
            binding.historyButton.setOnClickListener {
                this@WalletAdapter.onHistoryClickListener?.invoke(model)
            }

            // Deposit and Buy appear only when noAvailableCurrency is true and the symbol is not
            // "GOLD". Trade and History appear only for "GOLD", so the two pairs are never shown
            // together.
            binding.llDeposit.isVisible = model.noAvailableCurrency && model.currency_symbol != "GOLD"
            binding.llBuy.isVisible = model.noAvailableCurrency && model.currency_symbol != "GOLD"
            binding.tradeButton.isVisible = model.currency_symbol == "GOLD"
            binding.historyButton.isVisible = model.currency_symbol == "GOLD"

            // available_credit text that does not parse as a number falls back to 0 before
            // formatWithComma is applied.
            binding.availableCreditTextView.text =
                with(ExtensionFunction) {
                    (model.available_credit.toBigDecimalOrNull()?.takeIf { it != BigDecimal.ZERO } ?: 0)
                        .toString().formatWithComma()
                }

            binding.tvSymbol.text = model.currency_symbol
            binding.tvPersianName.text = model.currency_name_fa
            binding.currencyIcon.loadCircleCrop(
                binding.cardView.context,
                ExtensionFunction.getIconLinkPng(model.currency_symbol)
            )
        }
    }

}
