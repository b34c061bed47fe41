/*
 * Gives typed access to the item_order_book_detail_sell layout: the root ConstraintLayout, amount
 * and price text views, and a linear progress indicator. The inflate overloads create the tree and
 * delegate to bind, and bind can also take a tree built elsewhere. bind finds the three children
 * by id under the root and only constructs the object once all three exist, so the public fields
 * are set once and never null.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewDin;
import com.lorrinia.market.R;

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
    // Delegates with a null parent and no attaching, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBookDetailSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only informs the root's layout params, and
    // addView below attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_book_detail_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBookDetailSellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first and breaks on null, so the exception after the block reports
    // exactly the first absent view; if amount is absent, price and progress are not looked up at
    // all.
    missingId: {
      id = R.id.amount;
      RegularTextViewDin amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.price;
      RegularTextViewDin price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout means bind accepts only a tree whose top view is a
      // ConstraintLayout.
      return new ItemOrderBookDetailSellBinding((ConstraintLayout) rootView, amount, price,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines the fixed prefix with the resource name, e.g. one ending in
    // ":id/amount" when the amount view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
