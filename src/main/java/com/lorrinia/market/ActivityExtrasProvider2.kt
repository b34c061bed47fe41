/*
 * Supplies CreationExtras for a ViewModel owned by the fragment's host activity.
 */
package com.lorrinia.market

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider2(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Without a producer, the activity's default extras are used; requireActivity throws if
        // the fragment is detached.
        return (extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras)!!
    }
}
