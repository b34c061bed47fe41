/*
 * Binds the stop_transaction_detail layout, a LinearLayoutCompat holding two image views and
 * eleven text views, to public final fields. Control runs from inflate to bind to the private
 * constructor. inflate only turns the layout resource into a view tree, bind finds each required
 * child by id in a fixed order, and the constructor stores what bind found. Since the constructor
 * runs only after every lookup succeeds, each field is non-null for the life of the binding, and a
 * layout that lacks one of the views fails during binding rather than at first use.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.history.ResourceIds;

public final class StopTransactionDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it with its concrete LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMarket;

  /**
   * Price, fee and submitted amount each come as two views, one for the value and one for its
   * unit, and each is set separately.
   */
  @NonNull
  public final MediumTextViewIransans tvActivePrice;

  @NonNull
  public final MediumTextViewIransans tvActivePriceUnit;

  @NonNull
  public final MediumTextViewIransans tvFeePrice;

  @NonNull
  public final MediumTextViewIransans tvFeePriceUnit;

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

  /**
   * Parameters come in the same order as bind resolves the views. Many share one type, so swapping
   * two arguments would still compile but would wire the wrong views to the fields.
   */
  private StopTransactionDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivMarket,
      @NonNull MediumTextViewIransans tvActivePrice,
      @NonNull MediumTextViewIransans tvActivePriceUnit, @NonNull MediumTextViewIransans tvFeePrice,
      @NonNull MediumTextViewIransans tvFeePriceUnit,
      @NonNull MediumTextViewIransans tvMarketPersianName,
      @NonNull MediumTextViewIransans tvMarketSymbol, @NonNull MediumTextViewIransans tvOrderType,
      @NonNull MediumTextViewIransans tvStateOrder,
      @NonNull MediumTextViewIransans tvSubmitAmount,
      @NonNull MediumTextViewIransans tvSubmitAmountUnit,
      @NonNull MediumTextViewIransans tvSubmitTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivMarket = ivMarket;
    this.tvActivePrice = tvActivePrice;
    this.tvActivePriceUnit = tvActivePriceUnit;
    this.tvFeePrice = tvFeePrice;
    this.tvFeePriceUnit = tvFeePriceUnit;
    this.tvMarketPersianName = tvMarketPersianName;
    this.tvMarketSymbol = tvMarketSymbol;
    this.tvOrderType = tvOrderType;
    this.tvStateOrder = tvStateOrder;
    this.tvSubmitAmount = tvSubmitAmount;
    this.tvSubmitAmountUnit = tvSubmitAmountUnit;
    this.tvSubmitTime = tvSubmitTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StopTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StopTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested: with true the inflater would return the
    // parent instead of the layout root, and bind would then look for the children in the wrong
    // view.
    View root = inflater.inflate(ResourceIds.layout.stop_transaction_detail, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopTransactionDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // The labeled block lets each failed lookup leave with a single break, keeping id set to the
    // id that failed; the code after the block runs only on failure.
    missingId: {
      id = ResourceIds.id.ivClose;
      // The lookup searches only inside rootView, so a view with the same id elsewhere in the
      // window is not matched.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResourceIds.id.ivMarket;
      AppCompatImageView ivMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivMarket == null) {
        break missingId;
      }

      id = ResourceIds.id.tvActivePrice;
      MediumTextViewIransans tvActivePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActivePrice == null) {
        break missingId;
      }

      id = ResourceIds.id.tvActivePriceUnit;
      MediumTextViewIransans tvActivePriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvActivePriceUnit == null) {
        break missingId;
      }

      id = ResourceIds.id.tvFeePrice;
      MediumTextViewIransans tvFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePrice == null) {
        break missingId;
      }

      id = ResourceIds.id.tvFeePriceUnit;
      MediumTextViewIransans tvFeePriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePriceUnit == null) {
        break missingId;
      }

      id = ResourceIds.id.tvMarketPersianName;
      MediumTextViewIransans tvMarketPersianName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPersianName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvMarketSymbol;
      MediumTextViewIransans tvMarketSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketSymbol == null) {
        break missingId;
      }

      id = ResourceIds.id.tvOrderType;
      MediumTextViewIransans tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = ResourceIds.id.tvStateOrder;
      MediumTextViewIransans tvStateOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvStateOrder == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSubmitAmount;
      MediumTextViewIransans tvSubmitAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSubmitAmountUnit;
      MediumTextViewIransans tvSubmitAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitAmountUnit == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSubmitTime;
      MediumTextViewIransans tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      // All thirteen children are present at this point; the cast still requires the bound view to
      // be a LinearLayoutCompat.
      return new StopTransactionDetailBinding((LinearLayoutCompat) rootView, ivClose, ivMarket,
          tvActivePrice, tvActivePriceUnit, tvFeePrice, tvFeePriceUnit, tvMarketPersianName,
          tvMarketSymbol, tvOrderType, tvStateOrder, tvSubmitAmount, tvSubmitAmountUnit,
          tvSubmitTime);
    }
    // Example: if the first eight lookups succeed and tvStateOrder is absent, id holds
    // tvStateOrder's id, so the message names it and none of the later views are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
