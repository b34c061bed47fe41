/*
 * Resolves creation extras lazily on each call: the explicit producer first, then the hosting
 * activity's defaults, so activity-scoped view models get activity extras.
 */
package com.lorrinia.activities

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider8(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
      val extras = if (extrasProducer != null) extrasProducer() else null
      return extras ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
