package com.lorrinia.activities

import androidx.fragment.app.Fragment

/**
 * Makes the fragment itself the default store owner, giving fragment-scoped view models.
 */
class FragmentOwnerProvider1(
    private val fragment: Fragment,
) : (() -> Fragment) {
    override fun invoke(): Fragment = fragment
}
