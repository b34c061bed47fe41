/*
 * Wraps the item_home_shortcut_shimmer layout in an object with typed, non-null references to its
 * root LinearLayout, image and title. inflate builds the tree and passes the root to bind, which
 * returns the binding or throws for the first child ID it cannot find.
 */
package com.lorrinia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.home.Resources2;

public final class ItemHomeShortcutShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field rather than searching for it.
   */
  @NonNull
  public final LinearLayout iconMore;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final RegularTextViewIransans tvTitle;

  private ItemHomeShortcutShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout iconMore, @NonNull AppCompatImageView ivItem,
      @NonNull RegularTextViewIransans tvTitle) {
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
  public static ItemHomeShortcutShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeShortcutShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent but
    // returns the root itself, not parent. Attaching is then done by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(Resources2.layout.item_home_shortcut_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeShortcutShimmerBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout raises
    // ClassCastException even if children are also missing.
    LinearLayout iconMore = (LinearLayout) rootView;
    int id;
    missingId: {
      id = Resources2.id.ivItem;
      AppCompatImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = Resources2.id.tvTitle;
      RegularTextViewIransans tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeShortcutShimmerBinding((LinearLayout) rootView, iconMore, ivItem, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
