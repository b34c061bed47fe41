/*
 * Wraps the chart layout, whose FrameLayout root holds one WebView. inflate builds the tree and
 * hands it to bind, which looks up the WebView and throws if it is absent; getRoot returns the
 * FrameLayout.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.market.R;

public final class FragmentWebViewChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView chartWebView;

  private FragmentWebViewChartBinding(@NonNull FrameLayout rootView,
      @NonNull WebView chartWebView) {
    this.rootView = rootView;
    this.chartWebView = chartWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's LayoutParams here; attaching happens in the next step, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_web_view_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewChartBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      // With a single required view the block either returns or breaks with this ID, so the error
      // always names chartWebView.
      id = R.id.chartWebView;
      WebView chartWebView = ViewBindings.findChildViewById(rootView, id);
      if (chartWebView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, after the WebView was
      // found.
      return new FragmentWebViewChartBinding((FrameLayout) rootView, chartWebView);
    }
    // Converts the numeric ID into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
