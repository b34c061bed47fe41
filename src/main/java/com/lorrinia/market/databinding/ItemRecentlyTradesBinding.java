/*
 * Binds the three value views of the item_recently_trades row, tvAmountValue, tvPriceValue and
 * tvTimeValue, to typed fields. inflate always routes through bind, which looks up each view by ID
 * under the root. bind builds an instance only when all three are found, and otherwise throws an
 * exception naming the first missing ID.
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

import com.lorrinia.designsystem.component.custom_text.RegularTextViewDin;
import com.lorrinia.market.R;

public final class ItemRecentlyTradesBinding implements ViewBinding {
  /**
   * The root of the row. bind casts the passed view to ConstraintLayout instead of looking it up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularTextViewDin tvAmountValue;

  @NonNull
  public final RegularTextViewDin tvPriceValue;

  @NonNull
  public final RegularTextViewDin tvTimeValue;

  private ItemRecentlyTradesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularTextViewDin tvAmountValue, @NonNull RegularTextViewDin tvPriceValue,
      @NonNull RegularTextViewDin tvTimeValue) {
    this.rootView = rootView;
    this.tvAmountValue = tvAmountValue;
    this.tvPriceValue = tvPriceValue;
    this.tvTimeValue = tvTimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentlyTradesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentlyTradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recently_trades, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentlyTradesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // A failed lookup breaks out with id set to that view's ID, and every lookup after it is
    // skipped.
    missingId: {
      id = R.id.tvAmountValue;
      RegularTextViewDin tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tvPriceValue;
      RegularTextViewDin tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tvTimeValue;
      RegularTextViewDin tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      // The cast comes after all the lookups. A root of another type therefore fails with
      // ClassCastException only once all three children have been found.
      return new ItemRecentlyTradesBinding((ConstraintLayout) rootView, tvAmountValue, tvPriceValue,
          tvTimeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
