/*
 * Gives typed access to a liquidation history list item whose root is a LinearLayoutCompat holding
 * eighteen text views and one image button. inflate creates the layout and hands the root to bind;
 * bind can also wrap a view that is already inflated. bind looks up the children in alphabetical
 * order of their field names and stops at the first missing one with a NullPointerException naming
 * its resource. It also casts the root to LinearLayoutCompat, but only after three lookups have
 * passed, so the kind of failure depends on what is wrong first. A returned binding holds non-null
 * references to every view, and getRoot gives back the root.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

/**
 * Every view field is public and final, set once by the private constructor, so a binding always
 * points at the same views as the root it came from.
 */
public final class ItemLiquidationHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RegularTextViewIransans baseCurrencyTextView;

  @NonNull
  public final RegularTextViewIransans baseRemainderAmountTextView;

  @NonNull
  public final MediumTextViewIransans baseRemainderTextView;

  /**
   * The root view itself, not a child found by id, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayoutCompat cardView;

  @NonNull
  public final RegularTextViewIransans debtAmountTextView;

  @NonNull
  public final RegularTextViewIransans debtAmountUnitTextView;

  @NonNull
  public final RegularTextViewIransans executePriceTextView;

  @NonNull
  public final RegularTextViewIransans executePriceUnitTextView;

  @NonNull
  public final RegularTextViewIransans indexPriceTextView;

  @NonNull
  public final RegularTextViewIransans indexPriceUnitTextView;

  /**
   * The only child that is not a text view, so any click handling on this item is wired through
   * this field.
   */
  @NonNull
  public final ImageButton infoButton;

  @NonNull
  public final RegularTextViewIransans liquidationFeeTextView;

  @NonNull
  public final RegularTextViewIransans liquidationFeeUnitTextView;

  @NonNull
  public final MediumTextViewIransans quoteRemainderTextView;

  @NonNull
  public final RegularTextViewIransans quoteRemainderUnitTextView;

  /**
   * Looked up by an id of the same name, like every other field; only its type and id link it to
   * the layout.
   */
  @NonNull
  public final RegularTextViewIransans regularTextViewIransans;

  @NonNull
  public final BoldTextViewIransans targetCurrencyTextView;

  @NonNull
  public final RegularTextViewIransans tvNameFa;

  @NonNull
  public final RegularTextViewIransans tvPersianDate;

  /**
   * Private, so instances exist only after bind has found every required view.
   */
  private ItemLiquidationHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RegularTextViewIransans baseCurrencyTextView,
      @NonNull RegularTextViewIransans baseRemainderAmountTextView,
      @NonNull MediumTextViewIransans baseRemainderTextView,
      @NonNull LinearLayoutCompat cardView,
      @NonNull RegularTextViewIransans debtAmountTextView,
      @NonNull RegularTextViewIransans debtAmountUnitTextView,
      @NonNull RegularTextViewIransans executePriceTextView,
      @NonNull RegularTextViewIransans executePriceUnitTextView,
      @NonNull RegularTextViewIransans indexPriceTextView,
      @NonNull RegularTextViewIransans indexPriceUnitTextView, @NonNull ImageButton infoButton,
      @NonNull RegularTextViewIransans liquidationFeeTextView,
      @NonNull RegularTextViewIransans liquidationFeeUnitTextView,
      @NonNull MediumTextViewIransans quoteRemainderTextView,
      @NonNull RegularTextViewIransans quoteRemainderUnitTextView,
      @NonNull RegularTextViewIransans regularTextViewIransans,
      @NonNull BoldTextViewIransans targetCurrencyTextView,
      @NonNull RegularTextViewIransans tvNameFa, @NonNull RegularTextViewIransans tvPersianDate) {
    this.rootView = rootView;
    this.baseCurrencyTextView = baseCurrencyTextView;
    this.baseRemainderAmountTextView = baseRemainderAmountTextView;
    this.baseRemainderTextView = baseRemainderTextView;
    this.cardView = cardView;
    this.debtAmountTextView = debtAmountTextView;
    this.debtAmountUnitTextView = debtAmountUnitTextView;
    this.executePriceTextView = executePriceTextView;
    this.executePriceUnitTextView = executePriceUnitTextView;
    this.indexPriceTextView = indexPriceTextView;
    this.indexPriceUnitTextView = indexPriceUnitTextView;
    this.infoButton = infoButton;
    this.liquidationFeeTextView = liquidationFeeTextView;
    this.liquidationFeeUnitTextView = liquidationFeeUnitTextView;
    this.quoteRemainderTextView = quoteRemainderTextView;
    this.quoteRemainderUnitTextView = quoteRemainderUnitTextView;
    this.regularTextViewIransans = regularTextViewIransans;
    this.targetCurrencyTextView = targetCurrencyTextView;
    this.tvNameFa = tvNameFa;
    this.tvPersianDate = tvPersianDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiquidationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiquidationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to that
    // parent without adding the view; attaching is left to the addView call below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.item_liquidation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiquidationHistoryBinding bind(@NonNull View rootView) {
    // Updated to the id of the view about to be looked up, so a break leaves it pointing at the
    // first one that was not found.
    int id;
    missingId: {
      id = ResourceIds.id.baseCurrencyTextView;
      // findChildViewById searches the views under rootView, and its generic result is cast on
      // assignment. A child with the right id but another class throws a ClassCastException here
      // rather than reaching the missing-view message.
      RegularTextViewIransans baseCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (baseCurrencyTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.baseRemainderAmountTextView;
      RegularTextViewIransans baseRemainderAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (baseRemainderAmountTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.baseRemainderTextView;
      MediumTextViewIransans baseRemainderTextView = ViewBindings.findChildViewById(rootView, id);
      if (baseRemainderTextView == null) {
        break missingId;
      }

      // This cast comes after the three base lookups. If one of those children is missing, the
      // NullPointerException wins even when the root is not a LinearLayoutCompat; if they are
      // present, a root of another type throws a ClassCastException here.
      LinearLayoutCompat cardView = (LinearLayoutCompat) rootView;

      // The remaining lookups follow the same fixed order, so only the first missing view is
      // reported: if both debtAmountTextView and tvNameFa are absent, the message names
      // debtAmountTextView, and tvNameFa is never checked.
      id = ResourceIds.id.debtAmountTextView;
      RegularTextViewIransans debtAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (debtAmountTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.debtAmountUnitTextView;
      RegularTextViewIransans debtAmountUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (debtAmountUnitTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.executePriceTextView;
      RegularTextViewIransans executePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (executePriceTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.executePriceUnitTextView;
      RegularTextViewIransans executePriceUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (executePriceUnitTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.indexPriceTextView;
      RegularTextViewIransans indexPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (indexPriceTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.indexPriceUnitTextView;
      RegularTextViewIransans indexPriceUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (indexPriceUnitTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.infoButton;
      ImageButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = ResourceIds.id.liquidationFeeTextView;
      RegularTextViewIransans liquidationFeeTextView = ViewBindings.findChildViewById(rootView, id);
      if (liquidationFeeTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.liquidationFeeUnitTextView;
      RegularTextViewIransans liquidationFeeUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (liquidationFeeUnitTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.quoteRemainderTextView;
      MediumTextViewIransans quoteRemainderTextView = ViewBindings.findChildViewById(rootView, id);
      if (quoteRemainderTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.quoteRemainderUnitTextView;
      RegularTextViewIransans quoteRemainderUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (quoteRemainderUnitTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.regularTextViewIransans;
      RegularTextViewIransans regularTextViewIransans = ViewBindings.findChildViewById(rootView, id);
      if (regularTextViewIransans == null) {
        break missingId;
      }

      id = ResourceIds.id.targetCurrencyTextView;
      BoldTextViewIransans targetCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (targetCurrencyTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNameFa;
      RegularTextViewIransans tvNameFa = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFa == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPersianDate;
      RegularTextViewIransans tvPersianDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPersianDate == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups succeeded. The root is cast once more,
      // yielding the same object as cardView.
      return new ItemLiquidationHistoryBinding((LinearLayoutCompat) rootView, baseCurrencyTextView,
          baseRemainderAmountTextView, baseRemainderTextView, cardView, debtAmountTextView,
          debtAmountUnitTextView, executePriceTextView, executePriceUnitTextView, indexPriceTextView,
          indexPriceUnitTextView, infoButton, liquidationFeeTextView, liquidationFeeUnitTextView,
          quoteRemainderTextView, quoteRemainderUnitTextView, regularTextViewIransans,
          targetCurrencyTextView, tvNameFa, tvPersianDate);
    }
    // getResourceName maps the numeric id to its resource name, so the message reads as a readable
    // identifier rather than a number. The local reuses the label's name, which is legal because
    // labels and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
