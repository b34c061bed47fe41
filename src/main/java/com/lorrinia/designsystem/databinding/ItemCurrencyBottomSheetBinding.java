/*
 * Binds the bottom-sheet currency row: a ConstraintLayout root holding a currency image, a bold
 * symbol, a Persian name text and a base-symbol text. The inflate overloads inflate the layout and
 * forward its root to bind, which resolves each child by ID in turn and builds the holder only
 * when all are found. bind also works on a row view inflated by other code, as long as it holds
 * the same IDs.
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
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;

public final class ItemCurrencyBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularTextViewIransans baseSymbolCurrencyTextView;

  /**
   * Same object as the root: bind assigns rootView here rather than looking up a child, so this
   * field and getRoot return one instance.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final AppCompatImageView ivCurrency;

  @NonNull
  public final RegularTextViewIransans tvPersianName;

  @NonNull
  public final BoldTextViewIransans tvSymbol;

  private ItemCurrencyBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularTextViewIransans baseSymbolCurrencyTextView,
      @NonNull ConstraintLayout cardView, @NonNull AppCompatImageView ivCurrency,
      @NonNull RegularTextViewIransans tvPersianName, @NonNull BoldTextViewIransans tvSymbol) {
    this.rootView = rootView;
    this.baseSymbolCurrencyTextView = baseSymbolCurrencyTextView;
    this.cardView = cardView;
    this.ivCurrency = ivCurrency;
    this.tvPersianName = tvPersianName;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the row layout params for that parent while leaving it
    // detached; addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(DesignSystemResources.layout.item_currency_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so after a break id names the first
    // missing child, for example ivCurrency if baseSymbolCurrencyTextView was found but the image
    // was not.
    missingId: {
      id = DesignSystemResources.id.baseSymbolCurrencyTextView;
      RegularTextViewIransans baseSymbolCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (baseSymbolCurrencyTextView == null) {
        break missingId;
      }

      // No missing-ID check is needed because the root itself is used; a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the NullPointerException
      // below.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      id = DesignSystemResources.id.ivCurrency;
      AppCompatImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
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

      return new ItemCurrencyBottomSheetBinding((ConstraintLayout) rootView,
          baseSymbolCurrencyTextView, cardView, ivCurrency, tvPersianName, tvSymbol);
    }
    // Reached only after a failed lookup; getResourceName turns the numeric ID into its
    // package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
