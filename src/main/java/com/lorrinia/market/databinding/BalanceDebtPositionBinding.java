/*
 * Binds the balance_debt_position layout, rooted at a ConstraintLayout, to seven typed text views.
 * inflate creates the view tree and optionally adds it to a parent, and both inflate paths then go
 * through bind. bind finds each child by id under the root and passes them to a private
 * constructor. A missing id stops bind with a NullPointerException naming that id, so a returned
 * binding always has all seven fields set.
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

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

/**
 * Fields are final and non-null, and a binding is tied to one inflated view tree, so inflating the
 * layout again needs a new binding from bind or inflate.
 */
public final class BalanceDebtPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularTextViewIransans tvAvailableBalance;

  @NonNull
  public final RegularTextViewIransans tvAvailableBalanceValue;

  @NonNull
  public final MediumTextViewIransans tvDebt;

  @NonNull
  public final RegularTextViewIransans tvDebtValue;

  @NonNull
  public final MediumTextViewIransans tvPositionValue;

  @NonNull
  public final RegularTextViewIransans tvPricePositionValue;

  @NonNull
  public final MediumTextViewIransans tvTargetCurrency;

  /**
   * Private, so every instance comes from bind, which calls this only once every lookup has found
   * its view.
   */
  private BalanceDebtPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularTextViewIransans tvAvailableBalance,
      @NonNull RegularTextViewIransans tvAvailableBalanceValue,
      @NonNull MediumTextViewIransans tvDebt, @NonNull RegularTextViewIransans tvDebtValue,
      @NonNull MediumTextViewIransans tvPositionValue,
      @NonNull RegularTextViewIransans tvPricePositionValue,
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
    return rootView;
  }

  @NonNull
  public static BalanceDebtPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceDebtPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the root is returned rather than the parent. A
    // non-null parent still lets LayoutInflater give the root matching layout params.
    View root = inflater.inflate(R.layout.balance_debt_position, parent, false);
    // parent must not be null when attachToParent is true, or calling addView on it throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceDebtPositionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    // Each id is stored before its lookup, so a break leaves it pointing at the failed view. The
    // seven lookups run in a fixed order and the first missing one is reported; for example, if
    // tvDebt and tvTargetCurrency are both absent, the error names tvDebt.
    missingId: {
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
      MediumTextViewIransans tvDebt = ViewBindings.findChildViewById(rootView, id);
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
      RegularTextViewIransans tvPricePositionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePositionValue == null) {
        break missingId;
      }

      id = R.id.tvTargetCurrency;
      MediumTextViewIransans tvTargetCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetCurrency == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new BalanceDebtPositionBinding((ConstraintLayout) rootView, tvAvailableBalance,
          tvAvailableBalanceValue, tvDebt, tvDebtValue, tvPositionValue, tvPricePositionValue,
          tvTargetCurrency);
    }
    // getResourceName expands the int id to its package:id/entry name for the message. An id
    // missing from the resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
