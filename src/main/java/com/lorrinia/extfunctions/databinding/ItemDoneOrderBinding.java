/*
 * Holds typed references to the child views of the item_done_order layout, whose root must be a
 * ConstraintLayout. Callers either call inflate, which inflates the layout and passes the root to
 * bind, or call bind directly on a view that is already inflated. bind looks up each of seventeen
 * required children by id and builds the binding only when every one is found. The constructor is
 * private, so each instance comes from bind and none of its view fields is null.
 */
package com.lorrinia.extfunctions.databinding;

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
import com.lorrinia.extfunctions.AppResources;

public final class ItemDoneOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularTextViewDin activatePriceTextView;

  @NonNull
  public final RegularTextViewIransans activatePriceTitleTextView;

  @NonNull
  public final RegularTextViewDin amountTextView;

  /**
   * Declared as the Iransans variant, so the layout's view with this id must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RegularTextViewIransans averagePriceTextView;

  @NonNull
  public final BoldTextViewIransans baseCurrencyTextView;

  @NonNull
  public final RegularTextViewDin dateTextView;

  @NonNull
  public final MaterialButton detailsButton;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references; bind looks it up by
   * id like any ordinary child.
   */
  @NonNull
  public final Flow orderChipsFlow;

  @NonNull
  public final Chip orderStateChip;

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
   * Only stores the views; all lookups and null checks happen in bind before this runs.
   */
  private ItemDoneOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularTextViewDin activatePriceTextView,
      @NonNull RegularTextViewIransans activatePriceTitleTextView,
      @NonNull RegularTextViewDin amountTextView,
      @NonNull RegularTextViewIransans averagePriceTextView,
      @NonNull BoldTextViewIransans baseCurrencyTextView,
      @NonNull RegularTextViewDin dateTextView, @NonNull MaterialButton detailsButton,
      @NonNull Flow orderChipsFlow, @NonNull Chip orderStateChip, @NonNull Chip orderTypeChip,
      @NonNull RegularTextViewIransans persianNameCurrencies,
      @NonNull RegularTextViewDin priceTextView,
      @NonNull BoldTextViewIransans quoteCurrencyTextView, @NonNull Chip reduceOnlyChip,
      @NonNull Chip sideChip, @NonNull RegularTextViewIransans tvAmountDone,
      @NonNull RegularTextViewIransans tvPrice) {
    this.rootView = rootView;
    this.activatePriceTextView = activatePriceTextView;
    this.activatePriceTitleTextView = activatePriceTitleTextView;
    this.amountTextView = amountTextView;
    this.averagePriceTextView = averagePriceTextView;
    this.baseCurrencyTextView = baseCurrencyTextView;
    this.dateTextView = dateTextView;
    this.detailsButton = detailsButton;
    this.orderChipsFlow = orderChipsFlow;
    this.orderStateChip = orderStateChip;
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
    // Returns the same object bind received, so adding it to a parent or changing its layout
    // params acts on the inflated view itself.
    return rootView;
  }

  @NonNull
  public static ItemDoneOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container until it is later
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoneOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams of the parent's type, while false keeps
    // it from attaching; attaching is left to the step below.
    View root = inflater.inflate(AppResources.layout.item_done_order, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; addView places the root after the
      // parent's existing children.
      parent.addView(root);
    }
    // The root is already in parent at this point, so if bind throws for a missing child the view
    // stays attached while no binding is returned.
    return bind(root);
  }

  @NonNull
  public static ItemDoneOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The ids are checked in this fixed order, so when several views are missing the message names
    // the earliest: with both dateTextView and tvPrice absent, the break happens at dateTextView
    // and tvPrice is never looked up.
    missingId: {
      id = AppResources.id.activatePriceTextView;
      // findChildViewById returns a generic result that is cast to the local's type at this
      // assignment, so a view with this id but a different class throws ClassCastException instead
      // of breaking out.
      RegularTextViewDin activatePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (activatePriceTextView == null) {
        break missingId;
      }

      id = AppResources.id.activatePriceTitleTextView;
      RegularTextViewIransans activatePriceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (activatePriceTitleTextView == null) {
        break missingId;
      }

      id = AppResources.id.amountTextView;
      RegularTextViewDin amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = AppResources.id.averagePriceTextView;
      RegularTextViewIransans averagePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (averagePriceTextView == null) {
        break missingId;
      }

      id = AppResources.id.baseCurrencyTextView;
      BoldTextViewIransans baseCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (baseCurrencyTextView == null) {
        break missingId;
      }

      id = AppResources.id.dateTextView;
      RegularTextViewDin dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = AppResources.id.detailsButton;
      MaterialButton detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = AppResources.id.orderChipsFlow;
      Flow orderChipsFlow = ViewBindings.findChildViewById(rootView, id);
      if (orderChipsFlow == null) {
        break missingId;
      }

      id = AppResources.id.orderStateChip;
      Chip orderStateChip = ViewBindings.findChildViewById(rootView, id);
      if (orderStateChip == null) {
        break missingId;
      }

      id = AppResources.id.orderTypeChip;
      Chip orderTypeChip = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeChip == null) {
        break missingId;
      }

      id = AppResources.id.persianNameCurrencies;
      RegularTextViewIransans persianNameCurrencies = ViewBindings.findChildViewById(rootView, id);
      if (persianNameCurrencies == null) {
        break missingId;
      }

      id = AppResources.id.priceTextView;
      RegularTextViewDin priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = AppResources.id.quoteCurrencyTextView;
      BoldTextViewIransans quoteCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (quoteCurrencyTextView == null) {
        break missingId;
      }

      id = AppResources.id.reduceOnlyChip;
      Chip reduceOnlyChip = ViewBindings.findChildViewById(rootView, id);
      if (reduceOnlyChip == null) {
        break missingId;
      }

      id = AppResources.id.sideChip;
      Chip sideChip = ViewBindings.findChildViewById(rootView, id);
      if (sideChip == null) {
        break missingId;
      }

      id = AppResources.id.tvAmountDone;
      RegularTextViewIransans tvAmountDone = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDone == null) {
        break missingId;
      }

      id = AppResources.id.tvPrice;
      RegularTextViewIransans tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout, because none of the lookups above checks the root's
      // own type.
      return new ItemDoneOrderBinding((ConstraintLayout) rootView, activatePriceTextView,
          activatePriceTitleTextView, amountTextView, averagePriceTextView, baseCurrencyTextView,
          dateTextView, detailsButton, orderChipsFlow, orderStateChip, orderTypeChip,
          persianNameCurrencies, priceTextView, quoteCurrencyTextView, reduceOnlyChip, sideChip,
          tvAmountDone, tvPrice);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch that type also
    // catch this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
