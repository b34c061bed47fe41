/*
 * Binds the orders_list_buyers layout, a ConstraintLayout root holding two text views, price and
 * tvAmountCumulative. inflate creates the view tree from R.layout.orders_list_buyers and hands it
 * to bind. bind looks up both views and only then builds the immutable holder. A layout lacking
 * either id makes bind throw rather than return a partly filled binding.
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

public final class OrdersListBuyersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularTextViewIransans price;

  @NonNull
  public final RegularTextViewIransans tvAmountCumulative;

  private OrdersListBuyersBinding(@NonNull ConstraintLayout rootView,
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
  public static OrdersListBuyersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersListBuyersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.orders_list_buyers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersListBuyersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and break out on the first null, so only the first missing id
    // reaches the message. The root cast below throws ClassCastException if the layout root is not
    // a ConstraintLayout.
    missingId: {
      id = R.id.price;
      RegularTextViewIransans price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tvAmountCumulative;
      RegularTextViewIransans tvAmountCumulative = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCumulative == null) {
        break missingId;
      }

      return new OrdersListBuyersBinding((ConstraintLayout) rootView, price, tvAmountCumulative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
