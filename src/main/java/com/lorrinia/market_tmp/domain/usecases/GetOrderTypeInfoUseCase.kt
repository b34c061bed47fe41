/*
 * Looks up the dialog information for one order type and side, emitting Loading and then either
 * Success or Error. The full item list is fetched from the repository once and then reused from an
 * instance field on later calls.
 */
package com.lorrinia.market_tmp.domain.usecases

import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.market_tmp.data.remote.dto.orderTypeDialogInfo.dto.OrderTypeDataItem
import com.lorrinia.market_tmp.data.remote.dto.orderTypeDialogInfo.dto.toDomain
import com.lorrinia.market_tmp.data.repository.MarketRepository
import com.lorrinia.market_tmp.domain.model.OrderTypeInfo
import com.lorrinia.market_tmp.model.OrderType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetOrderTypeInfoUseCase @Inject constructor(
    private val marketRepository: MarketRepository
) {
    /**
     * Holds the last fetched list; it stays null when the repository returns null data, so the
     * next call fetches again.
     */
    private var cachedResponse: List<OrderTypeDataItem>? = null

    operator fun invoke(
        orderType: OrderType?,
        sideType: SideType?
    ): Flow<DataState<OrderTypeInfo?>> = flow {
        emit(DataState.Loading)
        try {
            val items = if (cachedResponse == null) {
                val data =marketRepository.getOrderTypeDialogInfo().data
                cachedResponse= data
                data
            } else {
                cachedResponse
            }
            // Takes the first item whose type equals the order type's key and whose side equals
            // the side's name; if nothing matches, Success is emitted with null data.
            val result = items?.find {
                it.orderType == orderType?.key &&
                        it.orderSide.equals(sideType?.name)
            }?.toDomain()

            emit(DataState.Success(data = result))
        } catch (e: Exception) {
            emit(DataState.Error(errorType = ErrorType.obtainErrorType(e)))
        }
    }
}
