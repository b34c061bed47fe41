/*
 * Checks the order in which AmountValidation reports problems. Each case builds the validator from
 * decimal strings for the amount, the minimum, the side and the held balance. It then reads
 * hasError, which yields an OrderInputError or null. A zero amount is reported first, then an
 * amount under the minimum, then, on a sell only, an amount over the holding.
 */
package com.lorrinia.extfunctions.order_input_validation

import com.lorrinia.extfunctions.SideType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal

class AmountValidationTest {

    private fun error(amount: String, min: String, side: SideType, held: String) =
        AmountValidation(BigDecimal(amount), BigDecimal(min), side, BigDecimal(held)).hasError()

    @Test
    fun emptyAmountIsReportedBeforeTheMinimum() {
        val e = error("0", "1", SideType.SELL, "10")
        assertTrue(e is OrderInputError.AmountError)
        assertEquals("وارد کردن مقدار الزامی است.", e!!.message)
    }

    @Test
    fun amountBelowTheMinimumNamesTheMinimum() {
        assertEquals("حداقل مقدار: 0.5", error("0.1", "0.5", SideType.BUY, "10")!!.message)
    }

    @Test
    fun onlyASellIsCheckedAgainstWhatTheUserHolds() {
        assertNull(error("5", "1", SideType.BUY, "2"))
        // A sell of 5 against 2 held fails and a sell of 2 against 2 passes, so only an amount
        // strictly greater than the holding is refused.
        assertEquals("مقدار سفارش شما از موجودی بیشتر است.", error("5", "1", SideType.SELL, "2")!!.message)
        assertNull(error("2", "1", SideType.SELL, "2"))
    }
}
