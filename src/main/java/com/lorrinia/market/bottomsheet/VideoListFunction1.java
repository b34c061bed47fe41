/*
 * Forwards values to VideoListBottomSheetFragment: kind 0 casts to VideoModel for the selection
 * handler, every other kind casts to DataState for the video state handler, and the handler's
 * result is returned.
 */
package com.lorrinia.market.bottomsheet;

import com.lorrinia.market_tmp.domain.model.video.VideoModel;
import com.lorrinia.market_tmp.domain.utility.DataState;

import kotlin.jvm.functions.Function1;

public final class VideoListFunction1 implements Function1 {

    public final int kind;

    public final VideoListBottomSheetFragment fragment;

    public VideoListFunction1(VideoListBottomSheetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return VideoListBottomSheetFragment.onVideoSelected(fragment, (VideoModel) value);
            default:
                return VideoListBottomSheetFragment.onVideoStateChanged(fragment, (DataState) value);
        }
    }
}
