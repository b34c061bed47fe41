/*
 * Click listener that binds one order and an action code to an ActiveOrdersAdapter. It routes
 * clicks to the matching static handler and passes along the adapter, the order and the clicked
 * view.
 */
package com.lorrinia.market.bottom_bar.fragments.active_order;

import android.view.View;

import com.lorrinia.extfunctions.normal_order.Order;

public final class ActiveOrderItemClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final ActiveOrdersAdapter adapter;
    public final Order order;

    public ActiveOrderItemClickListener(
        ActiveOrdersAdapter activeOrdersAdapter,
        Order order,
        int action
    ) {
        this.action = action;
        this.adapter = activeOrdersAdapter;
        this.order = order;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 opens the order and 1 asks to cancel it. Any other value, not just 2, goes to the
        // detail handler.
        switch (this.action) {
            case 0:
                ActiveOrdersAdapter.onOrderClick(this.adapter, this.order, view);
                return;
            case 1:
                ActiveOrdersAdapter.onOrderCancelClick(this.adapter, this.order, view);
                return;
            default:
                ActiveOrdersAdapter.onOrderDetailClick(this.adapter, this.order, view);
                return;
        }
    }
}
