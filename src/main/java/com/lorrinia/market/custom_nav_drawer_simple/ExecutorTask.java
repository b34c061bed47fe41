/*
 * Wraps a Kotlin no-argument function as a Runnable. The selector, fixed at construction, picks
 * which static helper receives that function when run() is called.
 */
package com.lorrinia.market.custom_nav_drawer_simple;

import ir.dorravo.internal.ExecutorsKt;

import kotlin.jvm.functions.Function0;

public final class ExecutorTask implements Runnable {
    public final int selector;
    public final Function0 function;

    public ExecutorTask(Function0 function0, int selector) {
        this.selector = selector;
        this.function = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selector 0 passes the function to NavigationMarketListAdapterSimple.runCallback, and 1,
        // 2 and 3 go to ExecutorsKt. Any other value, negative ones included, falls to the default
        // branch.
        switch (this.selector) {
            case 0:
                NavigationMarketListAdapterSimple.runCallback(this.function);
                return;
            case 1:
                ExecutorsKt.a(this.function);
                return;
            case 2:
                ExecutorsKt.c(this.function);
                return;
            case 3:
                ExecutorsKt.b(this.function);
                return;
            default:
                ir.dorravo.m.c_2.a(this.function);
                return;
        }
    }
}
