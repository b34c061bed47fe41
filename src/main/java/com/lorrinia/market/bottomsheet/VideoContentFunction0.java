/*
 * Reads one video detail from VideoContentBottomSheetFragment per invoke: the video id for kind 0,
 * the parent video title for kind 1, the video name for kind 2, and the trade type for every other
 * kind.
 */
package com.lorrinia.market.bottomsheet;

import kotlin.jvm.functions.Function0;

public final class VideoContentFunction0 implements Function0 {

    /**
     * Fixed per instance, so each detail needs its own instance.
     */
    public final int kind;

    public final VideoContentBottomSheetFragment fragment;

    public VideoContentFunction0(VideoContentBottomSheetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return VideoContentBottomSheetFragment.readVideoId(fragment);
            case 1:
                return VideoContentBottomSheetFragment.readParentVideoTitle(fragment);
            case 2:
                return VideoContentBottomSheetFragment.readVideoName(fragment);
            default:
                return VideoContentBottomSheetFragment.readVideoTradeType(fragment);
        }
    }
}
