package com.lorrinia.activities

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyExtrasProvider4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
      val extras = if (extrasProducer != null) extrasProducer() else null
      if (extras != null) {
        return extras
      }
      // Reading the lazy value forces the owner into existence, and only happens when no explicit
      // extras were supplied.
      val owner: ViewModelStoreOwner = ownerLazy.value
      val hasDefaultExtras = owner as? HasDefaultViewModelProviderFactory
      return if (hasDefaultExtras != null) hasDefaultExtras.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
