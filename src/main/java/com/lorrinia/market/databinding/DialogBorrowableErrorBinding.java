/*
 * Gives typed access to the views of the dialog_borrowable_error layout, so callers avoid repeated
 * lookups. Both inflate overloads inflate the layout and pass its root to bind. bind finds each
 * required child by id, casts the root to ConstraintLayout and hands everything to the private
 * constructor. bind either returns a binding with every field set or throws, so a binding never
 * holds a null view. The class keeps no state apart from these final view references.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

public final class DialogBorrowableErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularTextViewIransans descriptionTextView;

  @NonNull
  public final MediumTextViewIransans dismissButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final MediumTextViewIransans titleTextView;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private DialogBorrowableErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularTextViewIransans descriptionTextView,
      @NonNull MediumTextViewIransans dismissButton, @NonNull Guideline endGuideline,
      @NonNull AppCompatImageView iconImageView, @NonNull Guideline startGuideline,
      @NonNull MediumTextViewIransans titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.dismissButton = dismissButton;
    this.endGuideline = endGuideline;
    this.iconImageView = iconImageView;
    this.startGuideline = startGuideline;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBorrowableErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached, so the
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBorrowableErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by addView below, so the parent only
    // supplies layout params. parent must be non-null when attachToParent is true, or addView
    // fails.
    View root = inflater.inflate(R.layout.dialog_borrowable_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBorrowableErrorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block straight to the throw, and the return at its end
    // is the only normal exit. Lookups run in the order shown, so if dismiss_button and
    // title_text_view are both missing, only dismiss_button is named.
    missingId: {
      id = R.id.description_text_view;
      RegularTextViewIransans descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      MediumTextViewIransans dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      MediumTextViewIransans titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException even after every lookup has passed.
      return new DialogBorrowableErrorBinding((ConstraintLayout) rootView, descriptionTextView,
          dismissButton, endGuideline, iconImageView, startGuideline, titleTextView);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so the message
    // names the view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
