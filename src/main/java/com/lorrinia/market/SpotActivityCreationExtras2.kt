/*
 * Supplies CreationExtras for an activity-scoped view model.
 */
package com.lorrinia.market

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class SpotActivityCreationExtras2(
    private val function: Function0<CreationExtras>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // No supplier means the activity's defaults are used; requireActivity throws when the
        // fragment is not attached.
        return function?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
