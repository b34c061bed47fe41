/*
 * Gives typed access to an interest history list item whose root is a LinearLayoutCompat holding
 * nine text views, eight regular and one bold. Callers get a binding from inflate, which inflates
 * the layout and then delegates to bind, or by calling bind on a view they inflated themselves.
 * bind checks the children one at a time in a fixed order and stops at the first missing id with a
 * NullPointerException that carries that id's resource name. A returned binding therefore never
 * holds a null view, and callers can set text on any field without checking for null.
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

public final class ItemInterestHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the root view itself, not a separate child, so cardView and getRoot() return the same
   * object.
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
  public final RegularTextViewIransans tvInterestTypeFa;

  @NonNull
  public final RegularTextViewIransans tvNameFa;

  @NonNull
  public final RegularTextViewIransans tvPersianDate;

  @NonNull
  public final RegularTextViewIransans tvRateFee;

  @NonNull
  public final RegularTextViewIransans tvSymbol;

  @NonNull
  public final BoldTextViewIransans tvTargetCurrency;

  /**
   * Private, so the only way to build one is through bind, after all nine children have been
   * found.
   */
  private ItemInterestHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat cardView, @NonNull RegularTextViewIransans currency,
      @NonNull RegularTextViewIransans tvAmount, @NonNull RegularTextViewIransans tvBaseCurrency,
      @NonNull RegularTextViewIransans tvInterestTypeFa, @NonNull RegularTextViewIransans tvNameFa,
      @NonNull RegularTextViewIransans tvPersianDate, @NonNull RegularTextViewIransans tvRateFee,
      @NonNull RegularTextViewIransans tvSymbol,
      @NonNull BoldTextViewIransans tvTargetCurrency) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.currency = currency;
    this.tvAmount = tvAmount;
    this.tvBaseCurrency = tvBaseCurrency;
    this.tvInterestTypeFa = tvInterestTypeFa;
    this.tvNameFa = tvNameFa;
    this.tvPersianDate = tvPersianDate;
    this.tvRateFee = tvRateFee;
    this.tvSymbol = tvSymbol;
    this.tvTargetCurrency = tvTargetCurrency;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false yields layout params that match the
    // parent's type. The explicit addView below then attaches the view, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.item_interest_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestHistoryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Casting the root comes before every lookup, so a root of another type throws a
      // ClassCastException first, even if children are also absent.
      LinearLayoutCompat cardView = (LinearLayoutCompat) rootView;

      id = ResourceIds.id.currency;
      // findChildViewById searches the views under rootView. Its generic result is cast to the
      // declared type on assignment, so a view with this id but a different class throws a
      // ClassCastException instead of taking the missing-view path.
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

      id = ResourceIds.id.tvInterestTypeFa;
      RegularTextViewIransans tvInterestTypeFa = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestTypeFa == null) {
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

      id = ResourceIds.id.tvRateFee;
      RegularTextViewIransans tvRateFee = ViewBindings.findChildViewById(rootView, id);
      if (tvRateFee == null) {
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

      // Reached only when all nine lookups returned non-null. The root is cast again here, giving
      // the same object already held in cardView.
      return new ItemInterestHistoryBinding((LinearLayoutCompat) rootView, cardView, currency,
          tvAmount, tvBaseCurrency, tvInterestTypeFa, tvNameFa, tvPersianDate, tvRateFee, tvSymbol,
          tvTargetCurrency);
    }
    // getResourceName turns the numeric id into its resource name for the message. The label and
    // this local share the name missingId, which Java allows because labels and variables live in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
