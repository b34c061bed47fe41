/*
 * Returns the host activity's ViewModelStore, so its view models follow the activity's lifetime,
 * not the fragment's.
 */
package com.lorrinia.market

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class SpotActivityViewModelStore1(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
