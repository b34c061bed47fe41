/*
 * Kotlin Function0 that supplies view model pieces on demand. Each instance is fixed to one action
 * code, and invoke returns what the matching static producer on ActiveOrdersFragment gives. Codes
 * 0 to 3 pick the owner, store, creation-extras and factory producers, and codes 4 and 5 pick the
 * shared store and shared extras.
 */
package com.lorrinia.market.bottom_bar.fragments.active_order;

import kotlin.jvm.functions.Function0;

public final class DelegateProvider implements Function0 {
    public final int action;
    public final ActiveOrdersFragment fragment;

    public DelegateProvider(ActiveOrdersFragment activeOrdersFragment, int i) {
        this.action = i;
        this.fragment = activeOrdersFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return ActiveOrdersFragment.ownerProducer(this.fragment);
            case 1:
                return ActiveOrdersFragment.viewModelStoreProducer(this.fragment);
            case 2:
                return ActiveOrdersFragment.creationExtrasProducer(this.fragment);
            case 3:
                return ActiveOrdersFragment.viewModelFactoryProducer(this.fragment);
            case 4:
                return ActiveOrdersFragment.sharedViewModelStoreProducer(this.fragment);
            case 5:
                return ActiveOrdersFragment.sharedCreationExtrasProducer(this.fragment);
            // Any code outside 0 to 5, negatives included, returns the shared view model factory.
            default:
                return ActiveOrdersFragment.sharedViewModelFactoryProducer(this.fragment);
        }
    }
}
