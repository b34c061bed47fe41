/*
 * Exposes sixteen NativeChartFragment accessors as no-argument Kotlin functions, one per kind.
 * They cover the symbol, the trade type and four is-prefixed checks. They also cover the shared,
 * chart, spot, futures and order book list view models and five provider lookups. The static
 * method runs on every invoke, so this class keeps no values of its own.
 */
package com.lorrinia.market.charts;

import kotlin.jvm.functions.Function0;

public final class NativeChartSupplier implements Function0 {
    public final int kind;
    public final NativeChartFragment fragment;

    public NativeChartSupplier(NativeChartFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return NativeChartFragment.resolveSymbol(this.fragment);
            case 1:
                // Provider lookups are spread across kinds 1, 2 and 13 to 15, apart from the view
                // models themselves at kinds 8 to 12.
                return NativeChartFragment.resolveFuturesViewModelProvider(this.fragment);
            case 2:
                return NativeChartFragment.resolveOrderBookViewModelProvider(this.fragment);
            case 3:
                // Kinds 3 to 6 return the results of the is-prefixed checks, handed back as Object
                // through invoke.
                return NativeChartFragment.isShowVolumeChart(this.fragment);
            case 4:
                return NativeChartFragment.isShowFullscreenButton(this.fragment);
            case 5:
                return NativeChartFragment.isShowExtraIndicators(this.fragment);
            case 6:
                return NativeChartFragment.isMarketDetailsDriven(this.fragment);
            case 7:
                return NativeChartFragment.resolveTradeType(this.fragment);
            case 8:
                return NativeChartFragment.resolveSharedViewModel(this.fragment);
            case 9:
                return NativeChartFragment.resolveChartViewModel(this.fragment);
            case 10:
                return NativeChartFragment.resolveSpotViewModel(this.fragment);
            case 11:
                return NativeChartFragment.resolveFuturesViewModel(this.fragment);
            case 12:
                return NativeChartFragment.resolveOrderBookListViewModel(this.fragment);
            case 13:
                return NativeChartFragment.resolveSharedViewModelProvider(this.fragment);
            case 14:
                return NativeChartFragment.resolveChartViewModelProvider(this.fragment);
            // Kind 15 and any unmatched kind return the spot view-model provider.
            default:
                return NativeChartFragment.resolveSpotViewModelProvider(this.fragment);
        }
    }
}
