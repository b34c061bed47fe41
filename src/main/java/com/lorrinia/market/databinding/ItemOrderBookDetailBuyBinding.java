/*
 * Wraps the item_order_book_detail_buy layout: the root ConstraintLayout, text views for amount
 * and price, and a linear progress indicator, each held in a final field. A caller either inflates
 * a fresh tree or passes an existing one to bind. Both paths end in bind, which resolves each
 * child by id and either returns a fully populated instance or throws, so a half-built binding
 * never escapes.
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

public final class ItemOrderBookDetailBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularTextViewDin amount;

  @NonNull
  public final RegularTextViewDin price;

  @NonNull
  public final LinearProgressIndicator progress;

  private ItemOrderBookDetailBuyBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemOrderBookDetailBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without container layout params and is left detached;
    // the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBookDetailBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by addView below; this means a true
    // attachToParent with a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.item_order_book_detail_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBookDetailBuyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was
    // missing, for example the progress id when amount and price were found but progress was not.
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

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException rather than the missing-view error.
      return new ItemOrderBookDetailBuyBinding((ConstraintLayout) rootView, amount, price,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
