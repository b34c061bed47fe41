/*
 * Binds the eight required child views of the wallet_without_balance_options_bottom_sheet layout
 * to final typed fields. inflate inflates the layout, optionally adds it to a parent and passes
 * the root to bind. bind finds each id in turn and either calls the private constructor with every
 * view or throws, naming the first id it could not find. Instances never change after
 * construction.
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
import com.lorrinia.history.ResourceIds;

public final class WalletWithoutBalanceOptionsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView currencyIcon;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final MediumTextViewIransans tvCreditAvailable;

  @NonNull
  public final MediumTextViewIransans tvCreditFreezed;

  /**
   * Typed as BoldTextViewIransans here, as is tvSymbol. WalletWithBalanceOptionsBottomSheetBinding
   * types both as RegularTextViewIransans, so code handling both sheets must not cast them to one
   * concrete class.
   */
  @NonNull
  public final BoldTextViewIransans tvCreditPrimary;

  @NonNull
  public final MediumTextViewIransans tvCreditSecondary;

  @NonNull
  public final MediumTextViewIransans tvPersianName;

  @NonNull
  public final BoldTextViewIransans tvSymbol;

  /**
   * Parameter order must match the call in bind. Several parameters share MediumTextViewIransans,
   * so a swap would still compile but bind the wrong view.
   */
  private WalletWithoutBalanceOptionsBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView currencyIcon, @NonNull AppCompatImageView ivClose,
      @NonNull MediumTextViewIransans tvCreditAvailable,
      @NonNull MediumTextViewIransans tvCreditFreezed,
      @NonNull BoldTextViewIransans tvCreditPrimary,
      @NonNull MediumTextViewIransans tvCreditSecondary,
      @NonNull MediumTextViewIransans tvPersianName, @NonNull BoldTextViewIransans tvSymbol) {
    this.rootView = rootView;
    this.currencyIcon = currencyIcon;
    this.ivClose = ivClose;
    this.tvCreditAvailable = tvCreditAvailable;
    this.tvCreditFreezed = tvCreditFreezed;
    this.tvCreditPrimary = tvCreditPrimary;
    this.tvCreditSecondary = tvCreditSecondary;
    this.tvPersianName = tvPersianName;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletWithoutBalanceOptionsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it. The inflater
   * receives parent only to build the root's layout parameters and never attaches it itself.
   */
  @NonNull
  public static WalletWithoutBalanceOptionsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.wallet_without_balance_options_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so a break leaves it naming the missing view. A result is
   * returned only when all eight children are found and the root is a LinearLayoutCompat.
   */
  @NonNull
  public static WalletWithoutBalanceOptionsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.currencyIcon;
      AppCompatImageView currencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (currencyIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCreditAvailable;
      MediumTextViewIransans tvCreditAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditAvailable == null) {
        break missingId;
      }

      // The snake_case id tv_credit_freezed maps to the camelCase field tvCreditFreezed.
      id = ResourceIds.id.tv_credit_freezed;
      MediumTextViewIransans tvCreditFreezed = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditFreezed == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCreditPrimary;
      BoldTextViewIransans tvCreditPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditPrimary == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCreditSecondary;
      MediumTextViewIransans tvCreditSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditSecondary == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPersianName;
      MediumTextViewIransans tvPersianName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersianName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSymbol;
      BoldTextViewIransans tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      return new WalletWithoutBalanceOptionsBottomSheetBinding((LinearLayoutCompat) rootView,
          currencyIcon, ivClose, tvCreditAvailable, tvCreditFreezed, tvCreditPrimary,
          tvCreditSecondary, tvPersianName, tvSymbol);
    }
    // Example: if only tvSymbol is absent, the seven earlier lookups pass, id still holds
    // tvSymbol's id, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
