/*
 * Routes a click to one of eight static handlers on the market, history, wallet and futures
 * screens, picked by kind. No target object is held, so each handler receives only the clicked
 * view.
 */
package com.lorrinia.activities;

import android.view.View;

import com.lorrinia.futures.position.presentation.ui.FuturesSLTPPositionBottomSheet;
import com.lorrinia.futures.wallet.presentation.WalletFuturesFragment;
import com.lorrinia.history.HistoryFragment;
import com.lorrinia.history.wallet.WalletFragment;
import com.lorrinia.history.wallet.WalletMarginFragment;
import com.lorrinia.market.SLTPPositionBottomSheet;
import com.lorrinia.market.custom_nav_drawer_simple.CustomNavigationSimple;

public final class ClickRouter implements View.OnClickListener {
    public final int kind;

    /**
     * Only kind is stored. Nothing ties an instance to one view or screen, so the same instance
     * can serve any number of views.
     */
    public ClickRouter(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 to 6 are fixed. Kind 7 and every other value fall to the default, which calls
        // CustomNavigationSimple.onCloseClick.
        switch (this.kind) {
            case 0:
                MainActivity$createBiometricPrompt$callback$1.onAuthenticationSucceededClick(view);
                return;
            case 1:
                FuturesSLTPPositionBottomSheet.onUpdateUiClick(view);
                return;
            case 2:
                WalletFuturesFragment.onViewCreatedClick(view);
                return;
            case 3:
                HistoryFragment.onViewCreatedClick(view);
                return;
            case 4:
                WalletFragment.onViewCreatedClick(view);
                return;
            case 5:
                WalletMarginFragment.onViewCreatedClick(view);
                return;
            case 6:
                SLTPPositionBottomSheet.onUpdateUiClick(view);
                return;
            default:
                CustomNavigationSimple.onCloseClick(view);
                return;
        }
    }
}
