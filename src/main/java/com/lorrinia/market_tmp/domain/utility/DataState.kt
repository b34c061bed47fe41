/*
 * Sealed outcome: Success with data, Loading, or Error with an ErrorType; Nothing lets the last
 * two fit any DataState.
 */
package com.lorrinia.market_tmp.domain.utility

import com.lorrinia.extfunctions.error.ErrorType

sealed class DataState<out R>{
    data class Success<out T>(val data: T) : DataState<T>()
    object Loading : DataState<Nothing>()
    data class Error(val errorType: ErrorType) : DataState<Nothing>()
}
