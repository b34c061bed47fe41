/*
 * Holds direct references to the views of the item_borrow_history layout, so callers can set their
 * contents without repeated lookups. Both inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind looks up seven child views by id and only calls the
 * private constructor when every one of them is present. Binding an already inflated root and
 * inflating a fresh one both end in bind, so the same checks apply either way.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

public final class ItemBorrowHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the root view object itself, not a child; bind assigns the same cast root to both this
   * field and rootView.
   */
  @NonNull
  public final LinearLayoutCompat cardView;

  @NonNull
  public final RegularTextViewIransans currency;

  @NonNull
  public final RegularTextViewIransans tvAmount;

  @NonNull
  public final RegularTextViewIransans tvBaseCurrency;

  @NonNull
  public final RegularTextViewIransans tvNameFa;

  @NonNull
  public final RegularTextViewIransans tvPersianDate;

  @NonNull
  public final RegularTextViewIransans tvSymbol;

  @NonNull
  public final BoldTextViewIransans tvTargetCurrency;

  private ItemBorrowHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat cardView, @NonNull RegularTextViewIransans currency,
      @NonNull RegularTextViewIransans tvAmount, @NonNull RegularTextViewIransans tvBaseCurrency,
      @NonNull RegularTextViewIransans tvNameFa, @NonNull RegularTextViewIransans tvPersianDate,
      @NonNull RegularTextViewIransans tvSymbol, @NonNull BoldTextViewIransans tvTargetCurrency) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.currency = currency;
    this.tvAmount = tvAmount;
    this.tvBaseCurrency = tvBaseCurrency;
    this.tvNameFa = tvNameFa;
    this.tvPersianDate = tvPersianDate;
    this.tvSymbol = tvSymbol;
    this.tvTargetCurrency = tvTargetCurrency;
  }

  /**
   * Returns the same LinearLayoutCompat object that cardView refers to.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBorrowHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBorrowHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the parent only supplies layout parameters, and attaching
    // is done separately below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(ResourceIds.layout.item_borrow_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBorrowHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat. No id
      // lookup is needed because the card is the root.
      LinearLayoutCompat cardView = (LinearLayoutCompat) rootView;

      // Each step stores its id before searching, so a break leaves id naming the view that was
      // not found. Lookups run in a fixed order and stop at the first miss. For example, if
      // currency is found but tvAmount is not, id holds ResourceIds.id.tvAmount and the later
      // views are never searched.
      id = ResourceIds.id.currency;
      RegularTextViewIransans currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAmount;
      RegularTextViewIransans tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvBaseCurrency;
      RegularTextViewIransans tvBaseCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCurrency == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNameFa;
      RegularTextViewIransans tvNameFa = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFa == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPersianDate;
      RegularTextViewIransans tvPersianDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPersianDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSymbol;
      RegularTextViewIransans tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTargetCurrency;
      BoldTextViewIransans tvTargetCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetCurrency == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed.
      return new ItemBorrowHistoryBinding((LinearLayoutCompat) rootView, cardView, currency,
          tvAmount, tvBaseCurrency, tvNameFa, tvPersianDate, tvSymbol, tvTargetCurrency);
    }
    // Reached only through a break. It turns the numeric id into its resource name, in
    // package:type/entry form, so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
