package com.lorrinia.market.bottomsheet

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(private val storeProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        val owner: Any? = this.storeProducer.invoke();
        // Unchecked cast: a producer returning anything not a ViewModelStoreOwner throws
        // ClassCastException here.
        return owner as ViewModelStoreOwner;
    }
}
