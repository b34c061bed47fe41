/*
 * Single observer type for MainBottomNavigationActivity. Each instance is bound to the activity
 * and a code, and every value it receives is cast to the type that code expects and passed with
 * the activity to one static handler, whose return value invoke hands back. The value types range
 * from update and survey states to banners, navigation items and bare Unit signals.
 */
package com.lorrinia.activities;

import com.lorrinia.app_update.UpdateState;
import com.lorrinia.customview.MainNavigation;
import com.lorrinia.designsystem.MarketType;
import com.lorrinia.extfunctions.VideoTradeType;
import com.lorrinia.market_tmp.domain.entities.notifications.NotificationsModel;
import com.lorrinia.market_tmp.domain.entities.top_banner.TopBannerLinkModel;
import com.lorrinia.market_tmp.domain.entities.trader.TraderInfoModel;
import com.lorrinia.market_tmp.domain.utility.DataState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument observer that forwards its argument, together with the
 * host activity, to the handler selected by {@code kind}.
 */
public final class ObserverDispatcher implements Function1<Object, Object> {

    public final int kind;
    public final MainBottomNavigationActivity activity;

    public ObserverDispatcher(MainBottomNavigationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object arg) {
        // Codes 0 to 12 have their own branch; 13 and every other value, negatives included, go to
        // handleNavigationItem.
        switch (kind) {
            case 0:
                // Codes 0 and 9 both take a class named DataState, but from different packages, so
                // a value meant for one code throws ClassCastException under the other.
                return MainBottomNavigationActivity$collectCheckSurveyFlow$1.onCheckSurveyResult(activity, (DataState) arg);
            case 1:
                return MainBottomNavigationActivity.updateDownloadButton(activity, (UpdateState) arg);
            case 2:
                return MainBottomNavigationActivity.loadTopBannerFromModel(activity, (TopBannerLinkModel) arg);
            case 3:
                // Codes 3, 4 and 6 expect Unit, so the event itself is the signal and its argument
                // holds no data.
                return MainBottomNavigationActivity.onBottomSheetToTrade(activity, (Unit) arg);
            case 4:
                return MainBottomNavigationActivity.onSwapToTrade(activity, (Unit) arg);
            case 5:
                return MainBottomNavigationActivity.openTopDrawer(activity, (String) arg);
            case 6:
                return MainBottomNavigationActivity.onFuturesMarketsClick(activity, (Unit) arg);
            case 7:
                return MainBottomNavigationActivity.showVideoList(activity, (VideoTradeType) arg);
            case 8:
                return MainBottomNavigationActivity.handleSurveyCheck(activity, (Integer) arg);
            case 9:
                return MainBottomNavigationActivity.onNpsStateChanged(activity, (com.lorrinia.extfunctions.DataState) arg);
            case 10:
                return MainBottomNavigationActivity.selectTabForMarketType(activity, (MarketType) arg);
            case 11:
                return MainBottomNavigationActivity.onTraderInfoChanged(activity, (TraderInfoModel) arg);
            case 12:
                return MainBottomNavigationActivity.updateNotificationBadge(activity, (NotificationsModel) arg);
            default:
                return MainBottomNavigationActivity.handleNavigationItem(activity, (MainNavigation) arg);
        }
    }
}
