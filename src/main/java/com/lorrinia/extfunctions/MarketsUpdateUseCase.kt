/*
 * Contract for starting market updates inside a caller's coroutine scope and cancelling them.
 */
package com.lorrinia.extfunctions

import kotlinx.coroutines.CoroutineScope

interface MarketsUpdateUseCase
{
    fun update(scope : CoroutineScope)
    fun cancel()
}
