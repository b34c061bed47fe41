/*
 * Function-type form that returns the same captured fragment each time.
 */
package com.lorrinia.futures.trade.presentation

import androidx.fragment.app.Fragment

private class ViewModelOwnerFragmentAlt(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
