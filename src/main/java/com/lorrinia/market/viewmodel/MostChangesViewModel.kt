/*
 * Builds the top ten biggest gainers or losers for the Most Changes screen and publishes them
 * through LiveData. Each rebuild reads one snapshot of the spot currencies and one of the futures
 * markets. It sorts both by change percent in the chosen direction, then keeps spot,
 * isolated-margin or futures items according to the current market type. The init block and both
 * setters launch a rebuild using the stored sort and market type. A failure during a rebuild is
 * reported to Sentry and publishes an empty list.
 */
package com.lorrinia.market.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.currency.domain.CurrencyRepository
import com.lorrinia.extfunctions.entities.Currency
import com.lorrinia.extfunctions.entities.Market
import com.lorrinia.extfunctions.entities.enums.MarketSortType
import com.lorrinia.extfunctions.entities.getNoMarketPrice
import com.lorrinia.extfunctions.futures.markets.domain.FuturesMarketsRepository
import com.lorrinia.extfunctions.getDollarPriceInIRT
import dagger.hilt.android.lifecycle.HiltViewModel
import io.sentry.Sentry
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * ViewModel for the Most Changes screen functionality.
 * 
 * @param currencyRepository CurrencyRepository
 * @param futuresMarketsRepository FuturesMarketsRepository
 */
@HiltViewModel
class MostChangesViewModel @Inject constructor(
    val currencyRepository: CurrencyRepository,
    val futuresMarketsRepository: FuturesMarketsRepository,
) : ViewModel() {

    /**
     * Written only through postValue from coroutines in this class; the UI observes the read-only
     * view below.
     */
    private val _mostChangesCurrenciesLiveData = MutableLiveData<List<MostChangesItemState>>()
    val mostChangesCurrenciesLiveData: LiveData<List<MostChangesItemState>>
        get() = _mostChangesCurrenciesLiveData
    /**
     * Each setter replaces one of these two values and reuses the stored other one, so the choices
     * persist across rebuilds.
     */
    private var marketType: MarketType = MarketType.SPOT
    private var sortType: MarketSortType = MarketSortType.MAX_GROW

    init {
        viewModelScope.launch {
            // postValue is used because the list is delivered from a coroutine and may be set off
            // the main thread.
            _mostChangesCurrenciesLiveData.postValue(generateList(sortType, marketType))
        }
    }

    // Build list for UI based on selected market type and sort
 private suspend fun generateList( sortType: MarketSortType,  marketType: MarketType): List<MostChangesItemState> {
     return try {
         // first() takes only the current emission, so later repository updates do not refresh the
         // list until a setter runs again.
         val spotCurrencies = currencyRepository.currenciesListFlow().first()
         val futuresList = futuresMarketsRepository.marketsListFlow().first()
        val sortedCurrencies = if(sortType== MarketSortType.MAX_GROW){
            // A missing or non-numeric percent becomes null, which Kotlin orders below any number,
            // so such currencies sort last here and first in the ascending branch. Spot items are
            // not filtered by sign.
            spotCurrencies.orEmpty().sortedByDescending { it.changePercent?.toFloatOrNull() }
        }else{
            spotCurrencies.orEmpty().sortedBy { it.changePercent?.toFloatOrNull() }
        }
         val sortedFutures = if(sortType== MarketSortType.MAX_GROW){
             // Only strictly positive changes are kept: "2.5" passes, while "0" or unparsable text
             // counts as 0f and is dropped.
             futuresList.sortedByDescending { it.changePercent.toFloatOrNull() }.filter{(it.changePercent.toFloatOrNull()?:0f)>0f }
         }else{
             // The mirror of the gainer case: only values below zero remain, so null-percent
             // markets sorted to the front are removed.
             futuresList.sortedBy { it.changePercent.toFloatOrNull() }.filter{(it.changePercent.toFloatOrNull()?:0f)<0f }
         }
         val list: List<MostChangesItemState> = when(marketType){
             MarketType.SPOT -> {
                 sortedCurrencies.mapCurrenciesToStates(marketType)
             }
             MarketType.ISOLATED_MARGIN -> {
                 // A currency stays only if its first Tether market has leverage above 1; with no
                 // Tether market, the elvis operator yields false and the currency is excluded.
                 sortedCurrencies.filter { currency->
                     currency.markets.firstOrNull{ it.marketBase== MarketBase.Tether}?.let { market: Market ->
                         market.leverage > 1
                     }?:false
                 }.mapCurrenciesToStates(marketType)
             }

             MarketType.FUTURES -> {
                 sortedFutures.mapFuturesToMostChanges()
             }
         }
         // The ten leading entries of the sorted list are kept, or all of them when fewer than ten
         // exist.
         list.take(10)
     } catch (e: Exception) {
         Sentry.captureException(e)
         emptyList()
     }
 }
    /**
     * The primary market is the first Tether market, else the first Toman market; for non-spot
     * types, it must also have leverage above 1.
     */
    fun List<Currency>.mapCurrenciesToStates(marketType: MarketType): List<MostChangesItemState> =
        map { currency ->
            val primaryMarket =
                currency.markets.find {
                    it.marketBase == MarketBase.Tether &&
                        (marketType == MarketType.SPOT || it.leverage > 1)
                }
                    ?: currency.markets.find {
                        it.marketBase == MarketBase.Toman &&
                            (marketType == MarketType.SPOT || it.leverage > 1)
                    }
            MostChangesItemState(
                id = currency.id,
                symbol = currency.symbol,
                marketBase = primaryMarket?.marketBase ?: if (currency.isDexable) {
                    MarketBase.Tether
                } else {
                    MarketBase.Toman
                },
                icon = ExtensionFunction.getIconLinkWebp(currency.symbol),
                changePercent = currency.changePercent?.toFloatOrNull(),
                price =
                    primaryMarket?.marketPrice()
                        ?: run {
                            // No market: a priceInUsdt of "2" on a swappable currency with a
                            // dollar price of 50000 gives 100000.0, otherwise 2.0. A missing
                            // dollar price or priceInUsdt gives 0.0.
                            val priceInUsdt = currency.priceInUsdt?.toDoubleOrNull()
                            val multiplier = if (currency.isSwappable) getDollarPriceInIRT() ?: 0.0 else 1.0
                            val calculatedPrice = priceInUsdt?.times(multiplier) ?: 0.0
                            getNoMarketPrice(calculatedPrice)
                        },
                destination =
                    when {
                        // The checks run in order, so a tradable market takes precedence over DEX
                        // or swap routing.
                        primaryMarket != null -> MostChangesDestination.TRADE
                        currency.isDexable -> MostChangesDestination.T_DEX
                        currency.isSwappable -> MostChangesDestination.SWAP
                        else -> MostChangesDestination.NOTHING
                    },
            )
        }

    /**
     * Maps futures markets to [MostChangesItemState] for the Futures tab.
     */
    fun List<Market>.mapFuturesToMostChanges(): List<MostChangesItemState> =
        map { market ->
            val baseSymbol = market.symbol.split("_").firstOrNull() ?: ""
            MostChangesItemState(
                id = market.id,
                symbol = baseSymbol,
                marketBase = market.marketBase,
                icon = market.symbol.split("_").firstOrNull()?.let { ExtensionFunction.getIconLinkWebp(it) } ?: "",
                changePercent = market.changePercent.toFloatOrNull(),
                price = with(ExtensionFunction) {
                        // Unparsable price text gives a null BigDecimal, which is passed to the
                        // formatter as is.
                        market.price.toBigDecimalOrNull().setFormatWithPrecision(market.pricePrecision)
                    },
                destination = MostChangesDestination.TRADE,
            )
        }

    /**
     * Stores the grow or fall direction and rebuilds with the current market type.
     */
    fun setMostGrowingSide(sortType: MarketSortType){
        this.sortType=sortType
        viewModelScope.launch {
            _mostChangesCurrenciesLiveData.postValue(generateList(sortType, marketType))
        }
    }
    /**
     * Stores the market tab and rebuilds with the current sort direction.
     */
    fun setTradeSide(marketType: MarketType){
        this.marketType=marketType
        viewModelScope.launch {
            _mostChangesCurrenciesLiveData.postValue(generateList(sortType, marketType))
        }
    }
}
