/*
 * Shows a market's latest trades in a list and names the currencies in the amount and price column
 * headers. Three LiveData sources drive it. The order-book view model's trade state fills the
 * adapter. The spot view model's market info sets the labels in spot mode. The symbol stream gives
 * the adapter its symbol and sets the labels otherwise. Which path sets the labels depends on the
 * isSpot flag of the latest trade state.
 */
package com.lorrinia.market.bottom_bar.fragments.recently_order

import androidx.fragment.app.activityViewModels
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.base.BaseFragment
import com.lorrinia.market.R
import com.lorrinia.market.databinding.RecentlyTradesFragmentBinding
import com.lorrinia.market.viewmodel.OrderBookListViewModel
import com.lorrinia.market.viewmodel.SpotViewModel
import com.lorrinia.market_tmp.domain.entities.marketinfo.MarketInfoModel
import com.lorrinia.market_tmp.model.StateRecentlyTrade

class RecentlyTradesOfTotalFragment :
    BaseFragment<RecentlyTradesFragmentBinding>(RecentlyTradesFragmentBinding::inflate) {
    private val spotViewModel by activityViewModels<SpotViewModel>()
    private val orderBookViewModel by activityViewModels<OrderBookListViewModel>()
    /**
     * This one adapter carries the precisions, the symbol and the trade list from one handler to
     * the next.
     */
    private var recentlyTradesAdapter = RecentlyTradesTotalAdapter()
    override fun bindObservables() {
        orderBookViewModel.recentlyTradeList.observe(viewLifecycleOwner) { onRecentTradesChanged(this, it) }
        spotViewModel.marketInfo.observe(this) { onMarketInfoChanged(this, it) }
        spotViewModel.spotSymbol.observe(viewLifecycleOwner) { onSymbolChanged(this, it) }
    }
    override fun configEvents() {
        binding.apply {
            tvTime.text = "زمان"
        }
    }
    override fun getInitialData() = Unit
    /**
     * Splits the symbol at its first underscore: "BTC_USDT" gives BTC for amount and USDT for
     * price. With no underscore, both labels get the whole string.
     */
    private fun updateCurrencyLabels(symbol: String) {
        val target = symbol.substringBefore('_')
        val base = symbol.substringAfter('_')
        binding.tvAmount.text = resources.getString(R.string.amount_currency, target)
        binding.price.text = resources.getString(R.string.price_currency, base)
    }

    // The bodies of bindObservables' observer lambdas, for RecentlyTradesFunction1.
    companion object {
        @JvmStatic fun onRecentTradesChanged(fragment: RecentlyTradesOfTotalFragment, state: StateRecentlyTrade?) {
            with(fragment) {
                if (state == null) return
                // The precisions are set before the list, so they are already in place when the
                // rows change.
                recentlyTradesAdapter.pricePrecision = state.pricePrecision
                recentlyTradesAdapter.amountPrecision = state.amountPrecision
                // A null list becomes empty, and only the first 16 trades are kept.
                recentlyTradesAdapter.recentlyTradesList = state.list.orEmpty().take(16)
                if (!state.isSpot) {
                    // The symbol stored by onSymbolChanged is used here. Until a symbol arrives,
                    // the labels stay as they are.
                    recentlyTradesAdapter.symbol?.let { updateCurrencyLabels(it) }
                }
            }
        }

        @JvmStatic fun onMarketInfoChanged(fragment: RecentlyTradesOfTotalFragment, marketInfoModel: MarketInfoModel) {
            with(fragment) {
                marketInfoModel.item?.let { item ->
                    val isSpot = orderBookViewModel.recentlyTradeList.value?.isSpot ?: true
                    if (isSpot) {
                        binding.tvAmount.text = resources.getString(R.string.amount_currency, item.targetCurrencySymbol)
                        binding.price.text = resources.getString(R.string.price_currency, item.baseCurrency)
                    }
                }
            }
        }

        @JvmStatic fun onSymbolChanged(fragment: RecentlyTradesOfTotalFragment, symbol: String?) {
            with(fragment) {
                // The symbol is stored in the adapter on every emission, because
                // onRecentTradesChanged reads it from there later.
                recentlyTradesAdapter.symbol = symbol
                // If no trade state exists yet, this check is false, so the labels don't change
                // until one arrives.
                if (orderBookViewModel.recentlyTradeList.value?.isSpot == false && !symbol.isNullOrEmpty()) {
                    updateCurrencyLabels(symbol)
                }
                // initRecyclerView is called again with the same adapter on every symbol emission.
                with(ExtensionFunction) {
                    binding.rvList.initRecyclerView(
                        requireActivity (),
                        recentlyTradesAdapter
                    )
                }
            }
        }
    }
}
