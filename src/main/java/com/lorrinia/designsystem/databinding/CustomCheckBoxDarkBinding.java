/*
 * Binds the custom_check_box_dark layout to typed fields: a ConstraintLayout root with an
 * AppCompatCheckBox and a RegularTextViewIransans title. inflate creates the views and hands the
 * root to bind. bind checks the children in a fixed order and throws at the first one absent;
 * otherwise it builds the binding, whose fields are final.
 */
package com.lorrinia.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.DesignSystemResources;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;

public final class CustomCheckBoxDarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Holds the same object as rootView; bind takes it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RegularTextViewIransans titleCheckbox;

  private CustomCheckBoxDarkBinding(@NonNull ConstraintLayout rootView,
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
  public static CustomCheckBoxDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCheckBoxDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params from parent,
    // while the returned view stays the inflated root.
    View root = inflater.inflate(DesignSystemResources.layout.custom_check_box_dark, parent, false);
    // If attachToParent is true with a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCheckBoxDarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = DesignSystemResources.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // findChildViewById searches the root's children, so the root view is cast directly. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = DesignSystemResources.id.titleCheckbox;
      RegularTextViewIransans titleCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (titleCheckbox == null) {
        break missingId;
      }

      return new CustomCheckBoxDarkBinding((ConstraintLayout) rootView, checkBox, clRoot,
          titleCheckbox);
    }
    // id holds the id tried last, so when both children are absent, checkBox is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
