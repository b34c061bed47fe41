/*
 * Holds the wallet list and a flag that shows or masks balances. setAssetList swaps the list,
 * redraws all rows, then calls onListChanged. Each row binds both currencies' figures through
 * masked, and a tap on a row sends the pair symbol to the listener if one is set.
 */
package com.lorrinia.market.bottom_bar.fragments.assets_list

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.market.databinding.ItemWalletMarginAssetsBinding
import com.lorrinia.market_tmp.domain.entities.margin.margin_wallet.WalletMargin

/**
 * The isolated-margin wallets of the wallet page, one row a pair with both currencies' available
 * amount and debt, masked while the balances are hidden. A tap reports the pair symbol.
 */
class AssetsAdapter(
    private val context: Context,
    private val onListChanged: () -> Unit
) : RecyclerView.Adapter<AssetsAdapter.AssetViewHolder>() {

    interface OnItemClickListener {
        fun onSelectedItemClick(symbol: String)
    }

    private var assetList: List<WalletMargin> = emptyList()
    private var isVisible = true
    private var onItemClickListener: OnItemClickListener? = null

    class AssetViewHolder(val binding: ItemWalletMarginAssetsBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setAssetList(list: List<WalletMargin>) {
        assetList = list
        notifyDataSetChanged()
        /**
         * Called after the redraw is requested, on every set, including an empty list.
         */
        onListChanged()
    }

    fun setAssetsVisibility(visible: Boolean) {
        // This does not redraw anything; the flag applies only to rows bound afterwards, and rows
        // already on screen keep their text until they are rebound.
        isVisible = visible
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AssetViewHolder(
        ItemWalletMarginAssetsBinding.inflate(LayoutInflater.from(context), parent, false)
    )

    override fun onBindViewHolder(holder: AssetViewHolder, position: Int) {
        val item = assetList[position]
        with(holder.binding) {
            // The first currency fills the target side and the second the base side, for example
            // "BTC" and "/USDT".
            tvTargetCurrency.text = item.firstCurrencyCredit.currency.symbol
            tvBaseCurrency.text = "/" + item.secondCurrencyCredit.currency.symbol
            // A missing leverage, risk name or liquidation price shows as "--".
            tvLeverage.text = item.leverage ?: "--"
            tvRiskLevelValue.text = item.riskName ?: "--"
            liquidationPriceTextView.text = item.liquidationPrice ?: "--"
            with(inBalanceDebtPositionTargetCurrency) {
                tvTargetCurrency.text = item.firstCurrencyCredit.currency.symbol
                tvAvailableBalanceValue.text = masked(item.firstCurrencyCredit.availableAmount)
                // A null debt becomes an empty string, or "***" while balances are hidden.
                tvDebtValue.text = masked(item.firstCurrencyCredit.borrow ?: "")
            }
            with(inBalanceDebtPositionBaseCurrency) {
                tvTargetCurrency.text = item.secondCurrencyCredit.currency.symbol
                tvAvailableBalanceValue.text = masked(item.secondCurrencyCredit.availableAmount)
                tvDebtValue.text = masked(item.secondCurrencyCredit.borrow ?: "")
            }
            root.setOnClickListener { onItemClickListener?.onSelectedItemClick(item.pairSymbol) }
        }
    }

    /**
     * Only the available and debt figures pass through here; symbols, leverage, risk and
     * liquidation price always show.
     */
    private fun masked(value: String) = if (isVisible) value else "***"

    override fun getItemCount() = assetList.size
}
