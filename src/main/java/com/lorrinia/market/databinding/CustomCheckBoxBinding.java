/*
 * Binds the custom_check_box layout, whose ConstraintLayout root holds a checkbox and a title text
 * view. inflate passes the freshly inflated root to bind. bind requires both children by id and
 * throws with the missing id's resource name if either is absent.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

public final class CustomCheckBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Refers to the same object as rootView, so this field and getRoot() give the same view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RegularTextViewIransans titleCheckbox;

  private CustomCheckBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull ConstraintLayout clRoot,
      @NonNull RegularTextViewIransans titleCheckbox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.clRoot = clRoot;
    this.titleCheckbox = titleCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root; attaching, when
    // requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCheckBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Taken from the root itself instead of being searched for, so it cannot be missing; a root
      // of another class throws ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.titleCheckbox;
      RegularTextViewIransans titleCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (titleCheckbox == null) {
        break missingId;
      }

      return new CustomCheckBoxBinding((ConstraintLayout) rootView, checkBox, clRoot, titleCheckbox);
    }
    // Only checkBox or titleCheckbox can be named here, since those are the only ids assigned
    // before a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
