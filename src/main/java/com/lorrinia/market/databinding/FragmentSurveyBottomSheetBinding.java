/*
 * Binds the views of the fragment_survey_bottom_sheet layout to typed fields. The inflate methods
 * build the tree and route it to bind, which can also be called on an existing tree. bind finds
 * five required children by id and casts the root to ConstraintLayout for both rootView and the
 * public root field, then passes everything to the private constructor. A missing child ends it
 * with a NullPointerException naming the first id not found.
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
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.market.R;

public final class FragmentSurveyBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final AppCompatImageView closeDialogButton;

  /**
   * Same object as rootView, exposed publicly because bind assigns the root view to it instead of
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton startSurveyButton;

  @NonNull
  public final MediumTextViewIransans surveyDescriptionTextView;

  @NonNull
  public final BoldTextViewIransans titleTextView;

  private FragmentSurveyBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull AppCompatImageView closeDialogButton,
      @NonNull ConstraintLayout root, @NonNull MaterialButton startSurveyButton,
      @NonNull MediumTextViewIransans surveyDescriptionTextView,
      @NonNull BoldTextViewIransans titleTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.closeDialogButton = closeDialogButton;
    this.root = root;
    this.startSurveyButton = startSurveyButton;
    this.surveyDescriptionTextView = surveyDescriptionTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent by hand when attachToParent is true, so a true
   * flag needs a non-null parent; otherwise parent only supplies layout params.
   */
  @NonNull
  public static FragmentSurveyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_survey_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order with id set just before each, so a null result leaves id naming
   * that view. For example, if startSurveyButton is missing, the message names
   * R.id.startSurveyButton and the description and title lookups never run. Only the root's
   * children are searched.
   */
  @NonNull
  public static FragmentSurveyBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.close_dialog_button;
      AppCompatImageView closeDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogButton == null) {
        break missingId;
      }

      // The root cannot come back from findChildViewById, so it is cast instead. The cast runs
      // after the two close-button lookups and before the other three, so a root that is not a
      // ConstraintLayout throws ClassCastException at that point.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.startSurveyButton;
      MaterialButton startSurveyButton = ViewBindings.findChildViewById(rootView, id);
      if (startSurveyButton == null) {
        break missingId;
      }

      id = R.id.surveyDescriptionTextView;
      MediumTextViewIransans surveyDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (surveyDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      BoldTextViewIransans titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentSurveyBottomSheetBinding((ConstraintLayout) rootView, closeButton,
          closeDialogButton, root, startSurveyButton, surveyDescriptionTextView, titleTextView);
    }
    // getResourceName converts the stored id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
