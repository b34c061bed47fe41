/*
 * Binds the dialog_write_file_permission layout, whose top view is a RelativeLayout, to typed
 * references for a close image, agree and disagree text, a title and description pair, and a
 * ViewSwitcher. Each inflate overload builds the view and passes it to bind, so both routes apply
 * the same checks. bind requires all six children: the first one absent, in lookup order, aborts
 * with a NullPointerException carrying its resource name. On success the private constructor
 * stores the references once in final fields.
 */
package com.lorrinia.extfunctions.databinding;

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
import com.lorrinia.extfunctions.AppResources;

public final class DialogWriteFilePermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * This switcher is found by id as a child, so it is a separate view from rootView.
   */
  @NonNull
  public final ViewSwitcher vsDisclaimerMargin;

  private DialogWriteFilePermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull MediumTextViewIransans tvAgree,
      @NonNull RegularTextViewIransans tvAutoCreditDescription,
      @NonNull MediumTextViewIransans tvAutoCreditTitle, @NonNull MediumTextViewIransans tvDisagree,
      @NonNull ViewSwitcher vsDisclaimerMargin) {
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
  public static DialogWriteFilePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWriteFilePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the dialog root itself; with true the call would return
    // parent instead, and the RelativeLayout cast in bind would no longer apply to the dialog.
    View root = inflater.inflate(AppResources.layout.dialog_write_file_permission, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWriteFilePermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.id.tvAgree;
      MediumTextViewIransans tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = AppResources.id.tvAutoCreditDescription;
      RegularTextViewIransans tvAutoCreditDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCreditDescription == null) {
        break missingId;
      }

      id = AppResources.id.tvAutoCreditTitle;
      MediumTextViewIransans tvAutoCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCreditTitle == null) {
        break missingId;
      }

      id = AppResources.id.tvDisagree;
      MediumTextViewIransans tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      // This is the last lookup; if only vsDisclaimerMargin is absent, the five earlier children
      // were already found and the message names vsDisclaimerMargin.
      id = AppResources.id.vsDisclaimerMargin;
      ViewSwitcher vsDisclaimerMargin = ViewBindings.findChildViewById(rootView, id);
      if (vsDisclaimerMargin == null) {
        break missingId;
      }

      // Throws ClassCastException, not NullPointerException, if the top view is not a
      // RelativeLayout.
      return new DialogWriteFilePermissionBinding((RelativeLayout) rootView, ivClose, tvAgree,
          tvAutoCreditDescription, tvAutoCreditTitle, tvDisagree, vsDisclaimerMargin);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources,
    // in which case that exception is raised instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
