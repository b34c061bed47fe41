/*
 * Wraps the futures position details layout so callers reach its views through typed final fields
 * instead of repeated lookups. Both inflate methods build the view tree and pass it to bind. bind
 * finds every named child in a fixed order, requires the root to be a NestedScrollView, and then
 * calls the private constructor. A binding is either built with every view present or not built at
 * all, because the first absent view throws. Each instance refers only to the tree it was given
 * and shares no state with other instances.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

/**
 * Holds one reference per child view of the details layout. Every field is assigned once in the
 * private constructor, so instances come only from inflate or bind.
 */
public final class FragmentFuturesPositionsHistoryDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RegularTextViewIransans amountTextView;

  @NonNull
  public final RegularTextViewIransans amountUnitTextView;

  @NonNull
  public final RegularTextViewIransans averageEntryPriceTextView;

  @NonNull
  public final RegularTextViewIransans averageEntryPriceUnitTextView;

  @NonNull
  public final RegularTextViewIransans averageExitPriceTextView;

  @NonNull
  public final RegularTextViewIransans averageExitPriceUnitTextView;

  @NonNull
  public final MediumTextViewIransans baseCurrencyTextView;

  @NonNull
  public final RegularTextViewIransans closeTypeTextView;

  @NonNull
  public final RegularTextViewIransans commissionUnitTextView;

  @NonNull
  public final MediumTextViewIransans commissionValueTextView;

  @NonNull
  public final RegularTextViewIransans exitDateTextView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMarket;

  @NonNull
  public final LinearLayoutCompat llAvrPrice;

  @NonNull
  public final LinearLayoutCompat llCommissionAmount;

  @NonNull
  public final LinearLayoutCompat llUnitPrice;

  @NonNull
  public final LinearLayoutCompat llYourPriceAmount;

  @NonNull
  public final RegularTextViewIransans openedDateTextView;

  @NonNull
  public final MediumTextViewIransans pnlTextView;

  @NonNull
  public final RegularTextViewIransans pnlUnitTextView;

  @NonNull
  public final Chip positionTypeAndLeverageTextView;

  @NonNull
  public final MediumTextViewIransans quoteCurrencyTextView;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final RegularTextViewIransans tvMarketPersianName;

  /**
   * This is the same object as rootView, because bind fills both from the one root view. Changes
   * made through either field affect the same scroll container.
   */
  @NonNull
  public final NestedScrollView vsRoot;

  /**
   * Only stores its arguments and performs no checks of its own. The non-null promise on each
   * field therefore rests on bind having rejected every missing view before reaching this call.
   */
  private FragmentFuturesPositionsHistoryDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull RegularTextViewIransans amountTextView,
      @NonNull RegularTextViewIransans amountUnitTextView,
      @NonNull RegularTextViewIransans averageEntryPriceTextView,
      @NonNull RegularTextViewIransans averageEntryPriceUnitTextView,
      @NonNull RegularTextViewIransans averageExitPriceTextView,
      @NonNull RegularTextViewIransans averageExitPriceUnitTextView,
      @NonNull MediumTextViewIransans baseCurrencyTextView,
      @NonNull RegularTextViewIransans closeTypeTextView,
      @NonNull RegularTextViewIransans commissionUnitTextView,
      @NonNull MediumTextViewIransans commissionValueTextView,
      @NonNull RegularTextViewIransans exitDateTextView, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivMarket, @NonNull LinearLayoutCompat llAvrPrice,
      @NonNull LinearLayoutCompat llCommissionAmount, @NonNull LinearLayoutCompat llUnitPrice,
      @NonNull LinearLayoutCompat llYourPriceAmount,
      @NonNull RegularTextViewIransans openedDateTextView,
      @NonNull MediumTextViewIransans pnlTextView, @NonNull RegularTextViewIransans pnlUnitTextView,
      @NonNull Chip positionTypeAndLeverageTextView,
      @NonNull MediumTextViewIransans quoteCurrencyTextView, @NonNull MaterialButton shareButton,
      @NonNull RegularTextViewIransans tvMarketPersianName, @NonNull NestedScrollView vsRoot) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.amountUnitTextView = amountUnitTextView;
    this.averageEntryPriceTextView = averageEntryPriceTextView;
    this.averageEntryPriceUnitTextView = averageEntryPriceUnitTextView;
    this.averageExitPriceTextView = averageExitPriceTextView;
    this.averageExitPriceUnitTextView = averageExitPriceUnitTextView;
    this.baseCurrencyTextView = baseCurrencyTextView;
    this.closeTypeTextView = closeTypeTextView;
    this.commissionUnitTextView = commissionUnitTextView;
    this.commissionValueTextView = commissionValueTextView;
    this.exitDateTextView = exitDateTextView;
    this.ivClose = ivClose;
    this.ivMarket = ivMarket;
    this.llAvrPrice = llAvrPrice;
    this.llCommissionAmount = llCommissionAmount;
    this.llUnitPrice = llUnitPrice;
    this.llYourPriceAmount = llYourPriceAmount;
    this.openedDateTextView = openedDateTextView;
    this.pnlTextView = pnlTextView;
    this.pnlUnitTextView = pnlUnitTextView;
    this.positionTypeAndLeverageTextView = positionTypeAndLeverageTextView;
    this.quoteCurrencyTextView = quoteCurrencyTextView;
    this.shareButton = shareButton;
    this.tvMarketPersianName = tvMarketPersianName;
    this.vsRoot = vsRoot;
  }

  /**
   * Returns the view the tree was inflated or bound from. After inflate with attachToParent false,
   * this view is not in any container until the caller adds it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater does not build layout parameters for the root from
   * any container. Use the three-argument form when the destination parent is known.
   */
  @NonNull
  public static FragmentFuturesPositionsHistoryDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. A true flag with a null parent reaches
   * parent.addView and fails there with a NullPointerException.
   */
  @NonNull
  public static FragmentFuturesPositionsHistoryDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is passed only so the root's layout
    // parameters suit that container. Attaching by hand below means the inflater returns the
    // layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(ResourceIds.layout.fragment_futures_positions_history_details, parent, false);
    if (attachToParent) {
      // addView with no index places the root after any children the parent already has.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds this layout's ids, not only one produced by inflate. Each
   * lookup sets id before searching, so when a check breaks out of the labeled block, id still
   * names the absent view. For example, if amountTextView and amountUnitTextView are found but
   * averageEntryPriceTextView is not, the block is left at that third check. The exception then
   * names averageEntryPriceTextView, and none of the later views is searched.
   */
  @NonNull
  public static FragmentFuturesPositionsHistoryDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it by name.
    int id;
    // Breaking out of this block is the only path to the throw below. A complete pass returns from
    // inside the block.
    missingId: {
      id = ResourceIds.id.amountTextView;
      // The declared local type fixes what the generic lookup must yield. A view that has this id
      // but a different class fails here with ClassCastException rather than being reported as
      // missing.
      RegularTextViewIransans amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.amountUnitTextView;
      RegularTextViewIransans amountUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountUnitTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.averageEntryPriceTextView;
      RegularTextViewIransans averageEntryPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (averageEntryPriceTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.averageEntryPriceUnitTextView;
      RegularTextViewIransans averageEntryPriceUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (averageEntryPriceUnitTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.averageExitPriceTextView;
      RegularTextViewIransans averageExitPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (averageExitPriceTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.averageExitPriceUnitTextView;
      RegularTextViewIransans averageExitPriceUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (averageExitPriceUnitTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.baseCurrencyTextView;
      MediumTextViewIransans baseCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (baseCurrencyTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.closeTypeTextView;
      RegularTextViewIransans closeTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeTypeTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.commissionUnitTextView;
      RegularTextViewIransans commissionUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (commissionUnitTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.commissionValueTextView;
      MediumTextViewIransans commissionValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (commissionValueTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.exitDateTextView;
      RegularTextViewIransans exitDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (exitDateTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResourceIds.id.ivMarket;
      AppCompatImageView ivMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivMarket == null) {
        break missingId;
      }

      // The LinearLayoutCompat containers are required just like the text views, so a layout that
      // drops one of them cannot be bound either.
      id = ResourceIds.id.llAvrPrice;
      LinearLayoutCompat llAvrPrice = ViewBindings.findChildViewById(rootView, id);
      if (llAvrPrice == null) {
        break missingId;
      }

      id = ResourceIds.id.llCommissionAmount;
      LinearLayoutCompat llCommissionAmount = ViewBindings.findChildViewById(rootView, id);
      if (llCommissionAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.llUnitPrice;
      LinearLayoutCompat llUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (llUnitPrice == null) {
        break missingId;
      }

      id = ResourceIds.id.llYourPriceAmount;
      LinearLayoutCompat llYourPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (llYourPriceAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.openedDateTextView;
      RegularTextViewIransans openedDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (openedDateTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.pnlTextView;
      MediumTextViewIransans pnlTextView = ViewBindings.findChildViewById(rootView, id);
      if (pnlTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.pnlUnitTextView;
      RegularTextViewIransans pnlUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (pnlUnitTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.positionTypeAndLeverageTextView;
      Chip positionTypeAndLeverageTextView = ViewBindings.findChildViewById(rootView, id);
      if (positionTypeAndLeverageTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.quoteCurrencyTextView;
      MediumTextViewIransans quoteCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (quoteCurrencyTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.shareButton;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = ResourceIds.id.tvMarketPersianName;
      RegularTextViewIransans tvMarketPersianName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPersianName == null) {
        break missingId;
      }

      // The root is used directly, by cast, rather than searched for among its children. A root
      // that is not a NestedScrollView throws ClassCastException here, and only after every child
      // check has passed.
      NestedScrollView vsRoot = (NestedScrollView) rootView;

      // rootView is cast again for the first argument, so the private root and vsRoot end up
      // holding the same instance.
      return new FragmentFuturesPositionsHistoryDetailsBinding((NestedScrollView) rootView,
          amountTextView, amountUnitTextView, averageEntryPriceTextView,
          averageEntryPriceUnitTextView, averageExitPriceTextView, averageExitPriceUnitTextView,
          baseCurrencyTextView, closeTypeTextView, commissionUnitTextView, commissionValueTextView,
          exitDateTextView, ivClose, ivMarket, llAvrPrice, llCommissionAmount, llUnitPrice,
          llYourPriceAmount, openedDateTextView, pnlTextView, pnlUnitTextView,
          positionTypeAndLeverageTextView, quoteCurrencyTextView, shareButton, tvMarketPersianName,
          vsRoot);
    }
    // Reached only through a break, so id always holds the first view that was not found.
    // getResourceName turns that numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch reaches callers as this NullPointerException, not as a null field. Code
    // that wants to handle a mismatch has to catch this type around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
