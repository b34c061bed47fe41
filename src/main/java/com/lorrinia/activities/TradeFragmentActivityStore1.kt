/*
 * Supplies the host activity's view model store, so view models are shared with the activity.
 */
package com.lorrinia.activities

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class TradeFragmentActivityStore1(private val fragment: Fragment): () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
