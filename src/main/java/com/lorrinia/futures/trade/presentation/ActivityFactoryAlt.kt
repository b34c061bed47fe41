/*
 * Function-type form of ActivityFactory; the factory comes from the fragment's activity each time
 * it is invoked.
 */
package com.lorrinia.futures.trade.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityFactoryAlt(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity fails before attachment, so invoke this only once the fragment is
        // attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
