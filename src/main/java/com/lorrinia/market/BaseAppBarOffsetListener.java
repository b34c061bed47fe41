/*
 * Forwards app bar offset changes to a static handler on one of two fragments, chosen by the id
 * given at construction. The fragment is held as the shared base type and is cast only when an
 * event arrives.
 */
package com.lorrinia.market;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrinia.extfunctions.base.BaseFragment;

public final class BaseAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    // Selects which handler this instance forwards to.
    public final int id;
    public final BaseFragment fragment;

    public BaseAppBarOffsetListener(BaseFragment baseFragment, int i) {
        this.id = i;
        this.fragment = baseFragment;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        switch (this.id) {
            // Id 0 expects a MarginFragment, and every other id falls to the spot handler. A
            // mismatched fragment throws ClassCastException on the first offset change, not at
            // construction.
            case 0:
                MarginFragment.onAppBarOffsetChanged((MarginFragment) this.fragment, appBarLayout, i);
                return;
            default:
                SpotFragment.onAppBarOffsetChanged((SpotFragment) this.fragment, appBarLayout, i);
                return;
        }
    }
}
