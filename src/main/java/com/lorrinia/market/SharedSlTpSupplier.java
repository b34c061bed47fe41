package com.lorrinia.market;

import kotlin.jvm.functions.Function0;

/**
 * Value supplier for {@code SharedSlTpPositionBottomSheet}; {@code action} selects the
 * sheet method whose result is returned.
 */
public final class SharedSlTpSupplier implements Function0 {
    public final int action;
    public final SharedSlTpPositionBottomSheet sheet;

    public SharedSlTpSupplier(SharedSlTpPositionBottomSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        // Action 0 returns the item id, 1 the referral code, and any other value the position
        // item.
        switch (action) {
            case 0: return SharedSlTpPositionBottomSheet.idItemOf(sheet);
            case 1: return SharedSlTpPositionBottomSheet.referralCodeOf(sheet);
            default: return SharedSlTpPositionBottomSheet.positionItemOf(sheet);
        }
    }
}
