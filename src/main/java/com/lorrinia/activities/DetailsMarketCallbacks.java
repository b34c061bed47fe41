/*
 * Lets one object act as swipe-refresh listener, fragment-result listener or activity-result
 * callback for a DetailsMarketActivity, forwarding each event to the activity's static handlers.
 * Refresh and fragment results ignore kind. Only activity results use kind, to choose between the
 * main-launcher and result-launcher handlers.
 */
package com.lorrinia.activities;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class DetailsMarketCallbacks implements SwipeRefreshLayout.OnRefreshListener, FragmentResultListener, ActivityResultCallback {
    public final int kind;
    public final DetailsMarketActivity activity;

    public DetailsMarketCallbacks(DetailsMarketActivity detailsMarketActivity, int i) {
        this.kind = i;
        this.activity = detailsMarketActivity;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        DetailsMarketActivity.onSwipeRefresh(this.activity);
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        // Passes the request key and result bundle through unchanged, so any check on the key is
        // up to onFragmentResultReceived.
        DetailsMarketActivity.onFragmentResultReceived(this.activity, str, bundle);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Kind 2 goes to onMainLauncherResult; 0, 1 and every other value go to
        // onResultLauncherResult, both with obj cast to ActivityResult.
        switch (this.kind) {
            case 2:
                DetailsMarketActivity.onMainLauncherResult(this.activity, (ActivityResult) obj);
                break;
            default:
                DetailsMarketActivity.onResultLauncherResult(this.activity, (ActivityResult) obj);
                break;
        }
    }
}
