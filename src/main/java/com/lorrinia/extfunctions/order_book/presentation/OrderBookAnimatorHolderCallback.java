/*
 * Wraps a deferred call into OrderBookListItemAnimator as a Kotlin Function0. It binds the
 * animator and a RecyclerView view holder so the call can run later with no arguments, and the
 * type set at construction picks which finishing method runs.
 */
package com.lorrinia.extfunctions.order_book.presentation;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

public final class OrderBookAnimatorHolderCallback implements Function0 {
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final OrderBookListItemAnimator animator;

    @Override
    public final Object invoke() {
        // Type 0 finishes through finishChangeAnimationSecond and any other value through
        // finishChangeAnimationFirst; that handler's return value becomes invoke's result.
        switch (this.type) {
            case 0:
                return OrderBookListItemAnimator.finishChangeAnimationSecond(this.animator, this.holder);
            default:
                return OrderBookListItemAnimator.finishChangeAnimationFirst(this.animator, this.holder);
        }
    }

    public OrderBookAnimatorHolderCallback(OrderBookListItemAnimator orderBookListItemAnimator, RecyclerView.ViewHolder viewHolder, int i) {
        this.type = i;
        this.animator = orderBookListItemAnimator;
        this.holder = viewHolder;
    }
}
