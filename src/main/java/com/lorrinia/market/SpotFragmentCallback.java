/*
 * One class serves twenty-one distinct one-argument callbacks for SpotFragment. The constructor
 * captures the fragment and an action code. invoke casts its argument to the type that code
 * expects, forwards both to a static fragment method, and returns that method's result. If a
 * caller supplies a value of the wrong type, a ClassCastException is thrown at the cast.
 */
package com.lorrinia.market;

import com.lorrinia.designsystem.MarketType;
import com.lorrinia.extfunctions.entities.Market;
import com.lorrinia.market_tmp.model.StateConfirmDialog;
import com.lorrinia.market_tmp.model.StateErrorDialog;
import com.lorrinia.market_tmp.model.StateModelOfBalanceByName;
import com.lorrinia.market_tmp.model.StateModelOfLastTradePrice;
import com.lorrinia.market_tmp.model.StateSubmitRequest;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callback shared by SpotFragment's collectors; {@code action} selects the
 * fragment method and the type the argument is cast to.
 */
public final class SpotFragmentCallback implements Function1 {
    public final int action;
    public final SpotFragment fragment;

    public SpotFragmentCallback(SpotFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        // Each case returns exactly what the fragment method returns, so the handler decides the
        // callback's result.
        switch (action) {
            case 0: return SpotFragment.onPercentIndexChanged(fragment, (Integer) p);
            case 1: return SpotFragment.updatePersianName(fragment, (Market) p);
            case 2: return SpotFragment.updateCreditLabel(fragment, (String) p);
            case 3: return SpotFragment.updateCurrencyTitles(fragment, (Market) p);
            case 4: return SpotFragment.updateChangePercent(fragment, (Market) p);
            // This is the domain Market type, not the entities Market used by cases 1, 3 and 4. It
            // is written in full because both classes share a simple name.
            case 5: return SpotFragment.updateBaseCurrencyHeader(fragment, (com.lorrinia.extfunctions.markets.domain.Market) p);
            case 6: return SpotFragment.onSubmitResult(fragment, (StateSubmitRequest) p);
            case 7: return SpotFragment.updateActiveOrdersCount(fragment, (Boolean) p);
            case 8: return SpotFragment.onUserBalanceChanged(fragment, (StateModelOfBalanceByName) p);
            case 9: return SpotFragment.onListChanged(fragment, (List) p);
            // Unit carries no data, so this case reacts to the event alone.
            case 10: return SpotFragment.showFuturesPromotionDialog(fragment, (Unit) p);
            case 11: return SpotFragment.onMarketNameChanged(fragment, (String) p);
            case 12: return SpotFragment.onConnectionStateChanged(fragment, (Boolean) p);
            case 13: return SpotFragment.onSymbolChanged(fragment, (String) p);
            case 14: return SpotFragment.onMarketTypeChanged(fragment, (MarketType) p);
            case 15: return SpotFragment.updateLastPrice(fragment, (StateModelOfLastTradePrice) p);
            case 16: return SpotFragment.updateMaxBuyAmount(fragment, (Double) p);
            case 17: {
                // Unboxing to a primitive here means a null argument throws NullPointerException
                // before the fragment is called.
                boolean value = (Boolean) p;
                return SpotFragment.onChartTouchChanged(fragment, value);
            }
            case 18: return SpotFragment.updateMaxSellAmount(fragment, (Double) p);
            case 19: return SpotFragment.showConfirmDialogIfNeeded(fragment, (StateConfirmDialog) p);
            // Catches action 20 and any out-of-range code; each is cast to StateErrorDialog.
            default: return SpotFragment.showErrorDialog(fragment, (StateErrorDialog) p);
        }
    }
}
