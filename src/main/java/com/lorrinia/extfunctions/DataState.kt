/*
 * Models a load result as one of three states: loading, success carrying data, or an error type.
 */
package com.lorrinia.extfunctions

import com.lorrinia.extfunctions.error.ErrorType

sealed class DataState <out R> {
    object Loading : DataState<Nothing>()
    data class Success<out T>(val data: T) : DataState<T>()
    data class Error(val errorType: ErrorType) : DataState<Nothing>()
}
