/*
 * Hands out the host activity's ViewModelStore, so ViewModels are kept by the activity, not the
 * fragment.
 */
package com.lorrinia.market

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider10(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
