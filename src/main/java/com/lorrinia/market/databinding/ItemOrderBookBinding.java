/*
 * Holds the views of the item_order_book layout in final fields, so callers reach them without
 * repeated lookups: a root ConstraintLayout, two text views and a linear progress indicator. Both
 * inflate overloads build the view tree and hand it to bind, which is also the entry point for a
 * tree that already exists. bind checks every required child before the private constructor runs,
 * so no instance holds a null view.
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

public final class ItemOrderBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularTextViewDin amount;

  @NonNull
  public final RegularTextViewDin price;

  @NonNull
  public final LinearProgressIndicator progress;

  private ItemOrderBookBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemOrderBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params for the root while attaching stays with this
    // method; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_order_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first view not found leaves the block; id then holds the
    // id that failed, so if amount is found but price is not, the error names the price id.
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

      return new ItemOrderBookBinding((ConstraintLayout) rootView, amount, price, progress);
    }
    // getResourceName gives the full package:type/entry form, so a missing price view is reported
    // with a name ending in ":id/price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
