/*
 * Serves as one Kotlin one-argument callback type for many unrelated static handlers: a leverage
 * text transform, order book row clicks, onboarding step functions, a regex match replacement, a
 * wallet overview click and two library helpers taking an Activity or a Fragment. No receiver is
 * captured, so each handler sees only the incoming argument. That argument is cast to the type the
 * chosen id expects, and the handler's result is returned as the callback's result.
 */
package com.lorrinia.market;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.booking.perfsuite.tti.helpers.ActivityTtfrHelper;
import com.booking.perfsuite.tti.helpers.FragmentTtfrHelper;
import com.lorrinia.extfunctions.utils.HtmlColorMapper;
import com.lorrinia.history.presentation.adapter.OverviewWalletAdapter;
import com.lorrinia.history.wallet.WalletOverViewItemEnum;
import com.lorrinia.market.order_book.presentation.DetailsMarketOrderBookHelper;
import com.lorrinia.market.order_book.presentation.DetailsMarketOrderBookListItemStateModel;
import com.lorrinia.onboarding.OnBoardingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class DispatchFunction1 implements Function1 {
    // Selects which handler this instance forwards to.
    public final int id;

    public DispatchFunction1(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 2 to 5 send the same order book row model to four different click handlers. Ids 6 to
        // 9 each pass an integer to a different onboarding step function.
        switch (this.id) {
            case 0:
                return ChangeLeverageBottomSheet.initTextTransform((String) obj);
            case 1:
                return SpotFragment.onBindingUpdate((Unit) obj);
            case 2:
                return DetailsMarketOrderBookHelper.onOrderBookItemClick((DetailsMarketOrderBookListItemStateModel) obj);
            case 3:
                return DetailsMarketOrderBookHelper.onOrderBookPriceClick((DetailsMarketOrderBookListItemStateModel) obj);
            case 4:
                return DetailsMarketOrderBookHelper.onOrderBookAmountClick((DetailsMarketOrderBookListItemStateModel) obj);
            case 5:
                return DetailsMarketOrderBookHelper.onOrderBookTotalClick((DetailsMarketOrderBookListItemStateModel) obj);
            case 6:
                return OnBoardingKt.marketViewHistoryStep((Integer) obj);
            case 7:
                return OnBoardingKt.futureViewHistoryStep((Integer) obj);
            case 8:
                return OnBoardingKt.marketEventsStep((Integer) obj);
            case 9:
                return OnBoardingKt.marketInfoStep((Integer) obj);
            case 10:
                return HtmlColorMapper.toFontTagReplacement((MatchResult) obj);
            case 11:
                return OverviewWalletAdapter.onItemClick((WalletOverViewItemEnum) obj);
            case 12:
                return ActivityTtfrHelper.a((Activity) obj);
            // Every id above 12, not only 13, reaches the fragment helper, so a new case needs its
            // own label before this default.
            default:
                return FragmentTtfrHelper.a((Fragment) obj);
        }
    }
}
