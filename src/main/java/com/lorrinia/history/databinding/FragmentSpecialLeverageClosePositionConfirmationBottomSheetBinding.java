/*
 * Binds the close-position confirmation bottom sheet's layout to nineteen typed child fields plus
 * its ConstraintLayout root. The children are text labels in three font weights, two
 * MaterialButtons, two image views and an inner ConstraintLayout. Either inflate overload builds
 * the view tree from the layout resource and passes its root to bind. bind looks up every child by
 * id in field order, breaks out at the first missing one and throws with that view's resource
 * name. Only a successful pass reaches the private constructor. The binding holds references only:
 * it sets no text and attaches no listeners, so the owner fills in values and wires the buttons.
 */
package com.lorrinia.history.databinding;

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
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

public final class FragmentSpecialLeverageClosePositionConfirmationBottomSheetBinding implements ViewBinding {
  /**
   * The same view bind received, cast to ConstraintLayout; getRoot hands it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularTextViewIransans amountTextView;

  /**
   * A plain view reference; no listener is set here, so tapping it does nothing until the owner
   * wires it.
   */
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final AppCompatImageView closeImageView;

  /**
   * An inner container found by id under the root, and a separate object from rootView even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final RegularTextViewIransans currencyNameUnitTextView;

  @NonNull
  public final BoldTextViewIransans easyMarginClosePositionTitle;

  @NonNull
  public final AppCompatImageView infoImageView;

  @NonNull
  public final BoldTextViewIransans leverageTextView;

  @NonNull
  public final MediumTextViewIransans mediumTextViewIransans2;

  /**
   * Declared as RegularTextViewIransans despite its name, and bind looks it up with this type, so
   * the layout's view must be that class or a subclass.
   */
  @NonNull
  public final RegularTextViewIransans mediumTextViewIransans3;

  @NonNull
  public final MediumTextViewIransans positionTypeTextView;

  @NonNull
  public final RegularTextViewIransans receiveAmountTextView;

  @NonNull
  public final RegularTextViewIransans receiveUnitTextView;

  /**
   * Like cancelButton, it carries no listener from this binding.
   */
  @NonNull
  public final MaterialButton submitClosePositionButton;

  @NonNull
  public final RegularTextViewIransans textView11;

  @NonNull
  public final RegularTextViewIransans textView5;

  @NonNull
  public final RegularTextViewIransans textView7;

  @NonNull
  public final RegularTextViewIransans totalPriceTextView;

  @NonNull
  public final RegularTextViewIransans totalPriceUnitTextView;

  /**
   * Private, so every instance comes from bind, and each argument has passed a null check there.
   */
  private FragmentSpecialLeverageClosePositionConfirmationBottomSheetBinding(
      @NonNull ConstraintLayout rootView, @NonNull RegularTextViewIransans amountTextView,
      @NonNull MaterialButton cancelButton, @NonNull AppCompatImageView closeImageView,
      @NonNull ConstraintLayout constraintLayout3,
      @NonNull RegularTextViewIransans currencyNameUnitTextView,
      @NonNull BoldTextViewIransans easyMarginClosePositionTitle,
      @NonNull AppCompatImageView infoImageView, @NonNull BoldTextViewIransans leverageTextView,
      @NonNull MediumTextViewIransans mediumTextViewIransans2,
      @NonNull RegularTextViewIransans mediumTextViewIransans3,
      @NonNull MediumTextViewIransans positionTypeTextView,
      @NonNull RegularTextViewIransans receiveAmountTextView,
      @NonNull RegularTextViewIransans receiveUnitTextView,
      @NonNull MaterialButton submitClosePositionButton,
      @NonNull RegularTextViewIransans textView11, @NonNull RegularTextViewIransans textView5,
      @NonNull RegularTextViewIransans textView7,
      @NonNull RegularTextViewIransans totalPriceTextView,
      @NonNull RegularTextViewIransans totalPriceUnitTextView) {
    // Plain assignments; their order has no effect, unlike the lookup order in bind.
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.cancelButton = cancelButton;
    this.closeImageView = closeImageView;
    this.constraintLayout3 = constraintLayout3;
    this.currencyNameUnitTextView = currencyNameUnitTextView;
    this.easyMarginClosePositionTitle = easyMarginClosePositionTitle;
    this.infoImageView = infoImageView;
    this.leverageTextView = leverageTextView;
    this.mediumTextViewIransans2 = mediumTextViewIransans2;
    this.mediumTextViewIransans3 = mediumTextViewIransans3;
    this.positionTypeTextView = positionTypeTextView;
    this.receiveAmountTextView = receiveAmountTextView;
    this.receiveUnitTextView = receiveUnitTextView;
    this.submitClosePositionButton = submitClosePositionButton;
    this.textView11 = textView11;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.totalPriceTextView = totalPriceTextView;
    this.totalPriceUnitTextView = totalPriceUnitTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialLeverageClosePositionConfirmationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialLeverageClosePositionConfirmationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater derive layout params from the
    // parent, while the attach step below decides whether the view is added.
    View root = inflater.inflate(ResourceIds.layout.fragment_special_leverage_close_position_confirmation_bottom_sheet, parent, false);
    // parent must be non-null when this is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the root after any attach, so its fields refer to the views the
    // parent now holds.
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialLeverageClosePositionConfirmationBottomSheetBinding bind(
      @NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Nineteen lookups run in field order. For example, if textView5 is absent, the lookups for
    // textView7, totalPriceTextView and totalPriceUnitTextView never run, and textView5 is the
    // name reported.
    missingId: {
      id = ResourceIds.id.amountTextView;
      // findChildViewById returns null instead of throwing when no view with this id is found
      // under rootView, and every break check depends on that.
      RegularTextViewIransans amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ResourceIds.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = ResourceIds.id.currencyNameUnitTextView;
      RegularTextViewIransans currencyNameUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyNameUnitTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.easyMarginClosePositionTitle;
      BoldTextViewIransans easyMarginClosePositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (easyMarginClosePositionTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.infoImageView;
      AppCompatImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.leverageTextView;
      BoldTextViewIransans leverageTextView = ViewBindings.findChildViewById(rootView, id);
      if (leverageTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.mediumTextViewIransans2;
      MediumTextViewIransans mediumTextViewIransans2 = ViewBindings.findChildViewById(rootView, id);
      if (mediumTextViewIransans2 == null) {
        break missingId;
      }

      id = ResourceIds.id.mediumTextViewIransans3;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException rather than being caught by the null check.
      RegularTextViewIransans mediumTextViewIransans3 = ViewBindings.findChildViewById(rootView, id);
      if (mediumTextViewIransans3 == null) {
        break missingId;
      }

      id = ResourceIds.id.positionTypeTextView;
      MediumTextViewIransans positionTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (positionTypeTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.receiveAmountTextView;
      RegularTextViewIransans receiveAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (receiveAmountTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.receiveUnitTextView;
      RegularTextViewIransans receiveUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (receiveUnitTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.submitClosePositionButton;
      MaterialButton submitClosePositionButton = ViewBindings.findChildViewById(rootView, id);
      if (submitClosePositionButton == null) {
        break missingId;
      }

      id = ResourceIds.id.textView11;
      RegularTextViewIransans textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = ResourceIds.id.textView5;
      RegularTextViewIransans textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = ResourceIds.id.textView7;
      RegularTextViewIransans textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = ResourceIds.id.totalPriceTextView;
      RegularTextViewIransans totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.totalPriceUnitTextView;
      RegularTextViewIransans totalPriceUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceUnitTextView == null) {
        break missingId;
      }

      // The root is cast only after all nineteen children are found, so a layout with a
      // non-ConstraintLayout root fails here with ClassCastException, after the missing-view
      // checks.
      return new FragmentSpecialLeverageClosePositionConfirmationBottomSheetBinding((ConstraintLayout) rootView,
          amountTextView, cancelButton, closeImageView, constraintLayout3, currencyNameUnitTextView,
          easyMarginClosePositionTitle, infoImageView, leverageTextView, mediumTextViewIransans2,
          mediumTextViewIransans3, positionTypeTextView, receiveAmountTextView, receiveUnitTextView,
          submitClosePositionButton, textView11, textView5, textView7, totalPriceTextView,
          totalPriceUnitTextView);
    }
    // Reached only through a break, so id names the first missing view; getResourceName converts
    // that number into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that resource name. NullPointerException is thrown
    // even though no reference was dereferenced, so callers see a missing layout view as a null
    // failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
