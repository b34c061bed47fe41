/*
 * Models a market order as an order-request strategy. From the entered amount and total price, it
 * derives the matching counterpart values by walking the opposite side of the order book. Buys are
 * priced against the sell list, and sells against the buy list. The derived total price is
 * computed once when the object is built. The amount that is submitted and exposed is recomputed
 * from that total each time it is used. No method needs another to have been called first.
 */
package com.lorrinia.market.orderstrategy

import com.google.gson.JsonObject
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.model.MarketPairDetails
import com.lorrinia.extfunctions.order_book.domain.OrderBookListItemDomainModel
import com.lorrinia.extfunctions.order_input_validation.AmountValidation
import com.lorrinia.extfunctions.order_input_validation.OrderInputError
import com.lorrinia.extfunctions.order_input_validation.TotalPriceValidation
import com.lorrinia.market.MarketAmountCalculator
import com.lorrinia.market.MarketTotalPriceCalculator
import com.lorrinia.market_tmp.data.repository.MarketRepository
import com.lorrinia.market_tmp.domain.OrderTypeRequest
import com.lorrinia.market_tmp.domain.entities.BodyConfirmTradeModel
import com.lorrinia.market_tmp.domain.entities.TypeItemDialog
import com.lorrinia.market_tmp.domain.utility.DataState
import com.lorrinia.market_tmp.model.OrderType
import com.lorrinia.market_tmp.model.StateModelOfBalanceByName
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class MarketOrder(
    private val amount: BigDecimal,
    private val totalPrice: BigDecimal,
    private val sideType: SideType,
    private val balance: StateModelOfBalanceByName,
    private val minimumTotalPrice: BigDecimal?,
    private val minAmount: BigDecimal?,
    private val marketPairDetails: MarketPairDetails,
    private val marketType: MarketType,
    private val borrowAmount: BigDecimal?,
    val marketId: Long,
    val totalSellList: List<OrderBookListItemDomainModel>,
    val totalBuyList: List<OrderBookListItemDomainModel>
) : OrderRequestStrategy {

    /**
     * Reused across errorsList calls and cleared and refilled each time, so a list returned
     * earlier changes contents on the next call.
     */
    private val errors = arrayListOf<OrderInputError>()
    /**
     * Base amount obtainable for the entered totalPrice. It is assigned in the init block, which
     * runs after the calculatedTotalPrice initializer because Kotlin runs initializers in
     * declaration order.
     */
    private val calculatedAmountOfTotal: BigDecimal

    /**
     * Total that the entered amount costs or yields against the opposite book. minimumTotalPrice
     * is passed as a Double, or null when absent.
     */
    private var calculatedTotalPrice = MarketTotalPriceCalculator(
        amountOrder = amount,
        totalOrderBook = if (sideType == SideType.BUY) totalSellList else totalBuyList,
        minPrice = if (minimumTotalPrice != null) minimumTotalPrice.toDouble() else null,
        balance = balance,
        marketPairDetails = marketPairDetails,
        sideType = sideType

    ).calculate()

    /**
     * Precision for the borrow row: buys use pricePrecision and sells use amountPrecision. It
     * throws if the chosen precision is null.
     */
    private fun getPrecision(): Int {
        return if (sideType == SideType.BUY) marketPairDetails.pricePrecision!!
        else marketPairDetails.amountPrecision!!
    }

    init {
        // Uses the caller's totalPrice, not calculatedTotalPrice, so this value can differ from
        // calculatedAmount.
        calculatedAmountOfTotal = MarketAmountCalculator(
            totalPrice = totalPrice,
            orderBooks = if (sideType == SideType.BUY) totalSellList else totalBuyList,
            sideType = sideType,
            marketPairDetails = marketPairDetails
        ).calculate()

    }

    /**
     * Checks the amount derived from totalPrice against minAmount and the target-currency balance,
     * which is converted to BigDecimal through its string form.
     */
    private fun initAmountValidation() = AmountValidation(
        amount = calculatedAmountOfTotal,
        minAmount = minAmount,
        sideType = sideType,
        userAmount = BigDecimal(balance.targetCurrencyBalance.toString())
    )

    /**
     * Checks the amount-derived total against the base-currency balance and minimumTotalPrice.
     */
    private fun initTotalPriceValidation() = TotalPriceValidation(
        totalPrice = calculatedTotalPrice,
        balance = BigDecimal(balance.baseCurrencyBalance.toString()),
        minimumTotalPrice = minimumTotalPrice,
        marketPairDetails = marketPairDetails,
        sideType = sideType
    )

    /**
     * The submitted amount is re-derived from calculatedTotalPrice rather than taken from the
     * constructor's amount, so it equals calculatedAmount. borrowAmount is sent only for
     * ISOLATED_MARGIN and is zero otherwise.
     */
    override suspend fun callOrderRequest(marketRepository: MarketRepository): Flow<DataState<Response<JsonObject>?>> = marketRepository.submitMarketOrder(
        market = OrderTypeRequest.Market(
            amount = MarketAmountCalculator(
                totalPrice = calculatedTotalPrice,
                orderBooks = if (sideType == SideType.BUY) totalSellList else totalBuyList,
                sideType = sideType,
                marketPairDetails = marketPairDetails
            ).calculate(),
            sideType = sideType,
            borrowAmount = if (marketType == MarketType.ISOLATED_MARGIN) borrowAmount else BigDecimal.ZERO,
            marketId = marketId,
            marketType = marketType
        )
    )



    /**
     * Unit price is calculatedTotalPrice divided by amount, rounded up at the total's scale: 10.00
     * over 3 gives 3.34, and a zero amount makes the division throw. The receive row shows the
     * derived base amount for buys and the total for sells.
     */
    override fun confirmationSubmitOrder(): MutableList<BodyConfirmTradeModel> {
        val list: MutableList<BodyConfirmTradeModel> = mutableListOf(
            BodyConfirmTradeModel(
                value = amount.toPlainString(),
                currency = marketPairDetails.pairSymbol.second,
                precision = marketPairDetails.amountPrecision,
                typeItemDialog = TypeItemDialog.AMOUNT
            ),
            BodyConfirmTradeModel(
                value = calculatedTotalPrice.divide(amount, RoundingMode.UP).toString(),
                currency = marketPairDetails.pairSymbol.first,
                precision = marketPairDetails.pricePrecision,
                typeItemDialog = TypeItemDialog.UNIT_PRICE
            ),
            BodyConfirmTradeModel(
                value = if (sideType == SideType.BUY) calculatedAmountOfTotal.toString() else calculatedTotalPrice.toString(),
                currency = if (sideType == SideType.BUY) marketPairDetails.pairSymbol.second else marketPairDetails.pairSymbol.first,
                precision = marketPairDetails.amountPrecision,
                typeItemDialog = TypeItemDialog.RECEIVE_FEE
            ),
            BodyConfirmTradeModel(
                value = calculatedTotalPrice.toString(),
                currency = marketPairDetails.pairSymbol.first,
                precision = marketPairDetails.pricePrecision,
                typeItemDialog = TypeItemDialog.TOTAL_PRICE
            )
        )
        // Inserting at lastIndex keeps the total-price row last: with four rows, the borrow row
        // lands at index 3 and the total moves to index 4. The borrowed currency is the first pair
        // symbol for buys and the second for sells.
        if (marketType == MarketType.ISOLATED_MARGIN) {
            list.add(
                index = list.lastIndex,
                element = BodyConfirmTradeModel(
                    value = borrowAmount.toString(),
                    currency = if (sideType == SideType.BUY) marketPairDetails.pairSymbol.first else marketPairDetails.pairSymbol.second,
                    precision = getPrecision(),
                    typeItemDialog = TypeItemDialog.BORROW_AMOUNT
                )
            )
        }

        return list
    }

    /**
     * Validators are rebuilt on each call so they reflect the current fields. The result holds at
     * most one total-price error followed by at most one amount error.
     */
    override fun errorsList(): MutableList<OrderInputError> {
        val totalPrice = initTotalPriceValidation()
        val amount = initAmountValidation()
        errors.clear()

        totalPrice.hasError()?.let {
            errors.add(it)
        }
        amount.hasError()?.let {
            errors.add(it)
        }
        return errors
    }

    override val side get() = sideType

    override val orderType get() = OrderType.MARKET

    override val calculatedPrice get() = calculatedTotalPrice

    /**
     * Recomputed on every read by walking the opposite order book again from calculatedTotalPrice.
     */
    override val calculatedAmount get() = MarketAmountCalculator(
        totalPrice = calculatedTotalPrice,
        orderBooks = if (sideType == SideType.BUY) totalSellList else totalBuyList ,
        sideType = sideType,
        marketPairDetails = marketPairDetails
    ).calculate()

    /**
     * Matches the borrowAmount sent by callOrderRequest: zero outside isolated margin, and
     * possibly null inside it because borrowAmount is nullable.
     */
    override val borrow get() = if (marketType == MarketType.ISOLATED_MARGIN) borrowAmount
    else BigDecimal.ZERO

}
