/*
 * Binds the dialog_futures_is_not_implemented layout: a ConstraintLayout root, exposed both
 * through getRoot() and as container, plus a button text, a close image, a description, an icon
 * and a title. Both inflate overloads end in bind, which resolves the children in a fixed order
 * and throws NullPointerException naming the first id it cannot find, so no binding is ever
 * returned half filled. The private constructor stores every reference once in a final field.
 */
package com.lorrinia.extfunctions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.extfunctions.AppResources;

public final class DialogFuturesIsNotImplementedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextViewIransans button;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Holds the same view as rootView, because bind takes it by casting the root rather than
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RegularTextViewIransans description;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MediumTextViewIransans title;

  private DialogFuturesIsNotImplementedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextViewIransans button, @NonNull AppCompatImageView close,
      @NonNull ConstraintLayout container, @NonNull RegularTextViewIransans description,
      @NonNull AppCompatImageView icon, @NonNull MediumTextViewIransans title) {
    this.rootView = rootView;
    this.button = button;
    this.close = close;
    this.container = container;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFuturesIsNotImplementedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFuturesIsNotImplementedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false keeps the returned view the dialog's root
    // rather than parent, which the casts in bind rely on.
    View root = inflater.inflate(AppResources.layout.dialog_futures_is_not_implemented, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFuturesIsNotImplementedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run button, close, description, icon, title; for example, a layout missing both
      // icon and title fails naming icon.
      id = AppResources.id.button;
      MediumTextViewIransans button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = AppResources.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // findChildViewById looks only below rootView, so the root's own id cannot be found that way
      // and the root is cast instead; this step needs no id update and no null check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = AppResources.id.description;
      RegularTextViewIransans description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = AppResources.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.id.title;
      MediumTextViewIransans title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogFuturesIsNotImplementedBinding((ConstraintLayout) rootView, button, close,
          container, description, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
