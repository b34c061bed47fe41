/*
 * Loads the market list from the remote API and stores it in a shared global list. It then marks
 * each currency as favorite by matching its symbol against the user's favorites, which are fetched
 * with the stored token. getAllCurrencies makes the list call first and the favorites call second.
 * The add and remove methods pass the token and a symbol straight to the API.
 */
package com.lorrinia.marketlist.new_code.market.data

import com.lorrinia.currency_prices.remote.mapper.toCurrency
import com.lorrinia.extfunctions.entities.Currency
import com.lorrinia.extfunctions.getTokenOrEmpty
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.market_tmp.data.repository.globalCurrencyList
import com.lorrinia.market_tmp.domain.entities.SubmitFavReqModel
import com.lorrinia.market_tmp.domain.entities.fav.get.Favorite
import com.lorrinia.market_tmp.domain.entities.normal_order.DeleteFavModel
import com.lorrinia.marketlist.new_code.market.domain.MarketCurrencyRepository
import com.lorrinia.marketlist.remote.api.CurrencyPricesAPI
import javax.inject.Inject

class MarketCurrencyRepositoryImpl @Inject constructor(
    private val api: CurrencyPricesAPI
) : MarketCurrencyRepository {

    override suspend fun getAllCurrencies(): List<Currency> {
        val currencies = api.getAllMarketList().map {
            it.toCurrency()
        }

        // The global list receives the currencies before favorite marking, so its isFavorite
        // values are whatever toCurrency produced.
        globalCurrencyList = currencies

        // Logged-out users skip the favorites request, so every currency comes back with
        // isFavorite false.
        val favoriteSymbolList: List<Favorite> = if (isLogin()) {
            api.getAllFavoriteMarketList(getTokenOrEmpty()).favorites
        } else {
            listOf()
        }

        // Each currency is checked against every favorite by symbol. For example, favorites
        // [BTC_IRT] give BTC_IRT true and ETH_IRT false, and duplicate favorites change nothing.
        return currencies.map {
            it.copy(
                isFavorite = favoriteSymbolList.any { favoriteCurrency ->
                    favoriteCurrency.symbol == it.symbol
                }
            )
        }
    }

    override suspend fun addCurrencyToFavorites(symbol: String) {
        // The single symbol is wrapped in a one-element list, as the request model expects.
        api.addToFavorites(getTokenOrEmpty(), SubmitFavReqModel(listOf(symbol)))
    }

    override suspend fun removeCurrencyToFavorites(symbol: String) {
        api.removeFromFavorites(
            getTokenOrEmpty(),
            DeleteFavModel(symbol)
        )
    }

}
