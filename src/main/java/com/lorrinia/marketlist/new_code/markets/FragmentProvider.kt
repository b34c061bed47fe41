/*
 * Returns the same wrapped fragment on every call.
 */
package com.lorrinia.marketlist.new_code.markets

import androidx.fragment.app.Fragment

private class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
