/*
 * Shares one click listener between two unrelated screens, the special-leverage history adapter's
 * share button and an extra-chart view in NativeChartFragment; target and host are stored as
 * Object and cast in onClick according to the action.
 */
package com.lorrinia.history.wallet;

import android.view.View;

import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.history.domain.model.specialLeverage.SpecialLeverageResult;
import com.lorrinia.market.charts.NativeChartFragment;

public final class SpecialLeverageHistoryClickListener implements View.OnClickListener {
    public final Object host;
    public final int position;
    public final Object target;

    public SpecialLeverageHistoryClickListener(int position, int action, Object target, Object host) {
        this.action = action;
        this.position = position;
        this.target = target;
        this.host = host;
    }
    /**
     * Action 0 needs target to be a SpecialLeverageResult and host a
     * SpecialLeverageHistoryAdapter; every other code needs a BoldTextViewIransans and a
     * NativeChartFragment, or the cast throws ClassCastException.
     */
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SpecialLeverageHistoryAdapter.handleShareClick((SpecialLeverageResult) this.target, (SpecialLeverageHistoryAdapter) this.host, this.position, view);
                break;
            default:
                NativeChartFragment.onExtraChartClick((BoldTextViewIransans) this.target, (NativeChartFragment) this.host, this.position, view);
                break;
        }
    }
}
