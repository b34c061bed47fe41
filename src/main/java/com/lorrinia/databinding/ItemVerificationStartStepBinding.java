/*
 * Holds typed references to the five child views of the item_verification_start_step layout, whose
 * root is a ConstraintLayout. The inflate overloads create the tree and delegate to bind. bind
 * looks up each child by id in a fixed order, stops at the first one missing and throws naming it.
 * Only when all five are found does it build the binding.
 */
package com.lorrinia.databinding;

import com.lorrinia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;

/**
 * ViewBinding of the {@code R.layout.item_verification_start_step} view.
 */
@SuppressWarnings("ConstantConditions")
public final class ItemVerificationStartStepBinding implements ViewBinding {
  /**
   * Returned by getRoot; the five public fields below are views that bind found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final RegularTextViewIransans descriptionTextView;

  @NonNull
  public final RegularTextViewIransans numberImageView;

  @NonNull
  public final LinearLayoutCompat titleAndDescLayout;

  @NonNull
  public final RegularTextViewIransans titleTextView;

  private ItemVerificationStartStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull RegularTextViewIransans descriptionTextView,
      @NonNull RegularTextViewIransans numberImageView,
      @NonNull LinearLayoutCompat titleAndDescLayout,
      @NonNull RegularTextViewIransans titleTextView) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.descriptionTextView = descriptionTextView;
    this.numberImageView = numberImageView;
    this.titleAndDescLayout = titleAndDescLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerificationStartStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerificationStartStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; when attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_verification_start_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerificationStartStepBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves id on the missing view; with
    // both TvDescription and TvTitle absent, the message names TvDescription, the earlier lookup.
    missingId: {
      id = R.id.viewConnector;
      View connectorView = ViewBindings.findChildViewById(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = R.id.TvDescription;
      RegularTextViewIransans descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.TvNumber;
      RegularTextViewIransans numberImageView = ViewBindings.findChildViewById(rootView, id);
      if (numberImageView == null) {
        break missingId;
      }

      id = R.id.LlTitleAndDesc;
      LinearLayoutCompat titleAndDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleAndDescLayout == null) {
        break missingId;
      }

      id = R.id.TvTitle;
      RegularTextViewIransans titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other type raises
      // ClassCastException instead of the missing-view error.
      return new ItemVerificationStartStepBinding((ConstraintLayout) rootView, connectorView,
          descriptionTextView, numberImageView, titleAndDescLayout, titleTextView);
    }
    // Reached only through a break; getResourceName turns the int id into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
