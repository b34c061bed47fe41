/*
 * Wraps one inflated transaction_detail layout, whose root must be a ViewSwitcher, and exposes its
 * child views as final fields so callers can read and set them without repeated lookups. Either
 * inflate overload loads the layout and hands the root to bind. bind looks up every required child
 * by id in a fixed order and builds the binding only when all of them are present. If any lookup
 * comes back null, bind throws a NullPointerException naming the first missing id, so a layout
 * edit that drops or renames a view fails at binding time rather than at first use. The vsRoot
 * field and getRoot both refer to the root view itself.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.market.R;

/**
 * Holds references only: it creates no views itself and keeps no state beyond the fields assigned
 * once in the private constructor.
 */
public final class TransactionDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value returned by getRoot; bind fills it with the very
   * view it was given, cast to ViewSwitcher.
   */
  @NonNull
  private final ViewSwitcher rootView;

  /**
   * Every public view field below is final and non-null once bind returns, because bind calls the
   * constructor only after all of its lookups have succeeded.
   */
  @NonNull
  public final LinearLayoutCompat cancelButton;

  @NonNull
  public final ViewSwitcher cancelViewSwitcher;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMarket;

  @NonNull
  public final LinearLayoutCompat llAvrPrice;

  @NonNull
  public final LinearLayoutCompat llCommissionAmount;

  @NonNull
  public final LinearLayoutCompat llFillTime;

  @NonNull
  public final LinearLayoutCompat llTotalPrice;

  @NonNull
  public final LinearLayoutCompat llUnitPrice;

  @NonNull
  public final LinearLayoutCompat llYourPriceAmount;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final MediumTextViewIransans tvAveragePrice;

  @NonNull
  public final MediumTextViewIransans tvAveragePriceUnit;

  @NonNull
  public final MediumTextViewIransans tvCommissionAmount;

  @NonNull
  public final MediumTextViewIransans tvCommissionAmountUnit;

  @NonNull
  public final MediumTextViewIransans tvFeePrice;

  @NonNull
  public final MediumTextViewIransans tvFeePriceUnit;

  @NonNull
  public final MediumTextViewIransans tvFillAmount;

  @NonNull
  public final MediumTextViewIransans tvFillAmountPercent;

  @NonNull
  public final MediumTextViewIransans tvFillAmountUnit;

  @NonNull
  public final MediumTextViewIransans tvFillTime;

  @NonNull
  public final MediumTextViewIransans tvMarketPersianName;

  @NonNull
  public final MediumTextViewIransans tvMarketSymbol;

  @NonNull
  public final MediumTextViewIransans tvOrderType;

  @NonNull
  public final MediumTextViewIransans tvStateOrder;

  @NonNull
  public final MediumTextViewIransans tvSubmitAmount;

  @NonNull
  public final MediumTextViewIransans tvSubmitAmountUnit;

  @NonNull
  public final MediumTextViewIransans tvSubmitTime;

  @NonNull
  public final MediumTextViewIransans tvTotalAmountUnit;

  @NonNull
  public final MediumTextViewIransans tvTotalPrice;

  @NonNull
  public final MediumTextViewIransans tvYourPriceAmount;

  @NonNull
  public final MediumTextViewIransans tvYourPriceAmountUnit;

  /**
   * Same object as rootView: bind casts the root itself rather than searching beneath it for a
   * child with this id.
   */
  @NonNull
  public final ViewSwitcher vsRoot;

  /**
   * Private, so bind is the only way to build an instance and every instance has passed its null
   * checks. The argument order must match the call in bind exactly, because most parameters share
   * one type and a swap would still compile.
   */
  private TransactionDetailBinding(@NonNull ViewSwitcher rootView,
      @NonNull LinearLayoutCompat cancelButton, @NonNull ViewSwitcher cancelViewSwitcher,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivMarket,
      @NonNull LinearLayoutCompat llAvrPrice, @NonNull LinearLayoutCompat llCommissionAmount,
      @NonNull LinearLayoutCompat llFillTime, @NonNull LinearLayoutCompat llTotalPrice,
      @NonNull LinearLayoutCompat llUnitPrice, @NonNull LinearLayoutCompat llYourPriceAmount,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull MediumTextViewIransans tvAveragePrice,
      @NonNull MediumTextViewIransans tvAveragePriceUnit,
      @NonNull MediumTextViewIransans tvCommissionAmount,
      @NonNull MediumTextViewIransans tvCommissionAmountUnit,
      @NonNull MediumTextViewIransans tvFeePrice, @NonNull MediumTextViewIransans tvFeePriceUnit,
      @NonNull MediumTextViewIransans tvFillAmount,
      @NonNull MediumTextViewIransans tvFillAmountPercent,
      @NonNull MediumTextViewIransans tvFillAmountUnit, @NonNull MediumTextViewIransans tvFillTime,
      @NonNull MediumTextViewIransans tvMarketPersianName,
      @NonNull MediumTextViewIransans tvMarketSymbol, @NonNull MediumTextViewIransans tvOrderType,
      @NonNull MediumTextViewIransans tvStateOrder,
      @NonNull MediumTextViewIransans tvSubmitAmount,
      @NonNull MediumTextViewIransans tvSubmitAmountUnit,
      @NonNull MediumTextViewIransans tvSubmitTime,
      @NonNull MediumTextViewIransans tvTotalAmountUnit,
      @NonNull MediumTextViewIransans tvTotalPrice,
      @NonNull MediumTextViewIransans tvYourPriceAmount,
      @NonNull MediumTextViewIransans tvYourPriceAmountUnit, @NonNull ViewSwitcher vsRoot) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cancelViewSwitcher = cancelViewSwitcher;
    this.ivClose = ivClose;
    this.ivMarket = ivMarket;
    this.llAvrPrice = llAvrPrice;
    this.llCommissionAmount = llCommissionAmount;
    this.llFillTime = llFillTime;
    this.llTotalPrice = llTotalPrice;
    this.llUnitPrice = llUnitPrice;
    this.llYourPriceAmount = llYourPriceAmount;
    this.shimmerView = shimmerView;
    this.tvAveragePrice = tvAveragePrice;
    this.tvAveragePriceUnit = tvAveragePriceUnit;
    this.tvCommissionAmount = tvCommissionAmount;
    this.tvCommissionAmountUnit = tvCommissionAmountUnit;
    this.tvFeePrice = tvFeePrice;
    this.tvFeePriceUnit = tvFeePriceUnit;
    this.tvFillAmount = tvFillAmount;
    this.tvFillAmountPercent = tvFillAmountPercent;
    this.tvFillAmountUnit = tvFillAmountUnit;
    this.tvFillTime = tvFillTime;
    this.tvMarketPersianName = tvMarketPersianName;
    this.tvMarketSymbol = tvMarketSymbol;
    this.tvOrderType = tvOrderType;
    this.tvStateOrder = tvStateOrder;
    this.tvSubmitAmount = tvSubmitAmount;
    this.tvSubmitAmountUnit = tvSubmitAmountUnit;
    this.tvSubmitTime = tvSubmitTime;
    this.tvTotalAmountUnit = tvTotalAmountUnit;
    this.tvTotalPrice = tvTotalPrice;
    this.tvYourPriceAmount = tvYourPriceAmount;
    this.tvYourPriceAmountUnit = tvYourPriceAmountUnit;
    this.vsRoot = vsRoot;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    // Returns the same instance as vsRoot, so changes made through either reference affect one
    // view.
    return rootView;
  }

  @NonNull
  public static TransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout_ attributes on the layout's root are not
    // turned into layout params, and the caller must add the root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given but attaching is off: the parent supplies layout params for the root,
    // and attaching is done by hand below so that bind always receives the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.transaction_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null despite its @Nullable mark, or this
      // call throws a NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws for a missing view, the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static TransactionDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      // Lookups run in this fixed order and id is updated before each one, so when several views
      // are missing only the first in this order is reported. For example, if both ivClose and
      // tvFillTime are absent, the message names ivClose.
      id = R.id.cancel_button;
      // findChildViewById searches beneath rootView and returns null when no view has this id. The
      // declared type is taken on trust, so a view of another class with this id fails here with a
      // ClassCastException rather than a missing-view error.
      LinearLayoutCompat cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancel_view_switcher;
      ViewSwitcher cancelViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (cancelViewSwitcher == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMarket;
      AppCompatImageView ivMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivMarket == null) {
        break missingId;
      }

      id = R.id.llAvrPrice;
      LinearLayoutCompat llAvrPrice = ViewBindings.findChildViewById(rootView, id);
      if (llAvrPrice == null) {
        break missingId;
      }

      id = R.id.llCommissionAmount;
      LinearLayoutCompat llCommissionAmount = ViewBindings.findChildViewById(rootView, id);
      if (llCommissionAmount == null) {
        break missingId;
      }

      id = R.id.llFillTime;
      LinearLayoutCompat llFillTime = ViewBindings.findChildViewById(rootView, id);
      if (llFillTime == null) {
        break missingId;
      }

      id = R.id.llTotalPrice;
      LinearLayoutCompat llTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPrice == null) {
        break missingId;
      }

      id = R.id.llUnitPrice;
      LinearLayoutCompat llUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (llUnitPrice == null) {
        break missingId;
      }

      id = R.id.llYourPriceAmount;
      LinearLayoutCompat llYourPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (llYourPriceAmount == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvAveragePrice;
      MediumTextViewIransans tvAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePrice == null) {
        break missingId;
      }

      id = R.id.tvAveragePriceUnit;
      MediumTextViewIransans tvAveragePriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePriceUnit == null) {
        break missingId;
      }

      id = R.id.tvCommissionAmount;
      MediumTextViewIransans tvCommissionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionAmount == null) {
        break missingId;
      }

      id = R.id.tvCommissionAmountUnit;
      MediumTextViewIransans tvCommissionAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionAmountUnit == null) {
        break missingId;
      }

      id = R.id.tvFeePrice;
      MediumTextViewIransans tvFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePrice == null) {
        break missingId;
      }

      id = R.id.tvFeePriceUnit;
      MediumTextViewIransans tvFeePriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePriceUnit == null) {
        break missingId;
      }

      id = R.id.tvFillAmount;
      MediumTextViewIransans tvFillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFillAmount == null) {
        break missingId;
      }

      id = R.id.tvFillAmountPercent;
      MediumTextViewIransans tvFillAmountPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvFillAmountPercent == null) {
        break missingId;
      }

      id = R.id.tvFillAmountUnit;
      MediumTextViewIransans tvFillAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFillAmountUnit == null) {
        break missingId;
      }

      id = R.id.tvFillTime;
      MediumTextViewIransans tvFillTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFillTime == null) {
        break missingId;
      }

      id = R.id.tvMarketPersianName;
      MediumTextViewIransans tvMarketPersianName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPersianName == null) {
        break missingId;
      }

      id = R.id.tvMarketSymbol;
      MediumTextViewIransans tvMarketSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketSymbol == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      MediumTextViewIransans tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvStateOrder;
      MediumTextViewIransans tvStateOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvStateOrder == null) {
        break missingId;
      }

      id = R.id.tvSubmitAmount;
      MediumTextViewIransans tvSubmitAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitAmount == null) {
        break missingId;
      }

      id = R.id.tvSubmitAmountUnit;
      MediumTextViewIransans tvSubmitAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitAmountUnit == null) {
        break missingId;
      }

      id = R.id.tvSubmitTime;
      MediumTextViewIransans tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountUnit;
      MediumTextViewIransans tvTotalAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountUnit == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      MediumTextViewIransans tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvYourPriceAmount;
      MediumTextViewIransans tvYourPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvYourPriceAmount == null) {
        break missingId;
      }

      // Last child lookup; passing it means every required child exists, leaving only the root's
      // type to check.
      id = R.id.tvYourPriceAmountUnit;
      MediumTextViewIransans tvYourPriceAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvYourPriceAmountUnit == null) {
        break missingId;
      }

      // Casts the root itself; a layout whose root is not a ViewSwitcher throws ClassCastException
      // here, after all child lookups have passed.
      ViewSwitcher vsRoot = (ViewSwitcher) rootView;

      // The root is cast again for the rootView argument, so rootView and vsRoot always refer to
      // the same view; the remaining arguments follow the constructor's parameter order.
      return new TransactionDetailBinding((ViewSwitcher) rootView, cancelButton,
          cancelViewSwitcher, ivClose, ivMarket, llAvrPrice, llCommissionAmount, llFillTime,
          llTotalPrice, llUnitPrice, llYourPriceAmount, shimmerView, tvAveragePrice,
          tvAveragePriceUnit, tvCommissionAmount, tvCommissionAmountUnit, tvFeePrice,
          tvFeePriceUnit, tvFillAmount, tvFillAmountPercent, tvFillAmountUnit, tvFillTime,
          tvMarketPersianName, tvMarketSymbol, tvOrderType, tvStateOrder, tvSubmitAmount,
          tvSubmitAmountUnit, tvSubmitTime, tvTotalAmountUnit, tvTotalPrice, tvYourPriceAmount,
          tvYourPriceAmountUnit, vsRoot);
    }
    // Reached only by a break, with id still holding the lookup that failed; getResourceName turns
    // that id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying that name is the only failure signal callers see; a partly
    // filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
