/*
 * Swaps fragments in and out of containers. The show methods replace whatever a parent fragment's
 * container holds with the child, optionally adding the change to the back stack, and
 * removeFragment drops a fragment through the manager it is given.
 */
package com.lorrinia.extfunctions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Puts a child fragment in a container of its parent fragment, or takes one out. */
object FragmentManager {

    fun showChildFragment(parent: Fragment, child: Fragment, containerId: Int, doesBackStack: Boolean, isAllowingStateLoss: Boolean) {
        val transaction = parent.childFragmentManager.beginTransaction().replace(containerId, child)
        if (doesBackStack) transaction.addToBackStack(null)
        // commit() throws once the host has saved its state; commitAllowingStateLoss still applies
        // the change, which may then be lost on restore.
        if (isAllowingStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
    }

    fun showFragmentWithoutAnim(parent: Fragment, child: Fragment, containerId: Int, doesBackStack: Boolean, isAllowingStateLoss: Boolean) =
        showChildFragment(parent, child, containerId, doesBackStack, isAllowingStateLoss)

    fun removeFragment(activity: FragmentActivity, fragment: Fragment, fragmentManager: androidx.fragment.app.FragmentManager) {
        fragmentManager.beginTransaction().remove(fragment).commit()
    }
}
