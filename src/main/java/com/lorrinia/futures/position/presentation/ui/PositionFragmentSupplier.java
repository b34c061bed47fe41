/*
 * A no-argument supplier for FuturesPositionFragment with six targets: opening margin transfer,
 * showing the education sheet, login, and providing the fragment's context, parent fragment or
 * required parent fragment.
 */
package com.lorrinia.futures.position.presentation.ui;

import kotlin.jvm.functions.Function0;

public final class PositionFragmentSupplier implements Function0 {
    public final int kind;
    public final FuturesPositionFragment fragment;

    public PositionFragmentSupplier(FuturesPositionFragment futuresPositionFragment, int i) {
        this.kind = i;
        this.fragment = futuresPositionFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 4 are explicit, and 5 or any other value reaches
        // provideRequiredParentFragment. The result is returned as Object, so callers cast it to
        // the type they expect.
        switch (this.kind) {
            case 0:
                return FuturesPositionFragment$bindObservables$1$2$1.openMarginTransfer(this.fragment);
            case 1:
                return FuturesPositionFragment$bindObservables$1$2$1.showEducationSheet(this.fragment);
            case 2:
                return FuturesPositionFragment.provideContext(this.fragment);
            case 3:
                return FuturesPositionFragment.onLoginClick(this.fragment);
            case 4:
                return FuturesPositionFragment.provideParentFragment(this.fragment);
            default:
                return FuturesPositionFragment.provideRequiredParentFragment(this.fragment);
        }
    }
}
