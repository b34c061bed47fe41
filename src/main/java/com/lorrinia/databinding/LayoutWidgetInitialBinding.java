/*
 * Wraps the layout_widget_initial layout, whose binding holds only the root FrameLayout and no
 * child views. The inflate overloads build the view and pass it to bind, which checks the root and
 * casts it.
 */
package com.lorrinia.databinding;

import com.lorrinia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding of the {@code R.layout.layout_widget_initial} view.
 */
@SuppressWarnings("ConstantConditions")
public final class LayoutWidgetInitialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutWidgetInitialBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetInitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attaching is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_widget_initial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetInitialBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new LayoutWidgetInitialBinding((FrameLayout) rootView);
  }
}
