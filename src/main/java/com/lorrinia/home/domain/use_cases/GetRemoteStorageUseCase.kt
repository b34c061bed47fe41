/*
 * Wraps one remote-storage fetch as a flow of states: Loading first, then either Success or Error.
 */
package com.lorrinia.home.domain.use_cases

import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.home.domain.RemoteStorageRepository
import com.lorrinia.market_tmp.data.remote.dto.remote_storage.RemoteStorageModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class GetRemoteStorageUseCase @Inject constructor(
    private val remoteStorageRepository: RemoteStorageRepository
) {

    operator fun invoke(): Flow<DataState<Response<RemoteStorageModel>>> = flow {
        emit(DataState.Loading)
        try {
            // The Retrofit Response is passed on as it is, and its status code is not checked
            // here.
            val data = remoteStorageRepository.getRemoteStorage()
            emit(DataState.Success(data = data))
        } catch (exp: Exception) {
            // Only Exception subtypes are caught, and each one is mapped through ErrorType into a
            // single Error state.
            emit(DataState.Error(errorType = ErrorType.obtainErrorType(throwable = exp)))
        }
    }

}
