/*
 * Binds the story-details activity layout, whose root is a single ConstraintLayout, to typed
 * fields. Both inflate overloads pass through bind, which has no child views to look up and just
 * wraps the root.
 */
package com.lorrinia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrinia.home.R;

public final class ActivityStroyDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  private ActivityStroyDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStroyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStroyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater; the view is added afterwards only when asked,
    // so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_stroy_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStroyDetailsBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not checked at run time, so this explicit check reports a null
    // root by name instead of failing later on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container field is the root view itself, so both fields point to the same object, and a
    // root that is not a ConstraintLayout fails here with a ClassCastException.
    ConstraintLayout container = (ConstraintLayout) rootView;

    return new ActivityStroyDetailsBinding((ConstraintLayout) rootView, container);
  }
}
