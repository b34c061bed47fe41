/*
 * Lazily picks CreationExtras for a ViewModel lookup, preferring a supplied producer and falling
 * back to the host activity's defaults.
 */
package com.lorrinia.futures.trade.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityExtras(
    private val function: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer and a null result both fall through; requireActivity throws if the
        // fragment is detached.
        return function?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
