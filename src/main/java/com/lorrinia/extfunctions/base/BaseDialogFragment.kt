/*
 * Dialog counterpart of the bottom sheet base: the subclass's inflate function runs in
 * onCreateView, and its result stays in binding.
 */
package com.lorrinia.extfunctions.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/** Base of the app's dialogs: inflates the dialog's view binding. */
abstract class BaseDialogFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : DialogFragment() {

    /**
     * Reading it before onCreateView throws, since it is lateinit.
     */
    lateinit var binding: VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The flag is false because the fragment attaches the returned root to its container on
        // its own.
        binding = inflate(inflater, container, false)
        return binding.root
    }
}
