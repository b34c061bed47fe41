/*
 * Inflates FragmentInfoBottomsheetBinding as a bottom sheet and wires its done button to a static
 * helper that dismisses it.
 */
package com.lorrinia.market.bottomsheet

import android.os.Bundle
import android.view.View
import com.lorrinia.extfunctions.base.BaseBottomSheetDialogFragment
import com.lorrinia.market.databinding.FragmentInfoBottomsheetBinding

/** The explanation a position row opens from its PnL label; its button closes it. */
class InfoBottomSheet : BaseBottomSheetDialogFragment<FragmentInfoBottomsheetBinding>(FragmentInfoBottomsheetBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.doneButton.setOnClickListener { onCloseClick(this, it) }
    }

    companion object {
        /**
         * The sheet is passed in as a parameter, so the handler holds no state and dismisses
         * whichever instance it is given.
         */
        @JvmStatic
        fun onCloseClick(sheet: InfoBottomSheet, view: View) = sheet.dismiss()
    }
}
