/*
 * Each call fetches the fragment activity's default view model factory, so the fragment must be
 * attached.
 */
package com.lorrinia.activities

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider18(
    private val fragment: Fragment,
) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
