/*
 * Binds the item_orders_buy_list layout, a ConstraintLayout root holding a price label, a
 * ProgressBar and a cumulative-amount label, to typed fields. inflate builds the tree and passes
 * it to bind. bind checks the three children in turn and constructs the binding only if all are
 * found; otherwise it throws, naming the first missing id.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.RegularTextViewDin;
import com.lorrinia.market.R;

public final class ItemOrdersBuyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularTextViewDin price;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RegularTextViewDin tvAmountCumulative;

  private ItemOrdersBuyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularTextViewDin price, @NonNull ProgressBar progress,
      @NonNull RegularTextViewDin tvAmountCumulative) {
    this.rootView = rootView;
    this.price = price;
    this.progress = progress;
    this.tvAmountCumulative = tvAmountCumulative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrdersBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrdersBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params, but attaching is left to the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_orders_buy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrdersBuyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out to the throw with id set to that view's id; with both price and
    // progress missing, the message names price, the first checked.
    missingId: {
      id = R.id.price;
      RegularTextViewDin price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvAmountCumulative;
      RegularTextViewDin tvAmountCumulative = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCumulative == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new ItemOrdersBuyListBinding((ConstraintLayout) rootView, price, progress,
          tvAmountCumulative);
    }
    // Converts the id to its full resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
