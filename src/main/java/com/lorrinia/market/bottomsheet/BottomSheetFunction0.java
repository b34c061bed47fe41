/*
 * Supplies one value from a bottom sheet on demand: kind 0 reads the price source from a
 * DetailsMarketPriceSourceBottomSheet, and any other kind finds the survey type on a
 * SurveyBottomSheetFragment.
 */
package com.lorrinia.market.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function0;

public final class BottomSheetFunction0 implements Function0 {

    public final int kind;

    /**
     * Held as the shared BottomSheetDialogFragment type and cast per kind, so a sheet of the wrong
     * class for its kind throws ClassCastException.
     */
    public final BottomSheetDialogFragment fragment;

    public BottomSheetFunction0(BottomSheetDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return DetailsMarketPriceSourceBottomSheet.readPriceSource((DetailsMarketPriceSourceBottomSheet) fragment);
            default:
                return SurveyBottomSheetFragment.findSurveyType((SurveyBottomSheetFragment) fragment);
        }
    }
}
