/*
 * Binds the item_futures_order_book layout: a FrameLayout root with two RegularTextViewDin views,
 * amount and price, and a LinearProgressIndicator named progress. inflate hands the root to bind,
 * which needs all three children. If one is missing, bind throws NullPointerException with the
 * resource name of the first missing id, checked in the order amount, price, progress.
 */
package com.lorrinia.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewDin;
import com.lorrinia.futures.Resources2;

public final class ItemFuturesOrderBookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RegularTextViewDin amount;

  @NonNull
  public final RegularTextViewDin price;

  @NonNull
  public final LinearProgressIndicator progress;

  private ItemFuturesOrderBookBinding(@NonNull FrameLayout rootView,
      @NonNull RegularTextViewDin amount, @NonNull RegularTextViewDin price,
      @NonNull LinearProgressIndicator progress) {
    this.rootView = rootView;
    this.amount = amount;
    this.price = price;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuturesOrderBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and gets no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuturesOrderBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that bind gets the FrameLayout root; addView below attaches it when
    // requested and requires a non-null parent.
    View root = inflater.inflate(Resources2.layout.item_futures_order_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuturesOrderBookBinding bind(@NonNull View rootView) {
    int id;
    // If both price and progress are missing, only price is reported, since the block is left at
    // the first null.
    missingId: {
      id = Resources2.id.amount;
      RegularTextViewDin amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = Resources2.id.price;
      RegularTextViewDin price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = Resources2.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The FrameLayout cast runs after the three lookups, so a wrong root type gives
      // ClassCastException, not a missing-view error.
      return new ItemFuturesOrderBookBinding((FrameLayout) rootView, amount, price, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
