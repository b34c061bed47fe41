/*
 * Callback for ItemNormalTransactionBottomSheet that carries the view binding, the sheet and an
 * order, passing all three with each incoming value. Kind 0 expects a DetailsOrderModel; every
 * other kind expects a Boolean canceling state. The handler's result is returned unchanged.
 */
package com.lorrinia.market.bottomsheet;

import com.lorrinia.extfunctions.normal_order.Order;
import com.lorrinia.market.databinding.TransactionDetailBinding;
import com.lorrinia.market_tmp.domain.entities.details.DetailsOrderModel;

import kotlin.jvm.functions.Function1;

public final class ItemNormalTransactionFunction1 implements Function1 {

    public final int kind;

    /**
     * Final and set only in the constructor, so showing another order needs a new callback
     * instance.
     */
    public final Order order;

    public final TransactionDetailBinding binding;

    public final ItemNormalTransactionBottomSheet sheet;

    public ItemNormalTransactionFunction1(TransactionDetailBinding binding, ItemNormalTransactionBottomSheet sheet, Order order, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.sheet = sheet;
        this.order = order;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return ItemNormalTransactionBottomSheet$normalOrder$1.onDetailsOrderChanged(binding, sheet, order, (DetailsOrderModel) value);
            default:
                return ItemNormalTransactionBottomSheet.onCancelingStateChanged(binding, sheet, order, (Boolean) value);
        }
    }
}
