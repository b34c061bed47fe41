/*
 * Reads a value from ShowMoreBottomSheetDialog on each invoke: the current symbol for kind 0 and
 * the market type for every other kind, returned as the handler gives it.
 */
package com.lorrinia.market.bottomsheet;

import kotlin.jvm.functions.Function0;

public final class ShowMoreFunction0 implements Function0 {

    public final int kind;

    public final ShowMoreBottomSheetDialog dialog;

    public ShowMoreFunction0(ShowMoreBottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ShowMoreBottomSheetDialog.currentSymbolOf(dialog);
            default:
                return ShowMoreBottomSheetDialog.marketTypeOf(dialog);
        }
    }
}
