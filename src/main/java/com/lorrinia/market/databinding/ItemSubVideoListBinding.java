/*
 * Binds the item_sub_video_list row: a LinearLayout root and its title text view. inflate always
 * ends in bind, which finds the title by ID. If the title is absent, bind throws with its resource
 * name; otherwise it builds the binding around the cast root.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.market.R;

public final class ItemSubVideoListBinding implements ViewBinding {
  /**
   * A LinearLayout, so callers of getRoot get that type without needing a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextViewIransans subVideoTitleTextView;

  private ItemSubVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextViewIransans subVideoTitleTextView) {
    this.rootView = rootView;
    this.subVideoTitleTextView = subVideoTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sub_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubVideoListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // There is only one lookup, so a break always means subVideoTitleTextView is missing.
    missingId: {
      id = R.id.subVideoTitleTextView;
      MediumTextViewIransans subVideoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subVideoTitleTextView == null) {
        break missingId;
      }

      return new ItemSubVideoListBinding((LinearLayout) rootView, subVideoTitleTextView);
    }
    // getResourceName turns R.id.subVideoTitleTextView into its package:id/subVideoTitleTextView
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
