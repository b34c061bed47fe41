/*
 * Binds item_aggregation_divider, whose root is a plain View, so divider and getRoot() are the
 * same object. The declared type is View, so bind needs no cast and accepts any non-null view;
 * null is its only failing input.
 */
package com.lorrinia.extfunctions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrinia.extfunctions.AppResources;

public final class ItemAggregationDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  private ItemAggregationDividerBinding(@NonNull View rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAggregationDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAggregationDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the view is attached below only when attachToParent
    // is true.
    View root = inflater.inflate(AppResources.layout.item_aggregation_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAggregationDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast and no id check, so whatever view is passed in becomes the divider.
    View divider = rootView;

    return new ItemAggregationDividerBinding(rootView, divider);
  }
}
