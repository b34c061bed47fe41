/*
 * Forwards view touch events to a static handler on the margin or spot fragment, picked by the
 * constructor id.
 */
package com.lorrinia.market;

import android.view.MotionEvent;
import android.view.View;

import com.lorrinia.extfunctions.base.BaseFragment;

public final class BaseTouchListener implements View.OnTouchListener {
    // Selects which handler this instance forwards to.
    public final int id;
    public final BaseFragment fragment;

    public BaseTouchListener(BaseFragment baseFragment, int i) {
        this.id = i;
        this.fragment = baseFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The handler's boolean is returned unchanged, so the handler decides whether the touch
        // counts as consumed. Ids other than 0 require a SpotFragment or the cast fails.
        switch (this.id) {
            case 0:
                return MarginFragment.onViewTouch((MarginFragment) this.fragment, view, motionEvent);
            default:
                return SpotFragment.onBindingsTouch((SpotFragment) this.fragment, view, motionEvent);
        }
    }
}
