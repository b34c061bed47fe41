/*
 * Gives typed access to every view in the trade_layout layout that has a required ID. inflate
 * creates the tree and passes it to bind, which looks up each ID under the root in a fixed order,
 * wraps included layouts in their own binding classes and hands everything to the private
 * constructor. Once built, the object only holds references: getRoot and the public final fields
 * expose the same views for as long as it lives. If any ID is missing, bind throws a
 * NullPointerException naming the first one checked, and no binding is returned.
 */
package com.lorrinia.extfunctions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.CustomSpinner;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.designsystem.seekbar.BubbleSeekBar;
import com.lorrinia.extfunctions.AppResources;
import com.lorrinia.extfunctions.order_type.OrderTextInputLayout;

public final class TradeLayoutBinding implements ViewBinding {
  /**
   * The outer view of the layout; bind searches under it for every other field, so all fields are
   * its descendants.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BubbleSeekBar amountSeekBar;

  @NonNull
  public final FrameLayout amountSeekBarContainer;

  @NonNull
  public final ConstraintLayout autoCreditLayout;

  @NonNull
  public final MediumTextViewIransans buyTab;

  @NonNull
  public final ConstraintLayout clSpinner;

  /**
   * Barrier is a ConstraintLayout helper, but it has an ID and is found and kept here like any
   * other view.
   */
  @NonNull
  public final Barrier endBarrier;

  @NonNull
  public final AvailableBalanceBinding inAvailableBalance;

  /**
   * inBorrowMarketLayer and inCalcMarketLayer are two includes of the same layout under different
   * IDs, so each holds its own CalcMarketLayerBinding over a separate subtree.
   */
  @NonNull
  public final CalcMarketLayerBinding inBorrowMarketLayer;

  @NonNull
  public final BorrowableMessageLayerBinding inBorrowableMessageLayer;

  @NonNull
  public final CalcMarketLayerBinding inCalcMarketLayer;

  /**
   * The five OrderTextInputLayout fields are found directly as views of that type, not through a
   * nested binding.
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
   * inHeadLine, inMaxAmountOfBuy and inMaxAmountOfSell are three includes of one layout, each
   * wrapped in its own HeadLineBinding.
   */
  @NonNull
  public final HeadLineBinding inHeadLine;

  @NonNull
  public final HeadLineBinding inMaxAmountOfBuy;

  @NonNull
  public final HeadLineBinding inMaxAmountOfSell;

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
  public final Barrier startBarrier;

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
   * Only stores references; it is private and called only from bind, after every lookup there has
   * returned non-null.
   */
  private TradeLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BubbleSeekBar amountSeekBar, @NonNull FrameLayout amountSeekBarContainer,
      @NonNull ConstraintLayout autoCreditLayout, @NonNull MediumTextViewIransans buyTab,
      @NonNull ConstraintLayout clSpinner, @NonNull Barrier endBarrier,
      @NonNull AvailableBalanceBinding inAvailableBalance,
      @NonNull CalcMarketLayerBinding inBorrowMarketLayer,
      @NonNull BorrowableMessageLayerBinding inBorrowableMessageLayer,
      @NonNull CalcMarketLayerBinding inCalcMarketLayer,
      @NonNull OrderTextInputLayout inEditTextAmount,
      @NonNull OrderTextInputLayout inEditTextStopActivationPrice,
      @NonNull OrderTextInputLayout inEditTextTargetPrice,
      @NonNull OrderTextInputLayout inEditTextTotalPrice,
      @NonNull OrderTextInputLayout inEditTextUnitPrice, @NonNull HeadLineBinding inHeadLine,
      @NonNull HeadLineBinding inMaxAmountOfBuy, @NonNull HeadLineBinding inMaxAmountOfSell,
      @NonNull AppCompatImageView ivArrowLever, @NonNull AppCompatImageView ivArrowSp,
      @NonNull AppCompatImageView ivAutoCredit, @NonNull AppCompatImageView ivInfo,
      @NonNull LinearLayoutCompat llLeverage, @NonNull CustomSpinner orderSpinner,
      @NonNull MediumTextViewIransans sellTab, @NonNull Barrier startBarrier,
      @NonNull SwitchCompat swAutoBorrow, @NonNull LinearLayoutCompat tradeInputs,
      @NonNull RegularTextViewIransans tvAutoCredit, @NonNull RegularTextViewIransans tvLeverage,
      @NonNull MediumTextViewIransans tvSubmitOrder, @NonNull ViewFlipper viewFlipper,
      @NonNull ViewSwitcher vsBuySellButton) {
    this.rootView = rootView;
    this.amountSeekBar = amountSeekBar;
    this.amountSeekBarContainer = amountSeekBarContainer;
    this.autoCreditLayout = autoCreditLayout;
    this.buyTab = buyTab;
    this.clSpinner = clSpinner;
    this.endBarrier = endBarrier;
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
    this.ivArrowLever = ivArrowLever;
    this.ivArrowSp = ivArrowSp;
    this.ivAutoCredit = ivAutoCredit;
    this.ivInfo = ivInfo;
    this.llLeverage = llLeverage;
    this.orderSpinner = orderSpinner;
    this.sellTab = sellTab;
    this.startBarrier = startBarrier;
    this.swAutoBorrow = swAutoBorrow;
    this.tradeInputs = tradeInputs;
    this.tvAutoCredit = tvAutoCredit;
    this.tvLeverage = tvLeverage;
    this.tvSubmitOrder = tvSubmitOrder;
    this.viewFlipper = viewFlipper;
    this.vsBuySellButton = vsBuySellButton;
  }

  /**
   * Returns the LinearLayoutCompat that bind received; it is the view to add to a parent or set as
   * content.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static TradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the parent only supplies layout params; the
    // later addView does the attaching, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.trade_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first and breaks out of this label on null, so control reaches the
    // throw below with id still naming the first missing view; if both ivInfo and tvLeverage were
    // missing, the message would name ivInfo, since it is checked earlier.
    missingId: {
      id = AppResources.id.amountSeekBar;
      // findChildViewById is generic, so its result is assigned straight to the declared type; a
      // view with this ID but of another class throws ClassCastException at this assignment
      // instead of reaching the null check.
      BubbleSeekBar amountSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (amountSeekBar == null) {
        break missingId;
      }

      id = AppResources.id.amountSeekBarContainer;
      FrameLayout amountSeekBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountSeekBarContainer == null) {
        break missingId;
      }

      id = AppResources.id.autoCreditLayout;
      ConstraintLayout autoCreditLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoCreditLayout == null) {
        break missingId;
      }

      id = AppResources.id.buyTab;
      MediumTextViewIransans buyTab = ViewBindings.findChildViewById(rootView, id);
      if (buyTab == null) {
        break missingId;
      }

      id = AppResources.id.clSpinner;
      ConstraintLayout clSpinner = ViewBindings.findChildViewById(rootView, id);
      if (clSpinner == null) {
        break missingId;
      }

      id = AppResources.id.endBarrier;
      Barrier endBarrier = ViewBindings.findChildViewById(rootView, id);
      if (endBarrier == null) {
        break missingId;
      }

      id = AppResources.id.inAvailableBalance;
      // Included layouts come back as a plain View, which is handed to that layout's own bind; the
      // nested binding is built before the next ID is checked.
      View inAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (inAvailableBalance == null) {
        break missingId;
      }
      AvailableBalanceBinding binding_inAvailableBalance = AvailableBalanceBinding.bind(inAvailableBalance);

      id = AppResources.id.inBorrowMarketLayer;
      View inBorrowMarketLayer = ViewBindings.findChildViewById(rootView, id);
      if (inBorrowMarketLayer == null) {
        break missingId;
      }
      // Same binding class as inCalcMarketLayer further down; only the ID chooses which included
      // subtree each one wraps.
      CalcMarketLayerBinding binding_inBorrowMarketLayer = CalcMarketLayerBinding.bind(inBorrowMarketLayer);

      id = AppResources.id.inBorrowableMessageLayer;
      View inBorrowableMessageLayer = ViewBindings.findChildViewById(rootView, id);
      if (inBorrowableMessageLayer == null) {
        break missingId;
      }
      BorrowableMessageLayerBinding binding_inBorrowableMessageLayer = BorrowableMessageLayerBinding.bind(inBorrowableMessageLayer);

      id = AppResources.id.inCalcMarketLayer;
      View inCalcMarketLayer = ViewBindings.findChildViewById(rootView, id);
      if (inCalcMarketLayer == null) {
        break missingId;
      }
      CalcMarketLayerBinding binding_inCalcMarketLayer = CalcMarketLayerBinding.bind(inCalcMarketLayer);

      id = AppResources.id.inEditTextAmount;
      OrderTextInputLayout inEditTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (inEditTextAmount == null) {
        break missingId;
      }

      id = AppResources.id.inEditTextStopActivationPrice;
      OrderTextInputLayout inEditTextStopActivationPrice = ViewBindings.findChildViewById(rootView, id);
      if (inEditTextStopActivationPrice == null) {
        break missingId;
      }

      id = AppResources.id.inEditTextTargetPrice;
      OrderTextInputLayout inEditTextTargetPrice = ViewBindings.findChildViewById(rootView, id);
      if (inEditTextTargetPrice == null) {
        break missingId;
      }

      id = AppResources.id.inEditTextTotalPrice;
      OrderTextInputLayout inEditTextTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (inEditTextTotalPrice == null) {
        break missingId;
      }

      id = AppResources.id.inEditTextUnitPrice;
      OrderTextInputLayout inEditTextUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (inEditTextUnitPrice == null) {
        break missingId;
      }

      id = AppResources.id.inHeadLine;
      View inHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (inHeadLine == null) {
        break missingId;
      }
      // The two HeadLineBinding lookups after this one repeat the pattern, each on its own
      // included view.
      HeadLineBinding binding_inHeadLine = HeadLineBinding.bind(inHeadLine);

      id = AppResources.id.inMaxAmountOfBuy;
      View inMaxAmountOfBuy = ViewBindings.findChildViewById(rootView, id);
      if (inMaxAmountOfBuy == null) {
        break missingId;
      }
      HeadLineBinding binding_inMaxAmountOfBuy = HeadLineBinding.bind(inMaxAmountOfBuy);

      id = AppResources.id.inMaxAmountOfSell;
      View inMaxAmountOfSell = ViewBindings.findChildViewById(rootView, id);
      if (inMaxAmountOfSell == null) {
        break missingId;
      }
      HeadLineBinding binding_inMaxAmountOfSell = HeadLineBinding.bind(inMaxAmountOfSell);

      id = AppResources.id.ivArrowLever;
      AppCompatImageView ivArrowLever = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLever == null) {
        break missingId;
      }

      id = AppResources.id.ivArrowSp;
      AppCompatImageView ivArrowSp = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowSp == null) {
        break missingId;
      }

      id = AppResources.id.ivAutoCredit;
      AppCompatImageView ivAutoCredit = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoCredit == null) {
        break missingId;
      }

      id = AppResources.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = AppResources.id.llLeverage;
      LinearLayoutCompat llLeverage = ViewBindings.findChildViewById(rootView, id);
      if (llLeverage == null) {
        break missingId;
      }

      id = AppResources.id.orderSpinner;
      CustomSpinner orderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (orderSpinner == null) {
        break missingId;
      }

      id = AppResources.id.sellTab;
      MediumTextViewIransans sellTab = ViewBindings.findChildViewById(rootView, id);
      if (sellTab == null) {
        break missingId;
      }

      id = AppResources.id.startBarrier;
      Barrier startBarrier = ViewBindings.findChildViewById(rootView, id);
      if (startBarrier == null) {
        break missingId;
      }

      id = AppResources.id.swAutoBorrow;
      SwitchCompat swAutoBorrow = ViewBindings.findChildViewById(rootView, id);
      if (swAutoBorrow == null) {
        break missingId;
      }

      id = AppResources.id.tradeInputs;
      LinearLayoutCompat tradeInputs = ViewBindings.findChildViewById(rootView, id);
      if (tradeInputs == null) {
        break missingId;
      }

      id = AppResources.id.tvAutoCredit;
      RegularTextViewIransans tvAutoCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCredit == null) {
        break missingId;
      }

      id = AppResources.id.tvLeverage;
      RegularTextViewIransans tvLeverage = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverage == null) {
        break missingId;
      }

      id = AppResources.id.tvSubmitOrder;
      MediumTextViewIransans tvSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitOrder == null) {
        break missingId;
      }

      id = AppResources.id.viewFlipper;
      // ViewFlipper and ViewSwitcher are kept as found; which child each shows is not set here.
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = AppResources.id.vsBuySellButton;
      ViewSwitcher vsBuySellButton = ViewBindings.findChildViewById(rootView, id);
      if (vsBuySellButton == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order; several share
      // a type (five OrderTextInputLayout, three HeadLineBinding, two CalcMarketLayerBinding), so
      // swapping two of them would still compile but put views in the wrong fields. The cast needs
      // a LinearLayoutCompat root.
      return new TradeLayoutBinding((LinearLayoutCompat) rootView, amountSeekBar,
          amountSeekBarContainer, autoCreditLayout, buyTab, clSpinner, endBarrier,
          binding_inAvailableBalance, binding_inBorrowMarketLayer, binding_inBorrowableMessageLayer,
          binding_inCalcMarketLayer, inEditTextAmount, inEditTextStopActivationPrice,
          inEditTextTargetPrice, inEditTextTotalPrice, inEditTextUnitPrice, binding_inHeadLine,
          binding_inMaxAmountOfBuy, binding_inMaxAmountOfSell, ivArrowLever, ivArrowSp, ivAutoCredit,
          ivInfo, llLeverage, orderSpinner, sellTab, startBarrier, swAutoBorrow, tradeInputs,
          tvAutoCredit, tvLeverage, tvSubmitOrder, viewFlipper, vsBuySellButton);
    }
    // Reached only through a break, so id is always a looked-up ID that was not found; its
    // resource name is added to the message so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
