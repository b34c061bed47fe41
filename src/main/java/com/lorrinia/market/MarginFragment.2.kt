package com.lorrinia.market

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.distinctUntilChanged
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.extfunctions.ExtensionFunction.setFormatWithPrecision
import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.entities.Market
import com.lorrinia.extfunctions.showToast
import com.lorrinia.extfunctions.toPercentUI
import com.lorrinia.market.databinding.FragmentMarginBinding
import com.lorrinia.market_tmp.model.StateModelOfLastTradePrice
import com.lorrinia.market_tmp.model.StateSubmitRequest
import com.lorrinia.market_tmp.model.StateSubmitType
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
class MarginFragment: Hilt_MarginFragment<FragmentMarginBinding>() {

    private lateinit var lastPriceVisible: String

    @SuppressLint("SetTextI18n")
    private fun bindSpotViewModelObservable() {
        with(spotViewModel) {
            marketLocal.observe(viewLifecycleOwner) { market: Market? ->
                binding.marketInfo.persianNameCurrencies.text = market?.nameFa
            }
            persianMarketCurrency.observe(viewLifecycleOwner) { marketCurrency: String? ->
                // The currency label is hidden; the head line text already names the currency
                binding.inTradeLayout.inMaxAmountOfBuy.currency.visibility = View.GONE
                // Reads the LiveData value rather than the lambda argument; both carry the same
                // update, and a null value gives an empty currency name.
                binding.inTradeLayout.inMaxAmountOfBuy.headLine.text = resources.getString(
                    R.string.max_amount,
                    resources.getString(R.string.buy),
                    spotViewModel.persianMarketCurrency.value?.split("-")?.get(0) ?: ""
                )

                binding.inTradeLayout.inMaxAmountOfSell.currency.visibility = View.GONE
                binding.inTradeLayout.inMaxAmountOfSell.headLine.text = resources.getString(
                    R.string.max_amount,
                    resources.getString(R.string.sell),
                    spotViewModel.persianMarketCurrency.value?.split("-")?.get(0) ?: ""
                )
                binding.inTradeLayout.inBorrowMarketLayer.getCredit.text =
                    resources.getString(
                        R.string.fixed_price,
                        marketCurrency!!.split("-")[0].trim(),
                        marketCurrency.split("-")[1].trim()
                    )
            }
            submitState.observe(viewLifecycleOwner) { state: StateSubmitRequest? ->
                state ?: return@observe
                state.message?.let { message ->
                    if (message.isNotEmpty()) {
                        showToast(
                            requireActivity(),
                            message,
                            errorType = state.errorType
                        )
                    }
                }
                if (state.stateSubmit == StateSubmitType.SUCCESS) {
                    refreshRequest()
                }
            }
            // A second observer on marketLocal; both run on each update, this one filling
            // currencies, leverage and the change badge.
            marketLocal.observe(viewLifecycleOwner) { market: Market? ->
                val currency = market?.firstCurrency?.symbol ?: "--"
                val marketBase = market?.marketBase?.primaryName ?: "--"
                binding.inTradeLayout.run {
                    inEditTextTargetPrice.setCurrency(marketBase)
                    inEditTextStopActivationPrice.setCurrency(marketBase)
                    inEditTextUnitPrice.setCurrency(marketBase)
                    inEditTextTotalPrice.setCurrency(marketBase)
                }
                binding.inTradeLayout.inEditTextAmount.setCurrency(currency)
                // Leverage from the market is shown only while there is no margin account data, so
                // this observer does not overwrite it; a null leverage shows as "0.0X" with one
                // decimal, e.g. 5 becomes "5.0X".
                if (marginViewModel.marginAccountState.value?.data == null) {
                    val leverage = market?.leverage
                    binding.marketInfo.leverageMarketInfo.text = (leverage ?: 0.0).setFormatWithPrecision(1) + "X"
                    binding.inTradeLayout.inAvailableBalance.leverageBalance.text = (leverage ?: 0.0).setFormatWithPrecision(1) + "X"
                    binding.inTradeLayout.tvLeverage.text = (leverage ?: 0.0).setFormatWithPrecision(1) + "X"
                }
                // A missing or unparsable change percent becomes null before formatting; text and
                // colours all come from the same model so they stay consistent.
                val changePercentModel = market?.changePercent?.toBigDecimalOrNull().toPercentUI()
                binding.marketInfo.changePercentMarket.text = changePercentModel.value
                binding.marketInfo.changePercentMarket.setTextColor(
                    ContextCompat.getColor(requireActivity(), changePercentModel.textColor)
                )
                binding.marketInfo.changePercentMarketCard.setCardBackgroundColor(
                    ContextCompat.getColor(requireActivity(), changePercentModel.backgroundColor)
                )
            }
            // This market is the domain type, separate from the Market entity on marketLocal; the
            // balance label follows whichever tab is active when it arrives.
            market.observe(viewLifecycleOwner) { market: com.lorrinia.extfunctions.markets.domain.Market? ->
                binding.inTradeLayout.inHeadLine.currency.text = market?.baseCurrency?.baseCurrencyTitle()
                if (spotViewModel.isBuyTab.value == true) {
                    binding.inTradeLayout.inAvailableBalance.tvCurrencyBalance.text = market?.baseCurrency?.baseCurrencyTitle()
                } else {
                    binding.inTradeLayout.inAvailableBalance.tvCurrencyBalance.text = market?.targetCurrency?.symbol ?: "--"
                }
            }
            // The balance label is also set here so it follows tab switches, not only market
            // changes.
            isBuyTab.observe(viewLifecycleOwner) { isBuy ->
                if (spotViewModel.isBuyTab.value == true) {
                    binding.inTradeLayout.inAvailableBalance.tvCurrencyBalance.text =
                        spotViewModel.market.value?.baseCurrency?.baseCurrencyTitle()
                } else {
                    binding.inTradeLayout.inAvailableBalance.tvCurrencyBalance.text =
                        spotViewModel.market.value?.targetCurrency?.symbol ?: "--"
                }
                // The formatted default is written first and then replaced by the view model's
                // head line when one exists, so the label is never left stale from the other tab.
                if (isBuy) {
                    binding.inTradeLayout.inMaxAmountOfBuy.headLine.text =
                        this@MarginFragment.resources.getString(
                            R.string.max_amount,
                            this@MarginFragment.resources.getString(R.string.buy),
                            spotViewModel.persianMarketCurrency.value?.split("-")?.get(0) ?: ""
                        )
                    spotViewModel.buyHeadLine.value?.let { value ->
                        binding.inTradeLayout.inMaxAmountOfBuy.headLine.text = value
                    }
                } else {
                    binding.inTradeLayout.inMaxAmountOfSell.headLine.text =
                        requireActivity().resources.getString(
                            R.string.max_amount,
                            requireActivity().resources.getString(R.string.sell),
                            spotViewModel.persianMarketCurrency.value?.split("-")?.get(0) ?: ""
                        )
                    spotViewModel.sellHeadLine.value?.let { value ->
                        binding.inTradeLayout.inMaxAmountOfSell.headLine.text = value
                    }
                }
                // Only an explicit false selects the sell text; null counts as the buy tab.
                if (spotViewModel.isBuyTab.value == false) {
                    binding.inTradeLayout.inBorrowMarketLayer.getCredit.setText(R.string.get_and_sell_credit)
                } else {
                    binding.inTradeLayout.inBorrowMarketLayer.getCredit.setText(R.string.get_and_buy_credit)
                }
            }
            // Head line updates apply only to the visible tab; the hidden one is rebuilt when the
            // tab switches.
            sellHeadLine.observe(viewLifecycleOwner) { headLine ->
                if (isBuyTab.value == false) {
                    binding.inTradeLayout.inMaxAmountOfSell.headLine.text = headLine
                }
            }
            buyHeadLine.observe(viewLifecycleOwner) { headLine ->
                if (isBuyTab.value == true) {
                    binding.inTradeLayout.inMaxAmountOfBuy.headLine.text = headLine
                }
            }
            // initHeadLine runs only on a real tab change, not on every re-emission of the same
            // value.
            selectedTab.distinctUntilChanged()
                .observe(viewLifecycleOwner) {
                    initHeadLine()
                }
            // A true value appends the "max" marker to the current text; it relies on a later
            // false or tab change resetting the text, since repeated true values append again.
            buyMaxAmount.observe(viewLifecycleOwner) { maxAmount ->
                if (maxAmount == true) {
                    if (spotViewModel.isBuyTab.value == true) {
                        binding.inTradeLayout.inMaxAmountOfBuy.headLine.append(
                            getString(R.string.is_max)
                        )
                    }
                } else {
                    if (spotViewModel.isBuyTab.value == true) {
                        spotViewModel.buyHeadLine.value?.let { value ->
                            binding.inTradeLayout.inMaxAmountOfBuy.headLine.text = value
                        }
                    }
                }
            }
            sellMaxAmount.observe(viewLifecycleOwner) { maxAmount ->
                if (maxAmount == true) {
                    if (spotViewModel.isBuyTab.value == false) {
                        binding.inTradeLayout.inMaxAmountOfSell.headLine.append(
                            getString(R.string.is_max)
                        )
                    }
                } else {
                    if (spotViewModel.isBuyTab.value == false) {
                        spotViewModel.sellHeadLine.value?.let { value ->
                            binding.inTradeLayout.inMaxAmountOfSell.headLine.text = value
                        }
                    }
                }
            }
            showConfirmDialogValue.observe(viewLifecycleOwner) { show ->
                if (show == true) {
                    showConfirmDialog()
                }
            }
            stateErrorMaxMinValue.observe(viewLifecycleOwner) { error ->
                error?.message?.let { message ->
                    showToast(requireActivity(), message)
                }
            }
            // Tab changes from the shared view model also rebuild the head lines, so both sources
            // stay in step.
            sharedViewModel.isBuyTab.observe(viewLifecycleOwner) {
                initHeadLine()
            }
        }
        // Each toggle, including one set in code, is saved straight through the view model.
        binding.inTradeLayout.swAutoBorrow.setOnCheckedChangeListener { _, isChecked ->
            fun onAutoBorrowChanged(value: Boolean) {
                spotViewModel.saveAutoBorrowState(value)
            }
            onAutoBorrowChanged(isChecked)
        }
    }

    private fun onSymbolChanged(symbol: String?) {
        // A null symbol falls back to "USDT_IRT" for favourites, but the chart is loaded only for
        // a non-empty symbol and only while expanded.
        favCurrencyViewModel.initFavCurrencyViewModel(symbol ?: "USDT_IRT")
        if (isChartExpanded() && !symbol.isNullOrEmpty()) {
            loadChartData(symbol)
        }
    }

    private fun onLastPriceClicked(view: View) {
        // Falls back to zero when no last trade is known; going through toString keeps the decimal
        // digits of the Double instead of its binary expansion.
        var priceOfLastTrade = orderBookListViewModel.priceOfLastTradeValue.value?.let {
            BigDecimal(it.lastPrice.toString())
        } ?: BigDecimal.ZERO
        spotViewModel.onLastPriceClick(priceOfLastTrade)
    }

    // Shows the last trade price and prefills an empty unit price with it
    private fun onLastPriceUpdated(price: StateModelOfLastTradePrice?) {
        price ?: return
        // Stored before the zero check, so a later prefill reuses the same precision-formatted
        // text that is shown; a zero price still formats here but is displayed as "---".
        lastPriceVisible = price.lastPrice.setFormatWithPrecision(spotViewModel.justPricePrecision)
        binding.inOrderBookList.lastPrice.text =
            if (price.lastPrice > 0.0) lastPriceVisible else "---"
        binding.inOrderBookList.lastPrice.setOnClickListener { view ->
            onLastPriceClicked(view)
        }
        binding.inOrderBookList.lastPrice.setTextColor(
            if (price.sideType == SideType.BUY) resources.getColor(DesignSystemResources.color.green_orderbook)
            else resources.getColor(DesignSystemResources.color.red_400)
        )
        // Compared as BigDecimal from the Double's string form, so a price like 0.1 is compared as
        // written rather than as its binary value; zero or negative prices never prefill the unit
        // price.
        if (BigDecimal(price.lastPrice.toString()) > BigDecimal.ZERO && isSelectedSideAvailable()) {
            binding.inTradeLayout.inEditTextUnitPrice.apply {
                // Only an empty field or a literal "0" is overwritten, so a price the user typed
                // is kept; "0.0" or "00" count as user input and stay.
                if (input.text.isNullOrEmpty() || input.text.toString() == "0") {
                    input.setText(lastPriceVisible)
                }
            }
        }
    }

}
