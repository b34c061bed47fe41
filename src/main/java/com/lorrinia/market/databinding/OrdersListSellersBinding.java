/*
 * Binds the orders_list_sellers layout, whose ConstraintLayout root holds the price and
 * tvAmountCumulative text views. It has the same shape as OrdersListBuyersBinding. inflate builds
 * the tree from R.layout.orders_list_sellers, then bind resolves the two views before constructing
 * the holder.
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

import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

public final class OrdersListSellersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularTextViewIransans price;

  @NonNull
  public final RegularTextViewIransans tvAmountCumulative;

  private OrdersListSellersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularTextViewIransans price,
      @NonNull RegularTextViewIransans tvAmountCumulative) {
    this.rootView = rootView;
    this.price = price;
    this.tvAmountCumulative = tvAmountCumulative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersListSellersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersListSellersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null, as it is from the one-argument inflate, the tree is inflated without
    // parent layout params.
    View root = inflater.inflate(R.layout.orders_list_sellers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersListSellersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.price;
      RegularTextViewIransans price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Reached only when price was found. If tvAmountCumulative is absent, id keeps
      // R.id.tvAmountCumulative, so the exception names that view and not price.
      id = R.id.tvAmountCumulative;
      RegularTextViewIransans tvAmountCumulative = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCumulative == null) {
        break missingId;
      }

      return new OrdersListSellersBinding((ConstraintLayout) rootView, price, tvAmountCumulative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
