/*
 * Supplies creation extras for a view model: the caller's producer wins when it returns a value,
 * otherwise the host activity's default extras are used.
 */
package com.lorrinia.activities

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider17(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
      val extras = if (extrasProducer != null) extrasProducer() else null
      return extras ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
