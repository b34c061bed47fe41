/*
 * Binds the dialog_more layout, whose root is a LinearLayout, to typed fields for ten named
 * children. The two inflate() overloads create the view tree and hand the root to bind(). bind()
 * resolves each child by ID in field order and stops at the first missing one with a
 * NullPointerException naming it. Callers then reach the children through the public final fields
 * and the root through getRoot().
 */
package com.lorrinia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.home.Resources2;

/**
 * Each public field is assigned once in the private constructor. It is non-null by contract
 * because bind() calls the constructor only after every lookup succeeds.
 */
public final class DialogMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDepositAddress;

  @NonNull
  public final ConstraintLayout clNoDeposit;

  /**
   * Unlike iconMore in the buttons binding, this view is looked up by its own containerLayout ID
   * under the root rather than taken from the root itself.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RegularTextViewIransans descDeposit;

  @NonNull
  public final RegularTextViewIransans descDepositAddress;

  @NonNull
  public final AppCompatImageView dismissDialog;

  @NonNull
  public final AppCompatImageView iconDeposit;

  @NonNull
  public final AppCompatImageView iconDepositAddress;

  @NonNull
  public final MediumTextViewIransans titleDeposit;

  @NonNull
  public final MediumTextViewIransans titleDepositAddress;

  private DialogMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDepositAddress, @NonNull ConstraintLayout clNoDeposit,
      @NonNull LinearLayout containerLayout, @NonNull RegularTextViewIransans descDeposit,
      @NonNull RegularTextViewIransans descDepositAddress, @NonNull AppCompatImageView dismissDialog,
      @NonNull AppCompatImageView iconDeposit, @NonNull AppCompatImageView iconDepositAddress,
      @NonNull MediumTextViewIransans titleDeposit,
      @NonNull MediumTextViewIransans titleDepositAddress) {
    this.rootView = rootView;
    this.clDepositAddress = clDepositAddress;
    this.clNoDeposit = clNoDeposit;
    this.containerLayout = containerLayout;
    this.descDeposit = descDeposit;
    this.descDepositAddress = descDepositAddress;
    this.dismissDialog = dismissDialog;
    this.iconDeposit = iconDeposit;
    this.iconDepositAddress = iconDepositAddress;
    this.titleDeposit = titleDeposit;
    this.titleDepositAddress = titleDepositAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root, not the parent;
    // attaching is handled separately below.
    View root = inflater.inflate(Resources2.layout.dialog_more, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. A null result breaks out with id holding that view's ID, so only
    // the first missing view is reported even if several are absent.
    missingId: {
      id = Resources2.id.cl_deposit_address;
      ConstraintLayout clDepositAddress = ViewBindings.findChildViewById(rootView, id);
      if (clDepositAddress == null) {
        break missingId;
      }

      id = Resources2.id.cl_no_deposit;
      ConstraintLayout clNoDeposit = ViewBindings.findChildViewById(rootView, id);
      if (clNoDeposit == null) {
        break missingId;
      }

      id = Resources2.id.containerLayout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = Resources2.id.desc_deposit;
      RegularTextViewIransans descDeposit = ViewBindings.findChildViewById(rootView, id);
      if (descDeposit == null) {
        break missingId;
      }

      id = Resources2.id.desc_deposit_address;
      RegularTextViewIransans descDepositAddress = ViewBindings.findChildViewById(rootView, id);
      if (descDepositAddress == null) {
        break missingId;
      }

      id = Resources2.id.dismiss_dialog;
      AppCompatImageView dismissDialog = ViewBindings.findChildViewById(rootView, id);
      if (dismissDialog == null) {
        break missingId;
      }

      id = Resources2.id.icon_deposit;
      AppCompatImageView iconDeposit = ViewBindings.findChildViewById(rootView, id);
      if (iconDeposit == null) {
        break missingId;
      }

      id = Resources2.id.icon_deposit_address;
      AppCompatImageView iconDepositAddress = ViewBindings.findChildViewById(rootView, id);
      if (iconDepositAddress == null) {
        break missingId;
      }

      id = Resources2.id.title_deposit;
      MediumTextViewIransans titleDeposit = ViewBindings.findChildViewById(rootView, id);
      if (titleDeposit == null) {
        break missingId;
      }

      id = Resources2.id.title_deposit_address;
      MediumTextViewIransans titleDepositAddress = ViewBindings.findChildViewById(rootView, id);
      if (titleDepositAddress == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeed. The root cast throws ClassCastException
      // if bind() receives a view that is not a LinearLayout.
      return new DialogMoreBinding((LinearLayout) rootView, clDepositAddress, clNoDeposit,
          containerLayout, descDeposit, descDepositAddress, dismissDialog, iconDeposit,
          iconDepositAddress, titleDeposit, titleDepositAddress);
    }
    // Resolves the failed ID to its resource name for the exception text. For example, the name
    // ends in id/dismiss_dialog if that image view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
