/*
 * One listener class for five controls of VideoContentBottomSheetFragment: kinds 0 to 3 map to
 * done, close button, retry and play, and any other kind goes to the poster handler; each receives
 * the fragment and the clicked view.
 */
package com.lorrinia.market.bottomsheet;

import android.view.View;

public final class VideoContentClickListener implements View.OnClickListener {
  
  public final int kind;
  public final VideoContentBottomSheetFragment fragment;
  
  public VideoContentClickListener(VideoContentBottomSheetFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(android.view.View view) {
    switch (kind) {
      case 0:
        VideoContentBottomSheetFragment.onDoneClicked(fragment, view);
        break;
      case 1:
        VideoContentBottomSheetFragment.onCloseButtonClicked(fragment, view);
        break;
      case 2:
        VideoContentBottomSheetFragment.onRetryClicked(fragment, view);
        break;
      case 3:
        VideoContentBottomSheetFragment.onPlayButtonClicked(fragment, view);
        break;
      // Kind 4 and any value outside 0 to 3 reach the poster handler.
      default:
        VideoContentBottomSheetFragment.onPosterClicked(fragment, view);
    }
  }
}
