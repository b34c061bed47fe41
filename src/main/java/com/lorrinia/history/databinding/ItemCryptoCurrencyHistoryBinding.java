/*
 * Holds direct references to the views of the item_crypto_currency_history layout: the
 * ConstraintLayout root plus two image views and five text views found beneath it. Both inflate
 * overloads create the view tree and hand its root to bind. bind casts the root, looks up each
 * child by id in a fixed order, and builds the binding only if none is missing. Otherwise it
 * throws with the missing view's resource name.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

public final class ItemCryptoCurrencyHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private rootView; it is the cast root, not a separate child.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBankIcon;

  @NonNull
  public final RegularTextViewIransans tvCurrency;

  @NonNull
  public final RegularTextViewIransans tvNetwork;

  @NonNull
  public final RegularTextViewIransans tvPersianDate;

  @NonNull
  public final MediumTextViewIransans tvStateOrder;

  @NonNull
  public final MediumTextViewIransans tvTargetAmount;

  private ItemCryptoCurrencyHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivBankIcon, @NonNull RegularTextViewIransans tvCurrency,
      @NonNull RegularTextViewIransans tvNetwork, @NonNull RegularTextViewIransans tvPersianDate,
      @NonNull MediumTextViewIransans tvStateOrder,
      @NonNull MediumTextViewIransans tvTargetAmount) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivArrow = ivArrow;
    this.ivBankIcon = ivBankIcon;
    this.tvCurrency = tvCurrency;
    this.tvNetwork = tvNetwork;
    this.tvPersianDate = tvPersianDate;
    this.tvStateOrder = tvStateOrder;
    this.tvTargetAmount = tvTargetAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCryptoCurrencyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCryptoCurrencyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent only supplies layout parameters, and attaching is
    // done separately below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(ResourceIds.layout.item_crypto_currency_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCryptoCurrencyHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException if the layout's root is not a ConstraintLayout. The card needs
      // no lookup because it is the root.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      // id is updated before every search, so after a break it holds the first id that was not
      // found. For example, if ivArrow is found and ivBankIcon is not, the error names ivBankIcon
      // and the five text views are never searched.
      id = ResourceIds.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ResourceIds.id.ivBankIcon;
      AppCompatImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCurrency;
      RegularTextViewIransans tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNetwork;
      RegularTextViewIransans tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPersianDate;
      RegularTextViewIransans tvPersianDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPersianDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvStateOrder;
      MediumTextViewIransans tvStateOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvStateOrder == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTargetAmount;
      MediumTextViewIransans tvTargetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetAmount == null) {
        break missingId;
      }

      // Reached only when all seven lookups return views. The root is cast again for the root
      // field, so getRoot() and cardView return the same object.
      return new ItemCryptoCurrencyHistoryBinding((ConstraintLayout) rootView, cardView, ivArrow,
          ivBankIcon, tvCurrency, tvNetwork, tvPersianDate, tvStateOrder, tvTargetAmount);
    }
    // Reached only through a break. getResourceName converts the numeric id into its
    // package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
