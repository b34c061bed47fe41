/*
 * Returns the hosting activity's default view-model factory; requireActivity throws
 * IllegalStateException if the fragment has no activity yet.
 */
package com.lorrinia.market.bottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return this.fragment.requireActivity().defaultViewModelProviderFactory;
    }
}
