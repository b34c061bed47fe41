/*
 * Wraps the repository write of one param/value pair in a cold Flow that reports progress as
 * DataState. Nothing runs until a collector subscribes, and each new collection calls
 * setRemoteStorage again.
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

/**
 * Stores one remote-storage entry (its param and value); the counterpart of
 * GetRemoteStorageUseCase, written from its factory and its caller HomeViewModel.
 */
class SetRemoteStorageUseCase @Inject constructor(
    private val remoteStorageRepository: RemoteStorageRepository
) {

    operator fun invoke(param: String, value: String): Flow<DataState<Response<RemoteStorageModel>>> = flow {
        emit(DataState.Loading)
        try {
            emit(DataState.Success(data = remoteStorageRepository.setRemoteStorage(param, value)))
        } catch (exp: Exception) {
            emit(DataState.Error(errorType = ErrorType.obtainErrorType(throwable = exp)))
        }
    }
}
