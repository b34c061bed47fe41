/*
 * Binds a percentage item whose LinearLayoutCompat root holds an AppCompatImageView and a Din-font
 * text view. bind looks up ivPercent and tvPercent by id and exposes the root a second time as
 * llRoot. Callers can reach the same container through either getRoot or that field.
 */
package com.lorrinia.extfunctions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.RegularTextViewDin;
import com.lorrinia.extfunctions.AppResources;

public final class ItemPercentageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivPercent;

  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final RegularTextViewDin tvPercent;

  private ItemPercentageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivPercent, @NonNull LinearLayoutCompat llRoot,
      @NonNull RegularTextViewDin tvPercent) {
    this.rootView = rootView;
    this.ivPercent = ivPercent;
    this.llRoot = llRoot;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPercentageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root parent-specific layout
    // params, and the row is added only if attachToParent asks for it.
    View root = inflater.inflate(AppResources.layout.item_percentage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPercentageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivPercent is checked first, so when both children are absent the exception names
      // ivPercent.
      id = AppResources.id.ivPercent;
      AppCompatImageView ivPercent = ViewBindings.findChildViewById(rootView, id);
      if (ivPercent == null) {
        break missingId;
      }

      // The root view itself serves as llRoot
      LinearLayoutCompat llRoot = (LinearLayoutCompat) rootView;

      // After llRoot, which needs no lookup, tvPercent is the last required child.
      id = AppResources.id.tvPercent;
      RegularTextViewDin tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // rootView and llRoot are the same object here, so a change made through one field shows
      // through the other.
      return new ItemPercentageBinding((LinearLayoutCompat) rootView, ivPercent, llRoot, tvPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
