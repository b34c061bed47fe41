/*
 * Gives easy-margin wallet fragments one shared route list and display name.
 */
package com.lorrinia.history.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lorrinia.extfunctions.base.BaseFragment

/** Base of the easy-margin wallet pages: a [BaseFragment] under the easy-margin wallet route. */
abstract class EasyMarginBaseFragment<VB : ViewBinding>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseFragment<VB>(bindingInflater) {
    /**
     * A one-element list, the same for every subclass that does not override it.
     */
    override fun appRouteName(): List<String> = listOf("/app/wallet/easy-margin")
    /**
     * The display name is a different path from the route above.
     */
    override fun displayName(): String = "/panel/wallet/V2/easy-margin"
}
