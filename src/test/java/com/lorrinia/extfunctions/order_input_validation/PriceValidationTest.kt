/*
 * Exercises two validators through hasError. TotalPriceValidation checks an order total for
 * emptiness, against an optional minimum shown with the pair's unit, and, on a buy only, against
 * the balance. StopLimitActivatePriceValidation checks a stop-limit activation price against the
 * book's buy and sell heads and an upper limit. Each helper turns strings into BigDecimal, so the
 * cases read as plain numbers.
 */
package com.lorrinia.extfunctions.order_input_validation

import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.model.MarketPairDetails
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PriceValidationTest {

    private fun total(total: String, balance: String, min: String?, side: SideType) = TotalPriceValidation(
        BigDecimal(total), BigDecimal(balance), min?.let(::BigDecimal), MarketPairDetails("IRT" to "USDT", 0, 2), side
    ).hasError()

    @Test
    fun theTotalMustBeSetAndReachTheMinimumInTheQuoteUnit() {
        assertEquals("این فیلد نمیتواند خالی باشد", total("0", "10", null, SideType.BUY)!!.message)
        // The minimum message shows 50000 with IRT, the first member of the pair the helper passes
        // in, and shows it without added scale.
        assertEquals("حداقل مقدار سفارش: 50000 IRT", total("100", "1000000", "50000", SideType.SELL)!!.message)
    }

    @Test
    fun onlyABuyTotalIsCheckedAgainstTheBalance() {
        // A buy total of 200 over a balance of 100 is refused, while the same sell passes, so the
        // balance check applies to buys only.
        assertTrue(total("200", "100", null, SideType.BUY) is OrderInputError.TotalPriceError)
        assertNull(total("200", "100", null, SideType.SELL))
    }

    /**
     * The defaults put the buy head at 100 and the sell head at 110, and the last argument, 1000,
     * is the ceiling that the final test exceeds.
     */
    private fun activation(side: SideType, price: String, buyHead: String = "100", sellHead: String = "110") =
        StopLimitActivatePriceValidation(
            side, BigDecimal(buyHead), BigDecimal(sellHead), BigDecimal(price), BigDecimal("1"), BigDecimal("1000")
        ).hasError()

    @Test
    fun theActivationPriceMustBeOnTheFarSideOfTheBook() {
        // With heads of 100 and 110, a buy at 105 fails and at 120 passes, so it must sit beyond
        // the 110 head. A sell at 105 fails and at 90 passes, so it must sit under the 100 head.
        assertNull(activation(SideType.BUY, "120"))
        assertTrue(activation(SideType.BUY, "105") is OrderInputError.StopLimitActivePriceError)
        assertNull(activation(SideType.SELL, "90"))
        assertTrue(activation(SideType.SELL, "105") is OrderInputError.StopLimitActivePriceError)
    }

    @Test
    fun anEmptyBookStopsTheCheckFirst() {
        // A zero buy head gives HeadLine before the price is judged, even though the price is also
        // 0. A price of 5000 over the 1000 ceiling gives the maximum message.
        assertTrue(activation(SideType.BUY, "0", buyHead = "0") is OrderInputError.HeadLine)
        assertEquals("حداکثر قیمت رعایت نشده است.", activation(SideType.BUY, "5000")!!.message)
    }
}
