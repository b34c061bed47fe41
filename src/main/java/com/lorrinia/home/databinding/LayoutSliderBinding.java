/*
 * Binds the layout_slider layout, a ConstraintLayout root holding a FrameLayout, a CircleIndicator
 * and a ViewPager. inflate builds the view tree and hands its root to bind. bind looks up each
 * required child by ID and returns a binding with typed references. If a child is missing, it
 * throws NullPointerException naming the first absent ID.
 */
package com.lorrinia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorrinia.home.R;

import me.relex.circleindicator.CircleIndicator;

public final class LayoutSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSlider;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ViewPager viewpagerTop;

  private LayoutSliderBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flSlider,
      @NonNull CircleIndicator indicator, @NonNull ViewPager viewpagerTop) {
    this.rootView = rootView;
    this.flSlider = flSlider;
    this.indicator = indicator;
    this.viewpagerTop = viewpagerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent, if any, still supplies layout parameters;
    // attaching happens below only when requested.
    View root = inflater.inflate(R.layout.layout_slider, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSliderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out on a null leaves the
    // missing view's ID for the message. For example, if indicator is absent, id holds
    // R.id.indicator and viewpagerTop is never searched.
    missingId: {
      id = R.id.fl_slider;
      FrameLayout flSlider = ViewBindings.findChildViewById(rootView, id);
      if (flSlider == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewpagerTop;
      ViewPager viewpagerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new LayoutSliderBinding((ConstraintLayout) rootView, flSlider, indicator,
          viewpagerTop);
    }
    // Converts the numeric ID into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
