/*
 * Shows a list of MarketInformationItem rows in a RecyclerView and reports the tapped row's symbol
 * to one listener. The caller hands in a whole new list with setMarketList, which redraws every
 * row, and sets the listener separately. The two calls can come in either order, because the click
 * lambda reads the listener only when a row is tapped. Each bind fills the row's texts from the
 * item and computes its change percent again.
 */
package com.lorrinia.market.custom_nav_drawer

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.market.databinding.ItemMarketsDrawerListBinding
import com.lorrinia.market_tmp.domain.entities.marketinfo.MarketInformationItem

/** The markets of the market page's drawer: pair, Persian name, price and change; a tap picks the market. */
class NavigationMarketListAdapter(private val context: Context) :
    RecyclerView.Adapter<NavigationMarketListAdapter.MarketViewHolder>() {

    fun interface ItemListOnClickListener {
        fun onClick(symbol: String)
    }

    /**
     * Starts empty, so no rows show until setMarketList is called.
     */
    private var marketList: List<MarketInformationItem> = emptyList()
    private var onItemClickListener: ItemListOnClickListener? = null

    class MarketViewHolder(val binding: ItemMarketsDrawerListBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setMarketList(list: List<MarketInformationItem>) {
        marketList = list
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: ItemListOnClickListener) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MarketViewHolder(
        ItemMarketsDrawerListBinding.inflate(LayoutInflater.from(context), parent, false)
    )

    override fun onBindViewHolder(holder: MarketViewHolder, position: Int) {
        val item = marketList[position]
        with(holder.binding) {
            tvTargetCurrenciesDrawer.text = item.targetCurrencySymbol
            tvBaseCurrenciesDrawer.text = "/" + item.baseCurrencyWithoutTomanName
            tvPersianNameCurrenciesDrawer.text = item.name_fa
            // A null price shows as two dashes.
            tvFirstPrice.text = item.price ?: "--"
            tvChangePercentMarket.text = "${item.calculateChangePercent().value}%"
            root.setOnClickListener { onItemClickListener?.onClick(item.symbol) }
        }
    }

    override fun getItemCount() = marketList.size
}
