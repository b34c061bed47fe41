/*
 * Binds the custom_check_box_light layout to typed fields: a ConstraintLayout root with an
 * AppCompatCheckBox and a RegularTextViewIransans title. Either inflate overload creates the views
 * and passes the root to bind. bind resolves checkBox first, then titleCheckbox, and throws naming
 * the first one absent.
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

public final class CustomCheckBoxLightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Holds the same object as rootView; it comes from casting the root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RegularTextViewIransans titleCheckbox;

  private CustomCheckBoxLightBinding(@NonNull ConstraintLayout rootView,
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
  public static CustomCheckBoxLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCheckBoxLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot false keeps the inflated root as
    // the returned view.
    View root = inflater.inflate(DesignSystemResources.layout.custom_check_box_light, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCheckBoxLightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = DesignSystemResources.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById looks among the root's
      // children. A root of another type throws ClassCastException at this point.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = DesignSystemResources.id.titleCheckbox;
      RegularTextViewIransans titleCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (titleCheckbox == null) {
        break missingId;
      }

      return new CustomCheckBoxLightBinding((ConstraintLayout) rootView, checkBox, clRoot,
          titleCheckbox);
    }
    // id still holds the last id tried. For example, if checkBox was found but titleCheckbox was
    // not, the message names titleCheckbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
