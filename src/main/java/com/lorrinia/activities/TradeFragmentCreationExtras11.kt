/*
 * Returns creation extras from the given function when that function exists and returns non-null.
 * Otherwise it falls back to the host activity's defaults.
 */
package com.lorrinia.activities

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class TradeFragmentCreationExtras11(
    private val function: (() -> CreationExtras?)?,
    private val fragment: Fragment
): () -> CreationExtras {
    override operator fun invoke(): CreationExtras = function?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
