/*
 * Binds the sell-side detail row of the order book to typed fields. The row has the same amount,
 * price and progress children as the buy row, but takes its views from the
 * item_order_book_detail_sell layout. inflate produces the root, and bind resolves each child by
 * ID into final fields. A layout missing any child fails fast with that child's resource name.
 */
package com.lorrinia.market_tmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewDin;
import com.lorrinia.market_tmp.AppResources;

public final class ItemOrderBookDetailSellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularTextViewDin amount;

  @NonNull
  public final RegularTextViewDin price;

  @NonNull
  public final LinearProgressIndicator progress;

  private ItemOrderBookDetailSellBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularTextViewDin amount, @NonNull RegularTextViewDin price,
      @NonNull LinearProgressIndicator progress) {
    this.rootView = rootView;
    this.amount = amount;
    this.price = price;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBookDetailSellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is built detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBookDetailSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the attach decision is made separately just
    // below.
    View root = inflater.inflate(AppResources.layout.item_order_book_detail_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBookDetailSellBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its ID for the error message.
    int id;
    // The children are checked in the order amount, price, progress, and the first one not found
    // ends the block.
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

      id = AppResources.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // All three children are non-null at this point. The root must be a ConstraintLayout for the
      // cast to succeed.
      return new ItemOrderBookDetailSellBinding((ConstraintLayout) rootView, amount, price,
          progress);
    }
    // id still holds the ID of the lookup that failed, so the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
