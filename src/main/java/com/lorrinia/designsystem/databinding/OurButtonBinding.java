/*
 * Wraps the our_button layout, whose root is itself a BoldTextViewIransans, so no child lookup by
 * id is needed. inflate builds the view, adds it to the parent only when asked, and passes it to
 * bind, which casts the root and stores it in both fields.
 */
package com.lorrinia.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrinia.designsystem.DesignSystemResources;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;

public final class OurButtonBinding implements ViewBinding {
  @NonNull
  private final BoldTextViewIransans rootView;

  @NonNull
  public final BoldTextViewIransans ourButton;

  private OurButtonBinding(@NonNull BoldTextViewIransans rootView,
      @NonNull BoldTextViewIransans ourButton) {
    this.rootView = rootView;
    this.ourButton = ourButton;
  }

  @Override
  @NonNull
  public BoldTextViewIransans getRoot() {
    return rootView;
  }

  @NonNull
  public static OurButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OurButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(DesignSystemResources.layout.our_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OurButtonBinding bind(@NonNull View rootView) {
    // With no id lookup to fail first, this check makes a null root fail with a message naming
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button is the root itself, so ourButton and getRoot() return the same object; a root of
    // another type throws ClassCastException.
    BoldTextViewIransans ourButton = (BoldTextViewIransans) rootView;

    return new OurButtonBinding((BoldTextViewIransans) rootView, ourButton);
  }
}
