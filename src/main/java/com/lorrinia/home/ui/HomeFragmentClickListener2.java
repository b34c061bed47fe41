/*
 * Dispatches each click by the fixed action code. For action 0, first must be a RemoteStorage and
 * second the HomeFragment. For action 1, first is the adapter and second the ItemMore. Every other
 * code casts first to VerificationState and second to HomeFragment.
 */
package com.lorrinia.home.ui;

import android.view.View;

import com.lorrinia.extfunctions.ItemMore;
import com.lorrinia.market_tmp.data.remote.dto.remote_storage.RemoteStorage;

/**
 * Click listener shared by HomeFragment and AppInfoRecyclerViewAdapter; {@code action}
 * selects the handler and how the two captured values are cast.
 */
public final class HomeFragmentClickListener2 implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;

    public HomeFragmentClickListener2(int action, Object first, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            // A mismatch between the action and the captured types throws ClassCastException at
            // the cast, before any handler runs.
            case 0: HomeFragment$getRemoteStorage$1$1.onCloseEmailBarClicked((RemoteStorage) first, (HomeFragment) second, v); break;
            case 1: AppInfoRecyclerViewAdapter.onItemMoreClicked((AppInfoRecyclerViewAdapter) first, (ItemMore) second, v); break;
            default: HomeFragment.onVerificationButtonClick((HomeFragment) second, (VerificationState) first, v); break;
        }
    }
    /**
     * Fixes action at 2, so clicks reach the default branch. The state goes into first and the
     * fragment into second, matching the casts there.
     */
    public HomeFragmentClickListener2(HomeFragment fragment, VerificationState state) {
        this.action = 2;
        this.second = fragment;
        this.first = state;
    }
}
