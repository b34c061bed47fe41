/*
 * Gives typed access to the views of the reverse-confirmation bottom-sheet layout, so callers
 * don't have to look them up one by one. Both inflate methods end in bind, and callers that
 * already hold an inflated root can call bind directly. bind finds each of the 22 id'd child views
 * in a fixed order and passes them to the private constructor. If any lookup fails it throws
 * instead of returning a partly filled object, so every public field of a live instance holds a
 * view. Beyond these final references the class keeps no state.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.market.R;

public final class FragmentReverseConfirmationBottomSheetBinding implements ViewBinding {
  /**
   * The layout's top-level view, handed out only through getRoot; it is not the same view as the
   * nested constraintLayout field below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextViewIransans ReverseTitleTextView;

  @NonNull
  public final MediumTextViewIransans amountTextView;

  @NonNull
  public final MediumTextViewIransans amountUnitTextView;

  @NonNull
  public final MediumTextViewIransans averageAmountTextView;

  @NonNull
  public final MediumTextViewIransans averageAmountUnitTextView;

  @NonNull
  public final MediumTextViewIransans averagePriceTitleTextView;

  /**
   * A descendant found by its own id inside rootView, distinct from the root even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MediumTextViewIransans currentPositionTextView;

  @NonNull
  public final MediumTextViewIransans currentPositionTitle;

  @NonNull
  public final MediumTextViewIransans descriptionTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LottieAnimationView lootieArrow;

  @NonNull
  public final MediumTextViewIransans mediumTextViewIransans;

  @NonNull
  public final MediumTextViewIransans newPositionTextView;

  @NonNull
  public final MediumTextViewIransans newPositionTitleTextView;

  @NonNull
  public final MediumTextViewIransans receiveAmountTextView;

  @NonNull
  public final MediumTextViewIransans receiveAmountTitleTextView;

  @NonNull
  public final MediumTextViewIransans receiveAmountUnitTextView;

  @NonNull
  public final MaterialButton reverseSubmitButton;

  @NonNull
  public final MediumTextViewIransans tvAreYouSure;

  @NonNull
  public final MaterialButton tvCancel;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores references and checks nothing.
   */
  private FragmentReverseConfirmationBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextViewIransans ReverseTitleTextView,
      @NonNull MediumTextViewIransans amountTextView,
      @NonNull MediumTextViewIransans amountUnitTextView,
      @NonNull MediumTextViewIransans averageAmountTextView,
      @NonNull MediumTextViewIransans averageAmountUnitTextView,
      @NonNull MediumTextViewIransans averagePriceTitleTextView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull MediumTextViewIransans currentPositionTextView,
      @NonNull MediumTextViewIransans currentPositionTitle,
      @NonNull MediumTextViewIransans descriptionTextView, @NonNull View divider,
      @NonNull AppCompatImageView ivClose, @NonNull LottieAnimationView lootieArrow,
      @NonNull MediumTextViewIransans mediumTextViewIransans,
      @NonNull MediumTextViewIransans newPositionTextView,
      @NonNull MediumTextViewIransans newPositionTitleTextView,
      @NonNull MediumTextViewIransans receiveAmountTextView,
      @NonNull MediumTextViewIransans receiveAmountTitleTextView,
      @NonNull MediumTextViewIransans receiveAmountUnitTextView,
      @NonNull MaterialButton reverseSubmitButton, @NonNull MediumTextViewIransans tvAreYouSure,
      @NonNull MaterialButton tvCancel) {
    this.rootView = rootView;
    this.ReverseTitleTextView = ReverseTitleTextView;
    this.amountTextView = amountTextView;
    this.amountUnitTextView = amountUnitTextView;
    this.averageAmountTextView = averageAmountTextView;
    this.averageAmountUnitTextView = averageAmountUnitTextView;
    this.averagePriceTitleTextView = averagePriceTitleTextView;
    this.constraintLayout = constraintLayout;
    this.currentPositionTextView = currentPositionTextView;
    this.currentPositionTitle = currentPositionTitle;
    this.descriptionTextView = descriptionTextView;
    this.divider = divider;
    this.ivClose = ivClose;
    this.lootieArrow = lootieArrow;
    this.mediumTextViewIransans = mediumTextViewIransans;
    this.newPositionTextView = newPositionTextView;
    this.newPositionTitleTextView = newPositionTitleTextView;
    this.receiveAmountTextView = receiveAmountTextView;
    this.receiveAmountTitleTextView = receiveAmountTitleTextView;
    this.receiveAmountUnitTextView = receiveAmountUnitTextView;
    this.reverseSubmitButton = reverseSubmitButton;
    this.tvAreYouSure = tvAreYouSure;
    this.tvCancel = tvCancel;
  }

  /**
   * Returns the exact view passed to bind, narrowed from View to ConstraintLayout through a
   * covariant override of the ViewBinding method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's XML layout parameters are not resolved against any container
   * and the view is left unattached; the caller must add it somewhere.
   */
  @NonNull
  public static FragmentReverseConfirmationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReverseConfirmationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout parameters suited
    // to that parent while still returning the inflated root; with true, LayoutInflater would
    // return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_reverse_confirmation_bottom_sheet, parent, false);
    // Attaching is done by hand after inflation; asking to attach while passing a null parent
    // fails with a NullPointerException at addView, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation happen in bind, so inflating and binding an existing view follow one
    // path and fail the same way.
    return bind(root);
  }

  /**
   * Accepts a view inflated from this layout or one with the same ids; the lookups search the
   * descendants of rootView, and the first id that cannot be found stops the whole bind.
   */
  @NonNull
  public static FragmentReverseConfirmationBottomSheetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed; the throw below reads it.
    int id;
    // The labeled block works as an early exit: any break skips the constructor call and lands on
    // the error path, so a partly bound instance is never built.
    missingId: {
      // The id is stored before each lookup, and that order is what lets the error message name
      // the view that was missing rather than the last one found.
      id = R.id.ReverseTitleTextView;
      MediumTextViewIransans ReverseTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ReverseTitleTextView == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      MediumTextViewIransans amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.amountUnitTextView;
      MediumTextViewIransans amountUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountUnitTextView == null) {
        break missingId;
      }

      id = R.id.averageAmountTextView;
      MediumTextViewIransans averageAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (averageAmountTextView == null) {
        break missingId;
      }

      id = R.id.averageAmountUnitTextView;
      MediumTextViewIransans averageAmountUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (averageAmountUnitTextView == null) {
        break missingId;
      }

      id = R.id.averagePriceTitleTextView;
      MediumTextViewIransans averagePriceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (averagePriceTitleTextView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.currentPositionTextView;
      MediumTextViewIransans currentPositionTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentPositionTextView == null) {
        break missingId;
      }

      id = R.id.currentPositionTitle;
      MediumTextViewIransans currentPositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentPositionTitle == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      MediumTextViewIransans descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // divider is only checked for presence as a plain View, so any view type carrying this id
      // satisfies the lookup.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lootieArrow;
      LottieAnimationView lootieArrow = ViewBindings.findChildViewById(rootView, id);
      if (lootieArrow == null) {
        break missingId;
      }

      id = R.id.mediumTextViewIransans;
      MediumTextViewIransans mediumTextViewIransans = ViewBindings.findChildViewById(rootView, id);
      if (mediumTextViewIransans == null) {
        break missingId;
      }

      id = R.id.newPositionTextView;
      MediumTextViewIransans newPositionTextView = ViewBindings.findChildViewById(rootView, id);
      if (newPositionTextView == null) {
        break missingId;
      }

      id = R.id.newPositionTitleTextView;
      MediumTextViewIransans newPositionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (newPositionTitleTextView == null) {
        break missingId;
      }

      id = R.id.receiveAmountTextView;
      MediumTextViewIransans receiveAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (receiveAmountTextView == null) {
        break missingId;
      }

      id = R.id.receiveAmountTitleTextView;
      MediumTextViewIransans receiveAmountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (receiveAmountTitleTextView == null) {
        break missingId;
      }

      id = R.id.receiveAmountUnitTextView;
      MediumTextViewIransans receiveAmountUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (receiveAmountUnitTextView == null) {
        break missingId;
      }

      id = R.id.reverseSubmitButton;
      MaterialButton reverseSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (reverseSubmitButton == null) {
        break missingId;
      }

      id = R.id.tvAreYouSure;
      MediumTextViewIransans tvAreYouSure = ViewBindings.findChildViewById(rootView, id);
      if (tvAreYouSure == null) {
        break missingId;
      }

      // Last lookup; only if this passes too have all 22 views been found.
      id = R.id.tvCancel;
      MaterialButton tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new FragmentReverseConfirmationBottomSheetBinding((ConstraintLayout) rootView,
          ReverseTitleTextView, amountTextView, amountUnitTextView, averageAmountTextView,
          averageAmountUnitTextView, averagePriceTitleTextView, constraintLayout,
          currentPositionTextView, currentPositionTitle, descriptionTextView, divider, ivClose,
          lootieArrow, mediumTextViewIransans, newPositionTextView, newPositionTitleTextView,
          receiveAmountTextView, receiveAmountTitleTextView, receiveAmountUnitTextView,
          reverseSubmitButton, tvAreYouSure, tvCancel);
    }
    // Example: if the layout lacks amountTextView, the first lookup passes, id becomes
    // R.id.amountTextView, that lookup returns null and the break lands here, so getResourceName
    // yields a package:id/amountTextView style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name is thrown rather than returning null, so
    // callers never receive a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
