package com.lorrinia.activities

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorrinia.market.databinding.DrawerLayoutBinding

/**
 * Adapts the generated binding's inflate method to a function value, so it can be passed where a
 * (LayoutInflater, ViewGroup?, Boolean) factory is expected.
 */
internal object TradeFragmentInflater : (
    LayoutInflater,
    ViewGroup?,
    Boolean
) -> DrawerLayoutBinding {
    override operator fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): DrawerLayoutBinding = DrawerLayoutBinding.inflate(p1, p2, p3)
}
