/*
 * Forwards a click on a futures position history entry to one of two static
 * FuturesPositionsHistoryAdapter handlers, passing the adapter, the stored FuturesHistoryResult
 * and the view, chosen by a fixed action code.
 */
package torletix;

import android.view.View;

import com.lorrinia.history.domain.futureshistory.FuturesHistoryResult;
import com.lorrinia.history.presentation.adapter.FuturesPositionsHistoryAdapter;

public final class FuturesPositionClickListener implements View.OnClickListener {
    public final FuturesPositionsHistoryAdapter adapter;
    /**
     * Captured at construction and never reassigned here, so every click reports this same result.
     */
    public final FuturesHistoryResult result;
    public final int action;

    public FuturesPositionClickListener(FuturesPositionsHistoryAdapter adapter, FuturesHistoryResult result, int action) {
        this.action = action;
        this.adapter = adapter;
        this.result = result;
    }

    @Override
    public final void onClick(View view) {
        // Here 0 means the details button; any other value is treated as a click on the row root.
        switch (action) {
            case 0:
                FuturesPositionsHistoryAdapter.onDetailsButtonClick(adapter, result, view);
                return;
            default:
                FuturesPositionsHistoryAdapter.onRootClick(adapter, result, view);
                return;
        }
    }
}
