/*
 * Holds typed references to the views of the item_active_order layout, so a caller can reach them
 * without its own lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by its resource id and stops at the first one that is
 * absent; if none is absent, it hands them all to the private constructor. The root
 * ConstraintLayout is kept twice: as the private rootView returned by getRoot, and as the public
 * clRoot. An instance exists only when every lookup succeeded, so every field is non-null.
 */
package com.lorrinia.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewDin;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.futures.Resources2;

public final class ItemActiveOrderBinding implements ViewBinding {
  /**
   * Same object as clRoot; kept private so callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularTextViewDin amountTextView;

  @NonNull
  public final BoldTextViewIransans baseCurrencyTextView;

  @NonNull
  public final MaterialButton cancelOrderButton;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RegularTextViewIransans currencypriceTextView;

  @NonNull
  public final RegularTextViewDin dateTextView;

  @NonNull
  public final MaterialButton detailsButton;

  @NonNull
  public final RegularTextViewDin fillAmountTextView;

  @NonNull
  public final Flow orderChipsFlow;

  @NonNull
  public final Chip orderTypeChip;

  @NonNull
  public final RegularTextViewIransans persianNameCurrencies;

  @NonNull
  public final RegularTextViewDin priceTextView;

  @NonNull
  public final BoldTextViewIransans quoteCurrencyTextView;

  @NonNull
  public final Chip reduceOnlyChip;

  @NonNull
  public final Chip sideChip;

  @NonNull
  public final RegularTextViewIransans tvAmountDone;

  @NonNull
  public final RegularTextViewIransans tvPrice;

  /**
   * Private so that bind is the only way to build an instance, which keeps the non-null promise of
   * every field.
   */
  private ItemActiveOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularTextViewDin amountTextView, @NonNull BoldTextViewIransans baseCurrencyTextView,
      @NonNull MaterialButton cancelOrderButton, @NonNull ConstraintLayout clRoot,
      @NonNull RegularTextViewIransans currencypriceTextView,
      @NonNull RegularTextViewDin dateTextView, @NonNull MaterialButton detailsButton,
      @NonNull RegularTextViewDin fillAmountTextView, @NonNull Flow orderChipsFlow,
      @NonNull Chip orderTypeChip, @NonNull RegularTextViewIransans persianNameCurrencies,
      @NonNull RegularTextViewDin priceTextView, @NonNull BoldTextViewIransans quoteCurrencyTextView,
      @NonNull Chip reduceOnlyChip, @NonNull Chip sideChip,
      @NonNull RegularTextViewIransans tvAmountDone, @NonNull RegularTextViewIransans tvPrice) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.baseCurrencyTextView = baseCurrencyTextView;
    this.cancelOrderButton = cancelOrderButton;
    this.clRoot = clRoot;
    this.currencypriceTextView = currencypriceTextView;
    this.dateTextView = dateTextView;
    this.detailsButton = detailsButton;
    this.fillAmountTextView = fillAmountTextView;
    this.orderChipsFlow = orderChipsFlow;
    this.orderTypeChip = orderTypeChip;
    this.persianNameCurrencies = persianNameCurrencies;
    this.priceTextView = priceTextView;
    this.quoteCurrencyTextView = quoteCurrencyTextView;
    this.reduceOnlyChip = reduceOnlyChip;
    this.sideChip = sideChip;
    this.tvAmountDone = tvAmountDone;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object that bind received, not a copy, so changes made through it affect the
    // shown item.
    return rootView;
  }

  @NonNull
  public static ItemActiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout attributes into layout
    // parameters, so the returned root has none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout_* attributes become layout parameters.
    // Attaching is always false here and done below, so bind receives the inflated root itself
    // rather than the parent.
    View root = inflater.inflate(Resources2.layout.item_active_order, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly; with
    // a null parent this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labeled block
    // leaves id naming the first missing view, in the order checked below.
    missingId: {
      id = Resources2.id.amountTextView;
      // findChildViewById searches beneath rootView and returns null when no view carries the id;
      // a view of another type with that id fails at the implicit cast instead.
      RegularTextViewDin amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = Resources2.id.baseCurrencyTextView;
      BoldTextViewIransans baseCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (baseCurrencyTextView == null) {
        break missingId;
      }

      id = Resources2.id.cancelOrderButton;
      MaterialButton cancelOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderButton == null) {
        break missingId;
      }

      // The root itself is clRoot, so no lookup is made. This cast throws ClassCastException if
      // the root is not a ConstraintLayout, but only after the three lookups above have passed.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = Resources2.id.currencypriceTextView;
      RegularTextViewIransans currencypriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencypriceTextView == null) {
        break missingId;
      }

      id = Resources2.id.dateTextView;
      RegularTextViewDin dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = Resources2.id.detailsButton;
      MaterialButton detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = Resources2.id.fillAmountTextView;
      RegularTextViewDin fillAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (fillAmountTextView == null) {
        break missingId;
      }

      id = Resources2.id.orderChipsFlow;
      Flow orderChipsFlow = ViewBindings.findChildViewById(rootView, id);
      if (orderChipsFlow == null) {
        break missingId;
      }

      id = Resources2.id.orderTypeChip;
      Chip orderTypeChip = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeChip == null) {
        break missingId;
      }

      id = Resources2.id.persianNameCurrencies;
      RegularTextViewIransans persianNameCurrencies = ViewBindings.findChildViewById(rootView, id);
      if (persianNameCurrencies == null) {
        break missingId;
      }

      id = Resources2.id.priceTextView;
      RegularTextViewDin priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = Resources2.id.quoteCurrencyTextView;
      BoldTextViewIransans quoteCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (quoteCurrencyTextView == null) {
        break missingId;
      }

      id = Resources2.id.reduceOnlyChip;
      Chip reduceOnlyChip = ViewBindings.findChildViewById(rootView, id);
      if (reduceOnlyChip == null) {
        break missingId;
      }

      id = Resources2.id.sideChip;
      Chip sideChip = ViewBindings.findChildViewById(rootView, id);
      if (sideChip == null) {
        break missingId;
      }

      id = Resources2.id.tvAmountDone;
      RegularTextViewIransans tvAmountDone = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDone == null) {
        break missingId;
      }

      id = Resources2.id.tvPrice;
      RegularTextViewIransans tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed both as the root and, already
      // cast, as clRoot.
      return new ItemActiveOrderBinding((ConstraintLayout) rootView, amountTextView,
          baseCurrencyTextView, cancelOrderButton, clRoot, currencypriceTextView, dateTextView,
          detailsButton, fillAmountTextView, orderChipsFlow, orderTypeChip, persianNameCurrencies,
          priceTextView, quoteCurrencyTextView, reduceOnlyChip, sideChip, tvAmountDone, tvPrice);
    }
    // getResourceName gives the full package:type/entry form, so for a missing dateTextView the
    // message ends with :id/dateTextView after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
