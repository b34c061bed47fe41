/*
 * Binds the views of the fragment_success_close_position_dialog layout to typed fields. The
 * inflate methods build the tree and pass its root to bind, which can also be called directly on
 * an existing tree. bind looks up each of the six required children by id and hands them to the
 * private constructor. If one is missing, it throws a NullPointerException naming the first id not
 * found. The root is cast to ConstraintLayout rather than looked up.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

public final class FragmentSuccessClosePositionDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it was given into this field only after all six
   * lookups succeed, so a root of another type passes every lookup and then fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeDialogButton;

  @NonNull
  public final RegularTextViewIransans descriptionTextView;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final MaterialButton navigateToWalletButton;

  @NonNull
  public final BoldTextViewIransans titleRangeTextView;

  private FragmentSuccessClosePositionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeDialogButton,
      @NonNull RegularTextViewIransans descriptionTextView, @NonNull MaterialButton doneButton,
      @NonNull AppCompatImageView iconImageView, @NonNull MaterialButton navigateToWalletButton,
      @NonNull BoldTextViewIransans titleRangeTextView) {
    this.rootView = rootView;
    this.closeDialogButton = closeDialogButton;
    this.descriptionTextView = descriptionTextView;
    this.doneButton = doneButton;
    this.iconImageView = iconImageView;
    this.navigateToWalletButton = navigateToWalletButton;
    this.titleRangeTextView = titleRangeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessClosePositionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root to parent itself when attachToParent is true, which
   * needs a non-null parent; otherwise parent only supplies layout params.
   */
  @NonNull
  public static FragmentSuccessClosePositionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_success_close_position_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its lookup, so a null result breaks out with id naming that view. For
   * example, if doneButton is absent, id holds R.id.doneButton and the last three views are never
   * searched. findChildViewById searches only the root's children, so a view carrying one of these
   * ids at the root itself is not found. A view of the wrong class throws ClassCastException at
   * its assignment instead.
   */
  @NonNull
  public static FragmentSuccessClosePositionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close_dialog_button;
      AppCompatImageView closeDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogButton == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      RegularTextViewIransans descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.navigateToWalletButton;
      MaterialButton navigateToWalletButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateToWalletButton == null) {
        break missingId;
      }

      id = R.id.titleRangeTextView;
      BoldTextViewIransans titleRangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleRangeTextView == null) {
        break missingId;
      }

      return new FragmentSuccessClosePositionDialogBinding((ConstraintLayout) rootView,
          closeDialogButton, descriptionTextView, doneButton, iconImageView, navigateToWalletButton,
          titleRangeTextView);
    }
    // getResourceName gives the id's package:type/name form, so the message shows a readable name
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
