/*
 * Binds a layout of seven custom text views, covering available balance, debt, position value,
 * price and target currency, to typed fields held under a ConstraintLayout root. Callers either
 * inflate the layout through one of the two inflate overloads or pass an existing view to bind.
 * Both paths end in bind, which looks up every child by resource id and builds the instance only
 * when all seven are found. The fields are final and set once in the private constructor, so a
 * binding always refers to the view tree it was built from.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

public final class BalanceWalletDebtPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularTextViewIransans tvAvailableBalance;

  @NonNull
  public final RegularTextViewIransans tvAvailableBalanceValue;

  @NonNull
  public final RegularTextViewIransans tvDebt;

  @NonNull
  public final RegularTextViewIransans tvDebtValue;

  @NonNull
  public final MediumTextViewIransans tvPositionValue;

  @NonNull
  public final BoldTextViewIransans tvPricePositionValue;

  @NonNull
  public final MediumTextViewIransans tvTargetCurrency;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * child lookup has returned a non-null view.
   */
  private BalanceWalletDebtPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularTextViewIransans tvAvailableBalance,
      @NonNull RegularTextViewIransans tvAvailableBalanceValue,
      @NonNull RegularTextViewIransans tvDebt, @NonNull RegularTextViewIransans tvDebtValue,
      @NonNull MediumTextViewIransans tvPositionValue,
      @NonNull BoldTextViewIransans tvPricePositionValue,
      @NonNull MediumTextViewIransans tvTargetCurrency) {
    this.rootView = rootView;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvAvailableBalanceValue = tvAvailableBalanceValue;
    this.tvDebt = tvDebt;
    this.tvDebtValue = tvDebtValue;
    this.tvPositionValue = tvPositionValue;
    this.tvPricePositionValue = tvPricePositionValue;
    this.tvTargetCurrency = tvTargetCurrency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, cast once at construction time.
    return rootView;
  }

  @NonNull
  public static BalanceWalletDebtPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceWalletDebtPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // always done by hand below.
    View root = inflater.inflate(R.layout.balance_wallet_debt_position, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceWalletDebtPositionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return so control reaches
    // the exception below.
    missingId: {
      // Ids are checked in a fixed order, and id always holds the one being looked up; if both
      // tvDebt and tvTargetCurrency are absent, only tvDebt is reported.
      id = R.id.tvAvailableBalance;
      RegularTextViewIransans tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tvAvailableBalanceValue;
      RegularTextViewIransans tvAvailableBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalanceValue == null) {
        break missingId;
      }

      id = R.id.tvDebt;
      RegularTextViewIransans tvDebt = ViewBindings.findChildViewById(rootView, id);
      if (tvDebt == null) {
        break missingId;
      }

      id = R.id.tvDebtValue;
      RegularTextViewIransans tvDebtValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtValue == null) {
        break missingId;
      }

      id = R.id.tvPositionValue;
      MediumTextViewIransans tvPositionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionValue == null) {
        break missingId;
      }

      id = R.id.tvPricePositionValue;
      BoldTextViewIransans tvPricePositionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePositionValue == null) {
        break missingId;
      }

      id = R.id.tvTargetCurrency;
      MediumTextViewIransans tvTargetCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetCurrency == null) {
        break missingId;
      }

      // The cast requires that the view given to bind is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new BalanceWalletDebtPositionBinding((ConstraintLayout) rootView, tvAvailableBalance,
          tvAvailableBalanceValue, tvDebt, tvDebtValue, tvPositionValue, tvPricePositionValue,
          tvTargetCurrency);
    }
    // This is reached only through a break, so id is the first id that was not found, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
