/*
 * Binds the wallet currency row of a bottom sheet: a ConstraintLayout root with a currency image,
 * a medium-weight symbol, a Persian name text and a credit text. Either inflate overload inflates
 * the layout and passes its root to bind, which resolves the children by ID one after another and
 * constructs the holder only if every one is present. Unlike the other currency rows, this one
 * carries creditTextView and uses a medium rather than bold symbol view.
 */
package com.lorrinia.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.DesignSystemResources;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;

public final class ItemWalletCurrencyBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Keeps the capitalised name of its view ID, so callers reach it as PersianNameTextView.
   */
  @NonNull
  public final RegularTextViewIransans PersianNameTextView;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final RegularTextViewIransans creditTextView;

  @NonNull
  public final AppCompatImageView ivCurrency;

  @NonNull
  public final MediumTextViewIransans tvSymbol;

  private ItemWalletCurrencyBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularTextViewIransans PersianNameTextView, @NonNull ConstraintLayout cardView,
      @NonNull RegularTextViewIransans creditTextView, @NonNull AppCompatImageView ivCurrency,
      @NonNull MediumTextViewIransans tvSymbol) {
    this.rootView = rootView;
    this.PersianNameTextView = PersianNameTextView;
    this.cardView = cardView;
    this.creditTextView = creditTextView;
    this.ivCurrency = ivCurrency;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletCurrencyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletCurrencyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for correct layout params but not attached; addView below attaches
    // it, and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(DesignSystemResources.layout.item_wallet_currency_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletCurrencyBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id records each ID just before its lookup, so breaking out leaves the first absent child's
    // ID for the exception message.
    missingId: {
      id = DesignSystemResources.id.PersianNameTextView;
      RegularTextViewIransans PersianNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (PersianNameTextView == null) {
        break missingId;
      }

      // The root doubles as cardView, so no lookup and no null check; a non-ConstraintLayout root
      // throws ClassCastException.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      id = DesignSystemResources.id.creditTextView;
      RegularTextViewIransans creditTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditTextView == null) {
        break missingId;
      }

      id = DesignSystemResources.id.ivCurrency;
      AppCompatImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = DesignSystemResources.id.tvSymbol;
      // Expected as MediumTextViewIransans; a view with this ID of another type fails with
      // ClassCastException at this assignment.
      MediumTextViewIransans tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      return new ItemWalletCurrencyBottomSheetBinding((ConstraintLayout) rootView,
          PersianNameTextView, cardView, creditTextView, ivCurrency, tvSymbol);
    }
    // Builds a readable package:type/name string from the failing numeric ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
