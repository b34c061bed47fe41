/*
 * Adapts twenty-eight one-argument callbacks of the margin trading screen to static fragment
 * handlers. They cover observed state such as error and confirm dialogs, submit requests, markets
 * and prices, balances, margin account state, search input and badges. Each instance captures the
 * fragment once. The id chosen at construction then decides both which handler runs and which type
 * the incoming Object is cast to.
 */
package com.lorrinia.market;

import com.lorrinia.designsystem.MarketType;
import com.lorrinia.extfunctions.StateModelOfTradesField;
import com.lorrinia.extfunctions.entities.Market;
import com.lorrinia.market_tmp.domain.entities.margin.position.MarginPositionModel;
import com.lorrinia.market_tmp.model.MarginAccountState;
import com.lorrinia.market_tmp.model.StateConfirmDialog;
import com.lorrinia.market_tmp.model.StateErrorDialog;
import com.lorrinia.market_tmp.model.StateModelOfBalanceByName;
import com.lorrinia.market_tmp.model.StateModelOfLastTradePrice;
import com.lorrinia.market_tmp.model.StateSubmitRequest;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MarginFragmentFunction1 implements Function1 {
    // Selects which handler this instance forwards to.
    public final int id;
    public final MarginFragment fragment;

    public MarginFragmentFunction1(MarginFragment marginFragment, int i) {
        this.id = i;
        this.fragment = marginFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            // Id 0 calls into the disclaimer bottom sheet's helper class rather than the fragment
            // itself. It also unboxes the boolean, so a null argument throws NullPointerException
            // here instead of reaching the handler.
            case 0:
                return MarginFragment$openDisclaimerBottomSheet$1$1.onMarginToggled(this.fragment, ((Boolean) obj).booleanValue());
            case 1:
                return MarginFragment.onSpotErrorDialog(this.fragment, (StateErrorDialog) obj);
            case 2:
                return MarginFragment.onTradeMarketSymbol(this.fragment, (String) obj);
            case 3:
                return MarginFragment.onSubmitStateRequest(this.fragment, (StateSubmitRequest) obj);
            // Ids 4 and 25 take the entities Market, while id 5 takes the separate domain Market.
            // Id 5's type is written fully qualified because the two classes share a simple name.
            case 4:
                return MarginFragment.onSpotTradeMarketChanged(this.fragment, (Market) obj);
            case 5:
                return MarginFragment.onMarketDetailUpdate(this.fragment, (com.lorrinia.extfunctions.markets.domain.Market) obj);
            case 6:
                // Ids 6 and 26 both take a boxed Double price for different handlers, so a null
                // price is passed on rather than rejected here.
                return MarginFragment.onSpotPrice(this.fragment, (Double) obj);
            case 7:
                return MarginFragment.onLastTradePrice(this.fragment, (StateModelOfLastTradePrice) obj);
            case 8:
                return MarginFragment.onTradeMarketText(this.fragment, (String) obj);
            case 9:
                return MarginFragment.onMarketType(this.fragment, (MarketType) obj);
            case 10:
                return MarginFragment.onSearchQuery(this.fragment, (String) obj);
            case 11:
                return MarginFragment.onSearchFocusChanged(this.fragment, (Boolean) obj);
            case 12:
                return MarginFragment.onSearchText(this.fragment, (String) obj);
            case 13:
                return MarginFragment.onSymbolText(this.fragment, (String) obj);
            case 14:
                return MarginFragment.onReversePositionFetched(this.fragment, (MarginPositionModel) obj);
            case 15:
                return MarginFragment.onBadgeVisibility(this.fragment, (Boolean) obj);
            case 16:
                return MarginFragment.onBadgeTabs(this.fragment, (List) obj);
            case 17:
                return MarginFragment.onFuturesPromotion(this.fragment, (Unit) obj);
            case 18:
                return MarginFragment.onSearchSubmit(this.fragment, (String) obj);
            case 19:
                return MarginFragment.onMarginAccountState(this.fragment, (MarginAccountState) obj);
            case 20:
                return MarginFragment.onBalanceByName(this.fragment, (StateModelOfBalanceByName) obj);
            // Ids 0 and 21 unbox their boolean before the call, while ids 11 and 15 pass the boxed
            // Boolean through. Only the unboxing cases reject null.
            case 21:
                return MarginFragment.onMarginToggleState(this.fragment, ((Boolean) obj).booleanValue());
            case 22:
                return MarginFragment.onTradeMarketField(this.fragment, (StateModelOfTradesField) obj);
            case 23:
                return MarginFragment.onTradesFieldState(this.fragment, (StateModelOfTradesField) obj);
            case 24:
                return MarginFragment.onTabIndexChanged(this.fragment, (Integer) obj);
            case 25:
                return MarginFragment.onSearchMarketSelected(this.fragment, (Market) obj);
            case 26:
                return MarginFragment.onSpotPriceChanged(this.fragment, (Double) obj);
            // Every id from 27 upward, and any negative id, falls to the confirm dialog handler,
            // so a new case needs its own label before this default.
            default:
                return MarginFragment.onConfirmDialogChanged(this.fragment, (StateConfirmDialog) obj);
        }
    }
}
