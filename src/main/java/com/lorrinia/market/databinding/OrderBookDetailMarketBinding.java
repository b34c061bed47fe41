/*
 * Holds typed references to the LinearLayoutCompat root of R.layout.order_book_detail_market and
 * eight child views: text views, two RecyclerViews and one LinearLayoutCompat. Both inflate
 * overloads pass the new root to bind. bind checks every child in a fixed order and builds the
 * binding only when all are found. Otherwise it throws with the resource name of the first missing
 * id.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewDin;
import com.lorrinia.market.R;

public final class OrderBookDetailMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MediumTextViewIransans amountTextViewBuy;

  @NonNull
  public final MediumTextViewIransans amountTextViewSell;

  @NonNull
  public final RecyclerView buyOrderBookRV;

  /**
   * In this layout clAggregation is a LinearLayoutCompat. The same id in OrderBookSettingsBinding
   * is typed ConstraintLayout, so each layout's view type is checked separately.
   */
  @NonNull
  public final LinearLayoutCompat clAggregation;

  @NonNull
  public final RegularTextViewDin orderPrecision;

  @NonNull
  public final MediumTextViewIransans priceTextViewBuy;

  @NonNull
  public final MediumTextViewIransans priceTextViewSell;

  @NonNull
  public final RecyclerView sellOrderBookRV;

  /**
   * Private; bind is the only creator, so no field is ever null on a live instance.
   */
  private OrderBookDetailMarketBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MediumTextViewIransans amountTextViewBuy,
      @NonNull MediumTextViewIransans amountTextViewSell,
      @NonNull RecyclerView buyOrderBookRV, @NonNull LinearLayoutCompat clAggregation,
      @NonNull RegularTextViewDin orderPrecision,
      @NonNull MediumTextViewIransans priceTextViewBuy,
      @NonNull MediumTextViewIransans priceTextViewSell,
      @NonNull RecyclerView sellOrderBookRV) {
    this.rootView = rootView;
    this.amountTextViewBuy = amountTextViewBuy;
    this.amountTextViewSell = amountTextViewSell;
    this.buyOrderBookRV = buyOrderBookRV;
    this.clAggregation = clAggregation;
    this.orderPrecision = orderPrecision;
    this.priceTextViewBuy = priceTextViewBuy;
    this.priceTextViewSell = priceTextViewSell;
    this.sellOrderBookRV = sellOrderBookRV;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Null parent, no attach: the root comes back detached, without parent-derived layout params.
   */
  @NonNull
  public static OrderBookDetailMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBookDetailMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root proper layout params without
    // attaching it. addView then attaches it only on request, and fails if the flag is true but
    // the parent is null.
    View root = inflater.inflate(R.layout.order_book_detail_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBookDetailMarketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The ids for the buy and sell text views are underscore-separated, such as
      // amount_text_view_buy, while the fields use camel case. Searching the layout for the field
      // name will not find them.
      id = R.id.amount_text_view_buy;
      MediumTextViewIransans amountTextViewBuy = ViewBindings.findChildViewById(rootView, id);
      if (amountTextViewBuy == null) {
        break missingId;
      }

      // Order matters only for reporting: with amount_text_view_sell and sellOrderBookRV both
      // absent, the exception names amount_text_view_sell.
      id = R.id.amount_text_view_sell;
      MediumTextViewIransans amountTextViewSell = ViewBindings.findChildViewById(rootView, id);
      if (amountTextViewSell == null) {
        break missingId;
      }

      id = R.id.buyOrderBookRV;
      RecyclerView buyOrderBookRV = ViewBindings.findChildViewById(rootView, id);
      if (buyOrderBookRV == null) {
        break missingId;
      }

      id = R.id.clAggregation;
      LinearLayoutCompat clAggregation = ViewBindings.findChildViewById(rootView, id);
      if (clAggregation == null) {
        break missingId;
      }

      id = R.id.orderPrecision;
      RegularTextViewDin orderPrecision = ViewBindings.findChildViewById(rootView, id);
      if (orderPrecision == null) {
        break missingId;
      }

      id = R.id.price_text_view_buy;
      MediumTextViewIransans priceTextViewBuy = ViewBindings.findChildViewById(rootView, id);
      if (priceTextViewBuy == null) {
        break missingId;
      }

      id = R.id.price_text_view_sell;
      MediumTextViewIransans priceTextViewSell = ViewBindings.findChildViewById(rootView, id);
      if (priceTextViewSell == null) {
        break missingId;
      }

      id = R.id.sellOrderBookRV;
      RecyclerView sellOrderBookRV = ViewBindings.findChildViewById(rootView, id);
      if (sellOrderBookRV == null) {
        break missingId;
      }

      // Reached after all eight lookups succeed. The cast requires the root to be a
      // LinearLayoutCompat, or ClassCastException is raised.
      return new OrderBookDetailMarketBinding((LinearLayoutCompat) rootView, amountTextViewBuy,
          amountTextViewSell, buyOrderBookRV, clAggregation, orderPrecision, priceTextViewBuy,
          priceTextViewSell, sellOrderBookRV);
    }
    // id keeps the value assigned right before the lookup that returned null. getResourceName
    // renders that value as text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
