/*
 * Function object that returns the same Fragment it was constructed with on every call.
 */
package com.lorrinia.market

import androidx.fragment.app.Fragment

class SpotFragmentProvider(fragment: Fragment) : () -> Fragment {




    private val fragment: Fragment = fragment


    override fun invoke(): Fragment {

        return fragment
    }
}
