/*
 * Acts as either an activity-result callback or a swipe-refresh listener for a BaseActivity,
 * forwarding each event to a static handler on MainActivity or PriceAlertActivity. For activity
 * results, kind chooses the handler; the stored reference must be the concrete activity that
 * handler casts to.
 */
package com.lorrinia.activities;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorrinia.base.BaseActivity;

public final class BaseActivityCallbacks implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final BaseActivity activity;

    public BaseActivityCallbacks(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Kind 0 expects obj to be a Boolean and any other kind an ActivityResult. Both branches
        // cast activity to MainActivity.
        switch (this.kind) {
            case 0:
                MainActivity.onPermissionRequestResult((MainActivity) this.activity, (Boolean) obj);
                break;
            default:
                MainActivity.onHomeLogoUpdateResult((MainActivity) this.activity, (ActivityResult) obj);
                break;
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // Ignores kind and always casts activity to PriceAlertActivity, so only a
        // PriceAlertActivity may be used for refresh events.
        PriceAlertActivity.onSwipeRefresh((PriceAlertActivity) this.activity);
    }
}
