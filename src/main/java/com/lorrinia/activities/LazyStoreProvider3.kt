package com.lorrinia.activities

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyStoreProvider3(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : (() -> ViewModelStore) {
    /**
     * Reading ownerLazy.value resolves the owner once; later calls reuse the same owner.
     */
    override fun invoke(): ViewModelStore {
      val owner: ViewModelStoreOwner = ownerLazy.value
      return owner.viewModelStore
    }
}
