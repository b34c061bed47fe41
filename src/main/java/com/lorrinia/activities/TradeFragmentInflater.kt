/*
 * Exposes the drawer layout binding's inflate call as a function value. The parent and the attach
 * flag are passed through unchanged, so attaching needs a non-null parent.
 */
package com.lorrinia.activities

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorrinia.market.databinding.DrawerLayoutBinding

internal object TradeFragmentInflater : (
    LayoutInflater,
    ViewGroup?,
    Boolean
) -> DrawerLayoutBinding {
    override operator fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DrawerLayoutBinding = DrawerLayoutBinding.inflate(inflater, parent, attachToParent)
}
