/*
 * Gives typed access to the permission_dialog layout: a RelativeLayout root with a close icon,
 * agree and disagree text views, a title and description pair, and a ViewSwitcher. inflate builds
 * that tree and delegates to bind, which checks six ids in turn and fails on the first one absent.
 * Only a fully resolved set reaches the private constructor, so every public field on a returned
 * binding is non-null.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

public final class PermissionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ivClose, tvAgree and tvDisagree are exposed as plain views, and this class attaches no
   * listeners, so click handling is left to whoever holds the binding.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final MediumTextViewIransans tvAgree;

  @NonNull
  public final RegularTextViewIransans tvAutoCreditDescription;

  @NonNull
  public final MediumTextViewIransans tvAutoCreditTitle;

  @NonNull
  public final MediumTextViewIransans tvDisagree;

  /**
   * Held as a ViewSwitcher, so the view at R.id.vsDisclaimerMargin must be a ViewSwitcher or a
   * subclass of it.
   */
  @NonNull
  public final ViewSwitcher vsDisclaimerMargin;

  private PermissionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull MediumTextViewIransans tvAgree,
      @NonNull RegularTextViewIransans tvAutoCreditDescription,
      @NonNull MediumTextViewIransans tvAutoCreditTitle,
      @NonNull MediumTextViewIransans tvDisagree, @NonNull ViewSwitcher vsDisclaimerMargin) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAgree = tvAgree;
    this.tvAutoCreditDescription = tvAutoCreditDescription;
    this.tvAutoCreditTitle = tvAutoCreditTitle;
    this.tvDisagree = tvDisagree;
    this.vsDisclaimerMargin = vsDisclaimerMargin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards if asked, so the parent's layout params
    // apply either way once a parent is given.
    View root = inflater.inflate(R.layout.permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order: ivClose, tvAgree, tvAutoCreditDescription, tvAutoCreditTitle,
    // tvDisagree, vsDisclaimerMargin. A view of the wrong class fails with ClassCastException at
    // its assignment and never reaches the missing-id path.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      MediumTextViewIransans tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvAutoCreditDescription;
      RegularTextViewIransans tvAutoCreditDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCreditDescription == null) {
        break missingId;
      }

      id = R.id.tvAutoCreditTitle;
      MediumTextViewIransans tvAutoCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCreditTitle == null) {
        break missingId;
      }

      id = R.id.tvDisagree;
      MediumTextViewIransans tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.vsDisclaimerMargin;
      ViewSwitcher vsDisclaimerMargin = ViewBindings.findChildViewById(rootView, id);
      if (vsDisclaimerMargin == null) {
        break missingId;
      }

      return new PermissionDialogBinding((RelativeLayout) rootView, ivClose, tvAgree,
          tvAutoCreditDescription, tvAutoCreditTitle, tvDisagree, vsDisclaimerMargin);
    }
    // getResourceName turns the numeric id back into its package:id/name form. For example, the
    // name ends in id/tvDisagree when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
