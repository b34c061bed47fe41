/*
 * Returns creation extras from the optional producer when it yields some, falling back to the
 * fragment's host activity defaults; requireActivity throws if detached.
 */
package com.lorrinia.activities

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
      val extras = if (extrasProducer != null) extrasProducer() else null
      return extras ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
