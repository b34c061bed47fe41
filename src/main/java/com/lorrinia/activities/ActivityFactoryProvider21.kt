/*
 * Provides the default factory of the fragment's activity, looked up fresh at each invocation.
 */
package com.lorrinia.activities

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider21(
    private val fragment: Fragment,
) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
