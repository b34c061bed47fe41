/*
 * Gives typed access to the views of the fragment_futures_done_order_details_history_details
 * layout, so callers use fields instead of repeated id lookups. Both inflate overloads end in
 * bind, which finds each required child by id in a fixed order, casts the root to NestedScrollView
 * and passes everything to the private constructor. If a child is absent, bind stops at the first
 * gap and throws with that id's resource name, so any binding that is returned has every field
 * set. The fields are final and are assigned once, in the constructor; only bind, through that
 * constructor, creates instances.
 */
package com.lorrinia.extfunctions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.extfunctions.AppResources;

/**
 * Each bind call builds a new holder, so binding the same root twice gives two objects that share
 * the same view instances.
 */
public final class FragmentFuturesDoneOrderDetailsHistoryDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed through getRoot; bind passes the same
   * object as vsRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat activatePriceLayout;

  @NonNull
  public final RegularTextViewIransans activatePriceTextView;

  @NonNull
  public final RegularTextViewIransans activatePriceUnitTextView;

  @NonNull
  public final LinearLayoutCompat amountLayout;

  @NonNull
  public final RegularTextViewIransans amountTextView;

  @NonNull
  public final RegularTextViewIransans amountUnitTextView;

  @NonNull
  public final LinearLayoutCompat averagePriceLayout;

  @NonNull
  public final RegularTextViewIransans averagePriceUnitTextView;

  @NonNull
  public final LinearLayoutCompat doneDateLayout;

  @NonNull
  public final RegularTextViewIransans exitDateTextView;

  @NonNull
  public final RegularTextViewIransans fillAmountTextViuew;

  @NonNull
  public final RegularTextViewIransans fillAmountUnitTextView;

  @NonNull
  public final LinearLayoutCompat filledamountLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMarket;

  @NonNull
  public final LinearLayout layout10;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final RegularTextViewIransans orderDoneTime;

  @NonNull
  public final Chip orderStateChip;

  @NonNull
  public final RegularTextViewIransans orderSubmitTime;

  @NonNull
  public final Chip orderTypeChip;

  @NonNull
  public final Chip reduceOnlyChip;

  @NonNull
  public final Chip sideChip;

  @NonNull
  public final LinearLayoutCompat submitOrderLayout;

  @NonNull
  public final BoldTextViewIransans title;

  @NonNull
  public final RegularTextViewIransans tvMarketPersianName;

  @NonNull
  public final RegularTextViewIransans tvMarketSymbol;

  @NonNull
  public final LinearLayoutCompat unitPriceLayout;

  @NonNull
  public final RegularTextViewIransans unitPriceTextView;

  @NonNull
  public final RegularTextViewIransans unitPriceUnitTextView;

  /**
   * Not found by id: bind assigns the root view itself here, so vsRoot and getRoot() return the
   * same NestedScrollView.
   */
  @NonNull
  public final NestedScrollView vsRoot;

  /**
   * Stores each reference as given and checks nothing itself; the non-null guarantee on the fields
   * comes from bind, which calls this only after all lookups have succeeded.
   */
  private FragmentFuturesDoneOrderDetailsHistoryDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat activatePriceLayout,
      @NonNull RegularTextViewIransans activatePriceTextView,
      @NonNull RegularTextViewIransans activatePriceUnitTextView,
      @NonNull LinearLayoutCompat amountLayout, @NonNull RegularTextViewIransans amountTextView,
      @NonNull RegularTextViewIransans amountUnitTextView,
      @NonNull LinearLayoutCompat averagePriceLayout,
      @NonNull RegularTextViewIransans averagePriceUnitTextView,
      @NonNull LinearLayoutCompat doneDateLayout,
      @NonNull RegularTextViewIransans exitDateTextView,
      @NonNull RegularTextViewIransans fillAmountTextViuew,
      @NonNull RegularTextViewIransans fillAmountUnitTextView,
      @NonNull LinearLayoutCompat filledamountLayout, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivMarket, @NonNull LinearLayout layout10,
      @NonNull LinearLayoutCompat linearLayoutCompat2,
      @NonNull RegularTextViewIransans orderDoneTime, @NonNull Chip orderStateChip,
      @NonNull RegularTextViewIransans orderSubmitTime, @NonNull Chip orderTypeChip,
      @NonNull Chip reduceOnlyChip, @NonNull Chip sideChip,
      @NonNull LinearLayoutCompat submitOrderLayout, @NonNull BoldTextViewIransans title,
      @NonNull RegularTextViewIransans tvMarketPersianName,
      @NonNull RegularTextViewIransans tvMarketSymbol,
      @NonNull LinearLayoutCompat unitPriceLayout,
      @NonNull RegularTextViewIransans unitPriceTextView,
      @NonNull RegularTextViewIransans unitPriceUnitTextView, @NonNull NestedScrollView vsRoot) {
    this.rootView = rootView;
    this.activatePriceLayout = activatePriceLayout;
    this.activatePriceTextView = activatePriceTextView;
    this.activatePriceUnitTextView = activatePriceUnitTextView;
    this.amountLayout = amountLayout;
    this.amountTextView = amountTextView;
    this.amountUnitTextView = amountUnitTextView;
    this.averagePriceLayout = averagePriceLayout;
    this.averagePriceUnitTextView = averagePriceUnitTextView;
    this.doneDateLayout = doneDateLayout;
    this.exitDateTextView = exitDateTextView;
    this.fillAmountTextViuew = fillAmountTextViuew;
    this.fillAmountUnitTextView = fillAmountUnitTextView;
    this.filledamountLayout = filledamountLayout;
    this.ivClose = ivClose;
    this.ivMarket = ivMarket;
    this.layout10 = layout10;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.orderDoneTime = orderDoneTime;
    this.orderStateChip = orderStateChip;
    this.orderSubmitTime = orderSubmitTime;
    this.orderTypeChip = orderTypeChip;
    this.reduceOnlyChip = reduceOnlyChip;
    this.sideChip = sideChip;
    this.submitOrderLayout = submitOrderLayout;
    this.title = title;
    this.tvMarketPersianName = tvMarketPersianName;
    this.tvMarketSymbol = tvMarketSymbol;
    this.unitPriceLayout = unitPriceLayout;
    this.unitPriceTextView = unitPriceTextView;
    this.unitPriceUnitTextView = unitPriceUnitTextView;
    this.vsRoot = vsRoot;
  }

  /**
   * Returns NestedScrollView rather than the plain View the interface declares, so callers can use
   * scroll methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater does not apply the layout_ attributes of the layout's root,
   * so the returned root has no layout params until it is added to a container.
   */
  @NonNull
  public static FragmentFuturesDoneOrderDetailsHistoryDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only to build layout params; attaching happens separately. If
   * attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentFuturesDoneOrderDetailsHistoryDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view manually makes inflate return the layout's own root; with
    // true it would return parent, which bind could not use as the root.
    View root = inflater.inflate(AppResources.layout.fragment_futures_done_order_details_history_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws after the root is already attached to
    // parent.
    return bind(root);
  }

  /**
   * Looks up the 30 required children in the order the fields are declared. Any failed lookup
   * jumps past the constructor to the error code at the end. Example: if amountLayout is present
   * but amountTextView is absent, the first four lookups succeed, the fifth breaks out with id set
   * to AppResources.id.amountTextView, the message names that id, and the views after it are never
   * checked.
   */
  @NonNull
  public static FragmentFuturesDoneOrderDetailsHistoryDetailsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The block ends only through the return at its bottom or through a break, so the throw below
    // runs only when some lookup returned null.
    missingId: {
      id = AppResources.id.activatePriceLayout;
      // findChildViewById is generic, so its result is assigned to the declared type with no
      // visible cast; a view that has this id but a different class fails with ClassCastException
      // here instead of being reported as missing.
      LinearLayoutCompat activatePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (activatePriceLayout == null) {
        break missingId;
      }

      id = AppResources.id.activatePriceTextView;
      RegularTextViewIransans activatePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (activatePriceTextView == null) {
        break missingId;
      }

      id = AppResources.id.activatePriceUnitTextView;
      RegularTextViewIransans activatePriceUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (activatePriceUnitTextView == null) {
        break missingId;
      }

      id = AppResources.id.amountLayout;
      LinearLayoutCompat amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = AppResources.id.amountTextView;
      RegularTextViewIransans amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = AppResources.id.amountUnitTextView;
      RegularTextViewIransans amountUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountUnitTextView == null) {
        break missingId;
      }

      id = AppResources.id.averagePriceLayout;
      LinearLayoutCompat averagePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (averagePriceLayout == null) {
        break missingId;
      }

      id = AppResources.id.averagePriceUnitTextView;
      RegularTextViewIransans averagePriceUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (averagePriceUnitTextView == null) {
        break missingId;
      }

      id = AppResources.id.doneDateLayout;
      LinearLayoutCompat doneDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (doneDateLayout == null) {
        break missingId;
      }

      id = AppResources.id.exitDateTextView;
      RegularTextViewIransans exitDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (exitDateTextView == null) {
        break missingId;
      }

      id = AppResources.id.fillAmountTextViuew;
      RegularTextViewIransans fillAmountTextViuew = ViewBindings.findChildViewById(rootView, id);
      if (fillAmountTextViuew == null) {
        break missingId;
      }

      id = AppResources.id.fillAmountUnitTextView;
      RegularTextViewIransans fillAmountUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (fillAmountUnitTextView == null) {
        break missingId;
      }

      id = AppResources.id.filledamountLayout;
      LinearLayoutCompat filledamountLayout = ViewBindings.findChildViewById(rootView, id);
      if (filledamountLayout == null) {
        break missingId;
      }

      id = AppResources.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.id.ivMarket;
      AppCompatImageView ivMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivMarket == null) {
        break missingId;
      }

      id = AppResources.id.layout10;
      LinearLayout layout10 = ViewBindings.findChildViewById(rootView, id);
      if (layout10 == null) {
        break missingId;
      }

      id = AppResources.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = AppResources.id.orderDoneTime;
      RegularTextViewIransans orderDoneTime = ViewBindings.findChildViewById(rootView, id);
      if (orderDoneTime == null) {
        break missingId;
      }

      id = AppResources.id.orderStateChip;
      Chip orderStateChip = ViewBindings.findChildViewById(rootView, id);
      if (orderStateChip == null) {
        break missingId;
      }

      id = AppResources.id.orderSubmitTime;
      RegularTextViewIransans orderSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (orderSubmitTime == null) {
        break missingId;
      }

      id = AppResources.id.orderTypeChip;
      Chip orderTypeChip = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeChip == null) {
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

      id = AppResources.id.submitOrderLayout;
      LinearLayoutCompat submitOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitOrderLayout == null) {
        break missingId;
      }

      id = AppResources.id.title;
      BoldTextViewIransans title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.id.tvMarketPersianName;
      RegularTextViewIransans tvMarketPersianName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPersianName == null) {
        break missingId;
      }

      id = AppResources.id.tvMarketSymbol;
      RegularTextViewIransans tvMarketSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketSymbol == null) {
        break missingId;
      }

      id = AppResources.id.unitPriceLayout;
      LinearLayoutCompat unitPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceLayout == null) {
        break missingId;
      }

      id = AppResources.id.unitPriceTextView;
      RegularTextViewIransans unitPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTextView == null) {
        break missingId;
      }

      id = AppResources.id.unitPriceUnitTextView;
      RegularTextViewIransans unitPriceUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceUnitTextView == null) {
        break missingId;
      }

      // The root cast happens only after all child lookups pass; a root that is not a
      // NestedScrollView throws ClassCastException here, not the missing-view error.
      NestedScrollView vsRoot = (NestedScrollView) rootView;

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
      // type, such as the runs of RegularTextViewIransans, so swapping two of them would still
      // compile but put the wrong view in a field.
      return new FragmentFuturesDoneOrderDetailsHistoryDetailsBinding((NestedScrollView) rootView,
          activatePriceLayout, activatePriceTextView, activatePriceUnitTextView, amountLayout,
          amountTextView, amountUnitTextView, averagePriceLayout, averagePriceUnitTextView,
          doneDateLayout, exitDateTextView, fillAmountTextViuew, fillAmountUnitTextView,
          filledamountLayout, ivClose, ivMarket, layout10, linearLayoutCompat2, orderDoneTime,
          orderStateChip, orderSubmitTime, orderTypeChip, reduceOnlyChip, sideChip,
          submitOrderLayout, title, tvMarketPersianName, tvMarketSymbol, unitPriceLayout,
          unitPriceTextView, unitPriceUnitTextView, vsRoot);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the first absent view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
