/*
 * Binds a confirmation bottom-sheet layout to typed fields: a close icon, a description block with
 * icon and text, a main icon, two MaterialButtons, a bold title and a plain View with id view, all
 * under a ConstraintLayout root. Both inflate overloads funnel into bind, which is also the entry
 * point for a view inflated elsewhere. bind resolves the nine children one after another and
 * builds the binding only if none is missing; otherwise it throws a NullPointerException that
 * names the missing id. Once built, the binding's references never change.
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

public final class BottomSheetClosePositionConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeDialogButton;

  @NonNull
  public final AppCompatImageView descriptionIcon;

  /**
   * A nested ConstraintLayout that is separate from the root; it is looked up by its own id like
   * any other child.
   */
  @NonNull
  public final ConstraintLayout descriptionLayout;

  @NonNull
  public final RegularTextViewIransans descriptionTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final MaterialButton laterButton;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final BoldTextViewIransans titleRangeTextView;

  /**
   * Held as a plain View because only its base type is needed here; the lookup accepts any view
   * carrying the id view.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, after all nine lookups have succeeded.
   */
  private BottomSheetClosePositionConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeDialogButton,
      @NonNull AppCompatImageView descriptionIcon,
      @NonNull ConstraintLayout descriptionLayout,
      @NonNull RegularTextViewIransans descriptionTextView,
      @NonNull AppCompatImageView iconImageView, @NonNull MaterialButton laterButton,
      @NonNull MaterialButton submitButton,
      @NonNull BoldTextViewIransans titleRangeTextView, @NonNull View view) {
    this.rootView = rootView;
    this.closeDialogButton = closeDialogButton;
    this.descriptionIcon = descriptionIcon;
    this.descriptionLayout = descriptionLayout;
    this.descriptionTextView = descriptionTextView;
    this.iconImageView = iconImageView;
    this.laterButton = laterButton;
    this.submitButton = submitButton;
    this.titleRangeTextView = titleRangeTextView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetClosePositionConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument inflate with a null parent and no attaching, which
    // leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetClosePositionConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the inflater returns
    // the new root rather than the parent and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.bottom_sheet_close_position_confirmation, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetClosePositionConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: each missing child triggers break, which skips the constructor call and
    // falls through to the error path.
    missingId: {
      // The order of these lookups determines which id is reported; if close_dialog_button and
      // submitButton are both absent, the message names close_dialog_button.
      id = R.id.close_dialog_button;
      AppCompatImageView closeDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogButton == null) {
        break missingId;
      }

      id = R.id.description_icon;
      AppCompatImageView descriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (descriptionIcon == null) {
        break missingId;
      }

      id = R.id.description_layout;
      ConstraintLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      RegularTextViewIransans descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.laterButton;
      MaterialButton laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleRangeTextView;
      BoldTextViewIransans titleRangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleRangeTextView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Requires the view given to bind to be a ConstraintLayout, otherwise the cast throws
      // ClassCastException.
      return new BottomSheetClosePositionConfirmationBinding((ConstraintLayout) rootView,
          closeDialogButton, descriptionIcon, descriptionLayout, descriptionTextView, iconImageView,
          laterButton, submitButton, titleRangeTextView, view);
    }
    // Reached only by break, so id still holds the id whose lookup returned null, and it is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
