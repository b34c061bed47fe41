/*
 * Forwards a click on a normal order entry to one of two static NormalOrderAdapter handlers,
 * passing the adapter, the stored Order and the clicked view, chosen by a fixed action code.
 */
package torletix;

import android.view.View;

import com.lorrinia.history.domain.order.normal.Order;
import com.lorrinia.history.presentation.adapter.NormalOrderAdapter;

public final class NormalOrderClickListener implements View.OnClickListener {
    public final NormalOrderAdapter adapter;
    public final Order order;
    public final int action;

    public NormalOrderClickListener(NormalOrderAdapter adapter, Order order, int action) {
        this.action = action;
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 calls onOrderClick; every other value falls through to onOrderActionClick.
        switch (action) {
            case 0:
                NormalOrderAdapter.onOrderClick(adapter, order, view);
                return;
            default:
                NormalOrderAdapter.onOrderActionClick(adapter, order, view);
                return;
        }
    }
}
