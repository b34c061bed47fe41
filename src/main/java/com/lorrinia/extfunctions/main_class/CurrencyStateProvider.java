/*
 * Wraps one Currency as a Kotlin no-argument function whose result comes from one of four
 * MarketItemStateKt helpers, picked by kind each time invoke() runs.
 */
package com.lorrinia.extfunctions.main_class;

import com.lorrinia.extfunctions.entities.Currency;

import kotlin.jvm.functions.Function0;

public final class CurrencyStateProvider implements Function0 {
    // Selects which state function invoke() delegates to.
    public final int kind;
    public final Currency currency;
    public CurrencyStateProvider(Currency currency, int kind) {
        this.kind = kind;
        this.currency = currency;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return MarketItemStateKt.toBaseInfoModel(currency);
            case 1: return MarketItemStateKt.getCreateDateOrNow(currency);
            case 2: return MarketItemStateKt.getCreateDate(currency);
            // Any kind other than 0, 1 or 2, including negatives, falls through to the display
            // price; for example, kind 3 or kind 9 both return getDisplayPrice(currency).
            default: return MarketItemStateKt.getDisplayPrice(currency);
        }
    }
}
