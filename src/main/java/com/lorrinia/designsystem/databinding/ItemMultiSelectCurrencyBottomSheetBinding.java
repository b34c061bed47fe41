/*
 * Binds the multi-select variant of the bottom-sheet currency row, which has the same image,
 * symbol and name views as the single-select row plus a CustomCheckBox. The inflate overloads
 * inflate the layout and pass its root to bind; bind looks up each required child by ID, stops at
 * the first one missing and throws, and otherwise hands all views to the private constructor. The
 * root also serves as cardView, so one ConstraintLayout instance is reachable through two fields.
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

import com.lorrinia.designsystem.CustomCheckBox;
import com.lorrinia.designsystem.DesignSystemResources;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;

public final class ItemMultiSelectCurrencyBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularTextViewIransans baseSymbolCurrencyTextView;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final AppCompatImageView ivCurrency;

  /**
   * The only child this binding needs beyond those of the single-select row; a row layout without
   * selectCheckBox makes bind throw.
   */
  @NonNull
  public final CustomCheckBox selectCheckBox;

  @NonNull
  public final RegularTextViewIransans tvPersianName;

  @NonNull
  public final BoldTextViewIransans tvSymbol;

  private ItemMultiSelectCurrencyBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularTextViewIransans baseSymbolCurrencyTextView,
      @NonNull ConstraintLayout cardView, @NonNull AppCompatImageView ivCurrency,
      @NonNull CustomCheckBox selectCheckBox, @NonNull RegularTextViewIransans tvPersianName,
      @NonNull BoldTextViewIransans tvSymbol) {
    this.rootView = rootView;
    this.baseSymbolCurrencyTextView = baseSymbolCurrencyTextView;
    this.cardView = cardView;
    this.ivCurrency = ivCurrency;
    this.selectCheckBox = selectCheckBox;
    this.tvPersianName = tvPersianName;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiSelectCurrencyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiSelectCurrencyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment happens through addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(DesignSystemResources.layout.item_multi_select_currency_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiSelectCurrencyBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written and the block exits at the first null; id still holds that
    // lookup's ID, which the message below reports.
    missingId: {
      id = DesignSystemResources.id.baseSymbolCurrencyTextView;
      RegularTextViewIransans baseSymbolCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (baseSymbolCurrencyTextView == null) {
        break missingId;
      }

      // Uses the root itself, so it can never be missing; a root of another type throws
      // ClassCastException here.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      id = DesignSystemResources.id.ivCurrency;
      AppCompatImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = DesignSystemResources.id.selectCheckBox;
      // The typed assignment casts the found view, so a view with this ID that is not a
      // CustomCheckBox throws ClassCastException rather than taking the missing-ID path.
      CustomCheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      id = DesignSystemResources.id.tvPersianName;
      RegularTextViewIransans tvPersianName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersianName == null) {
        break missingId;
      }

      id = DesignSystemResources.id.tvSymbol;
      BoldTextViewIransans tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      return new ItemMultiSelectCurrencyBottomSheetBinding((ConstraintLayout) rootView,
          baseSymbolCurrencyTextView, cardView, ivCurrency, selectCheckBox, tvPersianName, tvSymbol);
    }
    // getResourceName gives the full package:type/name of the ID that failed, used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
