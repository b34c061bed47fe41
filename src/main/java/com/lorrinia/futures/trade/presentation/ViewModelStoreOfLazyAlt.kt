/*
 * Function-type form that returns the lazily created owner's ViewModelStore and initializes that
 * owner on the first call.
 */
package com.lorrinia.futures.trade.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

private class ViewModelStoreOfLazyAlt(private val lazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
