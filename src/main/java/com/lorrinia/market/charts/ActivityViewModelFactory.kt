/*
 * Returns the host activity's default view-model factory, looked up on each call, so the fragment
 * must then be attached.
 */
package com.lorrinia.market.charts

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactory(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
