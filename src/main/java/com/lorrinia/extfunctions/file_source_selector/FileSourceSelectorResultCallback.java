/*
 * Sends activity results back into static handlers on FileSourceSelectorBottomSheet. One callback
 * class serves every launcher, and handlerIndex, fixed at construction, picks the handler. Each
 * cast on arg depends on the index matching the result type of its launcher.
 */
package com.lorrinia.extfunctions.file_source_selector;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Activity result callback shared by the bottom sheet's launchers; the index selects
 * which handler on {@link FileSourceSelectorBottomSheet} receives the result.
 */
public final class FileSourceSelectorResultCallback implements ActivityResultCallback {
  public final int handlerIndex;
  public final FileSourceSelectorBottomSheet sheet;

  public FileSourceSelectorResultCallback(FileSourceSelectorBottomSheet sheet, int handlerIndex) {
    this.handlerIndex = handlerIndex;
    this.sheet = sheet;
  }

  @Override
  public final void onActivityResult(Object arg) {
    // Index 0 and index 1 cast arg to ActivityResult, and index 2 casts it to Uri. Any other
    // index, such as 3 or -1, casts it to Boolean. A mismatched index or payload fails with a
    // ClassCastException.
    switch (handlerIndex) {
      case 0:
        FileSourceSelectorBottomSheet.onFileBrowserResult(sheet, (ActivityResult) arg);
        break;
      case 1:
        FileSourceSelectorBottomSheet.onPickMediaResult(sheet, (ActivityResult) arg);
        break;
      case 2:
        FileSourceSelectorBottomSheet.onTakePictureResult(sheet, (Uri) arg);
        break;
      default:
        FileSourceSelectorBottomSheet.onCameraPermissionResult(sheet, (Boolean) arg);
        break;
    }
  }
}
