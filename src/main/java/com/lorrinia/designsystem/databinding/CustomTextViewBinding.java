/*
 * Binds the custom_text_view layout, whose root is itself a MediumTextViewIransans with no
 * children to look up. bind only casts the root and stores it twice.
 */
package com.lorrinia.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrinia.designsystem.DesignSystemResources;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;

public final class CustomTextViewBinding implements ViewBinding {
  @NonNull
  private final MediumTextViewIransans rootView;

  /**
   * Holds the same object as rootView; the layout has no separate child to bind.
   */
  @NonNull
  public final MediumTextViewIransans textView;

  private CustomTextViewBinding(@NonNull MediumTextViewIransans rootView,
      @NonNull MediumTextViewIransans textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public MediumTextViewIransans getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToRoot false, the returned view stays the
    // text view itself.
    View root = inflater.inflate(DesignSystemResources.layout.custom_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextViewBinding bind(@NonNull View rootView) {
    // With no id lookups here, this explicit check is what reports a null root, as
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MediumTextViewIransans throws ClassCastException here.
    MediumTextViewIransans textView = (MediumTextViewIransans) rootView;

    return new CustomTextViewBinding((MediumTextViewIransans) rootView, textView);
  }
}
