/*
 * Binds the chart marker layout, whose LinearLayout root holds dateTextView and tvContent. inflate
 * inflates the layout and passes the root to bind, which returns an instance only after both
 * lookups succeed and otherwise throws with the missing id.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

public final class ChartMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextViewIransans dateTextView;

  @NonNull
  public final BoldTextViewIransans tvContent;

  private ChartMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextViewIransans dateTextView, @NonNull BoldTextViewIransans tvContent) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.chart_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartMarkerBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and reports its id below.
    int id;
    // The lookups run in order and id keeps the last one tried. For example, if tvContent is
    // absent, dateTextView was already found, id equals ResourceIds.id.tvContent, and that name is
    // reported.
    missingId: {
      id = ResourceIds.id.dateTextView;
      RegularTextViewIransans dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContent;
      BoldTextViewIransans tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ChartMarkerBinding((LinearLayout) rootView, dateTextView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
