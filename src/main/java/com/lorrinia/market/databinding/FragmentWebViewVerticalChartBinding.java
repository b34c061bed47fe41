/*
 * Gives typed, non-null references to the views of the vertical chart fragment layout. The root is
 * a ConstraintLayout holding a fullscreen button, a view switcher, a frame for the chart web view,
 * a progress bar and a retry button. Both inflate methods create the layout and then delegate to
 * bind. The bind method finds each child by id and throws if any one is absent, so a constructed
 * binding always holds all five views.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrinia.market.R;

public final class FragmentWebViewVerticalChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFullscreen;

  @NonNull
  public final ViewSwitcher chartViewSwitcher;

  @NonNull
  public final FrameLayout chartWebView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialButton retryButton;

  private FragmentWebViewVerticalChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFullscreen, @NonNull ViewSwitcher chartViewSwitcher,
      @NonNull FrameLayout chartWebView, @NonNull ProgressBar loading,
      @NonNull MaterialButton retryButton) {
    this.rootView = rootView;
    this.btnFullscreen = btnFullscreen;
    this.chartViewSwitcher = chartViewSwitcher;
    this.chartWebView = chartWebView;
    this.loading = loading;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewVerticalChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewVerticalChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters, while the
    // view itself is added below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web_view_vertical_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewVerticalChartBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    // The lookups run in a fixed order and stop at the first view that is missing. The error then
    // names only that first id, even if later views are also absent.
    missingId: {
      id = R.id.btnFullscreen;
      MaterialButton btnFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullscreen == null) {
        break missingId;
      }

      id = R.id.chartViewSwitcher;
      ViewSwitcher chartViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (chartViewSwitcher == null) {
        break missingId;
      }

      id = R.id.chartWebView;
      FrameLayout chartWebView = ViewBindings.findChildViewById(rootView, id);
      if (chartWebView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.retryButton;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast relies on the layout's top element being a ConstraintLayout. Any other root type
      // throws ClassCastException here, after every child lookup has already succeeded.
      return new FragmentWebViewVerticalChartBinding((ConstraintLayout) rootView, btnFullscreen,
          chartViewSwitcher, chartWebView, loading, retryButton);
    }
    // Turns the numeric id into its resource name, so the exception message identifies the missing
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
