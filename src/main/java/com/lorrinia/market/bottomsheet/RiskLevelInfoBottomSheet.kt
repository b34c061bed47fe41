/*
 * Inflates FragmentRiskLevelInfoBottomSheetBinding as a bottom sheet and gives each of its two
 * buttons a click listener.
 */
package com.lorrinia.market.bottomsheet

import android.os.Bundle
import android.view.View
import com.lorrinia.extfunctions.base.BaseBottomSheetDialogFragment
import com.lorrinia.market.databinding.FragmentRiskLevelInfoBottomSheetBinding

/** The explanation of a margin position's risk levels, opened from the positions list; both buttons close it. */
class RiskLevelInfoBottomSheet :
    BaseBottomSheetDialogFragment<FragmentRiskLevelInfoBottomSheetBinding>(FragmentRiskLevelInfoBottomSheetBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each button gets its own RiskLevelInfoClickListener holding this sheet and a distinct
        // integer: 0 for ivClose, 1 for doneButton.
        binding.ivClose.setOnClickListener(RiskLevelInfoClickListener(this, 0))
        binding.doneButton.setOnClickListener(RiskLevelInfoClickListener(this, 1))
    }

    companion object {
        @JvmStatic
        fun onCloseClick(sheet: RiskLevelInfoBottomSheet, view: View) = sheet.dismiss()

        /**
         * Behaves exactly like onCloseClick: both only dismiss the sheet.
         */
        @JvmStatic
        fun onConfirmClick(sheet: RiskLevelInfoBottomSheet, view: View) = sheet.dismiss()
    }
}
