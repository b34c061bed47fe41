/*
 * When run, calls one of five HomeFragment static helpers, chosen by the action fixed in the
 * constructor; the captured fragment is passed to each.
 */
package com.lorrinia.home.ui;

/**
 * Runnable shared by several HomeFragment callbacks; {@code action} selects the
 * fragment method to invoke.
 */
public final class HomeFragmentDispatchRunnable implements Runnable {
    public final int action;
    public final HomeFragment fragment;

    public HomeFragmentDispatchRunnable(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: HomeFragment$collectHomeSpecial$1$1$1.scrollToTop(fragment); break;
            case 1: HomeFragment.requestLayoutOfLists(fragment); break;
            case 2: HomeFragment.scrollRecyclerToTop(fragment); break;
            case 3: HomeFragment.scrollHorizontalToEnd(fragment); break;
            // Reached by action 4 and by any value outside 0 to 3, including negatives, so an
            // unexpected code still runs this helper instead of doing nothing.
            default: HomeFragment.postListRelayout(fragment); break;
        }
    }
}
