/*
 * Wraps the file source selector bottom sheet in one object holding its Flow helper and three
 * option layouts: pick file, pick visual media and take picture. inflate builds the layout and
 * passes its root to bind. bind finds the four required children and stores them with the root.
 * When a child is missing, bind throws a NullPointerException naming the first absent id instead
 * of returning a partial holder.
 */
package com.lorrinia.extfunctions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.extfunctions.AppResources;

public final class BottomSheetFileSourceSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow flow;

  @NonNull
  public final LinearLayoutCompat pickFile;

  @NonNull
  public final LinearLayoutCompat pickVisualMedia;

  @NonNull
  public final LinearLayoutCompat takePicture;

  private BottomSheetFileSourceSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flow, @NonNull LinearLayoutCompat pickFile,
      @NonNull LinearLayoutCompat pickVisualMedia, @NonNull LinearLayoutCompat takePicture) {
    this.rootView = rootView;
    this.flow = flow;
    this.pickFile = pickFile;
    this.pickVisualMedia = pickVisualMedia;
    this.takePicture = takePicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFileSourceSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are dropped, so the caller must set layout
    // params when it places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFileSourceSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root for bind. Attaching,
    // when requested, is a separate addView on a parent that must then be non-null.
    View root = inflater.inflate(AppResources.layout.bottom_sheet_file_source_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFileSourceSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = AppResources.id.flow;
      // Flow is a ConstraintLayout helper, but it carries an id in the view tree, so the same
      // descendant lookup finds it and it is required like the other views.
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = AppResources.id.pick_file;
      LinearLayoutCompat pickFile = ViewBindings.findChildViewById(rootView, id);
      if (pickFile == null) {
        break missingId;
      }

      id = AppResources.id.pick_visual_media;
      LinearLayoutCompat pickVisualMedia = ViewBindings.findChildViewById(rootView, id);
      if (pickVisualMedia == null) {
        break missingId;
      }

      id = AppResources.id.take_picture;
      LinearLayoutCompat takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new BottomSheetFileSourceSelectorBinding((ConstraintLayout) rootView, flow, pickFile,
          pickVisualMedia, takePicture);
    }
    // Example: if flow and pick_file exist but pick_visual_media does not, the third check breaks
    // with that id. The message then names it in the form package:id/pick_visual_media.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
