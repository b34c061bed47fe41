/*
 * Binds an inflated wallet item layout, rooted at a LinearLayoutCompat, to typed references. These
 * cover its credit text, currency icon, name and symbol texts, and four LinearLayoutCompat
 * containers found by ID. The inflate overloads inflate the layout and pass the root to bind,
 * which either returns a fully populated binding or throws. bind also accepts a view inflated
 * elsewhere. The root doubles as the cardView field, so cardView and getRoot() refer to one
 * object.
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
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

/**
 * Only bind can create instances because the constructor is private, so every field holds a
 * non-null view.
 */
public final class ItemWalletWithoutBalanceCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RegularTextViewIransans availableCreditTextView;

  /**
   * Not a separate child: bind assigns the root itself to this field.
   */
  @NonNull
  public final LinearLayoutCompat cardView;

  @NonNull
  public final AppCompatImageView currencyIcon;

  @NonNull
  public final LinearLayoutCompat historyButton;

  @NonNull
  public final LinearLayoutCompat llBuy;

  @NonNull
  public final LinearLayoutCompat llDeposit;

  @NonNull
  public final LinearLayoutCompat tradeButton;

  @NonNull
  public final RegularTextViewIransans tvPersianName;

  @NonNull
  public final BoldTextViewIransans tvSymbol;

  private ItemWalletWithoutBalanceCurrencyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RegularTextViewIransans availableCreditTextView,
      @NonNull LinearLayoutCompat cardView, @NonNull AppCompatImageView currencyIcon,
      @NonNull LinearLayoutCompat historyButton, @NonNull LinearLayoutCompat llBuy,
      @NonNull LinearLayoutCompat llDeposit, @NonNull LinearLayoutCompat tradeButton,
      @NonNull RegularTextViewIransans tvPersianName, @NonNull BoldTextViewIransans tvSymbol) {
    this.rootView = rootView;
    this.availableCreditTextView = availableCreditTextView;
    this.cardView = cardView;
    this.currencyIcon = currencyIcon;
    this.historyButton = historyButton;
    this.llBuy = llBuy;
    this.llDeposit = llDeposit;
    this.tradeButton = tradeButton;
    this.tvPersianName = tvPersianName;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletWithoutBalanceCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletWithoutBalanceCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent, while the
    // parent still supplies layout params. Attaching happens below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.item_wallet_without_balance_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletWithoutBalanceCurrencyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is set ahead of each lookup so that a break leaves the failing ID behind. For example,
      // if llDeposit is missing, id holds llDeposit's ID and the exception names it.
      id = ResourceIds.id.availableCreditTextView;
      RegularTextViewIransans availableCreditTextView = ViewBindings.findChildViewById(rootView, id);
      if (availableCreditTextView == null) {
        break missingId;
      }

      // This cast comes after the availableCreditTextView lookup. A missing
      // availableCreditTextView is therefore reported as a NullPointerException even when the root
      // is of another type; otherwise a wrong root type throws ClassCastException here.
      LinearLayoutCompat cardView = (LinearLayoutCompat) rootView;

      id = ResourceIds.id.currencyIcon;
      AppCompatImageView currencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (currencyIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.historyButton;
      LinearLayoutCompat historyButton = ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = ResourceIds.id.llBuy;
      LinearLayoutCompat llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = ResourceIds.id.llDeposit;
      LinearLayoutCompat llDeposit = ViewBindings.findChildViewById(rootView, id);
      if (llDeposit == null) {
        break missingId;
      }

      id = ResourceIds.id.tradeButton;
      LinearLayoutCompat tradeButton = ViewBindings.findChildViewById(rootView, id);
      if (tradeButton == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPersianName;
      RegularTextViewIransans tvPersianName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersianName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSymbol;
      BoldTextViewIransans tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // At this point all eight lookups succeeded, and the root fills both the rootView and
      // cardView parameters.
      return new ItemWalletWithoutBalanceCurrencyBinding((LinearLayoutCompat) rootView,
          availableCreditTextView, cardView, currencyIcon, historyButton, llBuy, llDeposit,
          tradeButton, tvPersianName, tvSymbol);
    }
    // Reached only via break; getResourceName yields the resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
