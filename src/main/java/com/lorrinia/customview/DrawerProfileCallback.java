/*
 * Adapts a drawer profile binding into a one-argument Kotlin function whose branch is fixed at
 * construction by the action code. invoke passes its argument to one of two static binders on
 * CustomFullwidthMainNavigation and returns whatever that binder returns.
 */
package com.lorrinia.customview;

import com.lorrinia.app_update.UpdateState;
import com.lorrinia.databinding.DrawerProfileBinding;
import com.lorrinia.market_tmp.domain.entities.commission.CommissionLevelV2;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a commission level (action 0) or an update state (otherwise) to the drawer profile.
 */
public final class DrawerProfileCallback implements Function1 {
    public final int action;
    public final DrawerProfileBinding binding;

    public DrawerProfileCallback(DrawerProfileBinding drawerProfileBinding, int i) {
        this.action = i;
        this.binding = drawerProfileBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every action except 0 takes the default branch, so the argument must match that branch's
        // cast or invoke throws ClassCastException.
        switch (this.action) {
            case 0:
                return CustomFullwidthMainNavigation.bindCommissionLevel(this.binding, (CommissionLevelV2) obj);
            default:
                return CustomFullwidthMainNavigation.bindUpdateState(this.binding, (UpdateState) obj);
        }
    }
}
