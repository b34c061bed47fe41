/*
 * Holds typed references to the views of the futures SL/TP position sheet layout, so callers reach
 * them as fields instead of repeated lookups. Callers start at an inflate method or at bind on an
 * already inflated tree. Both inflate methods end in bind, which looks up each required view under
 * the root, wraps the three included layouts in their own binding objects, and passes everything
 * to the private constructor. Every field is final and set once, and getRoot returns the
 * NestedScrollView that holds the whole tree.
 */
package com.lorrinia.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewDin;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.designsystem.databinding.BtnWithProgressPrimaryBinding;
import com.lorrinia.designsystem.seekbar.BubbleSeekBar;
import com.lorrinia.extfunctions.databinding.EditTextFuturesSlTpBinding;
import com.lorrinia.futures.Resources2;

public final class FuturesSlTpPositionBottomSheetBinding implements ViewBinding {
  /**
   * The same object bind received, cast to NestedScrollView. It is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This is a binding object, not a view: bind finds the included layout's root and hands it to
   * that layout's own bind, so the button's parts are reached through this object's fields.
   */
  @NonNull
  public final BtnWithProgressPrimaryBinding btnSubmitSlTp;

  @NonNull
  public final RegularTextViewDin entryPriceTextView;

  /**
   * inEdittextSl and inEdittextTp share one binding type because they are two copies of the same
   * included layout, told apart only by their include ids.
   */
  @NonNull
  public final EditTextFuturesSlTpBinding inEdittextSl;

  @NonNull
  public final EditTextFuturesSlTpBinding inEdittextTp;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCurrency;

  @NonNull
  public final Chip positionTypeChip;

  @NonNull
  public final MediumTextViewIransans slDescription;

  @NonNull
  public final MediumTextViewIransans slPrice;

  /**
   * Looked up with the snake_case id sl_seek_bar_container, unlike the camelCase ids around it, so
   * renaming that id in the layout changes the constant bind must use.
   */
  @NonNull
  public final FrameLayout slSeekBarContainer;

  @NonNull
  public final BubbleSeekBar slSeekbar;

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

  @NonNull
  public final FrameLayout tpSeekBarContainer;

  @NonNull
  public final BubbleSeekBar tpSeekbar;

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

  private FuturesSlTpPositionBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull BtnWithProgressPrimaryBinding btnSubmitSlTp,
      @NonNull RegularTextViewDin entryPriceTextView,
      @NonNull EditTextFuturesSlTpBinding inEdittextSl,
      @NonNull EditTextFuturesSlTpBinding inEdittextTp, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivCurrency, @NonNull Chip positionTypeChip,
      @NonNull MediumTextViewIransans slDescription, @NonNull MediumTextViewIransans slPrice,
      @NonNull FrameLayout slSeekBarContainer, @NonNull BubbleSeekBar slSeekbar,
      @NonNull RegularTextViewIransans titleCurrentPrice,
      @NonNull RegularTextViewIransans titleEnterPrice,
      @NonNull RegularTextViewIransans titleLiquidationPrice,
      @NonNull RegularTextViewIransans titleMarketName,
      @NonNull MediumTextViewIransans tpDescription, @NonNull MediumTextViewIransans tpPrice,
      @NonNull FrameLayout tpSeekBarContainer, @NonNull BubbleSeekBar tpSeekbar,
      @NonNull RegularTextViewIransans tvCurrentPriceCurrencyValue,
      @NonNull RegularTextViewDin tvCurrentPriceValue,
      @NonNull RegularTextViewIransans tvEnterPriceCurrencyValue,
      @NonNull MediumTextViewIransans tvFirstCurrency, @NonNull MediumTextViewIransans tvInfo,
      @NonNull RegularTextViewIransans tvLiquidationPriceCurrencyValue,
      @NonNull RegularTextViewDin tvLiquidationPriceValue,
      @NonNull MediumTextViewIransans tvSecondCurrency) {
    this.rootView = rootView;
    this.btnSubmitSlTp = btnSubmitSlTp;
    this.entryPriceTextView = entryPriceTextView;
    this.inEdittextSl = inEdittextSl;
    this.inEdittextTp = inEdittextTp;
    this.ivClose = ivClose;
    this.ivCurrency = ivCurrency;
    this.positionTypeChip = positionTypeChip;
    this.slDescription = slDescription;
    this.slPrice = slPrice;
    this.slSeekBarContainer = slSeekBarContainer;
    this.slSeekbar = slSeekbar;
    this.titleCurrentPrice = titleCurrentPrice;
    this.titleEnterPrice = titleEnterPrice;
    this.titleLiquidationPrice = titleLiquidationPrice;
    this.titleMarketName = titleMarketName;
    this.tpDescription = tpDescription;
    this.tpPrice = tpPrice;
    this.tpSeekBarContainer = tpSeekBarContainer;
    this.tpSeekbar = tpSeekbar;
    this.tvCurrentPriceCurrencyValue = tvCurrentPriceCurrencyValue;
    this.tvCurrentPriceValue = tvCurrentPriceValue;
    this.tvEnterPriceCurrencyValue = tvEnterPriceCurrencyValue;
    this.tvFirstCurrency = tvFirstCurrency;
    this.tvInfo = tvInfo;
    this.tvLiquidationPriceCurrencyValue = tvLiquidationPriceCurrencyValue;
    this.tvLiquidationPriceValue = tvLiquidationPriceValue;
    this.tvSecondCurrency = tvSecondCurrency;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   * The caller must add it to a hierarchy or use it as a dialog or sheet content view.
   */
  @NonNull
  public static FuturesSlTpPositionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuturesSlTpPositionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root. The parent
    // is used only to build layout params. If true were passed, inflate would return the parent,
    // and bind would search the wrong view and fail the cast to NestedScrollView.
    View root = inflater.inflate(Resources2.layout.futures_sl_tp_position_bottom_sheet, parent, false);
    // Attaching is done by hand after inflating. A null parent combined with attachToParent true
    // reaches parent.addView with nothing to call it on, so callers must pass a parent whenever
    // they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuturesSlTpPositionBottomSheetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup just failed. The code after the block turns that id into the error message.
    int id;
    // Each failed lookup breaks out of this block, which skips the return and falls through to the
    // throw. Lookups run in a fixed order, so only the first missing view is reported. For
    // example, if slPrice is absent, the seven checks before it pass, id equals
    // Resources2.id.slPrice, and no later lookup runs.
    missingId: {
      id = Resources2.id.btnSubmitSlTp;
      // An included layout is found as a plain View, because its root type is defined by that
      // layout. It is handed to the nested binding only after the null check.
      View btnSubmitSlTp = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitSlTp == null) {
        break missingId;
      }
      BtnWithProgressPrimaryBinding binding_btnSubmitSlTp = BtnWithProgressPrimaryBinding.bind(btnSubmitSlTp);

      id = Resources2.id.entryPriceTextView;
      RegularTextViewDin entryPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (entryPriceTextView == null) {
        break missingId;
      }

      // The SL and TP inputs are bound separately from their own include roots, so each nested
      // binding resolves its children only inside its own copy, not across both.
      id = Resources2.id.inEdittextSl;
      View inEdittextSl = ViewBindings.findChildViewById(rootView, id);
      if (inEdittextSl == null) {
        break missingId;
      }
      EditTextFuturesSlTpBinding binding_inEdittextSl = EditTextFuturesSlTpBinding.bind(inEdittextSl);

      id = Resources2.id.inEdittextTp;
      View inEdittextTp = ViewBindings.findChildViewById(rootView, id);
      if (inEdittextTp == null) {
        break missingId;
      }
      EditTextFuturesSlTpBinding binding_inEdittextTp = EditTextFuturesSlTpBinding.bind(inEdittextTp);

      id = Resources2.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = Resources2.id.ivCurrency;
      AppCompatImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = Resources2.id.positionTypeChip;
      Chip positionTypeChip = ViewBindings.findChildViewById(rootView, id);
      if (positionTypeChip == null) {
        break missingId;
      }

      id = Resources2.id.slDescription;
      MediumTextViewIransans slDescription = ViewBindings.findChildViewById(rootView, id);
      if (slDescription == null) {
        break missingId;
      }

      id = Resources2.id.slPrice;
      MediumTextViewIransans slPrice = ViewBindings.findChildViewById(rootView, id);
      if (slPrice == null) {
        break missingId;
      }

      id = Resources2.id.sl_seek_bar_container;
      FrameLayout slSeekBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (slSeekBarContainer == null) {
        break missingId;
      }

      id = Resources2.id.slSeekbar;
      BubbleSeekBar slSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (slSeekbar == null) {
        break missingId;
      }

      id = Resources2.id.titleCurrentPrice;
      RegularTextViewIransans titleCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (titleCurrentPrice == null) {
        break missingId;
      }

      id = Resources2.id.titleEnterPrice;
      RegularTextViewIransans titleEnterPrice = ViewBindings.findChildViewById(rootView, id);
      if (titleEnterPrice == null) {
        break missingId;
      }

      id = Resources2.id.titleLiquidationPrice;
      RegularTextViewIransans titleLiquidationPrice = ViewBindings.findChildViewById(rootView, id);
      if (titleLiquidationPrice == null) {
        break missingId;
      }

      id = Resources2.id.titleMarketName;
      RegularTextViewIransans titleMarketName = ViewBindings.findChildViewById(rootView, id);
      if (titleMarketName == null) {
        break missingId;
      }

      id = Resources2.id.tpDescription;
      MediumTextViewIransans tpDescription = ViewBindings.findChildViewById(rootView, id);
      if (tpDescription == null) {
        break missingId;
      }

      id = Resources2.id.tpPrice;
      MediumTextViewIransans tpPrice = ViewBindings.findChildViewById(rootView, id);
      if (tpPrice == null) {
        break missingId;
      }

      id = Resources2.id.tp_seek_bar_container;
      FrameLayout tpSeekBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (tpSeekBarContainer == null) {
        break missingId;
      }

      id = Resources2.id.tpSeekbar;
      BubbleSeekBar tpSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (tpSeekbar == null) {
        break missingId;
      }

      id = Resources2.id.tvCurrentPriceCurrencyValue;
      RegularTextViewIransans tvCurrentPriceCurrencyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPriceCurrencyValue == null) {
        break missingId;
      }

      id = Resources2.id.tvCurrentPriceValue;
      RegularTextViewDin tvCurrentPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPriceValue == null) {
        break missingId;
      }

      id = Resources2.id.tvEnterPriceCurrencyValue;
      RegularTextViewIransans tvEnterPriceCurrencyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPriceCurrencyValue == null) {
        break missingId;
      }

      id = Resources2.id.tvFirstCurrency;
      MediumTextViewIransans tvFirstCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCurrency == null) {
        break missingId;
      }

      id = Resources2.id.tvInfo;
      MediumTextViewIransans tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = Resources2.id.tvLiquidationPriceCurrencyValue;
      RegularTextViewIransans tvLiquidationPriceCurrencyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLiquidationPriceCurrencyValue == null) {
        break missingId;
      }

      id = Resources2.id.tvLiquidationPriceValue;
      RegularTextViewDin tvLiquidationPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLiquidationPriceValue == null) {
        break missingId;
      }

      id = Resources2.id.tvSecondCurrency;
      MediumTextViewIransans tvSecondCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondCurrency == null) {
        break missingId;
      }

      // All required views exist at this point. The cast still throws ClassCastException if the
      // root is not a NestedScrollView, because the root's type is never checked earlier.
      return new FuturesSlTpPositionBottomSheetBinding((NestedScrollView) rootView,
          binding_btnSubmitSlTp, entryPriceTextView, binding_inEdittextSl, binding_inEdittextTp,
          ivClose, ivCurrency, positionTypeChip, slDescription, slPrice, slSeekBarContainer,
          slSeekbar, titleCurrentPrice, titleEnterPrice, titleLiquidationPrice, titleMarketName,
          tpDescription, tpPrice, tpSeekBarContainer, tpSeekbar, tvCurrentPriceCurrencyValue,
          tvCurrentPriceValue, tvEnterPriceCurrencyValue, tvFirstCurrency, tvInfo,
          tvLiquidationPriceCurrencyValue, tvLiquidationPriceValue, tvSecondCurrency);
    }
    // getResourceName gives the full package:type/entry form, so a missing slPrice is reported as
    // "<package>:id/slPrice" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, so a layout
    // and binding that disagree fail here with the first absent id instead of later at a field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
