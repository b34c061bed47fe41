/*
 * Supplies view-model creation extras: the caller's producer wins when it is set and returns
 * non-null; otherwise the hosting activity's extras are read, which needs the fragment attached.
 */
package com.lorrinia.market.bottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras: CreationExtras? = this.extrasProducer?.invoke();
        if (extras != null) {
            return extras;
        }

        // Falls back to the hosting activity's default extras
        return this.fragment.requireActivity().defaultViewModelCreationExtras;
    }
}
