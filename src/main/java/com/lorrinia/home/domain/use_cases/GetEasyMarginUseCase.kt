/*
 * Builds a cold flow that emits Loading first, then either the repository result mapped to
 * EasyMarginItem values as Success, or an Error derived from any thrown Exception.
 */
package com.lorrinia.home.domain.use_cases

import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.home.domain.EasyMarginRepository
import com.lorrinia.home.ui.model.EasyMarginItem

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetEasyMarginUseCase @Inject constructor(private val easyMarginRepository: EasyMarginRepository) {
    suspend operator fun invoke(): Flow<DataState<List<EasyMarginItem>>> = flow {
        emit(DataState.Loading)
        try {
            // Mapping runs inside the try block, so a failing toEasyMarginModel conversion also
            // ends as Error.
            emit(DataState.Success(easyMarginRepository.getEasyMargin().map { it.toEasyMarginModel() }))
        } catch (e: Exception) {
            // Handle the error in the UI
            emit(DataState.Error(ErrorType.obtainErrorType(e)))
        }
    }
}
