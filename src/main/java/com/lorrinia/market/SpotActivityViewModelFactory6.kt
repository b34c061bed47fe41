/*
 * Returns the host activity's default view model factory on each call; requireActivity throws when
 * the fragment is detached.
 */
package com.lorrinia.market

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class SpotActivityViewModelFactory6(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
