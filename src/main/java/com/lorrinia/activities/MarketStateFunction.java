/*
 * Passes a single argument into a DetailsMarketActivity or PriceAlertActivity update, reading the
 * two stored objects differently for each kind. The two-object constructor fixes kind at 1, which
 * calls updateMarketPriceChart.
 */
package com.lorrinia.activities;

import com.lorrinia.extfunctions.markets.domain.Market;
import com.lorrinia.market.databinding.FragmentDetailsMarketBinding;
import com.lorrinia.market_tmp.model.StateModelOfLastTradePrice;

import kotlin.jvm.functions.Function1;

// Function wrapper whose captured values depend on kind.
public final class MarketStateFunction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MarketStateFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0: first is the binding, second the last-trade-price state, obj an Integer. Kind 1:
        // second is the activity, first the binding, obj the state. Any other kind: first is a
        // PriceAlertActivity, second a Market, obj the state.
        switch (this.kind) {
            case 0:
                return DetailsMarketActivity.onDualPriceSourceSelected((FragmentDetailsMarketBinding) this.first, (StateModelOfLastTradePrice) this.second, (Integer) obj);
            case 1:
                return DetailsMarketActivity.updateMarketPriceChart((DetailsMarketActivity) this.second, (FragmentDetailsMarketBinding) this.first, (StateModelOfLastTradePrice) obj);
            default:
                return PriceAlertActivity.onLastTradePriceUpdate((PriceAlertActivity) this.first, (Market) this.second, (StateModelOfLastTradePrice) obj);
        }
    }

    /**
     * Stores the activity in second and the binding in first, the slots kind 1 reads in invoke.
     * Building the same function with the general constructor therefore takes the binding as obj
     * and the activity as obj2.
     */
    public MarketStateFunction(DetailsMarketActivity detailsMarketActivity, FragmentDetailsMarketBinding fragmentDetailsMarketBinding) {
        this.kind = 1;
        this.second = detailsMarketActivity;
        this.first = fragmentDetailsMarketBinding;
    }
}
