/*
 * Robolectric test of generateCurrencyModel on a stored BTC entity whose optional fields are all
 * null, with no favorite and no markets. Its Toman price must stay null both with no prices at all
 * and with only a USDT price.
 */
package com.lorrinia.extfunctions.currency.data.database

import com.lorrinia.extfunctions.currency.data.model.dynmicmodel.MarketPriceDetails
import com.lorrinia.extfunctions.getSharedPreferencesInstance
import com.lorrinia.extfunctions.setSharedPreferences
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A stored currency turned into the app's Currency with the latest market prices. */
@RunWith(RobolectricTestRunner::class)
class CurrencyWithFavoriteAndMarketsTest {

    @Test
    fun aCurrencyWithoutATomanPriceOrRateHasNoTomanPrice() {
        // Installs the application's preferences instance before any model is generated.
        setSharedPreferences(getSharedPreferencesInstance(RuntimeEnvironment.getApplication()))
        val btc = CurrencyWithFavoriteAndMarkets(
            CurrencyDetailsEntity(1, "BTC", "Bitcoin", "Bitcoin", null, null, null, null, null, null, null, null, null, null, null, null, null),
            null, emptyList()
        )
        // A USDT price of "2.5" only, with no Toman price and no USDT-to-Toman rate anywhere in
        // the map.
        val usdtPrice = MarketPriceDetails(null, null, null, "2.5", null, null, null)

        assertNull(btc.generateCurrencyModel(emptyMap()).priceInIrt)
        // Keyed as currency, then quote, then price. Having a USDT price alone must not yield a
        // Toman price.
        assertNull(btc.generateCurrencyModel(mapOf("BTC" to mapOf("USDT" to usdtPrice))).priceInIrt)
    }
}
