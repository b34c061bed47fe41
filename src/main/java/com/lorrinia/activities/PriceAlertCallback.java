/*
 * Bridges one-argument callbacks to static PriceAlertActivity handlers. Each instance holds the
 * activity and a code, casts the incoming value to that code's type, and returns the handler's
 * result. The values range from strings and Booleans to trigger enums, market models, lists and
 * state objects.
 */
package com.lorrinia.activities;

import com.lorrinia.extfunctions.markets.domain.Market;
import com.lorrinia.market.model.MarketStatus;
import com.lorrinia.market.viewmodel.PriceAlertState;
import com.lorrinia.market_tmp.domain.entities.marketinfo.MarketInfoModel;
import com.lorrinia.market_tmp.domain.utility.DataState;
import com.lorrinia.market_tmp.model.enums.TriggerSide;
import com.lorrinia.market_tmp.model.enums.TriggerType;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PriceAlertCallback implements Function1<Object, Object> {
    public final int kind;
    public final PriceAlertActivity activity;

    public PriceAlertCallback(PriceAlertActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0: return PriceAlertActivity.onSymbolReceived(activity, (String) arg);
            case 1: {
                // Unboxed here, so a null argument throws NullPointerException, whereas codes 9 to
                // 11 pass their Boolean boxed and leave null to the handler.
                boolean isCollapsed = (Boolean) arg;
                return PriceAlertActivity.onDrawerToggled(activity, isCollapsed);
            }
            case 2: return PriceAlertActivity.onTriggerTypeChanged(activity, (TriggerType) arg);
            case 3: return PriceAlertActivity.onMarketInfoLoaded(activity, (MarketInfoModel) arg);
            case 4: return PriceAlertActivity.showDisableMarketDialog(activity, (MarketStatus) arg);
            case 5: return PriceAlertActivity.updatePersianName(activity, (String) arg);
            case 6: return PriceAlertActivity.onTriggerSideChanged(activity, (TriggerSide) arg);
            // The List cast is raw, so its elements are not checked here.
            case 7: return PriceAlertActivity.updateInformMethodsLabel(activity, (List) arg);
            case 8: return PriceAlertActivity.onPriceAlertStateChanged(activity, (PriceAlertState) arg);
            case 9: return PriceAlertActivity.updateNoteVisibility(activity, (Boolean) arg);
            case 10: return PriceAlertActivity.updateSubmitButton(activity, (Boolean) arg);
            case 11: return PriceAlertActivity.updateSubmitLoading(activity, (Boolean) arg);
            case 12: return PriceAlertActivity.onDataStateChanged(activity, (DataState) arg);
            // Code 13 and the default branch take two different Market classes; the default covers
            // 14 and every unlisted code.
            case 13: return PriceAlertActivity.observeLastTradePrice(activity, (Market) arg);
            default: return PriceAlertActivity.handleMarketUpdate(activity, (com.lorrinia.extfunctions.entities.Market) arg);
        }
    }
}
