/*
 * No-argument action bound to a MainBottomNavigationActivity. Kind 0 runs onConfirmExit, and kinds
 * 1 to 4 run the store-opening or app-closing methods of VersionCheckCallback.Companion for the
 * optional or the forced update.
 */
package com.lorrinia.activities;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * No-argument callback that runs the action selected by {@code kind}
 * against the host activity.
 */
public final class ConfirmExitCallback implements Function0<Unit> {

    public final int kind;
    public final MainBottomNavigationActivity activity;

    public ConfirmExitCallback(MainBottomNavigationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0: MainBottomNavigationActivity.onConfirmExit(activity); return Unit.INSTANCE;
            case 1: VersionCheckCallback.Companion.openStoreFromOptionalUpdate(activity); return Unit.INSTANCE;
            case 2: VersionCheckCallback.Companion.closeAppFromOptionalUpdate(activity); return Unit.INSTANCE;
            case 3: VersionCheckCallback.Companion.openStoreFromForceUpdate(activity); return Unit.INSTANCE;
            // Covers kind 4 and any value outside 0 to 3. Every branch returns Unit.INSTANCE, so
            // callers get no result from the action itself.
            default: VersionCheckCallback.Companion.closeAppFromForceUpdate(activity); return Unit.INSTANCE;
        }
    }
}
