/*
 * Returns the fragment it was built with, as an owner supplier.
 */
package com.lorrinia.market

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
