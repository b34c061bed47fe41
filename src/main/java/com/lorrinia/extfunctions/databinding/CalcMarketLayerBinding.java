/*
 * Binds the calc_market_layer layout, a ConstraintLayout holding three text children, and exposes
 * the root a second time as clMa. The inflate overloads inflate the layout and pass it to bind,
 * which fills the references in a fixed order and throws NullPointerException naming the first
 * absent child. All references are final and set once through the private constructor.
 */
package com.lorrinia.extfunctions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.extfunctions.AppResources;

public final class CalcMarketLayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextViewIransans borrowedCreditCurrencyValue;

  @NonNull
  public final MediumTextViewIransans borrowedCreditValue;

  @NonNull
  public final ConstraintLayout clMa;

  @NonNull
  public final MediumTextViewIransans getCredit;

  private CalcMarketLayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextViewIransans borrowedCreditCurrencyValue,
      @NonNull MediumTextViewIransans borrowedCreditValue, @NonNull ConstraintLayout clMa,
      @NonNull MediumTextViewIransans getCredit) {
    this.rootView = rootView;
    this.borrowedCreditCurrencyValue = borrowedCreditCurrencyValue;
    this.borrowedCreditValue = borrowedCreditValue;
    this.clMa = clMa;
    this.getCredit = getCredit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalcMarketLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; with a
   * null parent the view is inflated without layout params from any parent.
   */
  @NonNull
  public static CalcMarketLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.calc_market_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalcMarketLayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.id.borrowedCreditCurrencyValue;
      MediumTextViewIransans borrowedCreditCurrencyValue = ViewBindings.findChildViewById(rootView, id);
      if (borrowedCreditCurrencyValue == null) {
        break missingId;
      }

      id = AppResources.id.borrowedCreditValue;
      MediumTextViewIransans borrowedCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (borrowedCreditValue == null) {
        break missingId;
      }

      // The root carries this id itself and findChildViewById skips the root, so clMa is rootView
      // cast rather than searched; id is left unchanged here, so a missing getCredit afterwards
      // still reports getCredit's own id.
      ConstraintLayout clMa = (ConstraintLayout) rootView;

      id = AppResources.id.getCredit;
      MediumTextViewIransans getCredit = ViewBindings.findChildViewById(rootView, id);
      if (getCredit == null) {
        break missingId;
      }

      // rootView and clMa are passed as the same object; the cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new CalcMarketLayerBinding((ConstraintLayout) rootView, borrowedCreditCurrencyValue,
          borrowedCreditValue, clMa, getCredit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
