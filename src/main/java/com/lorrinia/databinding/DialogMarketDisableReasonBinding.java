/*
 * Binds the dialog layout R.layout.dialog_market_disable_reason, which has a ConstraintLayout
 * root. bind finds an icon, a title, a description, a dismiss control and two Guidelines by id and
 * keeps them in final public fields. The root is reachable only through getRoot() and is cast
 * once, when the holder is built. Any missing id aborts bind with a NullPointerException naming
 * that resource, so the layout and this class must list the same ids.
 */
package com.lorrinia.databinding;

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

import com.lorrinia.R;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;

public final class DialogMarketDisableReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularTextViewIransans descriptionTextView;

  @NonNull
  public final MediumTextViewIransans dismissButton;

  /**
   * endGuideline and startGuideline are layout anchors with no content of their own, yet bind
   * still requires both ids to exist.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final MediumTextViewIransans titleTextView;

  private DialogMarketDisableReasonBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Same as passing a null parent and false. The result is a detached view that the caller must
   * add to a hierarchy.
   */
  @NonNull
  public static DialogMarketDisableReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call. attachToParent only triggers a later
   * parent.addView, which needs a non-null parent; a non-null parent on its own only supplies
   * layout params.
   */
  @NonNull
  public static DialogMarketDisableReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_market_disable_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarketDisableReasonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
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

      // The only place the root is cast. A root that is not a ConstraintLayout throws
      // ClassCastException, but only after all six lookups have succeeded.
      return new DialogMarketDisableReasonBinding((ConstraintLayout) rootView, descriptionTextView,
          dismissButton, endGuideline, iconImageView, startGuideline, titleTextView);
    }
    // For example, if description_text_view is found but dismiss_button is absent, id equals
    // R.id.dismiss_button here, and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
