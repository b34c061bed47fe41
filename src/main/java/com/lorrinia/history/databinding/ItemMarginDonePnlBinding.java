/*
 * Provides typed references to the views of one inflated layout, a LinearLayoutCompat root holding
 * a Chip and thirteen text views. Both inflate overloads build the view tree and hand the root to
 * bind. bind looks up each required child by id and passes the root and all children to the
 * private constructor. The resulting object only holds final references, and getRoot returns the
 * root, which is also exposed as cardView. A child absent from the tree stops binding with a
 * NullPointerException that names its resource.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

/**
 * Instances come only from bind, because the constructor is private; every field is final, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class ItemMarginDonePnlBinding implements ViewBinding {
  /**
   * bind casts the inflated root to LinearLayoutCompat, so a layout whose root has another type
   * fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the same object as rootView: bind assigns the cast root to both rather than looking up a
   * separate child.
   */
  @NonNull
  public final LinearLayoutCompat cardView;

  @NonNull
  public final Chip chipState;

  @NonNull
  public final RegularTextViewIransans currency;

  @NonNull
  public final RegularTextViewIransans textViewClosedDate;

  @NonNull
  public final RegularTextViewIransans textViewEntry;

  @NonNull
  public final RegularTextViewIransans textViewExit;

  /**
   * Bound through the id text_view_exit_unit, spelled in a different style from the other ids used
   * here.
   */
  @NonNull
  public final RegularTextViewIransans textViewExitUnit;

  @NonNull
  public final RegularTextViewIransans textViewFaName;

  @NonNull
  public final RegularTextViewIransans textViewOpenedDate;

  @NonNull
  public final RegularTextViewIransans textViewPnlAmount;

  @NonNull
  public final RegularTextViewIransans textViewPnlUnit;

  @NonNull
  public final RegularTextViewIransans textViewUnit;

  @NonNull
  public final RegularTextViewIransans tvBaseCurrency;

  @NonNull
  public final BoldTextViewIransans tvTargetCurrency;

  private ItemMarginDonePnlBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat cardView, @NonNull Chip chipState,
      @NonNull RegularTextViewIransans currency, @NonNull RegularTextViewIransans textViewClosedDate,
      @NonNull RegularTextViewIransans textViewEntry, @NonNull RegularTextViewIransans textViewExit,
      @NonNull RegularTextViewIransans textViewExitUnit,
      @NonNull RegularTextViewIransans textViewFaName,
      @NonNull RegularTextViewIransans textViewOpenedDate,
      @NonNull RegularTextViewIransans textViewPnlAmount,
      @NonNull RegularTextViewIransans textViewPnlUnit,
      @NonNull RegularTextViewIransans textViewUnit,
      @NonNull RegularTextViewIransans tvBaseCurrency,
      @NonNull BoldTextViewIransans tvTargetCurrency) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.chipState = chipState;
    this.currency = currency;
    this.textViewClosedDate = textViewClosedDate;
    this.textViewEntry = textViewEntry;
    this.textViewExit = textViewExit;
    this.textViewExitUnit = textViewExitUnit;
    this.textViewFaName = textViewFaName;
    this.textViewOpenedDate = textViewOpenedDate;
    this.textViewPnlAmount = textViewPnlAmount;
    this.textViewPnlUnit = textViewPnlUnit;
    this.textViewUnit = textViewUnit;
    this.tvBaseCurrency = tvBaseCurrency;
    this.tvTargetCurrency = tvTargetCurrency;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarginDonePnlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and is
    // attached nowhere; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarginDonePnlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout parameters for the root;
    // attaching is always false here and done by addView below, so the root is added at most once.
    View root = inflater.inflate(ResourceIds.layout.item_margin_done_pnl, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemMarginDonePnlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each break leaves this labelled block and falls through to the throw after it; the return
    // inside is reached only when every lookup found its view.
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails here before any id is
      // checked.
      LinearLayoutCompat cardView = (LinearLayoutCompat) rootView;

      // Lookups run in this fixed order, so when several views are absent the exception names the
      // first one missing in this sequence.
      id = ResourceIds.id.chipState;
      Chip chipState = ViewBindings.findChildViewById(rootView, id);
      if (chipState == null) {
        break missingId;
      }

      id = ResourceIds.id.currency;
      RegularTextViewIransans currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewClosedDate;
      RegularTextViewIransans textViewClosedDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewClosedDate == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewEntry;
      RegularTextViewIransans textViewEntry = ViewBindings.findChildViewById(rootView, id);
      if (textViewEntry == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewExit;
      RegularTextViewIransans textViewExit = ViewBindings.findChildViewById(rootView, id);
      if (textViewExit == null) {
        break missingId;
      }

      // Example: if every earlier view is found but this one is absent, id still holds
      // text_view_exit_unit when the break runs, and the message is the prefix followed by that
      // id's full resource name.
      id = ResourceIds.id.text_view_exit_unit;
      RegularTextViewIransans textViewExitUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewExitUnit == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewFaName;
      RegularTextViewIransans textViewFaName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFaName == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewOpenedDate;
      RegularTextViewIransans textViewOpenedDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewOpenedDate == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewPnlAmount;
      RegularTextViewIransans textViewPnlAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewPnlAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewPnlUnit;
      RegularTextViewIransans textViewPnlUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewPnlUnit == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewUnit;
      RegularTextViewIransans textViewUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnit == null) {
        break missingId;
      }

      id = ResourceIds.id.tvBaseCurrency;
      RegularTextViewIransans tvBaseCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCurrency == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTargetCurrency;
      BoldTextViewIransans tvTargetCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetCurrency == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and cardView refer to one
      // object.
      return new ItemMarginDonePnlBinding((LinearLayoutCompat) rootView, cardView, chipState,
          currency, textViewClosedDate, textViewEntry, textViewExit, textViewExitUnit,
          textViewFaName, textViewOpenedDate, textViewPnlAmount, textViewPnlUnit, textViewUnit,
          tvBaseCurrency, tvTargetCurrency);
    }
    // Reached only through a break, when id holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
