/*
 * Gives the producer's creation extras when present, else the default extras of the fragment's
 * activity, which requireActivity demands be attached at call time.
 */
package com.lorrinia.activities

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
      val extras = if (extrasProducer != null) extrasProducer() else null
      return extras ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
