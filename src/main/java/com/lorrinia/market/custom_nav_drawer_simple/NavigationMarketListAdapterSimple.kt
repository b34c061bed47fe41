/*
 * Shows MarketCurrencyTradeModel rows through ListAdapter, which diffs each new list against the
 * old one off the main thread and updates only the rows that changed. setList forwards to
 * submitList and runs onCommitted once the new list is in place. A tap reports the pair symbol and
 * true to the listener set with setOnItemClickListener.
 */
package com.lorrinia.market.custom_nav_drawer_simple

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.extfunctions.currency_prices.MarketCurrencyTradeModel
import com.lorrinia.market.databinding.ItemMarketsDrawerListSimpleBinding

/** The markets of the price-alert drawer: pair, Persian name, price and change; a tap picks the market. */
class NavigationMarketListAdapterSimple(private val context: Context) :
    ListAdapter<MarketCurrencyTradeModel, NavigationMarketListAdapterSimple.MarketViewHolder>(DIFF) {

    /** Called with the picked market's pair symbol and whether the drawer should close. */
    class ItemListOnClickListener(val clickListener: (symbol: String, selectLast: Boolean) -> Unit) {
        fun onClick(symbol: String, selectLast: Boolean) = clickListener(symbol, selectLast)
    }

    private var onItemClickListener: ItemListOnClickListener? = null

    class MarketViewHolder(val binding: ItemMarketsDrawerListSimpleBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A null list clears every row; onCommitted runs only after the rows match the new list.
     */
    fun setList(list: List<MarketCurrencyTradeModel>?, onCommitted: () -> Unit) = submitList(list, onCommitted)

    fun setOnItemClickListener(listener: ItemListOnClickListener) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MarketViewHolder(
        ItemMarketsDrawerListSimpleBinding.inflate(LayoutInflater.from(context), parent, false)
    )

    override fun onBindViewHolder(holder: MarketViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            tvTargetCurrenciesDrawer.text = item.baseSymbol
            tvBaseCurrenciesDrawer.text = "/" + item.quoteSymbol
            tvPersianNameCurrenciesDrawer.text = item.baseNameFa
            tvFirstPrice.text = item.price ?: "--"
            // A null change percent shows as dashes; otherwise the value gets a percent sign, e.g.
            // 2.5 shows as "2.5%".
            tvChangePercentMarket.text = item.changePercent?.let { "$it%" } ?: "--"
            root.setOnClickListener {
                // Without a pairSymbol the key is built from the two sides, e.g. base BTC and
                // quote USDT give "BTC_USDT"; the second argument is always true here.
                onItemClickListener?.onClick(item.pairSymbol ?: "${item.baseSymbol}_${item.quoteSymbol}", true)
            }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<MarketCurrencyTradeModel>() {
            // Rows with the same id are the same market, so a price change moves no row and only
            // rebinds it.
            override fun areItemsTheSame(oldItem: MarketCurrencyTradeModel, newItem: MarketCurrencyTradeModel) =
                oldItem.id == newItem.id
            // equals decides whether a kept row must be bound again.
            override fun areContentsTheSame(oldItem: MarketCurrencyTradeModel, newItem: MarketCurrencyTradeModel) =
                oldItem == newItem
        }
    }
}
