/*
 * Hands out the host activity's ViewModelStore, so ViewModels kept there belong to the activity,
 * not the fragment.
 */
package com.lorrinia.futures.trade.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityStore(private val fragment: Fragment) : Function0<ViewModelStore> {
    /**
     * Resolved per call; throws when the fragment is detached.
     */
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
