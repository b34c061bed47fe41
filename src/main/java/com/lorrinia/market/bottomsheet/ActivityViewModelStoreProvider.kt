/*
 * Returns the hosting activity's view-model store on each call; the fragment must be attached, or
 * requireActivity throws.
 */
package com.lorrinia.market.bottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.fragment.requireActivity().viewModelStore;
    }
}
