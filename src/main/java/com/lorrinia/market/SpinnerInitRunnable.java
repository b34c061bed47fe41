package com.lorrinia.market;

import android.content.Context;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Runnable created by {@code SpinnerClass.initializeSpinner} to reflect the dropdown's
 * open/closed state. Captures the spinner, two views and a context; {@code action}
 * picks the opened vs closed behavior.
 */
public final class SpinnerInitRunnable implements Runnable {
    public final int action;
    public final Spinner spinner;
    public final Context context;
    public final AppCompatImageView icon;
    public final ConstraintLayout layout;

    /**
     * The icon and layout passed here are the views restyled on each state change, using the given
     * context.
     */
    public SpinnerInitRunnable(Spinner spinner, Context context, AppCompatImageView icon, ConstraintLayout layout, int action) {
        this.action = action;
        this.spinner = spinner;
        this.context = context;
        this.icon = icon;
        this.layout = layout;
    }

    @Override
    public final void run() {
        // Action 0 applies the opened look; any other value applies the closed look.
        switch (action) {
            case 0: SpinnerClass.applyOpenedState(spinner, context, icon, layout); break;
            default: SpinnerClass.applyClosedState(spinner, context, icon, layout); break;
        }
    }
}
