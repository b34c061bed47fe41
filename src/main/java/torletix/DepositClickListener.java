/*
 * Forwards a click on a deposit entry to one of two static DepositPagerAdapter handlers, passing
 * the adapter, the BankTransaction captured at construction and the clicked view; the action code
 * chooses the handler.
 */
package torletix;

import android.view.View;

import com.lorrinia.history.domain.deposit.BankTransaction;
import com.lorrinia.history.presentation.adapter.DepositPagerAdapter;

// Adapter click listeners for history module
public final class DepositClickListener implements View.OnClickListener {
    public final DepositPagerAdapter adapter;
    /**
     * Fixed when the listener is built; this class never updates it, so the handler gets whatever
     * transaction was passed then.
     */
    public final BankTransaction transaction;
    public final int action;

    public DepositClickListener(DepositPagerAdapter adapter, BankTransaction transaction, int action) {
        this.action = action;
        this.adapter = adapter;
        this.transaction = transaction;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 takes the item path; any nonzero value, not only 1, goes to onInquiryClick.
        switch (action) {
            case 0:
                DepositPagerAdapter.onItemClick(adapter, transaction, view);
                return;
            default:
                DepositPagerAdapter.onInquiryClick(adapter, transaction, view);
                return;
        }
    }
}
