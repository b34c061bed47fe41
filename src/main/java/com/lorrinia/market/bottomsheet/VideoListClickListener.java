/*
 * Routes the close, back and retry buttons of VideoListBottomSheetFragment by the kind set at
 * construction, and kinds other than 0 and 1 retry. The fragment and the clicked view are passed
 * to each handler.
 */
package com.lorrinia.market.bottomsheet;

import android.view.View;

public final class VideoListClickListener implements View.OnClickListener {
  
  public final int kind;
  public final VideoListBottomSheetFragment fragment;
  
  public VideoListClickListener(VideoListBottomSheetFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(android.view.View view) {
    switch (kind) {
      case 0:
        VideoListBottomSheetFragment.onCloseButtonClick(fragment, view);
        break;
      case 1:
        VideoListBottomSheetFragment.onBackButtonClick(fragment, view);
        break;
      default:
        VideoListBottomSheetFragment.onRetryButtonClick(fragment, view);
    }
  }
}
