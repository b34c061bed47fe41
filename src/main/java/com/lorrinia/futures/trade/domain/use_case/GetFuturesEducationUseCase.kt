/*
 * Fetches futures education content from the repository inside a flow that emits Loading and then
 * either Success or Error. The first non-null result is kept on this instance, so later
 * invocations skip the repository and return it directly.
 */
package com.lorrinia.futures.trade.domain.use_case

import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.futures.trade.domain.model.FuturesEducationModel
import com.lorrinia.futures.trade.domain.repository.FuturesTradeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetFuturesEducationUseCase @Inject constructor(private val repository: FuturesTradeRepository) {
    /**
     * Shared by every flow this instance creates and never cleared, so the content is fetched at
     * most once per successful load.
     */
    private var cachedResponse: FuturesEducationModel? = null
    operator fun invoke(): Flow<DataState<FuturesEducationModel>> {
        return flow {
            emit(DataState.Loading)
            try {
                // Only a non-null response is cached; a null one is fetched again next time
                val education =
                    cachedResponse ?: repository.getEducation()?.also { cachedResponse = it }
                // If the repository returned null, checkNotNull throws IllegalStateException, so
                // the catch below emits Error instead of Success.
                emit(DataState.Success(checkNotNull(education)))
            } catch (ex: Exception) {
                // Repository failures and the null check both end up here and are mapped to an
                // ErrorType.
                emit(DataState.Error(ErrorType.obtainErrorType(ex)))
            }
        }
    }
}
