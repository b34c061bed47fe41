/*
 * Binds the verification-end dialog layout into one object holding its views. inflate builds the
 * view tree from the layout resource and passes the root to bind. bind looks up six child views by
 * id and stores them, with the root ConstraintLayout, in final fields. Callers then use the public
 * fields and put getRoot() into the dialog. If any of the six views is absent, bind throws a
 * NullPointerException naming the first missing id, so callers never receive a half-filled
 * binding.
 */
package com.lorrinia.home.databinding;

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
import com.lorrinia.home.Resources2;

public final class DialogVerificationEndBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot(), unlike the child views, which are
   * public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularTextViewIransans descriptionTextView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final MediumTextViewIransans goToPanelButton;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final MediumTextViewIransans titleTextView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private DialogVerificationEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularTextViewIransans descriptionTextView, @NonNull Guideline endGuideline,
      @NonNull MediumTextViewIransans goToPanelButton, @NonNull AppCompatImageView iconImageView,
      @NonNull Guideline startGuideline, @NonNull MediumTextViewIransans titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.endGuideline = endGuideline;
    this.goToPanelButton = goToPanelButton;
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
  public static DialogVerificationEndBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerificationEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it. attachToRoot stays
    // false so the call returns the inflated root rather than the parent, which is what bind
    // needs; attaching is then done by hand below.
    View root = inflater.inflate(Resources2.layout.dialog_verification_end, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerificationEndBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    // Each step sets id before its lookup, so on a break id still names the view that was null.
    // For example, if end_guideline is absent, id equals Resources2.id.end_guideline when the
    // block is left.
    missingId: {
      id = Resources2.id.description_text_view;
      RegularTextViewIransans descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = Resources2.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = Resources2.id.go_to_panel_button;
      MediumTextViewIransans goToPanelButton = ViewBindings.findChildViewById(rootView, id);
      if (goToPanelButton == null) {
        break missingId;
      }

      id = Resources2.id.icon_image_view;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = Resources2.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = Resources2.id.title_text_view;
      MediumTextViewIransans titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new DialogVerificationEndBinding((ConstraintLayout) rootView, descriptionTextView,
          endGuideline, goToPanelButton, iconImageView, startGuideline, titleTextView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
