/*
 * Binds the item_prize_history layout, whose root is a LinearLayoutCompat, to typed fields.
 * inflate builds the tree, attaches it to a parent only on request, and hands the root to bind.
 * bind takes the root itself as cardView and then looks up seven children by id in a fixed order.
 * It returns a binding only when all seven are found; otherwise it throws an exception that names
 * the first missing id.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

public final class ItemPrizeHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView, because bind assigns it from the cast root rather than from a child
   * lookup; a change made through either field shows in both.
   */
  @NonNull
  public final LinearLayoutCompat cardView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivCurrency;

  @NonNull
  public final BoldTextViewIransans tvAmount;

  @NonNull
  public final RegularTextViewIransans tvPersianDate;

  @NonNull
  public final MediumTextViewIransans tvPersianNameCurrency;

  @NonNull
  public final MediumTextViewIransans tvReason;

  @NonNull
  public final BoldTextViewIransans tvSymbolCurrency;

  /**
   * Private and reached only from bind once every lookup has succeeded, so no field of an instance
   * is ever null.
   */
  private ItemPrizeHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat cardView, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivCurrency, @NonNull BoldTextViewIransans tvAmount,
      @NonNull RegularTextViewIransans tvPersianDate,
      @NonNull MediumTextViewIransans tvPersianNameCurrency,
      @NonNull MediumTextViewIransans tvReason,
      @NonNull BoldTextViewIransans tvSymbolCurrency) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivArrow = ivArrow;
    this.ivCurrency = ivCurrency;
    this.tvAmount = tvAmount;
    this.tvPersianDate = tvPersianDate;
    this.tvPersianNameCurrency = tvPersianNameCurrency;
    this.tvReason = tvReason;
    this.tvSymbolCurrency = tvSymbolCurrency;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrizeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrizeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the inflated root, not the parent; the parent is still
    // used to build the root's layout params. With attachToParent true, the parent must be
    // non-null for addView to work.
    View root = inflater.inflate(ResourceIds.layout.item_prize_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrizeHistoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up child id, reported when that view is missing.
    int id;
    // id is set before each lookup, so when the block breaks it holds the first id that returned
    // null. For example, if ivArrow is found but ivCurrency is missing, id ends as
    // ResourceIds.id.ivCurrency, and that name goes into the exception.
    missingId: {
      // The root serves as cardView, so no id lookup is made for it. If the layout's top view is
      // not a LinearLayoutCompat, this cast throws ClassCastException before any child is
      // searched.
      LinearLayoutCompat cardView = (LinearLayoutCompat) rootView;

      id = ResourceIds.id.ivArrow;
      AppCompatImageView ivArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ResourceIds.id.ivCurrency;
      AppCompatImageView ivCurrency = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAmount;
      BoldTextViewIransans tvAmount = (BoldTextViewIransans) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPersianDate;
      RegularTextViewIransans tvPersianDate = (RegularTextViewIransans) ViewBindings.findChildViewById(rootView, id);
      if (tvPersianDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPersianNameCurrency;
      MediumTextViewIransans tvPersianNameCurrency = (MediumTextViewIransans) ViewBindings.findChildViewById(rootView, id);
      if (tvPersianNameCurrency == null) {
        break missingId;
      }

      id = ResourceIds.id.tvReason;
      MediumTextViewIransans tvReason = (MediumTextViewIransans) ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSymbolCurrency;
      BoldTextViewIransans tvSymbolCurrency = (BoldTextViewIransans) ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolCurrency == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; it ends up as the same object held by
      // cardView.
      return new ItemPrizeHistoryBinding((LinearLayoutCompat) rootView, cardView, ivArrow,
          ivCurrency, tvAmount, tvPersianDate, tvPersianNameCurrency, tvReason, tvSymbolCurrency);
    }
    // Resolves the numeric id of the missing view to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
