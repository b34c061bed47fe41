/*
 * Holds typed references to the views of the item_recently_orders layout so that callers can fill
 * one order row without repeated ID lookups. A caller either inflates the layout through inflate,
 * which always ends in bind, or passes an already inflated view straight to bind. bind resolves
 * each child by ID in a fixed order and wraps the viewDetails child in its own
 * SeeDetailOrderLayoutBinding. It then passes every reference to the private constructor, so an
 * instance exists only when every required view was found. The fields are final and set once, and
 * the binding keeps no other state.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewDin;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

public final class ItemRecentlyOrdersBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot. bind sets it to the same object as
   * clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is not looked up by ID. bind casts the root view itself, so clRoot and getRoot()
   * refer to one view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RegularTextViewIransans currencyPriceValue;

  @NonNull
  public final RegularTextViewIransans persianNameCurrencies;

  @NonNull
  public final RegularTextViewDin priceValue;

  @NonNull
  public final RegularTextViewIransans tvAmountDone;

  @NonNull
  public final RegularTextViewDin tvAmountDoneValue;

  @NonNull
  public final RegularTextViewDin tvAmountValue;

  @NonNull
  public final RegularTextViewIransans tvBaseCurrency;

  @NonNull
  public final RegularTextViewDin tvDate;

  @NonNull
  public final RegularTextViewIransans tvPrice;

  @NonNull
  public final MediumTextViewIransans tvStateOrder;

  @NonNull
  public final BoldTextViewIransans tvTargetCurrency;

  @NonNull
  public final RegularTextViewIransans tvTradeType;

  /**
   * Holds the binding for the included detail layout rather than a raw view, so the children of
   * that layout are reached through its fields.
   */
  @NonNull
  public final SeeDetailOrderLayoutBinding viewDetails;

  private ItemRecentlyOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull RegularTextViewIransans currencyPriceValue,
      @NonNull RegularTextViewIransans persianNameCurrencies,
      @NonNull RegularTextViewDin priceValue, @NonNull RegularTextViewIransans tvAmountDone,
      @NonNull RegularTextViewDin tvAmountDoneValue, @NonNull RegularTextViewDin tvAmountValue,
      @NonNull RegularTextViewIransans tvBaseCurrency, @NonNull RegularTextViewDin tvDate,
      @NonNull RegularTextViewIransans tvPrice, @NonNull MediumTextViewIransans tvStateOrder,
      @NonNull BoldTextViewIransans tvTargetCurrency, @NonNull RegularTextViewIransans tvTradeType,
      @NonNull SeeDetailOrderLayoutBinding viewDetails) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.currencyPriceValue = currencyPriceValue;
    this.persianNameCurrencies = persianNameCurrencies;
    this.priceValue = priceValue;
    this.tvAmountDone = tvAmountDone;
    this.tvAmountDoneValue = tvAmountDoneValue;
    this.tvAmountValue = tvAmountValue;
    this.tvBaseCurrency = tvBaseCurrency;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvStateOrder = tvStateOrder;
    this.tvTargetCurrency = tvTargetCurrency;
    this.tvTradeType = tvTradeType;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentlyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentlyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs. Attachment happens separately through addView below.
    View root = inflater.inflate(R.layout.item_recently_orders, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentlyOrdersBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // This is a labeled block. Each failed lookup breaks out with id still holding the ID that
    // failed, and that ID becomes the error message below. A full pass returns from inside the
    // block instead.
    missingId: {
      // The root is cast rather than searched for. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any child lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first null. When several views are absent, only
      // the first one in this sequence is reported.
      id = R.id.currencyPriceValue;
      RegularTextViewIransans currencyPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (currencyPriceValue == null) {
        break missingId;
      }

      id = R.id.persianNameCurrencies;
      RegularTextViewIransans persianNameCurrencies = ViewBindings.findChildViewById(rootView, id);
      if (persianNameCurrencies == null) {
        break missingId;
      }

      id = R.id.priceValue;
      RegularTextViewDin priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.tvAmountDone;
      RegularTextViewIransans tvAmountDone = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDone == null) {
        break missingId;
      }

      id = R.id.tvAmountDoneValue;
      RegularTextViewDin tvAmountDoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDoneValue == null) {
        break missingId;
      }

      id = R.id.tvAmountValue;
      RegularTextViewDin tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tvBaseCurrency;
      RegularTextViewIransans tvBaseCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCurrency == null) {
        break missingId;
      }

      id = R.id.tvDate;
      RegularTextViewDin tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      RegularTextViewIransans tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStateOrder;
      MediumTextViewIransans tvStateOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvStateOrder == null) {
        break missingId;
      }

      id = R.id.tvTargetCurrency;
      BoldTextViewIransans tvTargetCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetCurrency == null) {
        break missingId;
      }

      id = R.id.tvTradeType;
      RegularTextViewIransans tvTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeType == null) {
        break missingId;
      }

      id = R.id.viewDetails;
      // This view is typed only as View, because the field keeps the SeeDetailOrderLayoutBinding
      // built from it rather than the view itself.
      View viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates unchanged, and no
      // ItemRecentlyOrdersBinding is created.
      SeeDetailOrderLayoutBinding binding_viewDetails = SeeDetailOrderLayoutBinding.bind(viewDetails);

      return new ItemRecentlyOrdersBinding((ConstraintLayout) rootView, clRoot,
          currencyPriceValue, persianNameCurrencies, priceValue, tvAmountDone, tvAmountDoneValue,
          tvAmountValue, tvBaseCurrency, tvDate, tvPrice, tvStateOrder, tvTargetCurrency,
          tvTradeType, binding_viewDetails);
    }
    // This line is reached only through a break. It turns the failing ID into its full resource
    // name so the message names the missing view. For example, R.id.tvDate becomes
    // <package>:id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, not as an exception type
    // specific to layouts.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
