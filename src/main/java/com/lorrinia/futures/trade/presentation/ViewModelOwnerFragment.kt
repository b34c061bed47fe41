/*
 * Returns the captured fragment on every call, with no lookup or check.
 */
package com.lorrinia.futures.trade.presentation

import androidx.fragment.app.Fragment

private class ViewModelOwnerFragment(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
