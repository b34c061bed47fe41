/*
 * Handles two single-argument callbacks of MarginWalletChartBottomSheet. Id 0 passes a DataState
 * to a static method on MarginWalletChartBottomSheet$observeMarginChartData$1. Any other id passes
 * a String to observeViewModels$lambda$10.
 */
package com.lorrinia.history.presentation.pages.details;

import com.lorrinia.history.utility.DataState;

import kotlin.jvm.functions.Function1;

public final class MarginWalletChartCallback implements Function1 {
    public final int classId;
    public final MarginWalletChartBottomSheet sheet;

    public MarginWalletChartCallback(MarginWalletChartBottomSheet marginWalletChartBottomSheet, int i) {
        this.classId = i;
        this.sheet = marginWalletChartBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // This target is declared on the nested class $observeMarginChartData$1, yet it
                // still receives the outer sheet.
                return MarginWalletChartBottomSheet$observeMarginChartData$1.observeMarginChartData$lambda$6(this.sheet, (DataState) obj);
            default:
                return MarginWalletChartBottomSheet.observeViewModels$lambda$10(this.sheet, (String) obj);
        }
    }
}
