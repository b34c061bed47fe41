package com.lorrinia.activities

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LazyFactoryProvider5(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
      val owner: ViewModelStoreOwner = ownerLazy.value
      val hasDefaultFactory = owner as? HasDefaultViewModelProviderFactory
      val ownerFactory =
          if (hasDefaultFactory != null) hasDefaultFactory.defaultViewModelProviderFactory else null
      // An owner that is not a HasDefaultViewModelProviderFactory, such as a plain
      // ViewModelStoreOwner, falls back to the fragment's factory.
      return if (ownerFactory != null) ownerFactory else fragment.defaultViewModelProviderFactory
    }
}
