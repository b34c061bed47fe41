/*
 * Wraps one inflated bottom-sheet layout in typed references, so callers reach each child view
 * through a field instead of searching by ID. Either inflate overload builds the view tree from
 * the layout resource and hands its root to bind. bind looks up every required child by ID, wraps
 * each included sub-layout in its own binding object, and passes all of them to the private
 * constructor. Every field is final and set once there, so a binding always reflects the tree it
 * was bound to. If a required child is absent, bind stops at the first one missing and throws
 * rather than returning a partial object.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewDin;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.designsystem.databinding.BtnWithProgressPrimaryBinding;
import com.lorrinia.extfunctions.databinding.EditTextTradeBinding;
import com.lorrinia.market.R;

public final class SlTpPositionBottomSheetBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out only through getRoot so callers reach it through the
   * ViewBinding interface.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MediumTextViewIransans btnCancel;

  /**
   * Holds a binding for an included layout rather than a single view; its own fields reach the
   * button's children, and its root is the view found under the btnSubmitSlTp ID.
   */
  @NonNull
  public final BtnWithProgressPrimaryBinding btnSubmitSlTp;

  /**
   * Both edit fields share the EditTextTradeBinding type, so each one is a separate binding whose
   * root is found under its own ID.
   */
  @NonNull
  public final EditTextTradeBinding inEdittextSl;

  @NonNull
  public final EditTextTradeBinding inEdittextTp;

  /**
   * The stop-loss and take-profit percentage layers use different binding classes, unlike the two
   * edit fields, so their inner fields may differ.
   */
  @NonNull
  public final PercentageSlLayerBinding inPercentageLayerSl;

  @NonNull
  public final PercentageTpLayerBinding inPercentageLayerTp;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCurrency;

  @NonNull
  public final MediumTextViewIransans slDescription;

  @NonNull
  public final MediumTextViewIransans slPrice;

  @NonNull
  public final RegularTextViewIransans titleCurrentPrice;

  @NonNull
  public final RegularTextViewIransans titleEnterPrice;

  @NonNull
  public final RegularTextViewIransans titleLiquidationPrice;

  @NonNull
  public final RegularTextViewIransans titleMarketName;

  @NonNull
  public final MediumTextViewIransans tpDescription;

  @NonNull
  public final MediumTextViewIransans tpPrice;

  /**
   * The matching layout ID is written in snake case (tv_break_even_point_price_value) while this
   * field is camel case, so a search for the field name will not find the ID in bind.
   */
  @NonNull
  public final RegularTextViewDin tvBreakEvenPointPriceValue;

  @NonNull
  public final RegularTextViewIransans tvCurrentPriceCurrencyValue;

  @NonNull
  public final RegularTextViewDin tvCurrentPriceValue;

  @NonNull
  public final RegularTextViewIransans tvEnterPriceCurrencyValue;

  @NonNull
  public final MediumTextViewIransans tvFirstCurrency;

  @NonNull
  public final MediumTextViewIransans tvInfo;

  @NonNull
  public final RegularTextViewIransans tvLiquidationPriceCurrencyValue;

  @NonNull
  public final RegularTextViewDin tvLiquidationPriceValue;

  @NonNull
  public final MediumTextViewIransans tvSecondCurrency;

  @NonNull
  public final MediumTextViewIransans tvTypeOrder;

  private SlTpPositionBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull MediumTextViewIransans btnCancel,
      @NonNull BtnWithProgressPrimaryBinding btnSubmitSlTp,
      @NonNull EditTextTradeBinding inEdittextSl, @NonNull EditTextTradeBinding inEdittextTp,
      @NonNull PercentageSlLayerBinding inPercentageLayerSl,
      @NonNull PercentageTpLayerBinding inPercentageLayerTp, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivCurrency, @NonNull MediumTextViewIransans slDescription,
      @NonNull MediumTextViewIransans slPrice, @NonNull RegularTextViewIransans titleCurrentPrice,
      @NonNull RegularTextViewIransans titleEnterPrice,
      @NonNull RegularTextViewIransans titleLiquidationPrice,
      @NonNull RegularTextViewIransans titleMarketName,
      @NonNull MediumTextViewIransans tpDescription, @NonNull MediumTextViewIransans tpPrice,
      @NonNull RegularTextViewDin tvBreakEvenPointPriceValue,
      @NonNull RegularTextViewIransans tvCurrentPriceCurrencyValue,
      @NonNull RegularTextViewDin tvCurrentPriceValue,
      @NonNull RegularTextViewIransans tvEnterPriceCurrencyValue,
      @NonNull MediumTextViewIransans tvFirstCurrency, @NonNull MediumTextViewIransans tvInfo,
      @NonNull RegularTextViewIransans tvLiquidationPriceCurrencyValue,
      @NonNull RegularTextViewDin tvLiquidationPriceValue,
      @NonNull MediumTextViewIransans tvSecondCurrency,
      @NonNull MediumTextViewIransans tvTypeOrder) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmitSlTp = btnSubmitSlTp;
    this.inEdittextSl = inEdittextSl;
    this.inEdittextTp = inEdittextTp;
    this.inPercentageLayerSl = inPercentageLayerSl;
    this.inPercentageLayerTp = inPercentageLayerTp;
    this.ivClose = ivClose;
    this.ivCurrency = ivCurrency;
    this.slDescription = slDescription;
    this.slPrice = slPrice;
    this.titleCurrentPrice = titleCurrentPrice;
    this.titleEnterPrice = titleEnterPrice;
    this.titleLiquidationPrice = titleLiquidationPrice;
    this.titleMarketName = titleMarketName;
    this.tpDescription = tpDescription;
    this.tpPrice = tpPrice;
    this.tvBreakEvenPointPriceValue = tvBreakEvenPointPriceValue;
    this.tvCurrentPriceCurrencyValue = tvCurrentPriceCurrencyValue;
    this.tvCurrentPriceValue = tvCurrentPriceValue;
    this.tvEnterPriceCurrencyValue = tvEnterPriceCurrencyValue;
    this.tvFirstCurrency = tvFirstCurrency;
    this.tvInfo = tvInfo;
    this.tvLiquidationPriceCurrencyValue = tvLiquidationPriceCurrencyValue;
    this.tvLiquidationPriceValue = tvLiquidationPriceValue;
    this.tvSecondCurrency = tvSecondCurrency;
    this.tvTypeOrder = tvTypeOrder;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The NestedScrollView at the top of the layout; this is the view to add to a dialog or
    // container.
    return rootView;
  }

  @NonNull
  public static SlTpPositionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // has to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlTpPositionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when a parent is given, so inflate returns the layout
    // root and not the parent. The parent is still used here to build the root's layout params.
    View root = inflater.inflate(R.layout.sl_tp_position_bottom_sheet, parent, false);
    // Attaching is done by hand so that bind still receives the layout root. When attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlTpPositionBottomSheetBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so when a null check breaks out of the labelled block it
    // still holds the ID that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first one that is absent. For example, if
    // slPrice is missing, the checks up to ivCurrency have passed, nothing after it is searched,
    // and the exception names slPrice's resource.
    missingId: {
      id = R.id.btnCancel;
      MediumTextViewIransans btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmitSlTp;
      // An included layout is found as a plain View first, and its own binding class is bound only
      // after the null check passes.
      View btnSubmitSlTp = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitSlTp == null) {
        break missingId;
      }
      // The included binding is created before the remaining lookups, so it already exists if a
      // later check breaks out; it is then simply discarded.
      BtnWithProgressPrimaryBinding binding_btnSubmitSlTp = BtnWithProgressPrimaryBinding.bind(btnSubmitSlTp);

      id = R.id.inEdittextSl;
      View inEdittextSl = ViewBindings.findChildViewById(rootView, id);
      if (inEdittextSl == null) {
        break missingId;
      }
      EditTextTradeBinding binding_inEdittextSl = EditTextTradeBinding.bind(inEdittextSl);

      id = R.id.inEdittextTp;
      View inEdittextTp = ViewBindings.findChildViewById(rootView, id);
      if (inEdittextTp == null) {
        break missingId;
      }
      EditTextTradeBinding binding_inEdittextTp = EditTextTradeBinding.bind(inEdittextTp);

      id = R.id.inPercentageLayerSl;
      View inPercentageLayerSl = ViewBindings.findChildViewById(rootView, id);
      if (inPercentageLayerSl == null) {
        break missingId;
      }
      PercentageSlLayerBinding binding_inPercentageLayerSl = PercentageSlLayerBinding.bind(inPercentageLayerSl);

      id = R.id.inPercentageLayerTp;
      View inPercentageLayerTp = ViewBindings.findChildViewById(rootView, id);
      if (inPercentageLayerTp == null) {
        break missingId;
      }
      PercentageTpLayerBinding binding_inPercentageLayerTp = PercentageTpLayerBinding.bind(inPercentageLayerTp);

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCurrency;
      AppCompatImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.slDescription;
      MediumTextViewIransans slDescription = ViewBindings.findChildViewById(rootView, id);
      if (slDescription == null) {
        break missingId;
      }

      id = R.id.slPrice;
      MediumTextViewIransans slPrice = ViewBindings.findChildViewById(rootView, id);
      if (slPrice == null) {
        break missingId;
      }

      id = R.id.titleCurrentPrice;
      RegularTextViewIransans titleCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (titleCurrentPrice == null) {
        break missingId;
      }

      id = R.id.titleEnterPrice;
      RegularTextViewIransans titleEnterPrice = ViewBindings.findChildViewById(rootView, id);
      if (titleEnterPrice == null) {
        break missingId;
      }

      id = R.id.titleLiquidationPrice;
      RegularTextViewIransans titleLiquidationPrice = ViewBindings.findChildViewById(rootView, id);
      if (titleLiquidationPrice == null) {
        break missingId;
      }

      id = R.id.titleMarketName;
      RegularTextViewIransans titleMarketName = ViewBindings.findChildViewById(rootView, id);
      if (titleMarketName == null) {
        break missingId;
      }

      id = R.id.tpDescription;
      MediumTextViewIransans tpDescription = ViewBindings.findChildViewById(rootView, id);
      if (tpDescription == null) {
        break missingId;
      }

      id = R.id.tpPrice;
      MediumTextViewIransans tpPrice = ViewBindings.findChildViewById(rootView, id);
      if (tpPrice == null) {
        break missingId;
      }

      id = R.id.tv_break_even_point_price_value;
      RegularTextViewDin tvBreakEvenPointPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakEvenPointPriceValue == null) {
        break missingId;
      }

      id = R.id.tvCurrentPriceCurrencyValue;
      RegularTextViewIransans tvCurrentPriceCurrencyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPriceCurrencyValue == null) {
        break missingId;
      }

      id = R.id.tvCurrentPriceValue;
      RegularTextViewDin tvCurrentPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPriceValue == null) {
        break missingId;
      }

      id = R.id.tvEnterPriceCurrencyValue;
      RegularTextViewIransans tvEnterPriceCurrencyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPriceCurrencyValue == null) {
        break missingId;
      }

      id = R.id.tvFirstCurrency;
      MediumTextViewIransans tvFirstCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCurrency == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      MediumTextViewIransans tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLiquidationPriceCurrencyValue;
      RegularTextViewIransans tvLiquidationPriceCurrencyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLiquidationPriceCurrencyValue == null) {
        break missingId;
      }

      id = R.id.tvLiquidationPriceValue;
      RegularTextViewDin tvLiquidationPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLiquidationPriceValue == null) {
        break missingId;
      }

      id = R.id.tvSecondCurrency;
      MediumTextViewIransans tvSecondCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondCurrency == null) {
        break missingId;
      }

      id = R.id.tvTypeOrder;
      MediumTextViewIransans tvTypeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOrder == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView. If the view passed in comes from a
      // layout with a different root type, this throws ClassCastException once all the lookups
      // have succeeded.
      return new SlTpPositionBottomSheetBinding((NestedScrollView) rootView, btnCancel,
          binding_btnSubmitSlTp, binding_inEdittextSl, binding_inEdittextTp,
          binding_inPercentageLayerSl, binding_inPercentageLayerTp, ivClose, ivCurrency,
          slDescription, slPrice, titleCurrentPrice, titleEnterPrice, titleLiquidationPrice,
          titleMarketName, tpDescription, tpPrice, tvBreakEvenPointPriceValue,
          tvCurrentPriceCurrencyValue, tvCurrentPriceValue, tvEnterPriceCurrencyValue,
          tvFirstCurrency, tvInfo, tvLiquidationPriceCurrencyValue, tvLiquidationPriceValue,
          tvSecondCurrency, tvTypeOrder);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full name in the
    // form package:id/name, so the message names the view that was missing rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means neither inflate nor bind ever returns a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
