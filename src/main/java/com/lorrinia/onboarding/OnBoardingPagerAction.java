/*
 * Wraps one of two pager click handlers as a no-argument function, so it can be passed wherever a
 * Function0 is expected. The pager state and coroutine scope given at construction are forwarded
 * unchanged to the chosen handler on each invoke.
 */
package com.lorrinia.onboarding;

import com.google.accompanist.pager.PagerState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class OnBoardingPagerAction implements Function0 {
    // Selects which pager action this instance runs.
    public final int actionId;
    public final PagerState pagerState;
    public final CoroutineScope coroutineScope;

    public OnBoardingPagerAction(PagerState pagerState, CoroutineScope coroutineScope, int i) {
        this.actionId = i;
        this.pagerState = pagerState;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        // Only actionId 0 picks the first handler. Every other value, negatives included, falls
        // through to the second, so an unknown id never throws here.
        switch (this.actionId) {
            case 0:
                return OnBoardingKt$OnBoarding$1$1$2$1$3.onClick(this.pagerState, this.coroutineScope);
            default:
                return OnBoardingKt$OnBoarding$1$1$2$1$6.onClick(this.pagerState, this.coroutineScope);
        }
    }
}
