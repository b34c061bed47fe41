/*
 * Adapts a MainBottomNavigationActivity to both a Play services task completion listener and an
 * activity-result callback, forwarding each event together with the activity to its static
 * handlers. The kind field affects only activity results; task completion ignores it.
 */
package com.lorrinia.activities;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class BottomNavigationCallbacks implements OnCompleteListener, ActivityResultCallback {
    public final int kind;
    public final MainBottomNavigationActivity activity;

    public BottomNavigationCallbacks(MainBottomNavigationActivity mainBottomNavigationActivity, int i) {
        this.kind = i;
        this.activity = mainBottomNavigationActivity;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // Every completed task, whether successful, failed or cancelled, goes to
        // onTokenTaskComplete, which must check the outcome itself.
        MainBottomNavigationActivity.onTokenTaskComplete(this.activity, task);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Kind 1 routes to onResultLauncherResult; 0 and every other value route to
        // onChangeTabResult, both with obj cast to ActivityResult.
        switch (this.kind) {
            case 1:
                MainBottomNavigationActivity.onResultLauncherResult(this.activity, (ActivityResult) obj);
                break;
            default:
                MainBottomNavigationActivity.onChangeTabResult(this.activity, (ActivityResult) obj);
                break;
        }
    }
}
