/*
 * Inflates or binds the trigger source item layout and exposes its single title text view. Both
 * inflate overloads end in bind, which looks up the title by id and throws when it is absent, so
 * every instance holds a non-null title.
 */
package com.lorrinia.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.futures.Resources2;

public final class ItemFuturesTriggerSourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextViewIransans title;

  private ItemFuturesTriggerSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextViewIransans title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuturesTriggerSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuturesTriggerSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Resources2.layout.item_futures_trigger_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuturesTriggerSourceBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain if replaces the labelled block used for multi-view
    // bindings.
    int id = Resources2.id.title;
    MediumTextViewIransans title = ViewBindings.findChildViewById(rootView, id);
    // A null result means the layout has no view with this id under rootView, and the exception
    // names that id so it can be traced.
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes rootView is a ConstraintLayout and throws a ClassCastException if it is
    // not.
    return new ItemFuturesTriggerSourceBinding((ConstraintLayout) rootView, title);
  }
}
