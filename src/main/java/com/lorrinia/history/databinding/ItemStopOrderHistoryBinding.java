/*
 * Wraps an inflated item_stop_order_history layout, whose root is a LinearLayoutCompat, and
 * exposes fifteen child views plus cardView as non-null public fields. Both inflate overloads
 * inflate the layout and pass the root to bind. bind can also be called directly on a view that is
 * already inflated, for example a recycled item view. bind casts the root, looks up each child by
 * id in a fixed order, and reports the first missing id through a NullPointerException. Only after
 * every lookup succeeds does it call the private constructor, which just stores the references.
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

import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.history.ResourceIds;

public final class ItemStopOrderHistoryBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with its concrete LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the same object as rootView. bind casts the root into this field instead of searching
   * for a child, so padding, background or visibility changes made through cardView apply to the
   * whole item.
   */
  @NonNull
  public final LinearLayoutCompat cardView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final MediumTextViewIransans tvAmount;

  @NonNull
  public final MediumTextViewIransans tvAmountFilled;

  @NonNull
  public final MediumTextViewIransans tvAmountTitle;

  @NonNull
  public final MediumTextViewIransans tvMarketSymbolBase;

  @NonNull
  public final BoldTextViewIransans tvMarketSymbolTarget;

  @NonNull
  public final MediumTextViewIransans tvOrderType;

  @NonNull
  public final MediumTextViewIransans tvPersianDate;

  @NonNull
  public final MediumTextViewIransans tvPersianNameMarket;

  @NonNull
  public final MediumTextViewIransans tvPrice;

  @NonNull
  public final MediumTextViewIransans tvPriceFilled;

  @NonNull
  public final MediumTextViewIransans tvPriceStop;

  @NonNull
  public final MediumTextViewIransans tvPriceTitle;

  @NonNull
  public final MediumTextViewIransans tvStateOrder;

  @NonNull
  public final MediumTextViewIransans tvStopPriceTitle;

  /**
   * Arguments are matched by position, and most share the MediumTextViewIransans type. Swapping
   * two of them in the call in bind would still compile but would wire a field to the wrong view,
   * so keep the call's order in line with this parameter list.
   */
  private ItemStopOrderHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat cardView, @NonNull AppCompatImageView ivArrow,
      @NonNull MediumTextViewIransans tvAmount, @NonNull MediumTextViewIransans tvAmountFilled,
      @NonNull MediumTextViewIransans tvAmountTitle,
      @NonNull MediumTextViewIransans tvMarketSymbolBase,
      @NonNull BoldTextViewIransans tvMarketSymbolTarget,
      @NonNull MediumTextViewIransans tvOrderType, @NonNull MediumTextViewIransans tvPersianDate,
      @NonNull MediumTextViewIransans tvPersianNameMarket,
      @NonNull MediumTextViewIransans tvPrice, @NonNull MediumTextViewIransans tvPriceFilled,
      @NonNull MediumTextViewIransans tvPriceStop,
      @NonNull MediumTextViewIransans tvPriceTitle,
      @NonNull MediumTextViewIransans tvStateOrder,
      @NonNull MediumTextViewIransans tvStopPriceTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivArrow = ivArrow;
    this.tvAmount = tvAmount;
    this.tvAmountFilled = tvAmountFilled;
    this.tvAmountTitle = tvAmountTitle;
    this.tvMarketSymbolBase = tvMarketSymbolBase;
    this.tvMarketSymbolTarget = tvMarketSymbolTarget;
    this.tvOrderType = tvOrderType;
    this.tvPersianDate = tvPersianDate;
    this.tvPersianNameMarket = tvPersianNameMarket;
    this.tvPrice = tvPrice;
    this.tvPriceFilled = tvPriceFilled;
    this.tvPriceStop = tvPriceStop;
    this.tvPriceTitle = tvPriceTitle;
    this.tvStateOrder = tvStateOrder;
    this.tvStopPriceTitle = tvStopPriceTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStopOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStopOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, because attach is false here. The root
    // itself is returned and bound, and it is added to parent only when attachToParent is true. In
    // that case a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.item_stop_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStopOrderHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break out of this block leaves id naming the
    // first view that could not be found. For example, if every view up to tvPrice exists but
    // tvPrice does not, the message names tvPrice, and tvPriceFilled and the views after it are
    // never searched.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-view message.
      LinearLayoutCompat cardView = (LinearLayoutCompat) rootView;

      id = ResourceIds.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAmount;
      MediumTextViewIransans tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAmountFilled;
      MediumTextViewIransans tvAmountFilled = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountFilled == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAmountTitle;
      MediumTextViewIransans tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvMarketSymbolBase;
      MediumTextViewIransans tvMarketSymbolBase = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketSymbolBase == null) {
        break missingId;
      }

      id = ResourceIds.id.tvMarketSymbolTarget;
      // findChildViewById returns whatever type the assignment asks for, so a view found under
      // this id that is not a BoldTextViewIransans fails here with ClassCastException rather than
      // returning null.
      BoldTextViewIransans tvMarketSymbolTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketSymbolTarget == null) {
        break missingId;
      }

      id = ResourceIds.id.tvOrderType;
      MediumTextViewIransans tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPersianDate;
      MediumTextViewIransans tvPersianDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPersianDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPersianNameMarket;
      MediumTextViewIransans tvPersianNameMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvPersianNameMarket == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPrice;
      MediumTextViewIransans tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPriceFilled;
      MediumTextViewIransans tvPriceFilled = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFilled == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPriceStop;
      MediumTextViewIransans tvPriceStop = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceStop == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPriceTitle;
      MediumTextViewIransans tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvStateOrder;
      MediumTextViewIransans tvStateOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvStateOrder == null) {
        break missingId;
      }

      id = ResourceIds.id.tvStopPriceTitle;
      MediumTextViewIransans tvStopPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStopPriceTitle == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the root and once as cardView, so both
      // fields point to one view.
      return new ItemStopOrderHistoryBinding((LinearLayoutCompat) rootView, cardView, ivArrow,
          tvAmount, tvAmountFilled, tvAmountTitle, tvMarketSymbolBase, tvMarketSymbolTarget,
          tvOrderType, tvPersianDate, tvPersianNameMarket, tvPrice, tvPriceFilled, tvPriceStop,
          tvPriceTitle, tvStateOrder, tvStopPriceTitle);
    }
    // Reached only through a break, so id holds the id of the view that was not found.
    // getResourceName converts it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
