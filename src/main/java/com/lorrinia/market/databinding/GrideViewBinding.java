/*
 * Binds a small grid item whose LinearLayout root contains an image and a bold title. inflate
 * builds the tree from the layout resource and passes it to bind, which casts the root and looks
 * up the two children by ID. The root doubles as the iconMore field.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.market.R;

public final class GrideViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it from a cast of the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout iconMore;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final BoldTextViewIransans tvTitle;

  private GrideViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout iconMore,
      @NonNull AppCompatImageView ivItem, @NonNull BoldTextViewIransans tvTitle) {
    this.rootView = rootView;
    this.iconMore = iconMore;
    this.ivItem = ivItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gride_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrideViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs before id is ever assigned; a non-LinearLayout root throws
      // ClassCastException at once, while the missing-ID path is reached only through a failed
      // child lookup below.
      LinearLayout iconMore = (LinearLayout) rootView;

      id = R.id.ivItem;
      AppCompatImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextViewIransans tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // iconMore and the root argument are the same view, so getRoot and iconMore return one
      // instance.
      return new GrideViewBinding((LinearLayout) rootView, iconMore, ivItem, tvTitle);
    }
    // id holds ivItem or tvTitle, whichever lookup failed first, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
