/*
 * Binds the seven children of the item_wallet_history layout to typed fields, two image views and
 * five text views, under the root ConstraintLayout. The inflate overloads inflate the layout and
 * both pass through bind, which looks up each child by id in a fixed order. bind returns a binding
 * only when every child is found; otherwise it throws a NullPointerException naming the first
 * missing id.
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

/**
 * Every field is final and set once from bind's lookups, so each reference stays tied to the tree
 * it was found in.
 */
public final class ItemWalletHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Two image views come first in both field order and lookup order.
   */
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBankIcon;

  /**
   * Three text views use the Regular class and the last two the Medium class; a layout child of
   * the other class fails the typed assignment in bind.
   */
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

  /**
   * Reachable only from bind, which passes values it has already null-checked.
   */
  private ItemWalletHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivBankIcon,
      @NonNull RegularTextViewIransans tvCurrency, @NonNull RegularTextViewIransans tvNetwork,
      @NonNull RegularTextViewIransans tvPersianDate, @NonNull MediumTextViewIransans tvStateOrder,
      @NonNull MediumTextViewIransans tvTargetAmount) {
    this.rootView = rootView;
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

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ItemWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; when attachToParent is true the root is added with addView, which
   * requires a non-null parent.
   */
  @NonNull
  public static ItemWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.item_wallet_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root whose descendants include all seven ids.
   */
  @NonNull
  public static ItemWalletHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out with id set to the missing id, skipping the return.
    missingId: {
      // Checks run in field order, so if both ivArrow and tvNetwork are missing, the error names
      // ivArrow.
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

      // The root cast happens only after all seven lookups succeed.
      return new ItemWalletHistoryBinding((ConstraintLayout) rootView, ivArrow, ivBankIcon,
          tvCurrency, tvNetwork, tvPersianDate, tvStateOrder, tvTargetAmount);
    }
    // The resource name, not the integer id, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
