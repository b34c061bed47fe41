/*
 * Supplies creation extras for view models scoped to the fragment's host activity.
 */
package com.lorrinia.marketlist.new_code.markets

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * A missing producer, or a producer that returns null, falls back to the activity's defaults.
     */
    override fun invoke() = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
