/*
 * Routes clicks from HomeFragment's views to static handlers on HomeFragment, so one listener
 * class serves every button and the int index picks the handler. The target is typed as Object
 * because one case receives a BottomSheetDialog instead of the fragment. Index and target are
 * fixed at construction, so each view needs its own instance carrying the matching pair.
 */
package com.lorrinia.home.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class HomeFragmentClickListener implements View.OnClickListener {

    public final int index;
    /**
     * For indexes 0 to 15 this must be a HomeFragment, and for any other index a
     * BottomSheetDialog; a mismatch fails with ClassCastException when the click arrives, not when
     * the listener is built.
     */
    public final Object target;

    public HomeFragmentClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The mapping from index to handler is positional, so renumbering a case changes the
        // action of every listener already built with that number.
        switch(index) {
            case 0:
                HomeFragment.onUidAuthClick((HomeFragment)target, view);
                break;
            case 1:
                HomeFragment.onTradeButtonClick((HomeFragment)target, view);
                break;
            case 2:
                HomeFragment.onSubmitEmailClick((HomeFragment)target, view);
                break;
            case 3:
                HomeFragment.toggleAssetsVisibility((HomeFragment)target, view);
                break;
            case 4:
                HomeFragment.clearSearchText((HomeFragment)target, view);
                break;
            case 5:
                HomeFragment.onUsdtPriceClick((HomeFragment)target, view);
                break;
            case 6:
                HomeFragment.onPaxPriceClick((HomeFragment)target, view);
                break;
            case 7:
                HomeFragment.onLoginClick((HomeFragment)target, view);
                break;
            case 8:
                HomeFragment.onSignUpClick((HomeFragment)target, view);
                break;
            case 9:
                HomeFragment.onRetryClick((HomeFragment)target, view);
                break;
            case 10:
                HomeFragment.onMarketsMoreClick((HomeFragment)target, view);
                break;
            case 11:
                HomeFragment.openMarginLeaderboard((HomeFragment)target, view);
                break;
            case 12:
                HomeFragment.onDepositTomanClick((HomeFragment)target, view);
                break;
            case 13:
                HomeFragment.onDepositCurrencyClick((HomeFragment)target, view);
                break;
            case 14:
                HomeFragment.onWalletBalanceClick((HomeFragment)target, view);
                break;
            case 15:
                HomeFragment.onViewAllMarketsClick((HomeFragment)target, view);
                break;
            // Any index outside 0 to 15, e.g. 16 or -1, reaches here and is passed to
            // onDismissDialogClick with target cast to BottomSheetDialog.
            default:
                HomeFragment.onDismissDialogClick((BottomSheetDialog)target, view);
                break;
        }
    }
}
