/*
 * Adds only the abstract onRefresh to BaseFragment; the inflate function passes straight through.
 */
package com.lorrinia.extfunctions.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** Base of the wallet pages: a BaseFragment that the wallet screen asks to reload its data. */
abstract class WalletBaseFragment<VB : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseFragment<VB>(inflate) {

    /**
     * Each wallet page defines its own reload.
     */
    abstract fun onRefresh()
}
