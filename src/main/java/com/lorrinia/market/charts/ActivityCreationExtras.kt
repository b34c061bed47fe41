/*
 * Yields the provider's creation extras if non-null, else the host activity's defaults;
 * requireActivity throws when the fragment is detached.
 */
package com.lorrinia.market.charts

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityCreationExtras(
    private val extrasProvider: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        extrasProvider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
