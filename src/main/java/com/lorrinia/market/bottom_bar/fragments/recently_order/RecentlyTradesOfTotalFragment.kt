package com.lorrinia.market.bottom_bar.fragments.recently_order

import androidx.fragment.app.activityViewModels
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.base.BaseFragment
import com.lorrinia.market.R
import com.lorrinia.market.databinding.RecentlyTradesFragmentBinding
import com.lorrinia.market.viewmodel.OrderBookListViewModel
import com.lorrinia.market.viewmodel.SpotViewModel

class RecentlyTradesOfTotalFragment :
    BaseFragment<RecentlyTradesFragmentBinding>(RecentlyTradesFragmentBinding::inflate) {
    private val spotViewModel by activityViewModels<SpotViewModel>()
    private val orderBookViewModel by activityViewModels<OrderBookListViewModel>()
    private var recentlyTradesAdapter = RecentlyTradesTotalAdapter()
    override fun bindObservables() {
        orderBookViewModel.recentlyTradeList.observe(viewLifecycleOwner) { state ->
            if (state == null) return@observe
            recentlyTradesAdapter.pricePrecision = state.pricePrecision
            recentlyTradesAdapter.amountPrecision = state.amountPrecision
            recentlyTradesAdapter.recentlyTradesList = state.list.orEmpty().take(16)
            // Non-spot lists take their column labels from the stored symbol, since marketInfo
            // only labels spot markets.
            if (!state.isSpot) {
                recentlyTradesAdapter.symbol?.let { updateCurrencyLabels(it) }
            }
        }
        // This observer is bound to the fragment, not the view lifecycle, so it can fire while the
        // view is gone.
        spotViewModel.marketInfo.observe(this) { marketInfoModel ->
             marketInfoModel.item?.let { item ->
                 val isSpot = orderBookViewModel.recentlyTradeList.value?.isSpot ?: true
                 if (isSpot) {
                     binding.tvAmount.text = resources.getString(R.string.amount_currency, item.targetCurrencySymbol)
                     binding.price.text = resources.getString(R.string.price_currency, item.baseCurrency)
                 }
             }
        }
        spotViewModel.spotSymbol.observe(viewLifecycleOwner) {
            recentlyTradesAdapter.symbol = it
            // Labels are rebuilt here as well, because the symbol may arrive after the trade list.
            if (orderBookViewModel.recentlyTradeList.value?.isSpot == false && !it.isNullOrEmpty()) {
                updateCurrencyLabels(it)
            }
            // The recycler view is set up again on every symbol change, reusing the same adapter
            // instance.
            with(ExtensionFunction) {
                binding.rvList.initRecyclerView(
                    requireActivity (),
                    recentlyTradesAdapter
                )
            }
        }
    }
    override fun configEvents() {
        binding.apply {
            tvTime.text = "زمان"
        }
    }
    override fun getInitialData() = Unit
    private fun updateCurrencyLabels(symbol: String) {
        // The part before '_' labels the amount column and the rest labels the price column.
        val target = symbol.substringBefore('_')
        val base = symbol.substringAfter('_')
        binding.tvAmount.text = resources.getString(R.string.amount_currency, target)
        binding.price.text = resources.getString(R.string.price_currency, base)
    }
}
