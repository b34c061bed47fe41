package com.lorrinia.market.orderstrategy

import com.google.gson.JsonObject
import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.order_input_validation.OrderInputError
import com.lorrinia.market_tmp.data.repository.MarketRepository
import com.lorrinia.market_tmp.domain.entities.BodyConfirmTradeModel
import com.lorrinia.market_tmp.domain.utility.DataState
import com.lorrinia.market_tmp.model.OrderType
import com.lorrinia.market_tmp.model.StateErrorDialog
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

/**
 * A strategy per order type for building the request, the confirmation rows, validation and error
 * dialogs.
 */
interface OrderRequestStrategy {
    suspend fun callOrderRequest(marketRepository: MarketRepository): Flow<DataState<Response<JsonObject>>>?
    fun confirmationSubmitOrder(): List<BodyConfirmTradeModel>
    /**
     * Defaults to zero for strategies that derive no amount.
     */
    val calculatedAmount: BigDecimal
        get() = BigDecimal.ZERO

    val calculatedPrice: BigDecimal
    fun errorsList(): List<OrderInputError>

    /**
     * Nullable, but the default is zero rather than null.
     */
    val borrow: BigDecimal?
        get() = BigDecimal.ZERO

    val orderType: OrderType

    /**
     * Null means there is no dialog to show. This is the default.
     */
    fun dialogError(): StateErrorDialog? = null

    val side: SideType
}
