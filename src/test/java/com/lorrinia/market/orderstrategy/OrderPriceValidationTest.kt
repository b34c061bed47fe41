/*
 * Plain JUnit checks of the order-input validators. Each validator is constructed directly and
 * asked hasError(), which returns null when the input passes, or an OrderInputError carrying a
 * message and a view id. The tests cover the unit price against the market's range, the order
 * total against the balance and the minimum, and the stop and OCO target prices against the
 * headline prices.
 */
package com.lorrinia.market.orderstrategy

import com.lorrinia.extfunctions.model.MarketPairDetails
import com.lorrinia.market.OrderInputError
import com.lorrinia.market.R
import com.lorrinia.market_tmp.domain.entities.SideType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal

class OrderPriceValidationTest {

    /**
     * Building decimals from strings keeps each value exact, with none of the rounding that comes
     * from going through a double.
     */
    private fun d(v: String) = BigDecimal(v)

    @Test
    fun unitPriceMustBeSetAndWithinTheMarketRange() {
        // The arguments act as price, maximum, minimum: 99 fails the minimum of 100 and 201 fails
        // the maximum of 200. A zero price gets its own message ahead of the range check, even
        // though 0 is also below 100.
        assertEquals("وارد کردن قیمت الزامی است.", UnitPriceValidation(d("0"), d("200"), d("100")).hasError()!!.message)
        assertEquals("حداقل قیمت رعایت نشده است.", UnitPriceValidation(d("99"), d("200"), d("100")).hasError()!!.message)
        assertEquals("حداکثر قیمت رعایت نشده است.", UnitPriceValidation(d("201"), d("200"), d("100")).hasError()!!.message)
        val ok = UnitPriceValidation(d("150"), d("200"), d("100")).hasError()
        assertNull(ok)
        // A price error points at the unit-price field, even when the range is the single value 1.
        assertEquals(R.id.inEditTextUnitPrice, UnitPriceValidation(d("0"), d("1"), d("1")).hasError()!!.id)
    }

    @Test
    fun onlyABuyTotalIsCheckedAgainstTheBalance() {
        // The minimum message below names USDT, the first currency of this pair.
        val pair = MarketPairDetails("USDT" to "BTC", 2, 6)
        // The same total of 50 against 40 fails for BUY and passes for SELL. A total of 5 below
        // the minimum of 10 fails even on the SELL side.
        val buy = TotalPriceValidation(d("50"), d("40"), d("10"), pair, SideType.BUY).hasError()
        assertEquals("مقدار سفارش از اعتبار شما بیشتر است.", buy!!.message)
        assertNull(TotalPriceValidation(d("50"), d("40"), d("10"), pair, SideType.SELL).hasError())
        assertEquals("حداقل مقدار سفارش: 10 USDT", TotalPriceValidation(d("5"), d("40"), d("10"), pair, SideType.SELL).hasError()!!.message)
    }

    @Test
    fun stopAndTargetPricesAreCheckedAgainstTheHeadlines() {
        // A buy stop must lie above the best sell; an OCO buy target below it.
        val stale = StopLimitActivatePriceValidation(SideType.BUY, d("0"), d("101"), d("105"), d("1"), d("1000")).hasError()
        // A zero second argument produces an error of the HeadLine type, not just a message.
        assertTrue(stale is OrderInputError.HeadLine)
        assertEquals(
            "قیمت هدف باید بالاتر از سرخط فروشندگان باشد.",
            StopLimitActivatePriceValidation(SideType.BUY, d("99"), d("101"), d("100"), d("1"), d("1000")).hasError()!!.message
        )
        // This differs from the failing call above only in its third argument: 105 passes where
        // 100 fails.
        assertNull(StopLimitActivatePriceValidation(SideType.BUY, d("99"), d("101"), d("105"), d("1"), d("1000")).hasError())
        // With the same 101 and 99, a target of 95 passes and 105 fails.
        assertNull(OcoTargetPriceValidation(d("95"), d("101"), d("99"), SideType.BUY, d("1"), d("1000")).hasError())
        assertEquals(
            "قیمت هدف باید پایین‌تر از سرخط فروشندگان باشد.",
            OcoTargetPriceValidation(d("105"), d("101"), d("99"), SideType.BUY, d("1"), d("1000")).hasError()!!.message
        )
    }
}
