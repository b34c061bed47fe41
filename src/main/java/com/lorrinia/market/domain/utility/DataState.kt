/*
 * Represents a result as loading, success carrying data, or error carrying a Failure.
 */
package com.lorrinia.market.domain.utility

import androidx.compose.runtime.internal.StabilityInferred
import com.lorrinia.common.Failure

@StabilityInferred(parameters = 0)
sealed class DataState <out R>  {
    data class Success<T>(val data: T) : DataState<T>()
    /**
     * With out R, Nothing lets this fit any DataState type.
     */
    data class Error(val failure: Failure) : DataState<Nothing>()
    object Loading : DataState<Nothing>()
}
