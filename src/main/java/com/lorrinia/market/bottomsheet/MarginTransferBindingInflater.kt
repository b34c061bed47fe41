/*
 * Wraps the generated binding's static inflate call as a three-argument function value, so a
 * generic binding factory can receive it.
 */
package com.lorrinia.market.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorrinia.market.databinding.FragmentMarginTransferBottomSheetBinding

private object MarginTransferBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentMarginTransferBottomSheetBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean
    ): FragmentMarginTransferBottomSheetBinding {
        // The attach flag is forwarded unchanged to the generated inflate call.
        return FragmentMarginTransferBottomSheetBinding.inflate(
            inflater,
            container,
            attach
        )
    }
}
