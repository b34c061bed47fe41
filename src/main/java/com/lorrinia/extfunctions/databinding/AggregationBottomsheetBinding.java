/*
 * Wraps the aggregation bottom sheet layout in one object that holds its required child views.
 * inflate builds the view tree and passes its root to bind. bind looks up each child in turn and
 * stores them with the root in final fields, so callers read them without repeated lookups. If any
 * child is absent, bind throws a NullPointerException that names it.
 */
package com.lorrinia.extfunctions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.extfunctions.AppResources;

public final class AggregationBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat precisionList;

  @NonNull
  public final MediumTextViewIransans tvOrderType;

  private AggregationBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayoutCompat precisionList,
      @NonNull MediumTextViewIransans tvOrderType) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.precisionList = precisionList;
    this.tvOrderType = tvOrderType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AggregationBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to measure the root's layout_ attributes
    // against, so the caller must give the view layout params when it adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AggregationBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built for it. Passing false makes the
    // inflater return the layout's own root rather than the parent, which bind needs. Passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.aggregation_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AggregationBottomsheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = AppResources.id.ivClose;
      // ViewBindings.findChildViewById searches only the descendants of rootView. A view whose id
      // matches rootView itself is not found here.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.id.precisionList;
      LinearLayoutCompat precisionList = ViewBindings.findChildViewById(rootView, id);
      if (precisionList == null) {
        break missingId;
      }

      id = AppResources.id.tvOrderType;
      MediumTextViewIransans tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new AggregationBottomsheetBinding((ConstraintLayout) rootView, ivClose, precisionList,
          tvOrderType);
    }
    // Example: if ivClose is found but precisionList is not, id still holds the precisionList id,
    // so the message ends in a name of the form package:id/precisionList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
