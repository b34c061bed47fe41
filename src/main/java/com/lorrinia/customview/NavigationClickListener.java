/*
 * Lets one listener class serve many navigation buttons. Each instance stores a navigation view
 * and an integer action, and onClick passes the navigation and the clicked view to the static
 * handler that the action selects. Instances hold no other state, so behavior depends only on the
 * action chosen when the listener is created.
 */
package com.lorrinia.customview;

import android.view.View;

/**
 * Routes a click to the navigation handler selected by {@code action}.
 */
public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Selects the handler and is fixed at construction. Values 0 to 16 each have their own
     * handler; every other value, including negatives, reaches the default handler.
     */
    public final int action;
    /**
     * Passed as the first argument of every handler so the static methods can act on the view that
     * owns this listener.
     */
    public final CustomFullwidthMainNavigation navigation;

    public NavigationClickListener(CustomFullwidthMainNavigation customFullwidthMainNavigation, int i) {
        this.action = i;
        this.navigation = customFullwidthMainNavigation;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after its call, so exactly one handler runs per click. A new
        // action code needs both a new case here and a matching handler.
        switch (this.action) {
            case 0:
                CustomFullwidthMainNavigation.onNavigationClick0(this.navigation, view);
                return;
            case 1:
                CustomFullwidthMainNavigation.onNavigationClick1(this.navigation, view);
                return;
            case 2:
                CustomFullwidthMainNavigation.onNavigationClick2(this.navigation, view);
                return;
            case 3:
                CustomFullwidthMainNavigation.onNavigationClick3(this.navigation, view);
                return;
            case 4:
                CustomFullwidthMainNavigation.onNavigationClick4(this.navigation, view);
                return;
            case 5:
                CustomFullwidthMainNavigation.onNavigationClick5(this.navigation, view);
                return;
            case 6:
                CustomFullwidthMainNavigation.onNavigationClick6(this.navigation, view);
                return;
            case 7:
                CustomFullwidthMainNavigation.onNavigationClick7(this.navigation, view);
                return;
            case 8:
                CustomFullwidthMainNavigation.onNavigationClick8(this.navigation, view);
                return;
            case 9:
                CustomFullwidthMainNavigation.onNavigationClick9(this.navigation, view);
                return;
            case 10:
                CustomFullwidthMainNavigation.onNavigationClick10(this.navigation, view);
                return;
            case 11:
                CustomFullwidthMainNavigation.onNavigationClick11(this.navigation, view);
                return;
            case 12:
                CustomFullwidthMainNavigation.onNavigationClick12(this.navigation, view);
                return;
            case 13:
                CustomFullwidthMainNavigation.onNavigationClick13(this.navigation, view);
                return;
            case 14:
                CustomFullwidthMainNavigation.onNavigationClick14(this.navigation, view);
                return;
            case 15:
                CustomFullwidthMainNavigation.onNavigationClick15(this.navigation, view);
                return;
            case 16:
                CustomFullwidthMainNavigation.onNavigationClick16(this.navigation, view);
                return;
            // Catch-all: an action of 17 or -1, for example, calls onNavigationClickDefault rather
            // than failing.
            default:
                CustomFullwidthMainNavigation.onNavigationClickDefault(this.navigation, view);
                return;
        }
    }
}
