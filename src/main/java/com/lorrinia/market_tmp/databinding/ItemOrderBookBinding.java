/*
 * Binds the order-book row layout to typed fields. Either inflate method builds the
 * item_order_book hierarchy and passes its root to bind. bind finds the amount and price text
 * views by ID and stores them, with the root, in final fields. bind also works on an existing
 * view, provided it is a LinearLayoutCompat that contains both children.
 */
package com.lorrinia.market_tmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.RegularTextViewDin;
import com.lorrinia.market_tmp.AppResources;

public final class ItemOrderBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RegularTextViewDin amount;

  @NonNull
  public final RegularTextViewDin price;

  private ItemOrderBookBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RegularTextViewDin amount, @NonNull RegularTextViewDin price) {
    this.rootView = rootView;
    this.amount = amount;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand below, so bind
    // runs on the same fresh root either way.
    View root = inflater.inflate(AppResources.layout.item_order_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBookBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its ID for the error message.
    int id;
    // The lookups run in a fixed order, so if both children are absent the error names amount, not
    // price.
    missingId: {
      id = AppResources.id.amount;
      RegularTextViewDin amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = AppResources.id.price;
      RegularTextViewDin price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayoutCompat; any other root fails here
      // with a ClassCastException, not the missing-view error.
      return new ItemOrderBookBinding((LinearLayoutCompat) rootView, amount, price);
    }
    // This line is reached only through a break, with id still holding the failing lookup's ID,
    // which becomes a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
