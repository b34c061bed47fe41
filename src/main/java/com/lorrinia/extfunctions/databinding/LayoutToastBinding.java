/*
 * Binds a toast layout: a FrameLayout root wrapping one medium-font text view with id text_view.
 * Either inflate path ends in bind, which returns a binding holding both views or throws a
 * NullPointerException naming text_view's resource.
 */
package com.lorrinia.extfunctions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.extfunctions.AppResources;

public final class LayoutToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MediumTextViewIransans textView;

  private LayoutToastBinding(@NonNull FrameLayout rootView,
      @NonNull MediumTextViewIransans textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields parent-specific layout params without
    // attaching; addView below attaches only on request.
    View root = inflater.inflate(AppResources.layout.layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so the error path after it can still read which
    // resource was looked up.
    int id;
    missingId: {
      id = AppResources.id.text_view;
      MediumTextViewIransans textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the layout's root is of another
      // type.
      return new LayoutToastBinding((FrameLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
