/*
 * Holds typed references to the child views of the item_done_order_history layout, whose root must
 * be a ConstraintLayout. inflate inflates that layout and passes the root to bind; bind can also
 * be called directly on a view that is already inflated. bind looks up twenty children by id, in a
 * fixed order, and takes clRoot from the root itself. The private constructor runs only after all
 * of them are found, so no view field of a binding is null. clRoot and getRoot return the same
 * object.
 */
package com.lorrinia.extfunctions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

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

public final class ItemDoneOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularTextViewDin activatePriceTextView;

  @NonNull
  public final RegularTextViewIransans activatePriceTitleTextView;

  @NonNull
  public final RegularTextViewDin amountTextView;

  /**
   * Declared as the Din variant here, so the view with this id in item_done_order_history must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RegularTextViewDin averagePriceTextView;

  @NonNull
  public final BoldTextViewIransans baseCurrencyTextView;

  @NonNull
  public final MaterialButton cancelOrderButton;

  /**
   * Not a separate child: bind fills it with the root view, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RegularTextViewDin dateTextView;

  @NonNull
  public final RegularTextViewDin filledAmountTextView;

  @NonNull
  public final ImageView imageView;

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

  /**
   * Declared as the regular Iransans variant; the layout's view with this id must match that
   * class, or bind fails with ClassCastException at its assignment.
   */
  @NonNull
  public final RegularTextViewIransans quoteCurrencyTextView;

  @NonNull
  public final Chip reduceOnlyChip;

  @NonNull
  public final Chip sideChip;

  /**
   * ViewSwitcher shows one of its two children at a time; bind only checks that it exists and does
   * not touch its children.
   */
  @NonNull
  public final ViewSwitcher stateViewSwitcher;

  @NonNull
  public final RegularTextViewIransans tvAmountDone;

  @NonNull
  public final RegularTextViewIransans tvPrice;

  /**
   * Only stores the views; every lookup, cast and null check happens in bind before this runs, and
   * rootView and clRoot receive the same object.
   */
  private ItemDoneOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularTextViewDin activatePriceTextView,
      @NonNull RegularTextViewIransans activatePriceTitleTextView,
      @NonNull RegularTextViewDin amountTextView,
      @NonNull RegularTextViewDin averagePriceTextView,
      @NonNull BoldTextViewIransans baseCurrencyTextView,
      @NonNull MaterialButton cancelOrderButton, @NonNull ConstraintLayout clRoot,
      @NonNull RegularTextViewDin dateTextView,
      @NonNull RegularTextViewDin filledAmountTextView, @NonNull ImageView imageView,
      @NonNull Flow orderChipsFlow, @NonNull Chip orderStateChip, @NonNull Chip orderTypeChip,
      @NonNull RegularTextViewIransans persianNameCurrencies,
      @NonNull RegularTextViewDin priceTextView,
      @NonNull RegularTextViewIransans quoteCurrencyTextView, @NonNull Chip reduceOnlyChip,
      @NonNull Chip sideChip, @NonNull ViewSwitcher stateViewSwitcher,
      @NonNull RegularTextViewIransans tvAmountDone, @NonNull RegularTextViewIransans tvPrice) {
    this.rootView = rootView;
    this.activatePriceTextView = activatePriceTextView;
    this.activatePriceTitleTextView = activatePriceTitleTextView;
    this.amountTextView = amountTextView;
    this.averagePriceTextView = averagePriceTextView;
    this.baseCurrencyTextView = baseCurrencyTextView;
    this.cancelOrderButton = cancelOrderButton;
    this.clRoot = clRoot;
    this.dateTextView = dateTextView;
    this.filledAmountTextView = filledAmountTextView;
    this.imageView = imageView;
    this.orderChipsFlow = orderChipsFlow;
    this.orderStateChip = orderStateChip;
    this.orderTypeChip = orderTypeChip;
    this.persianNameCurrencies = persianNameCurrencies;
    this.priceTextView = priceTextView;
    this.quoteCurrencyTextView = quoteCurrencyTextView;
    this.reduceOnlyChip = reduceOnlyChip;
    this.sideChip = sideChip;
    this.stateViewSwitcher = stateViewSwitcher;
    this.tvAmountDone = tvAmountDone;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, so layout changes or attaching through it affect the
    // inflated view itself.
    return rootView;
  }

  @NonNull
  public static ItemDoneOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container until it is later added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoneOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create LayoutParams suited to that parent, while false
    // prevents attaching during inflation; attaching is done separately below.
    View root = inflater.inflate(AppResources.layout.item_done_order_history, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; addView places the root after the
      // parent's current children.
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent, yet the caller receives no
    // binding.
    return bind(root);
  }

  @NonNull
  public static ItemDoneOrderHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookup order decides which id the error reports: if imageView and sideChip are both missing,
    // the break happens at imageView, since it is checked first, and sideChip is never looked up.
    missingId: {
      id = AppResources.id.activatePriceTextView;
      // findChildViewById has a generic return type, so the cast to RegularTextViewDin happens at
      // this assignment, and a view of another class throws ClassCastException rather than
      // breaking out with a missing id.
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
      RegularTextViewDin averagePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (averagePriceTextView == null) {
        break missingId;
      }

      id = AppResources.id.baseCurrencyTextView;
      BoldTextViewIransans baseCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (baseCurrencyTextView == null) {
        break missingId;
      }

      id = AppResources.id.cancelOrderButton;
      MaterialButton cancelOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderButton == null) {
        break missingId;
      }

      // Comes after the first six lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here only if those six views are present; if one of them is missing,
      // the missing-view error is thrown first.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = AppResources.id.dateTextView;
      RegularTextViewDin dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = AppResources.id.filledAmountTextView;
      RegularTextViewDin filledAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (filledAmountTextView == null) {
        break missingId;
      }

      id = AppResources.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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
      RegularTextViewIransans quoteCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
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

      id = AppResources.id.stateViewSwitcher;
      // Found by id like the other children; a missing switcher breaks out here before
      // tvAmountDone and tvPrice are checked.
      ViewSwitcher stateViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (stateViewSwitcher == null) {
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

      // Reached only after all twenty lookups succeed; rootView was already cast successfully for
      // clRoot, so this cast yields that same object.
      return new ItemDoneOrderHistoryBinding((ConstraintLayout) rootView, activatePriceTextView,
          activatePriceTitleTextView, amountTextView, averagePriceTextView, baseCurrencyTextView,
          cancelOrderButton, clRoot, dateTextView, filledAmountTextView, imageView, orderChipsFlow,
          orderStateChip, orderTypeChip, persianNameCurrencies, priceTextView,
          quoteCurrencyTextView, reduceOnlyChip, sideChip, stateViewSwitcher, tvAmountDone, tvPrice);
    }
    // id holds the value set just before the failed lookup, and getResourceName turns it into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message names the layout id, both
    // from bind and from inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
