/*
 * Supplies view model creation extras, preferring the optional producer's result and otherwise
 * taking the default extras of the activity hosting the fragment.
 */
package com.lorrinia.activities

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider20(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
      val extras = if (extrasProducer != null) extrasProducer() else null
      return extras ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
