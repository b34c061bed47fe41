/*
 * Holds typed references to the views of the transfer history item layout, so a caller can fill
 * one row without repeating id lookups. Either inflate method builds the layout and hands its root
 * to bind, which looks up each required child by id and passes them all to the private
 * constructor. bind can also be called directly on a view inflated elsewhere. The binding keeps no
 * state besides these final view references, and an absent child makes bind throw an exception
 * that names the missing id.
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

public final class ItemTransferHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of looking up a child, so both
   * fields refer to one LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat cardView;

  @NonNull
  public final RegularTextViewIransans currency;

  @NonNull
  public final RegularTextViewIransans tvAmount;

  @NonNull
  public final BoldTextViewIransans tvBaseCurrency;

  @NonNull
  public final RegularTextViewIransans tvBaseCurrencyFa;

  @NonNull
  public final RegularTextViewIransans tvFromCurrency;

  @NonNull
  public final RegularTextViewIransans tvFromGenreFa;

  @NonNull
  public final RegularTextViewIransans tvPersianDate;

  @NonNull
  public final RegularTextViewIransans tvToGenreFa;

  @NonNull
  public final RegularTextViewIransans tvToSymbol;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field it stores is
   * non-null.
   */
  private ItemTransferHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat cardView, @NonNull RegularTextViewIransans currency,
      @NonNull RegularTextViewIransans tvAmount, @NonNull BoldTextViewIransans tvBaseCurrency,
      @NonNull RegularTextViewIransans tvBaseCurrencyFa,
      @NonNull RegularTextViewIransans tvFromCurrency,
      @NonNull RegularTextViewIransans tvFromGenreFa,
      @NonNull RegularTextViewIransans tvPersianDate,
      @NonNull RegularTextViewIransans tvToGenreFa, @NonNull RegularTextViewIransans tvToSymbol) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.currency = currency;
    this.tvAmount = tvAmount;
    this.tvBaseCurrency = tvBaseCurrency;
    this.tvBaseCurrencyFa = tvBaseCurrencyFa;
    this.tvFromCurrency = tvFromCurrency;
    this.tvFromGenreFa = tvFromGenreFa;
    this.tvPersianDate = tvPersianDate;
    this.tvToGenreFa = tvToGenreFa;
    this.tvToSymbol = tvToSymbol;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so the returned root
    // is the item layout itself and not the parent, while the parent still supplies layout params.
    View root = inflater.inflate(ResourceIds.layout.item_transfer_history, parent, false);
    // A true flag requires a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Before each search the id is written into id, and a null result breaks out of this labeled
    // block, skipping the return. At the throw below, id therefore holds the first missing view.
    // Lookups run in a fixed order, so if both tvAmount and tvToSymbol are absent, the message
    // names tvAmount.
    missingId: {
      // Throws ClassCastException when the root is not a LinearLayoutCompat, before any child is
      // searched.
      LinearLayoutCompat cardView = (LinearLayoutCompat) rootView;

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
      BoldTextViewIransans tvBaseCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCurrency == null) {
        break missingId;
      }

      id = ResourceIds.id.tvBaseCurrencyFa;
      RegularTextViewIransans tvBaseCurrencyFa = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCurrencyFa == null) {
        break missingId;
      }

      id = ResourceIds.id.tvFromCurrency;
      RegularTextViewIransans tvFromCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvFromCurrency == null) {
        break missingId;
      }

      id = ResourceIds.id.tvFromGenreFa;
      RegularTextViewIransans tvFromGenreFa = ViewBindings.findChildViewById(rootView, id);
      if (tvFromGenreFa == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPersianDate;
      RegularTextViewIransans tvPersianDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPersianDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvToGenreFa;
      RegularTextViewIransans tvToGenreFa = ViewBindings.findChildViewById(rootView, id);
      if (tvToGenreFa == null) {
        break missingId;
      }

      id = ResourceIds.id.tvToSymbol;
      RegularTextViewIransans tvToSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvToSymbol == null) {
        break missingId;
      }

      return new ItemTransferHistoryBinding((LinearLayoutCompat) rootView, cardView, currency,
          tvAmount, tvBaseCurrency, tvBaseCurrencyFa, tvFromCurrency, tvFromGenreFa,
          tvPersianDate, tvToGenreFa, tvToSymbol);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
