/*
 * Binds item_aggregation, a layout whose root is a single RegularTextViewDin, so tvPrecision and
 * getRoot() return the same view. bind does no child lookup, only a null check and a cast, and
 * both inflate overloads end in it.
 */
package com.lorrinia.extfunctions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrinia.designsystem.component.custom_text.RegularTextViewDin;
import com.lorrinia.extfunctions.AppResources;

public final class ItemAggregationBinding implements ViewBinding {
  @NonNull
  private final RegularTextViewDin rootView;

  @NonNull
  public final RegularTextViewDin tvPrecision;

  private ItemAggregationBinding(@NonNull RegularTextViewDin rootView,
      @NonNull RegularTextViewDin tvPrecision) {
    this.rootView = rootView;
    this.tvPrecision = tvPrecision;
  }

  @Override
  @NonNull
  public RegularTextViewDin getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAggregationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAggregationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_aggregation, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAggregationBinding bind(@NonNull View rootView) {
    // The annotation alone does not block null at run time; this check fails early with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for any other view type; with no id check, any RegularTextViewDin
    // is accepted, whichever layout it came from.
    RegularTextViewDin tvPrecision = (RegularTextViewDin) rootView;

    return new ItemAggregationBinding((RegularTextViewDin) rootView, tvPrecision);
  }
}
