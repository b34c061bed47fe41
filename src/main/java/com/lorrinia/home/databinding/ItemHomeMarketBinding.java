/*
 * Holds typed references to the root ConstraintLayout of the item_home_market layout and to the
 * eight text and image views found inside it. The inflate overloads create the view tree and pass
 * it to bind, the only route to the private constructor. bind checks each id in turn and throws on
 * the first missing one, so every field of a created binding is set.
 */
package com.lorrinia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.home.Resources2;

public final class ItemHomeMarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularTextViewIransans baseCurrency;

  @NonNull
  public final MediumTextViewIransans changePercentage;

  /**
   * Refers to the root itself, not to a child, so clRoot and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView currencyIcon;

  @NonNull
  public final RegularTextViewIransans name;

  @NonNull
  public final RegularTextViewIransans priceInToman;

  @NonNull
  public final RegularTextViewIransans primaryCurrency;

  @NonNull
  public final BoldTextViewIransans primaryPrice;

  @NonNull
  public final BoldTextViewIransans symbol;

  /**
   * Parameter order must match the call in bind, where several neighbouring arguments share the
   * type RegularTextViewIransans and a swap would still compile.
   */
  private ItemHomeMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularTextViewIransans baseCurrency,
      @NonNull MediumTextViewIransans changePercentage, @NonNull ConstraintLayout clRoot,
      @NonNull AppCompatImageView currencyIcon, @NonNull RegularTextViewIransans name,
      @NonNull RegularTextViewIransans priceInToman,
      @NonNull RegularTextViewIransans primaryCurrency,
      @NonNull BoldTextViewIransans primaryPrice, @NonNull BoldTextViewIransans symbol) {
    this.rootView = rootView;
    this.baseCurrency = baseCurrency;
    this.changePercentage = changePercentage;
    this.clRoot = clRoot;
    this.currencyIcon = currencyIcon;
    this.name = name;
    this.priceInToman = priceInToman;
    this.primaryCurrency = primaryCurrency;
    this.primaryPrice = primaryPrice;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params and never lets the inflater attach; when attachToParent
    // is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(Resources2.layout.item_home_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMarketBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves id naming the view that was not found.
    // For example, if symbol is missing, every earlier check passes and the message names the
    // symbol id.
    missingId: {
      id = Resources2.id.baseCurrency;
      RegularTextViewIransans baseCurrency = ViewBindings.findChildViewById(rootView, id);
      if (baseCurrency == null) {
        break missingId;
      }

      id = Resources2.id.changePercentage;
      MediumTextViewIransans changePercentage = ViewBindings.findChildViewById(rootView, id);
      if (changePercentage == null) {
        break missingId;
      }

      // Cast without a lookup or null check, because the view passed in is itself what clRoot
      // stands for; a root of another type throws ClassCastException here, before the later
      // children are checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = Resources2.id.currencyIcon;
      AppCompatImageView currencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (currencyIcon == null) {
        break missingId;
      }

      id = Resources2.id.name;
      RegularTextViewIransans name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = Resources2.id.priceInToman;
      RegularTextViewIransans priceInToman = ViewBindings.findChildViewById(rootView, id);
      if (priceInToman == null) {
        break missingId;
      }

      id = Resources2.id.primaryCurrency;
      RegularTextViewIransans primaryCurrency = ViewBindings.findChildViewById(rootView, id);
      if (primaryCurrency == null) {
        break missingId;
      }

      id = Resources2.id.primaryPrice;
      BoldTextViewIransans primaryPrice = ViewBindings.findChildViewById(rootView, id);
      if (primaryPrice == null) {
        break missingId;
      }

      id = Resources2.id.symbol;
      BoldTextViewIransans symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      return new ItemHomeMarketBinding((ConstraintLayout) rootView, baseCurrency, changePercentage,
          clRoot, currencyIcon, name, priceInToman, primaryCurrency, primaryPrice, symbol);
    }
    // Only reached through a break; the resource name of id identifies the absent view, and
    // throwing keeps callers from receiving a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
