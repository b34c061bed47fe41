/*
 * Binds a bottom-sheet layout whose root is a ConstraintLayout, exposing its buttons, images and
 * many styled text views as typed fields. inflate creates the view tree from the layout resource
 * and hands its root to bind. bind fetches the 22 required children one id at a time. It stops at
 * the first id that cannot be found and throws a NullPointerException carrying that id's resource
 * name. Only when every lookup succeeds does it call the private constructor, so an instance never
 * holds a null field. The root has no public field of its own and is reached only through getRoot.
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

/**
 * All public fields are final and set only by the private constructor, which takes the root first
 * and then the 22 children in the same order bind finds them.
 */
public final class FragmentEasyMarginClosePositionConfirmationBottomSheetBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the many other RegularTextViewIransans fields share a type, so only their ids
   * tell them apart during bind.
   */
  @NonNull
  public final RegularTextViewIransans amountTextView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final AppCompatImageView closeImageView;

  /**
   * Looked up by id like any other child; it is separate from rootView, which bind casts instead
   * of searching.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final RegularTextViewIransans currencyNameUnitTextView;

  @NonNull
  public final RegularTextViewIransans debtTextView;

  @NonNull
  public final RegularTextViewIransans debtUnitTextView;

  @NonNull
  public final BoldTextViewIransans easyMarginClosePositionTitle;

  @NonNull
  public final AppCompatImageView infoImageView;

  @NonNull
  public final BoldTextViewIransans leverageTextView;

  @NonNull
  public final MediumTextViewIransans mediumTextViewIransans2;

  /**
   * The field type, not the name, decides the check: bind assigns the found view to a
   * RegularTextViewIransans, so a view of another class under this id fails with
   * ClassCastException.
   */
  @NonNull
  public final RegularTextViewIransans mediumTextViewIransans3;

  @NonNull
  public final MediumTextViewIransans positionTypeTextView;

  @NonNull
  public final RegularTextViewIransans receiveAmountTextView;

  @NonNull
  public final RegularTextViewIransans receiveUnitTextView;

  @NonNull
  public final MaterialButton submitClosePositionButton;

  @NonNull
  public final RegularTextViewIransans textView11;

  @NonNull
  public final RegularTextViewIransans textView5;

  @NonNull
  public final RegularTextViewIransans textView7;

  @NonNull
  public final RegularTextViewIransans textView9;

  @NonNull
  public final RegularTextViewIransans totalPriceTextView;

  @NonNull
  public final RegularTextViewIransans totalPriceUnitTextView;

  /**
   * Arguments are positional, and many neighbours share a type, so swapping two of them in the
   * call at the end of bind would still compile while binding views to the wrong fields.
   */
  private FragmentEasyMarginClosePositionConfirmationBottomSheetBinding(
      @NonNull ConstraintLayout rootView, @NonNull RegularTextViewIransans amountTextView,
      @NonNull MaterialButton cancelButton, @NonNull AppCompatImageView closeImageView,
      @NonNull ConstraintLayout constraintLayout3,
      @NonNull RegularTextViewIransans currencyNameUnitTextView,
      @NonNull RegularTextViewIransans debtTextView,
      @NonNull RegularTextViewIransans debtUnitTextView,
      @NonNull BoldTextViewIransans easyMarginClosePositionTitle,
      @NonNull AppCompatImageView infoImageView,
      @NonNull BoldTextViewIransans leverageTextView,
      @NonNull MediumTextViewIransans mediumTextViewIransans2,
      @NonNull RegularTextViewIransans mediumTextViewIransans3,
      @NonNull MediumTextViewIransans positionTypeTextView,
      @NonNull RegularTextViewIransans receiveAmountTextView,
      @NonNull RegularTextViewIransans receiveUnitTextView,
      @NonNull MaterialButton submitClosePositionButton, @NonNull RegularTextViewIransans textView11,
      @NonNull RegularTextViewIransans textView5, @NonNull RegularTextViewIransans textView7,
      @NonNull RegularTextViewIransans textView9,
      @NonNull RegularTextViewIransans totalPriceTextView,
      @NonNull RegularTextViewIransans totalPriceUnitTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.cancelButton = cancelButton;
    this.closeImageView = closeImageView;
    this.constraintLayout3 = constraintLayout3;
    this.currencyNameUnitTextView = currencyNameUnitTextView;
    this.debtTextView = debtTextView;
    this.debtUnitTextView = debtUnitTextView;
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
    this.textView9 = textView9;
    this.totalPriceTextView = totalPriceTextView;
    this.totalPriceUnitTextView = totalPriceUnitTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEasyMarginClosePositionConfirmationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEasyMarginClosePositionConfirmationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is this layout's own root, which bind needs; when
    // attachToParent is true, the root is added to parent afterwards.
    View root = inflater.inflate(ResourceIds.layout.fragment_easy_margin_close_position_confirmation_bottom_sheet, parent, false);
    if (attachToParent) {
      // addView runs before bind, so the view is already inside parent even if bind then throws
      // for a missing child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEasyMarginClosePositionConfirmationBottomSheetBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go in this fixed order and the first null wins: a layout missing both
      // amountTextView and cancelButton reports only amountTextView.
      id = ResourceIds.id.amountTextView;
      RegularTextViewIransans amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      // Each found view stays in a local until the constructor call, so nothing is published when
      // a later lookup fails.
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

      id = ResourceIds.id.debtTextView;
      RegularTextViewIransans debtTextView = ViewBindings.findChildViewById(rootView, id);
      if (debtTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.debtUnitTextView;
      RegularTextViewIransans debtUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (debtUnitTextView == null) {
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

      // cancelButton and this view are both required MaterialButtons; the layout cannot be bound
      // without either.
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

      id = ResourceIds.id.textView9;
      RegularTextViewIransans textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = ResourceIds.id.totalPriceTextView;
      RegularTextViewIransans totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      // This is the last lookup: getting past this check means all 22 ids resolved.
      id = ResourceIds.id.totalPriceUnitTextView;
      RegularTextViewIransans totalPriceUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceUnitTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child was found, so a root of
      // another type fails with ClassCastException only once all lookups succeed.
      return new FragmentEasyMarginClosePositionConfirmationBottomSheetBinding((ConstraintLayout) rootView,
          amountTextView, cancelButton, closeImageView, constraintLayout3, currencyNameUnitTextView,
          debtTextView, debtUnitTextView, easyMarginClosePositionTitle, infoImageView,
          leverageTextView, mediumTextViewIransans2, mediumTextViewIransans3, positionTypeTextView,
          receiveAmountTextView, receiveUnitTextView, submitClosePositionButton, textView11,
          textView5, textView7, textView9, totalPriceTextView, totalPriceUnitTextView);
    }
    // For instance, if the first sixteen lookups succeed and textView11 is absent, id holds
    // ResourceIds.id.textView11, and getResourceName turns it into the full name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull return true; callers get this
    // message rather than a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
