/*
 * Wraps the drawer layout binding's bind call as a function of the root view.
 */
package com.lorrinia.activities

import android.view.View
import com.lorrinia.market.databinding.DrawerLayoutBinding

internal object TradeFragmentBinder : (View) -> DrawerLayoutBinding {
    override operator fun invoke(view: View): DrawerLayoutBinding = DrawerLayoutBinding.bind(view)
}
