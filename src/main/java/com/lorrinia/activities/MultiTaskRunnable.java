/*
 * Holds two objects whose types depend on kind. When run, it casts them and hands them to a
 * biometric-prompt, bank-chooser, market-tab or new-intent handler.
 */
package com.lorrinia.activities;

import android.content.Intent;

import androidx.biometric.BiometricPrompt;

import com.lorrinia.designsystem.MarketType;

import java.util.List;

// Runnable whose captured values depend on kind.
public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiTaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        // first (read into obj2) holds the prompt, activity or market tab, and second (read into
        // obj) holds the prompt info, list, fragment or intent, depending on kind.
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                JavascriptInterface.authenticateWithPrompt((BiometricPrompt) obj2, (BiometricPrompt.PromptInfo) obj);
                return;
            case 1:
                JavascriptInterface.performRunThroughBankChooser((MainActivity) obj2, (List) obj);
                return;
            case 2:
                {
                    // In kind 2 the roles swap compared with the other cases: the TradeFragment in
                    // second is the receiver passed first, and the MarketType in first is its
                    // argument.
                    MarketType tab = (MarketType) obj2;
                    TradeFragment$setupObservables$5$1.selectMarketTab((TradeFragment) obj, tab);
                }
                return;
            default:
                MainBottomNavigationActivity.handleNewIntent((MainBottomNavigationActivity) obj2, (Intent) obj);
                return;
        }
    }
}
