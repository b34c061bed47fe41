/*
 * Adapts seven static scroll-to-top callbacks to Kotlin's Function0, so one class can stand in for
 * any of them. An integer fixed at construction chooses the callback, and invoke() returns
 * whatever that callback returns.
 */
package com.lorrinia.market.custom_nav_drawer_simple;

import kotlin.jvm.functions.Function0;

public final class NavigationSupplier implements Function0 {
    public final int selector;
    public final CustomNavigationSimple navigation;

    public NavigationSupplier(CustomNavigationSimple customNavigationSimple, int selector) {
        this.selector = selector;
        this.navigation = customNavigationSimple;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors 0 to 5 map to callbacks on CustomNavigationSimple, but not in their suffix
        // order: 4 reaches scrollToTopAfterTetherTab and 5 reaches scrollToTopOnInit. Any other
        // value reaches scrollToTopOnTextChanged on CustomNavigationSimple$initTab$4$8.
        switch (this.selector) {
            case 0:
                return CustomNavigationSimple.scrollToTopAfterObserve$lambda$21(this.navigation);
            case 1:
                return CustomNavigationSimple.scrollToTopAfterAllTab$lambda$22(this.navigation);
            case 2:
                return CustomNavigationSimple.scrollToTopAfterTomanTab$lambda$23(this.navigation);
            case 3:
                return CustomNavigationSimple.scrollToTopOnDataLoaded$lambda$24(this.navigation);
            case 4:
                return CustomNavigationSimple.scrollToTopAfterTetherTab$lambda$20(this.navigation);
            case 5:
                return CustomNavigationSimple.scrollToTopOnInit$lambda$19(this.navigation);
            default:
                return CustomNavigationSimple$initTab$4$8.scrollToTopOnTextChanged$lambda$18(this.navigation);
        }
    }
}
