/*
 * Inflates the withdraw settlement time dialog and wraps its ConstraintLayout root together with
 * five required child views. Both inflate overloads hand the inflated view to bind. bind finds
 * each child and builds the holder only when all five are present; otherwise it throws a
 * NullPointerException naming the first absent ID. The root and desContainer are both
 * ConstraintLayout, but the root comes from the cast in bind, while desContainer is found by ID
 * below it.
 */
package com.lorrinia.history.databinding;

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
import com.lorrinia.history.ResourceIds;

public final class DialogWithdrawSettlementTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextViewIransans button;

  /**
   * Same class as the root, yet a separate view; bind finds it by ID beneath the root, so it is a
   * distinct container from getRoot().
   */
  @NonNull
  public final ConstraintLayout desContainer;

  @NonNull
  public final RegularTextViewIransans description;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MediumTextViewIransans title;

  private DialogWithdrawSettlementTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextViewIransans button, @NonNull ConstraintLayout desContainer,
      @NonNull RegularTextViewIransans description, @NonNull AppCompatImageView icon,
      @NonNull MediumTextViewIransans title) {
    this.rootView = rootView;
    this.button = button;
    this.desContainer = desContainer;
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
  public static DialogWithdrawSettlementTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so the returned view is this layout's own root.
   * attachToParent then adds it to parent, which must be non-null in that case.
   */
  @NonNull
  public static DialogWithdrawSettlementTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.dialog_withdraw_settlement_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawSettlementTimeBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = ResourceIds.id.button;
      MediumTextViewIransans button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.id.des_container;
      ConstraintLayout desContainer = ViewBindings.findChildViewById(rootView, id);
      if (desContainer == null) {
        break missingId;
      }

      // The lookups run in the order button, des_container, description, icon, title. If both icon
      // and title are absent, the exception names icon because its break fires first.
      id = ResourceIds.id.description;
      RegularTextViewIransans description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      MediumTextViewIransans title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout throws
      // a ClassCastException here instead of the missing-view error.
      return new DialogWithdrawSettlementTimeBinding((ConstraintLayout) rootView, button,
          desContainer, description, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
