/*
 * Adapts HomeFragment's one-argument callbacks to Kotlin's Function1, so they can be passed
 * wherever a one-argument function is expected. Each instance holds a fragment and an index.
 * invoke casts its untyped argument to the type that index's handler expects and returns whatever
 * that handler returns. One class thus stands in for twenty-one callbacks, and the index chosen at
 * construction fixes both the handler and the argument type.
 */
package com.lorrinia.home.ui;

import com.lorrinia.extfunctions.ConfigData;
import com.lorrinia.extfunctions.DataState;
import com.lorrinia.extfunctions.MarketBase;
import com.lorrinia.extfunctions.entities.Currency;
import com.lorrinia.extfunctions.entities.Market;
import com.lorrinia.extfunctions.main_class.MarketItemState;
import com.lorrinia.home.ui.bots.HomeBotItemState;
import com.lorrinia.home.ui.portfolios.HomePortfolioUIState;
import com.lorrinia.marketlist.new_code.market.ui.MarketSortOptionsSetupModel;
import com.lorrinia.marketlist.new_code.market.ui.model.HighModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeFragmentOneArgFunction implements Function1 {

    /**
     * Indexes 0 to 19 select named cases; any other value selects onPortfolioItemClick.
     */
    public final int index;
    public final HomeFragment fragment;

    public HomeFragmentOneArgFunction(HomeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // Casts are unchecked until invoke runs, so a value of the wrong type, e.g. a Boolean for
        // index 4, which expects a String, throws ClassCastException at call time.
        switch(index) {
            case 0:
                return HomeFragment.onToggleFavorite(fragment, (MarketItemState)p0);
            case 1:
                return HomeFragment.updateOverviewWallet(fragment, (DataState)p0);
            case 2:
                return HomeFragment.updatePromotionSlider(fragment, (DataState)p0);
            case 3:
                return HomeFragment.updateAppInfo(fragment, (ConfigData)p0);
            case 4:
                return HomeFragment.onMarketBaseSwitched(fragment, (String)p0);
            case 5:
                return HomeFragment.updateSearchText(fragment, (String)p0);
            case 6:
                return HomeFragment.applySortOptions(fragment, 
                    (MarketSortOptionsSetupModel)p0);
            // Indexes 7 and 8 take Unit, so the event carries no data and only its arrival matters
            // to the handler.
            case 7:
                return HomeFragment.onScrollToTopEvent(fragment, (Unit)p0);
            case 8:
                return HomeFragment.onLoginRequired(fragment, (Unit)p0);
            case 9:
                return HomeFragment.bindUsdtMarket(fragment, (Market)p0);
            case 10:
                return HomeFragment.bindPaxGoldMarket(fragment, (Currency)p0);
            case 11:
                // Casting to Boolean keeps the argument boxed, so a null passes the cast and
                // reaches the handler as null.
                return HomeFragment.updateShimmerState(fragment, (Boolean)p0);
            case 12:
                return HomeFragment.updateVerificationButtonState(fragment, (Boolean)p0);
            case 13:
                return HomeFragment.openVerificationUrl(fragment, (String)p0);
            case 14:
                return HomeFragment.showVerificationError(fragment, (Exception)p0);
            case 15:
                return HomeFragment.onBotItemClick(fragment, (HomeBotItemState)p0);
            case 16:
                return HomeFragment.onAssetsVisibilityChanged(fragment, (Boolean)p0);
            case 17:
                return HomeFragment.onMarketBaseChanged(fragment, (MarketBase)p0);
            case 18:
                return HomeFragment.onLeaderboardItemClick(fragment, 
                    (HighModel)p0);
            case 19:
                return HomeFragment.onSpecialLeverageClick(fragment, (String)p0);
            // Every index above 19 or below 0 lands here, and its argument is cast to
            // HomePortfolioUIState.
            default:
                return HomeFragment.onPortfolioItemClick(fragment, 
                    (HomePortfolioUIState)p0);
        }
    }
}
