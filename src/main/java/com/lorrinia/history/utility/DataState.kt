/*
 * Models a load as Loading, as Error carrying an ErrorType, or as Success carrying data.
 */
package com.lorrinia.history.utility

import com.lorrinia.extfunctions.error.ErrorType

sealed class DataState<out R> {
    object Loading : DataState<Nothing>()
    data class Error(val errorType: ErrorType) : DataState<Nothing>()
    data class Success<out T>(
        val data: T
    ) : DataState<T>()
}
