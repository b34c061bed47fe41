/*
 * Returns the host activity's view model store, so view models share the activity's lifetime.
 */
package com.lorrinia.activities

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider16(
    private val fragment: Fragment,
) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
