/*
 * Gives typed access to the dialog_unlock_app_without_fingerprint layout: inflate expands the
 * resource, and bind locates six required children under its root, then wraps them with the root
 * in a holder whose fields never change after construction. Two MaterialButtons, two image views
 * and two text views from the design system's custom text classes are exposed as public fields,
 * and getRoot returns the ConstraintLayout at the top. A layout missing any of the six IDs makes
 * bind throw with that ID's resource name.
 */
package com.lorrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrinia.R;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;

public final class DialogUnlockAppWithoutFingerprintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final MaterialButton logoutButton;

  @NonNull
  public final RegularTextViewIransans tvAutoCreditDescription;

  @NonNull
  public final MediumTextViewIransans tvAutoCreditTitle;

  private DialogUnlockAppWithoutFingerprintBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull AppCompatImageView closeImageView,
      @NonNull ImageView imageView3, @NonNull MaterialButton logoutButton,
      @NonNull RegularTextViewIransans tvAutoCreditDescription,
      @NonNull MediumTextViewIransans tvAutoCreditTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeImageView = closeImageView;
    this.imageView3 = imageView3;
    this.logoutButton = logoutButton;
    this.tvAutoCreditDescription = tvAutoCreditDescription;
    this.tvAutoCreditTitle = tvAutoCreditTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockAppWithoutFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container: the view is inflated detached, with no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockAppWithoutFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attachToParent only triggers the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_unlock_app_without_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockAppWithoutFingerprintBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null, so when several views are missing
    // only the earliest in this sequence is reported.
    missingId: {
      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      MaterialButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.tvAutoCreditDescription;
      // The found view is cast to the declared type on assignment. A view with this ID but a
      // different class therefore throws ClassCastException instead of breaking out to the
      // missing-view message.
      RegularTextViewIransans tvAutoCreditDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCreditDescription == null) {
        break missingId;
      }

      id = R.id.tvAutoCreditTitle;
      MediumTextViewIransans tvAutoCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCreditTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogUnlockAppWithoutFingerprintBinding((ConstraintLayout) rootView, cancelButton,
          closeImageView, imageView3, logoutButton, tvAutoCreditDescription, tvAutoCreditTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
