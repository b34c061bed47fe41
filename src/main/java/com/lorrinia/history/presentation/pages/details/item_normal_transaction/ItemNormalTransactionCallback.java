/*
 * Adapts two ItemNormalTransactionBottomSheet callbacks to one Kotlin Function1, picked by the
 * constructor index: 0 casts the argument to DetailsOrderModel and passes it to the details-loaded
 * handler, while any other index treats it as a Boolean loading flag. The chosen handler's return
 * value goes back to the caller.
 */
package com.lorrinia.history.presentation.pages.details.item_normal_transaction;

import com.lorrinia.history.domain.order.details.DetailsOrderModel;

import kotlin.jvm.functions.Function1;

public final class ItemNormalTransactionCallback implements Function1 {
    // Selects which callback of the sheet this instance forwards to
    public final int index;
    public final ItemNormalTransactionBottomSheet sheet;

    public ItemNormalTransactionCallback(ItemNormalTransactionBottomSheet itemNormalTransactionBottomSheet, int index) {
        this.index = index;
        this.sheet = itemNormalTransactionBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return ItemNormalTransactionBottomSheet$normalOrder$1.onDetailsLoaded$lambda$0(this.sheet, (DetailsOrderModel) obj);
            default:
                {
                    // Unboxing a null argument throws NullPointerException, and a non-Boolean
                    // argument fails the cast with ClassCastException.
                    boolean booleanValue = (Boolean) obj;
                    return ItemNormalTransactionBottomSheet.onLoadingStateChanged(this.sheet, booleanValue);
                }
        }
    }
}
