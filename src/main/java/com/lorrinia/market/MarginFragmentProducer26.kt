/*
 * Wraps a fixed Fragment as a no-argument function returning that same instance.
 */
package com.lorrinia.market

import androidx.fragment.app.Fragment

class MarginFragmentProducer26(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
