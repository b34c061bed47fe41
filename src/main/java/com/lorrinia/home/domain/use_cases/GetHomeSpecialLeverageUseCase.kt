/*
 * Produces the home screen's special-leverage list as a flow of states. It emits Loading, fetches
 * the results once and emits them sorted by daily change. It then emits a fresh list every time
 * the currency repository publishes a non-null currency list, using each market's live change
 * percent. All later lists are rebuilt from that first fetched data. An exception anywhere
 * upstream is turned into one Error state by catch, which then ends the flow.
 */
package com.lorrinia.home.domain.use_cases

import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.currency.domain.CurrencyRepository
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.home.data.dto.specialleverage.toHomeSpecialLeverageResult
import com.lorrinia.home.domain.HomeDataRepository
import com.lorrinia.home.ui.model.HomeSpecialLeverageResult
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class GetHomeSpecialLeverageUseCase @Inject constructor(
    private val homeDataRepository: HomeDataRepository,
    private val currencyRepository: CurrencyRepository
) {
    operator fun invoke(): Flow<DataState<List<HomeSpecialLeverageResult>>> = flow {
        emit(DataState.Loading)

        // Call the API to get the data
        val data = homeDataRepository.getHomeSpecialLeverage()
        // A null results list gives an empty list, and null entries are dropped. No live change
        // percent exists yet, so null is passed.
        val mappedList = data.results?.filterNotNull()?.map {
            it.toHomeSpecialLeverageResult(null)
        } ?: emptyList()
        // Values that are missing or not numeric sort as null and land last, e.g. "2.5", null,
        // "-1" orders as 2.5, -1, null.
        val sortedList = mappedList.sortedByDescending {
            it.dailyChangePercentage?.toDoubleOrNull()
        }

        // Emit it to UI
        emit(DataState.Success(sortedList))

        // Re-map the results with the markets' change percent on every currency list update
        emitAll(
            currencyRepository.currenciesListFlow().filterNotNull().map { currencyList ->
                val markets = currencyList.map {
                    it.markets
                }.flatten()

                // Only markets whose symbol equals a result's symbolWithUnderscore yield an item,
                // so results with no matching market drop out here. A symbol repeated across
                // markets yields repeated items.
                val list = markets.mapNotNull { currencyModel ->
                    data.results?.filterNotNull()?.find { homeTopItemResult ->
                        homeTopItemResult.symbolWithUnderscore == currencyModel.symbol
                    }?.toHomeSpecialLeverageResult(currencyModel.changePercent)
                }
                val listToEmit = list.sortedByDescending {
                    it.dailyChangePercentage?.toDoubleOrNull()
                }

                DataState.Success(
                    listToEmit
                )
            }
        )
    }.catch {
        emit(DataState.Error(errorType = ErrorType.obtainErrorType(throwable = it)))
    }
}
