/*
 * Wraps one fixed Fragment as a function that returns that same instance on every call.
 */
package com.lorrinia.market.bottomsheet

import androidx.fragment.app.Fragment

internal class FragmentValueProvider(private val value: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return this.value;
    }
}
