/*
 * Holds typed references to the views of the trade_layout layout: a LinearLayoutCompat root with
 * tabs, a spinner, image views, a switch, several OrderTextInputLayout inputs, a ViewFlipper, a
 * ViewSwitcher and several included sub-layouts. Callers get an instance from one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or by calling bind on a root they
 * already inflated. bind looks up each id in a fixed order and wraps each included sub-layout in
 * its own binding object. It either returns an instance whose final fields are all non-null or
 * throws, naming the first id it could not find.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.CustomSpinner;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;
import com.lorrinia.market.order_type.OrderTextInputLayout;

/**
 * Implementing ViewBinding lets code that accepts any ViewBinding reach this layout's root through
 * getRoot. The private constructor means instances come only from bind, so every field has passed
 * its null check.
 */
public final class TradeLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed LinearLayoutCompat because bind
   * casts the given root to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout autoCreditLayout;

  @NonNull
  public final MediumTextViewIransans buyTab;

  @NonNull
  public final ConstraintLayout clSpinner;

  /**
   * Fields typed as a binding class hold included sub-layouts. Their inner views are reached
   * through that binding, not directly on this class.
   */
  @NonNull
  public final AvailableBalanceBinding inAvailableBalance;

  /**
   * inBorrowMarketLayer and inCalcMarketLayer use the same binding type because two separate ids
   * are bound with CalcMarketLayerBinding. Each field wraps a different subtree, so their inner
   * views are distinct objects.
   */
  @NonNull
  public final CalcMarketLayerBinding inBorrowMarketLayer;

  @NonNull
  public final BorrowableMessageLayerBinding inBorrowableMessageLayer;

  @NonNull
  public final CalcMarketLayerBinding inCalcMarketLayer;

  /**
   * The OrderTextInputLayout fields are plain views found directly by id. Unlike the included
   * layouts, they are not wrapped in a binding.
   */
  @NonNull
  public final OrderTextInputLayout inEditTextAmount;

  @NonNull
  public final OrderTextInputLayout inEditTextStopActivationPrice;

  @NonNull
  public final OrderTextInputLayout inEditTextTargetPrice;

  @NonNull
  public final OrderTextInputLayout inEditTextTotalPrice;

  @NonNull
  public final OrderTextInputLayout inEditTextUnitPrice;

  /**
   * inHeadLine, inMaxAmountOfBuy and inMaxAmountOfSell share HeadLineBinding. They are three
   * separate includes, each bound to its own subtree.
   */
  @NonNull
  public final HeadLineBinding inHeadLine;

  @NonNull
  public final HeadLineBinding inMaxAmountOfBuy;

  @NonNull
  public final HeadLineBinding inMaxAmountOfSell;

  @NonNull
  public final PercentageLayerBinding inPercentageLayer;

  @NonNull
  public final AppCompatImageView ivArrowLever;

  @NonNull
  public final AppCompatImageView ivArrowSp;

  @NonNull
  public final AppCompatImageView ivAutoCredit;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final LinearLayoutCompat llLeverage;

  @NonNull
  public final CustomSpinner orderSpinner;

  @NonNull
  public final MediumTextViewIransans sellTab;

  @NonNull
  public final SwitchCompat swAutoBorrow;

  @NonNull
  public final LinearLayoutCompat tradeInputs;

  @NonNull
  public final RegularTextViewIransans tvAutoCredit;

  @NonNull
  public final RegularTextViewIransans tvLeverage;

  @NonNull
  public final MediumTextViewIransans tvSubmitOrder;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final ViewSwitcher vsBuySellButton;

  /**
   * Only stores its arguments. Callers must pass already resolved, non-null views and bindings,
   * which bind guarantees by returning early on any missing id.
   */
  private TradeLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout autoCreditLayout, @NonNull MediumTextViewIransans buyTab,
      @NonNull ConstraintLayout clSpinner, @NonNull AvailableBalanceBinding inAvailableBalance,
      @NonNull CalcMarketLayerBinding inBorrowMarketLayer,
      @NonNull BorrowableMessageLayerBinding inBorrowableMessageLayer,
      @NonNull CalcMarketLayerBinding inCalcMarketLayer,
      @NonNull OrderTextInputLayout inEditTextAmount,
      @NonNull OrderTextInputLayout inEditTextStopActivationPrice,
      @NonNull OrderTextInputLayout inEditTextTargetPrice,
      @NonNull OrderTextInputLayout inEditTextTotalPrice,
      @NonNull OrderTextInputLayout inEditTextUnitPrice, @NonNull HeadLineBinding inHeadLine,
      @NonNull HeadLineBinding inMaxAmountOfBuy, @NonNull HeadLineBinding inMaxAmountOfSell,
      @NonNull PercentageLayerBinding inPercentageLayer, @NonNull AppCompatImageView ivArrowLever,
      @NonNull AppCompatImageView ivArrowSp, @NonNull AppCompatImageView ivAutoCredit,
      @NonNull AppCompatImageView ivInfo, @NonNull LinearLayoutCompat llLeverage,
      @NonNull CustomSpinner orderSpinner, @NonNull MediumTextViewIransans sellTab,
      @NonNull SwitchCompat swAutoBorrow, @NonNull LinearLayoutCompat tradeInputs,
      @NonNull RegularTextViewIransans tvAutoCredit, @NonNull RegularTextViewIransans tvLeverage,
      @NonNull MediumTextViewIransans tvSubmitOrder, @NonNull ViewFlipper viewFlipper,
      @NonNull ViewSwitcher vsBuySellButton) {
    this.rootView = rootView;
    this.autoCreditLayout = autoCreditLayout;
    this.buyTab = buyTab;
    this.clSpinner = clSpinner;
    this.inAvailableBalance = inAvailableBalance;
    this.inBorrowMarketLayer = inBorrowMarketLayer;
    this.inBorrowableMessageLayer = inBorrowableMessageLayer;
    this.inCalcMarketLayer = inCalcMarketLayer;
    this.inEditTextAmount = inEditTextAmount;
    this.inEditTextStopActivationPrice = inEditTextStopActivationPrice;
    this.inEditTextTargetPrice = inEditTextTargetPrice;
    this.inEditTextTotalPrice = inEditTextTotalPrice;
    this.inEditTextUnitPrice = inEditTextUnitPrice;
    this.inHeadLine = inHeadLine;
    this.inMaxAmountOfBuy = inMaxAmountOfBuy;
    this.inMaxAmountOfSell = inMaxAmountOfSell;
    this.inPercentageLayer = inPercentageLayer;
    this.ivArrowLever = ivArrowLever;
    this.ivArrowSp = ivArrowSp;
    this.ivAutoCredit = ivAutoCredit;
    this.ivInfo = ivInfo;
    this.llLeverage = llLeverage;
    this.orderSpinner = orderSpinner;
    this.sellTab = sellTab;
    this.swAutoBorrow = swAutoBorrow;
    this.tradeInputs = tradeInputs;
    this.tvAutoCredit = tvAutoCredit;
    this.tvLeverage = tvLeverage;
    this.tvSubmitOrder = tvSubmitOrder;
    this.viewFlipper = viewFlipper;
    this.vsBuySellButton = vsBuySellButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent. That lets bind receive the LinearLayoutCompat it expects, with attaching done
    // separately below.
    View root = inflater.inflate(R.layout.trade_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attach, but they search only beneath root, so attaching to parent does
    // not change what bind finds.
    return bind(root);
  }

  @NonNull
  public static TradeLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last assigned value is still readable after a
    // break, when building the error message.
    int id;
    // The labeled block gives every missing-view check one shared exit. Falling off the end is
    // impossible, because the block ends in a return.
    missingId: {
      // Assigning id before each lookup is what makes the error message accurate. If an assignment
      // were skipped, a failure would report the previous view's id.
      id = R.id.autoCreditLayout;
      ConstraintLayout autoCreditLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoCreditLayout == null) {
        break missingId;
      }

      id = R.id.buyTab;
      MediumTextViewIransans buyTab = ViewBindings.findChildViewById(rootView, id);
      if (buyTab == null) {
        break missingId;
      }

      id = R.id.clSpinner;
      ConstraintLayout clSpinner = ViewBindings.findChildViewById(rootView, id);
      if (clSpinner == null) {
        break missingId;
      }

      id = R.id.inAvailableBalance;
      // Included layouts are first found as a plain View, because only their root carries this id.
      // The typed binding is then built from that root.
      View inAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (inAvailableBalance == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups
      // run. So it runs even if a later id turns out to be missing.
      AvailableBalanceBinding binding_inAvailableBalance = AvailableBalanceBinding.bind(inAvailableBalance);

      id = R.id.inBorrowMarketLayer;
      View inBorrowMarketLayer = ViewBindings.findChildViewById(rootView, id);
      if (inBorrowMarketLayer == null) {
        break missingId;
      }
      // Uses the same binding class as inCalcMarketLayer below, but is bound to a different
      // subtree found under a different id.
      CalcMarketLayerBinding binding_inBorrowMarketLayer = CalcMarketLayerBinding.bind(inBorrowMarketLayer);

      id = R.id.inBorrowableMessageLayer;
      View inBorrowableMessageLayer = ViewBindings.findChildViewById(rootView, id);
      if (inBorrowableMessageLayer == null) {
        break missingId;
      }
      BorrowableMessageLayerBinding binding_inBorrowableMessageLayer = BorrowableMessageLayerBinding.bind(inBorrowableMessageLayer);

      id = R.id.inCalcMarketLayer;
      View inCalcMarketLayer = ViewBindings.findChildViewById(rootView, id);
      if (inCalcMarketLayer == null) {
        break missingId;
      }
      CalcMarketLayerBinding binding_inCalcMarketLayer = CalcMarketLayerBinding.bind(inCalcMarketLayer);

      id = R.id.inEditTextAmount;
      OrderTextInputLayout inEditTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (inEditTextAmount == null) {
        break missingId;
      }

      id = R.id.inEditTextStopActivationPrice;
      OrderTextInputLayout inEditTextStopActivationPrice = ViewBindings.findChildViewById(rootView, id);
      if (inEditTextStopActivationPrice == null) {
        break missingId;
      }

      id = R.id.inEditTextTargetPrice;
      OrderTextInputLayout inEditTextTargetPrice = ViewBindings.findChildViewById(rootView, id);
      if (inEditTextTargetPrice == null) {
        break missingId;
      }

      id = R.id.inEditTextTotalPrice;
      OrderTextInputLayout inEditTextTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (inEditTextTotalPrice == null) {
        break missingId;
      }

      id = R.id.inEditTextUnitPrice;
      OrderTextInputLayout inEditTextUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (inEditTextUnitPrice == null) {
        break missingId;
      }

      id = R.id.inHeadLine;
      View inHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (inHeadLine == null) {
        break missingId;
      }
      // The next three lookups all produce HeadLineBinding instances, one per include id, in the
      // order inHeadLine, inMaxAmountOfBuy, inMaxAmountOfSell.
      HeadLineBinding binding_inHeadLine = HeadLineBinding.bind(inHeadLine);

      id = R.id.inMaxAmountOfBuy;
      View inMaxAmountOfBuy = ViewBindings.findChildViewById(rootView, id);
      if (inMaxAmountOfBuy == null) {
        break missingId;
      }
      HeadLineBinding binding_inMaxAmountOfBuy = HeadLineBinding.bind(inMaxAmountOfBuy);

      id = R.id.inMaxAmountOfSell;
      View inMaxAmountOfSell = ViewBindings.findChildViewById(rootView, id);
      if (inMaxAmountOfSell == null) {
        break missingId;
      }
      HeadLineBinding binding_inMaxAmountOfSell = HeadLineBinding.bind(inMaxAmountOfSell);

      id = R.id.inPercentageLayer;
      View inPercentageLayer = ViewBindings.findChildViewById(rootView, id);
      if (inPercentageLayer == null) {
        break missingId;
      }
      PercentageLayerBinding binding_inPercentageLayer = PercentageLayerBinding.bind(inPercentageLayer);

      // The remaining lookups are plain typed views. The assignment target's declared type picks
      // the generic return type of findChildViewById, so a view of another class with the same id
      // would fail with a ClassCastException here.
      id = R.id.ivArrowLever;
      AppCompatImageView ivArrowLever = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLever == null) {
        break missingId;
      }

      id = R.id.ivArrowSp;
      AppCompatImageView ivArrowSp = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowSp == null) {
        break missingId;
      }

      id = R.id.ivAutoCredit;
      AppCompatImageView ivAutoCredit = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoCredit == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.llLeverage;
      LinearLayoutCompat llLeverage = ViewBindings.findChildViewById(rootView, id);
      if (llLeverage == null) {
        break missingId;
      }

      id = R.id.orderSpinner;
      CustomSpinner orderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (orderSpinner == null) {
        break missingId;
      }

      id = R.id.sellTab;
      MediumTextViewIransans sellTab = ViewBindings.findChildViewById(rootView, id);
      if (sellTab == null) {
        break missingId;
      }

      id = R.id.swAutoBorrow;
      SwitchCompat swAutoBorrow = ViewBindings.findChildViewById(rootView, id);
      if (swAutoBorrow == null) {
        break missingId;
      }

      id = R.id.tradeInputs;
      LinearLayoutCompat tradeInputs = ViewBindings.findChildViewById(rootView, id);
      if (tradeInputs == null) {
        break missingId;
      }

      id = R.id.tvAutoCredit;
      RegularTextViewIransans tvAutoCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCredit == null) {
        break missingId;
      }

      id = R.id.tvLeverage;
      RegularTextViewIransans tvLeverage = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverage == null) {
        break missingId;
      }

      id = R.id.tvSubmitOrder;
      MediumTextViewIransans tvSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitOrder == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.vsBuySellButton;
      ViewSwitcher vsBuySellButton = ViewBindings.findChildViewById(rootView, id);
      if (vsBuySellButton == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded. The cast requires the root to be a
      // LinearLayoutCompat; a root of another type throws ClassCastException instead of the
      // missing-id error.
      return new TradeLayoutBinding((LinearLayoutCompat) rootView, autoCreditLayout, buyTab,
          clSpinner, binding_inAvailableBalance, binding_inBorrowMarketLayer,
          binding_inBorrowableMessageLayer, binding_inCalcMarketLayer, inEditTextAmount,
          inEditTextStopActivationPrice, inEditTextTargetPrice, inEditTextTotalPrice,
          inEditTextUnitPrice, binding_inHeadLine, binding_inMaxAmountOfBuy,
          binding_inMaxAmountOfSell, binding_inPercentageLayer, ivArrowLever, ivArrowSp,
          ivAutoCredit, ivInfo, llLeverage, orderSpinner, sellTab, swAutoBorrow, tradeInputs,
          tvAutoCredit, tvLeverage, tvSubmitOrder, viewFlipper, vsBuySellButton);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form; for example, a missing tvSubmitOrder yields a name ending in
    // id/tvSubmitOrder.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a partly
    // populated binding. The message holds the resource name of the first missing view only.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
