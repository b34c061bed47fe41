package com.lorrinia.extfunctions.file_source_selector;

import android.view.View;

import java.util.List;

/**
 * Click listener shared by the bottom sheet's options; the index selects which handler
 * on {@link FileSourceSelectorBottomSheet} handles the click.
 */
public final class FileSourceSelectorClickListener implements View.OnClickListener {
  /**
   * 0 opens the file picker; any other value opens the visual media picker.
   */
  public final int handlerIndex;
  public final FileSourceSelectorBottomSheet sheet;
  /**
   * The same list is passed to whichever handler runs, unchanged.
   */
  public final List items;

  public FileSourceSelectorClickListener(
      FileSourceSelectorBottomSheet sheet,
      List items,
      int handlerIndex) {
    this.handlerIndex = handlerIndex;
    this.sheet = sheet;
    this.items = items;
  }

  @Override
  public final void onClick(View view) {
    switch (handlerIndex) {
      case 0:
        FileSourceSelectorBottomSheet.onPickFileClicked(sheet, items, view);
        break;
      default:
        FileSourceSelectorBottomSheet.onPickVisualMediaClicked(sheet, items, view);
        break;
    }
  }
}
