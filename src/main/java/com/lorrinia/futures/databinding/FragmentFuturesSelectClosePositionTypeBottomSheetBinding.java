/*
 * Binds the views of a futures close-position bottom sheet layout to typed final fields, so
 * callers reach each view without looking it up again. An instance comes from one of the two
 * inflate methods or from bind on a root that is already inflated, and both inflate paths end in
 * bind. bind looks up twenty-four child views by id in a fixed order and calls the private
 * constructor only once every lookup has found its view. A lookup that returns null stops the
 * chain and throws an exception naming the missing resource, so a partly filled binding is never
 * returned.
 */
package com.lorrinia.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewDin;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.designsystem.seekbar.BubbleSeekBar;
import com.lorrinia.extfunctions.order_type.OrderTextInputLayout;
import com.lorrinia.futures.Resources2;

/**
 * Holds its views only: every field is final and set once in the constructor, and no method
 * changes them afterward.
 */
public final class FragmentFuturesSelectClosePositionTypeBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as NestedScrollView because bind casts
   * the root view to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Looked up under the resource id amount_edit_text, so searching the layout for the field name
   * will not find it; unitPriceEditText is looked up the same way, under unit_price_edit_text.
   */
  @NonNull
  public final OrderTextInputLayout amountEditText;

  @NonNull
  public final FrameLayout amountPercentSeekBarContainer;

  @NonNull
  public final AppCompatImageView ivBaseCurrency;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TabLayout orderTypeTabLayout;

  @NonNull
  public final ConstraintLayout positionInfoLayout;

  @NonNull
  public final ConstraintLayout positionSummaryLayout;

  @NonNull
  public final BubbleSeekBar slSeekbar;

  @NonNull
  public final RegularTextViewDin tvCloseAmount;

  @NonNull
  public final RegularTextViewIransans tvCloseAmountLabel;

  @NonNull
  public final MediumTextViewIransans tvConfirmClosePosition;

  @NonNull
  public final RegularTextViewDin tvCurrentPrice;

  @NonNull
  public final RegularTextViewIransans tvCurrentPriceLabel;

  @NonNull
  public final RegularTextViewDin tvEntryPrice;

  @NonNull
  public final RegularTextViewIransans tvEntryPriceLabel;

  @NonNull
  public final MediumTextViewIransans tvLeverage;

  @NonNull
  public final MediumTextViewIransans tvPairBase;

  @NonNull
  public final RegularTextViewIransans tvPairQuote;

  @NonNull
  public final RegularTextViewIransans tvPairSlash;

  @NonNull
  public final Chip tvPositionSide;

  @NonNull
  public final RegularTextViewIransans tvPriceUnit;

  @NonNull
  public final MediumTextViewIransans tvTitle;

  @NonNull
  public final OrderTextInputLayout unitPriceEditText;

  /**
   * A ViewSwitcher holds at most two children and shows one of them at a time.
   */
  @NonNull
  public final ViewSwitcher vsConfirmClosePosition;

  /**
   * Private, so bind is the only caller, and bind passes only views it has already checked for
   * null.
   */
  private FragmentFuturesSelectClosePositionTypeBottomSheetBinding(
      @NonNull NestedScrollView rootView, @NonNull OrderTextInputLayout amountEditText,
      @NonNull FrameLayout amountPercentSeekBarContainer, @NonNull AppCompatImageView ivBaseCurrency,
      @NonNull AppCompatImageView ivClose, @NonNull TabLayout orderTypeTabLayout,
      @NonNull ConstraintLayout positionInfoLayout,
      @NonNull ConstraintLayout positionSummaryLayout, @NonNull BubbleSeekBar slSeekbar,
      @NonNull RegularTextViewDin tvCloseAmount,
      @NonNull RegularTextViewIransans tvCloseAmountLabel,
      @NonNull MediumTextViewIransans tvConfirmClosePosition,
      @NonNull RegularTextViewDin tvCurrentPrice,
      @NonNull RegularTextViewIransans tvCurrentPriceLabel,
      @NonNull RegularTextViewDin tvEntryPrice,
      @NonNull RegularTextViewIransans tvEntryPriceLabel, @NonNull MediumTextViewIransans tvLeverage,
      @NonNull MediumTextViewIransans tvPairBase, @NonNull RegularTextViewIransans tvPairQuote,
      @NonNull RegularTextViewIransans tvPairSlash, @NonNull Chip tvPositionSide,
      @NonNull RegularTextViewIransans tvPriceUnit, @NonNull MediumTextViewIransans tvTitle,
      @NonNull OrderTextInputLayout unitPriceEditText, @NonNull ViewSwitcher vsConfirmClosePosition) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.amountPercentSeekBarContainer = amountPercentSeekBarContainer;
    this.ivBaseCurrency = ivBaseCurrency;
    this.ivClose = ivClose;
    this.orderTypeTabLayout = orderTypeTabLayout;
    this.positionInfoLayout = positionInfoLayout;
    this.positionSummaryLayout = positionSummaryLayout;
    this.slSeekbar = slSeekbar;
    this.tvCloseAmount = tvCloseAmount;
    this.tvCloseAmountLabel = tvCloseAmountLabel;
    this.tvConfirmClosePosition = tvConfirmClosePosition;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvCurrentPriceLabel = tvCurrentPriceLabel;
    this.tvEntryPrice = tvEntryPrice;
    this.tvEntryPriceLabel = tvEntryPriceLabel;
    this.tvLeverage = tvLeverage;
    this.tvPairBase = tvPairBase;
    this.tvPairQuote = tvPairQuote;
    this.tvPairSlash = tvPairSlash;
    this.tvPositionSide = tvPositionSide;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTitle = tvTitle;
    this.unitPriceEditText = unitPriceEditText;
    this.vsConfirmClosePosition = vsConfirmClosePosition;
  }

  /**
   * Narrows the View return type of the ViewBinding interface, so callers get the scroll view
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the inflated root gets no layout params from a
   * parent, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentFuturesSelectClosePositionTypeBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuturesSelectClosePositionTypeBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent while leaving attachment to the step below; with a null parent those params are
    // not built.
    View root = inflater.inflate(Resources2.layout.fragment_futures_select_close_position_type_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the inflated root, not parent, whether or not it was attached.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided it is a NestedScrollView and contains every
   * one of the twenty-four ids below.
   */
  @NonNull
  public static FragmentFuturesSelectClosePositionTypeBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    // Each step writes id before its lookup, so when a break happens id holds the id that failed.
    // The lookups run in a fixed order, so only the first missing view is reported: if both
    // tvTitle and vsConfirmClosePosition are absent, the message names tvTitle's id.
    missingId: {
      id = Resources2.id.amount_edit_text;
      // Searches the root's descendants for the id and yields null when no view carries it; the
      // result is assigned to the declared type without a check.
      OrderTextInputLayout amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = Resources2.id.amountPercentSeekBarContainer;
      FrameLayout amountPercentSeekBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountPercentSeekBarContainer == null) {
        break missingId;
      }

      id = Resources2.id.ivBaseCurrency;
      AppCompatImageView ivBaseCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseCurrency == null) {
        break missingId;
      }

      id = Resources2.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = Resources2.id.orderTypeTabLayout;
      TabLayout orderTypeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTabLayout == null) {
        break missingId;
      }

      id = Resources2.id.positionInfoLayout;
      ConstraintLayout positionInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionInfoLayout == null) {
        break missingId;
      }

      id = Resources2.id.positionSummaryLayout;
      ConstraintLayout positionSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionSummaryLayout == null) {
        break missingId;
      }

      id = Resources2.id.slSeekbar;
      BubbleSeekBar slSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (slSeekbar == null) {
        break missingId;
      }

      id = Resources2.id.tvCloseAmount;
      RegularTextViewDin tvCloseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseAmount == null) {
        break missingId;
      }

      id = Resources2.id.tvCloseAmountLabel;
      RegularTextViewIransans tvCloseAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseAmountLabel == null) {
        break missingId;
      }

      id = Resources2.id.tvConfirmClosePosition;
      MediumTextViewIransans tvConfirmClosePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmClosePosition == null) {
        break missingId;
      }

      id = Resources2.id.tvCurrentPrice;
      RegularTextViewDin tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = Resources2.id.tvCurrentPriceLabel;
      RegularTextViewIransans tvCurrentPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPriceLabel == null) {
        break missingId;
      }

      id = Resources2.id.tvEntryPrice;
      RegularTextViewDin tvEntryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryPrice == null) {
        break missingId;
      }

      id = Resources2.id.tvEntryPriceLabel;
      RegularTextViewIransans tvEntryPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryPriceLabel == null) {
        break missingId;
      }

      id = Resources2.id.tvLeverage;
      MediumTextViewIransans tvLeverage = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverage == null) {
        break missingId;
      }

      id = Resources2.id.tvPairBase;
      MediumTextViewIransans tvPairBase = ViewBindings.findChildViewById(rootView, id);
      if (tvPairBase == null) {
        break missingId;
      }

      id = Resources2.id.tvPairQuote;
      RegularTextViewIransans tvPairQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvPairQuote == null) {
        break missingId;
      }

      id = Resources2.id.tvPairSlash;
      RegularTextViewIransans tvPairSlash = ViewBindings.findChildViewById(rootView, id);
      if (tvPairSlash == null) {
        break missingId;
      }

      id = Resources2.id.tvPositionSide;
      Chip tvPositionSide = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionSide == null) {
        break missingId;
      }

      id = Resources2.id.tvPriceUnit;
      RegularTextViewIransans tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = Resources2.id.tvTitle;
      MediumTextViewIransans tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = Resources2.id.unit_price_edit_text;
      OrderTextInputLayout unitPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceEditText == null) {
        break missingId;
      }

      id = Resources2.id.vsConfirmClosePosition;
      ViewSwitcher vsConfirmClosePosition = ViewBindings.findChildViewById(rootView, id);
      if (vsConfirmClosePosition == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of any other type passes every
      // lookup and then fails here with a ClassCastException instead of the missing-view message.
      return new FragmentFuturesSelectClosePositionTypeBottomSheetBinding((NestedScrollView) rootView,
          amountEditText, amountPercentSeekBarContainer, ivBaseCurrency, ivClose, orderTypeTabLayout,
          positionInfoLayout, positionSummaryLayout, slSeekbar, tvCloseAmount, tvCloseAmountLabel,
          tvConfirmClosePosition, tvCurrentPrice, tvCurrentPriceLabel, tvEntryPrice,
          tvEntryPriceLabel, tvLeverage, tvPairBase, tvPairQuote, tvPairSlash, tvPositionSide,
          tvPriceUnit, tvTitle, unitPriceEditText, vsConfirmClosePosition);
    }
    // Reached only through a break, with id set to the failed lookup's id. getResourceName turns
    // that integer into its package, type and entry name, which reads better in the message than
    // the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a caller never holds a binding whose fields
    // are null, so callers need no null checks on the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
