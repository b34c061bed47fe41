/*
 * Defines what an order type provides to the spot screen: submission, confirmation rows,
 * validation errors, type and side. calculatedAmount, borrow and dialogError default to zero or
 * null unless overridden. The factory reads each view-model value once per create call.
 */
package com.lorrinia.market.orderstrategy

import com.google.gson.JsonObject
import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.order_input_validation.OrderInputError
import com.lorrinia.extfunctions.standardNumberFieldWithoutMinus
import com.lorrinia.market.enums_class.TabState
import com.lorrinia.market.viewmodel.SpotViewModel
import com.lorrinia.market_tmp.data.repository.MarketRepository
import com.lorrinia.market_tmp.domain.entities.BodyConfirmTradeModel
import com.lorrinia.market_tmp.domain.utility.DataState
import com.lorrinia.market_tmp.model.OrderType
import com.lorrinia.market_tmp.model.StateErrorDialog
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface OrderRequestStrategy {
    suspend fun callOrderRequest(marketRepository: MarketRepository): Flow<DataState<Response<JsonObject>?>>?
    fun confirmationSubmitOrder(): List<BodyConfirmTradeModel>
    val calculatedAmount: BigDecimal
        get() = BigDecimal.ZERO

    val calculatedPrice: BigDecimal
    fun errorsList(): List<OrderInputError>

    val borrow: BigDecimal?
        get() = BigDecimal.ZERO

    val orderType: OrderType

    fun dialogError(): StateErrorDialog? = null

    val side: SideType

    companion object {
        /** The strategy of the selected tab, built from the view model's inputs, market rules and balance. */
        fun create(tabState: TabState, sideType: SideType, borrowAmount: BigDecimal?, viewModel: SpotViewModel): OrderRequestStrategy {
            // Null text, or text that does not parse after standardNumberFieldWithoutMinus,
            // becomes zero.
            fun field(value: String?) = value?.standardNumberFieldWithoutMinus()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            val amount = field(viewModel.amountCurrencyValue.value?.price)
            val totalPrice = field(viewModel.priceOfTotalCurrencyValue.value?.price)
            val unitPrice = field(viewModel.priceOfUnitCurrencyValue.value?.price)
            val commission = viewModel.commissionLevel.value?.commission_level?.taker_commission_percent?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            val minTrade = viewModel.getMinTrade()
            // Both minimum values stay null, not zero, when getMinTrade or its parts are null.
            val minimumTotalPrice = minTrade?.first?.let { BigDecimal(it.toString()) }
            val minAmount = minTrade?.second?.let { BigDecimal(it) }
            val balance = viewModel.userBalance.value ?: com.lorrinia.market_tmp.model.StateModelOfBalanceByName()
            // With no market loaded, the id is 0 and the price range is 0..0.
            val marketId = viewModel.market.value?.id ?: 0L
            val minPrice = viewModel.market.value?.rules?.let { BigDecimal(it.minPrice.toString()) } ?: BigDecimal.ZERO
            val maxPrice = viewModel.market.value?.rules?.let { BigDecimal(it.maxPrice.toString()) } ?: BigDecimal.ZERO
            val buyHeadline = viewModel.buyHeadLine.value?.price ?: BigDecimal.ZERO
            val sellHeadline = viewModel.sellHeadLine.value?.price ?: BigDecimal.ZERO
            // The activation price is parsed without the normalization that field applies.
            val activePrice = viewModel.activeStopOrderValue.value?.price?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            val pair = viewModel.getMarketPairDetails()
            // As an expression, this when must cover every TabState entry, so a new tab needs a
            // branch.
            return when (tabState) {
                TabState.LIMIT -> LimitOrder(amount, totalPrice, unitPrice, sideType, pair, minimumTotalPrice, minAmount, balance,
                    viewModel.getMarketType(), borrowAmount, marketId, minPrice, maxPrice, commission)
                TabState.MARKET -> MarketOrder(amount, totalPrice, sideType, balance, minimumTotalPrice, minAmount, pair,
                    viewModel.getMarketType(), borrowAmount, marketId, viewModel.totalSellList, viewModel.totalBuyList)
                TabState.STOP_LIMIT -> StopLimitOrder(amount, commission, totalPrice, sideType, pair, buyHeadline, sellHeadline, activePrice,
                    unitPrice, minAmount, balance, minimumTotalPrice, viewModel.getMarketType(), borrowAmount, marketId, minPrice, maxPrice)
                // For OCO, the unit price serves as the stop-limit price and goalValueOco as the
                // target, which defaults to zero.
                TabState.OCO -> OcoOrder(amount.toDouble(), totalPrice.toDouble(), sideType, minAmount, balance, minimumTotalPrice, unitPrice, pair,
                    buyHeadline, sellHeadline, activePrice, viewModel.goalValueOco.value?.price?.toBigDecimalOrNull() ?: BigDecimal.ZERO, marketId, minPrice, maxPrice)
            }
        }
    }
}
