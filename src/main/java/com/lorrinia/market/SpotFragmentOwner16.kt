/*
 * Returns the same fragment on every call, as a fixed supplier.
 */
package com.lorrinia.market

import androidx.fragment.app.Fragment

private class SpotFragmentOwner16(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
