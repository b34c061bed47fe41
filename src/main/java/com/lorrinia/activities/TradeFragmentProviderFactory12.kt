/*
 * Supplies the host activity's default view model factory. This throws if the fragment is not
 * attached when invoked.
 */
package com.lorrinia.activities

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class TradeFragmentProviderFactory12(private val fragment: Fragment): () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
