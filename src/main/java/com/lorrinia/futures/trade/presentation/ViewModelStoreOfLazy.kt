/*
 * Reads the ViewModelStore of a lazily created owner; the first invoke forces the Lazy to
 * initialize.
 */
package com.lorrinia.futures.trade.presentation

import androidx.lifecycle.ViewModelStore
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOfLazy(private val lazy: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
