/*
 * Hands out the hosting activity's default factory, read anew whenever this function is invoked.
 */
package com.lorrinia.activities

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider6(
    private val fragment: Fragment,
) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
