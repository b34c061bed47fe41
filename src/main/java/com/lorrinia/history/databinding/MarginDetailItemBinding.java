/*
 * Holds typed references to every view in the margin_detail_item layout, so callers can reach each
 * label, value, icon and button without repeated id lookups. Either inflate overload builds the
 * view tree from that layout and hands it to bind, which finds each required child by id in a
 * fixed order. If one is absent, bind stops at that first failure and throws, naming its resource.
 * Otherwise it wraps the root, which must be a NestedScrollView, and every found child in one
 * immutable binding object. The views never change after construction; callers only read the
 * public fields and getRoot.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

/**
 * Instances are built only through the static inflate or bind methods, because the constructor is
 * private. Each public field is final and non-null once built, so callers need no null checks. A
 * holder that keeps this object also keeps strong references to every view in the tree, so a
 * caller whose views outlive their screen should drop the binding when the views go away.
 */
public final class MarginDetailItemBinding implements ViewBinding {
  /**
   * The top view of the inflated tree; bind casts the passed view to NestedScrollView before
   * storing it here, and getRoot returns it unchanged.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Both action controls are text views of the design-system medium style rather than Button
   * instances, so any click handling has to be attached to them by the caller.
   */
  @NonNull
  public final MediumTextViewIransans btnBuySell;

  @NonNull
  public final MediumTextViewIransans btnTransfer;

  /**
   * The FlexboxLayout fields come in First and Second pairs per row name, matching the First and
   * Second pairs used by the icon and text fields below; bind requires each one to exist.
   */
  @NonNull
  public final FlexboxLayout flexboxLayoutAvailableFirst;

  @NonNull
  public final FlexboxLayout flexboxLayoutAvailableSecond;

  @NonNull
  public final FlexboxLayout flexboxLayoutBorrowFirst;

  @NonNull
  public final FlexboxLayout flexboxLayoutBorrowSecond;

  @NonNull
  public final FlexboxLayout flexboxLayoutPositionFirst;

  @NonNull
  public final FlexboxLayout flexboxLayoutPositionSecond;

  @NonNull
  public final FlexboxLayout flexboxLayoutPositionValueFirst;

  @NonNull
  public final FlexboxLayout flexboxLayoutPositionValueSecond;

  /**
   * Unlike the other FlexboxLayout names, this one has a plain form without a First or Second
   * suffix, and it sits beside flexboxLayoutRevivalFirst as a separate required view.
   */
  @NonNull
  public final FlexboxLayout flexboxLayoutRevival;

  @NonNull
  public final FlexboxLayout flexboxLayoutRevivalFirst;

  @NonNull
  public final FlexboxLayout flexboxLayoutTotalFirst;

  @NonNull
  public final FlexboxLayout flexboxLayoutTotalSecond;

  /**
   * ivClose is looked up like every other child, so a layout without it makes bind throw even if
   * the caller never uses it.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * One icon per side of the First/Second split, in the same pairing as tvSymbolFirst and
   * tvSymbolSecond.
   */
  @NonNull
  public final AppCompatImageView ivIconFirst;

  @NonNull
  public final AppCompatImageView ivIconSecond;

  /**
   * The ivInfo fields follow the row names of the text fields, one per row and side, so a row
   * added to the layout needs a field here, a constructor parameter, an assignment and a lookup in
   * bind.
   */
  @NonNull
  public final AppCompatImageView ivInfoAvailableFirst;

  @NonNull
  public final AppCompatImageView ivInfoAvailableSecond;

  @NonNull
  public final AppCompatImageView ivInfoBorrowFirst;

  @NonNull
  public final AppCompatImageView ivInfoBorrowSecond;

  /**
   * LiquidationPrice and MarkPrice have a single info icon each, not a First and Second pair, and
   * the same holds for their label and value text fields.
   */
  @NonNull
  public final AppCompatImageView ivInfoLiquidationPrice;

  @NonNull
  public final AppCompatImageView ivInfoMarkPrice;

  @NonNull
  public final AppCompatImageView ivInfoPositionFirst;

  @NonNull
  public final AppCompatImageView ivInfoPositionSecond;

  @NonNull
  public final AppCompatImageView ivInfoPositionValueFirst;

  @NonNull
  public final AppCompatImageView ivInfoPositionValueSecond;

  @NonNull
  public final AppCompatImageView ivInfoRevivalFirst;

  @NonNull
  public final AppCompatImageView ivInfoRevivalSecond;

  @NonNull
  public final AppCompatImageView ivInfoTotalFirst;

  @NonNull
  public final AppCompatImageView ivInfoTotalSecond;

  /**
   * The tv fields without Value in the name share the row names of the tvValue fields further
   * down, giving a label and value text view per row and side.
   */
  @NonNull
  public final MediumTextViewIransans tvAvailableFirst;

  @NonNull
  public final MediumTextViewIransans tvAvailableSecond;

  @NonNull
  public final MediumTextViewIransans tvBorrowFirst;

  @NonNull
  public final MediumTextViewIransans tvBorrowSecond;

  /**
   * The currency views and the symbol views use the bold text class, while the row labels and
   * values use the medium one; swapping a view's class in the layout would break the typed lookup
   * in bind.
   */
  @NonNull
  public final BoldTextViewIransans tvFirstCurrency;

  @NonNull
  public final MediumTextViewIransans tvLiquidationPrice;

  @NonNull
  public final MediumTextViewIransans tvMarkPrice;

  /**
   * One of the few regular-style text views, alongside the tvSymbolFa pair; it has no First or
   * Second variant.
   */
  @NonNull
  public final RegularTextViewIransans tvMarketPersianName;

  @NonNull
  public final MediumTextViewIransans tvPositionFirst;

  @NonNull
  public final MediumTextViewIransans tvPositionSecond;

  @NonNull
  public final MediumTextViewIransans tvPositionValueFirst;

  @NonNull
  public final MediumTextViewIransans tvPositionValueSecond;

  @NonNull
  public final MediumTextViewIransans tvRevivalFirst;

  @NonNull
  public final MediumTextViewIransans tvRevivalSecond;

  @NonNull
  public final BoldTextViewIransans tvSecondCurrency;

  /**
   * A regular-style symbol view per side, kept separate from the bold tvSymbolFirst and
   * tvSymbolSecond.
   */
  @NonNull
  public final RegularTextViewIransans tvSymbolFaFirst;

  @NonNull
  public final RegularTextViewIransans tvSymbolFaSecond;

  @NonNull
  public final BoldTextViewIransans tvSymbolFirst;

  @NonNull
  public final BoldTextViewIransans tvSymbolSecond;

  @NonNull
  public final MediumTextViewIransans tvTotalFirst;

  @NonNull
  public final MediumTextViewIransans tvTotalSecond;

  /**
   * The tvValue fields pair with the label fields by row name and side, for example
   * tvValueTotalFirst with tvTotalFirst.
   */
  @NonNull
  public final MediumTextViewIransans tvValueAvailableFirst;

  @NonNull
  public final MediumTextViewIransans tvValueAvailableSecond;

  @NonNull
  public final MediumTextViewIransans tvValueBorrowFirst;

  @NonNull
  public final MediumTextViewIransans tvValueBorrowSecond;

  /**
   * As with its label and info icon, the liquidation price value has one view and no per-side
   * pair.
   */
  @NonNull
  public final MediumTextViewIransans tvValueLiquidationPrice;

  @NonNull
  public final MediumTextViewIransans tvValueMarkPrice;

  @NonNull
  public final MediumTextViewIransans tvValuePositionFirst;

  @NonNull
  public final MediumTextViewIransans tvValuePositionSecond;

  @NonNull
  public final MediumTextViewIransans tvValuePositionValueFirst;

  @NonNull
  public final MediumTextViewIransans tvValuePositionValueSecond;

  @NonNull
  public final MediumTextViewIransans tvValueRevivalFirst;

  @NonNull
  public final MediumTextViewIransans tvValueRevivalSecond;

  @NonNull
  public final MediumTextViewIransans tvValueTotalFirst;

  @NonNull
  public final MediumTextViewIransans tvValueTotalSecond;

  /**
   * Takes the root plus every child already resolved by bind; since all parameters are non-null
   * there, the binding can never hold a partly filled set of views.
   */
  private MarginDetailItemBinding(@NonNull NestedScrollView rootView,
      @NonNull MediumTextViewIransans btnBuySell, @NonNull MediumTextViewIransans btnTransfer,
      @NonNull FlexboxLayout flexboxLayoutAvailableFirst,
      @NonNull FlexboxLayout flexboxLayoutAvailableSecond,
      @NonNull FlexboxLayout flexboxLayoutBorrowFirst,
      @NonNull FlexboxLayout flexboxLayoutBorrowSecond,
      @NonNull FlexboxLayout flexboxLayoutPositionFirst,
      @NonNull FlexboxLayout flexboxLayoutPositionSecond,
      @NonNull FlexboxLayout flexboxLayoutPositionValueFirst,
      @NonNull FlexboxLayout flexboxLayoutPositionValueSecond,
      @NonNull FlexboxLayout flexboxLayoutRevival, @NonNull FlexboxLayout flexboxLayoutRevivalFirst,
      @NonNull FlexboxLayout flexboxLayoutTotalFirst,
      @NonNull FlexboxLayout flexboxLayoutTotalSecond, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivIconFirst, @NonNull AppCompatImageView ivIconSecond,
      @NonNull AppCompatImageView ivInfoAvailableFirst,
      @NonNull AppCompatImageView ivInfoAvailableSecond,
      @NonNull AppCompatImageView ivInfoBorrowFirst,
      @NonNull AppCompatImageView ivInfoBorrowSecond,
      @NonNull AppCompatImageView ivInfoLiquidationPrice,
      @NonNull AppCompatImageView ivInfoMarkPrice, @NonNull AppCompatImageView ivInfoPositionFirst,
      @NonNull AppCompatImageView ivInfoPositionSecond,
      @NonNull AppCompatImageView ivInfoPositionValueFirst,
      @NonNull AppCompatImageView ivInfoPositionValueSecond,
      @NonNull AppCompatImageView ivInfoRevivalFirst,
      @NonNull AppCompatImageView ivInfoRevivalSecond,
      @NonNull AppCompatImageView ivInfoTotalFirst, @NonNull AppCompatImageView ivInfoTotalSecond,
      @NonNull MediumTextViewIransans tvAvailableFirst,
      @NonNull MediumTextViewIransans tvAvailableSecond,
      @NonNull MediumTextViewIransans tvBorrowFirst,
      @NonNull MediumTextViewIransans tvBorrowSecond,
      @NonNull BoldTextViewIransans tvFirstCurrency,
      @NonNull MediumTextViewIransans tvLiquidationPrice,
      @NonNull MediumTextViewIransans tvMarkPrice,
      @NonNull RegularTextViewIransans tvMarketPersianName,
      @NonNull MediumTextViewIransans tvPositionFirst,
      @NonNull MediumTextViewIransans tvPositionSecond,
      @NonNull MediumTextViewIransans tvPositionValueFirst,
      @NonNull MediumTextViewIransans tvPositionValueSecond,
      @NonNull MediumTextViewIransans tvRevivalFirst, @NonNull MediumTextViewIransans tvRevivalSecond,
      @NonNull BoldTextViewIransans tvSecondCurrency,
      @NonNull RegularTextViewIransans tvSymbolFaFirst,
      @NonNull RegularTextViewIransans tvSymbolFaSecond, @NonNull BoldTextViewIransans tvSymbolFirst,
      @NonNull BoldTextViewIransans tvSymbolSecond, @NonNull MediumTextViewIransans tvTotalFirst,
      @NonNull MediumTextViewIransans tvTotalSecond,
      @NonNull MediumTextViewIransans tvValueAvailableFirst,
      @NonNull MediumTextViewIransans tvValueAvailableSecond,
      @NonNull MediumTextViewIransans tvValueBorrowFirst,
      @NonNull MediumTextViewIransans tvValueBorrowSecond,
      @NonNull MediumTextViewIransans tvValueLiquidationPrice,
      @NonNull MediumTextViewIransans tvValueMarkPrice,
      @NonNull MediumTextViewIransans tvValuePositionFirst,
      @NonNull MediumTextViewIransans tvValuePositionSecond,
      @NonNull MediumTextViewIransans tvValuePositionValueFirst,
      @NonNull MediumTextViewIransans tvValuePositionValueSecond,
      @NonNull MediumTextViewIransans tvValueRevivalFirst,
      @NonNull MediumTextViewIransans tvValueRevivalSecond,
      @NonNull MediumTextViewIransans tvValueTotalFirst,
      @NonNull MediumTextViewIransans tvValueTotalSecond) {
    // Plain field copies with no checks of their own, as bind has already rejected any missing
    // view before calling here.
    this.rootView = rootView;
    this.btnBuySell = btnBuySell;
    this.btnTransfer = btnTransfer;
    this.flexboxLayoutAvailableFirst = flexboxLayoutAvailableFirst;
    this.flexboxLayoutAvailableSecond = flexboxLayoutAvailableSecond;
    this.flexboxLayoutBorrowFirst = flexboxLayoutBorrowFirst;
    this.flexboxLayoutBorrowSecond = flexboxLayoutBorrowSecond;
    this.flexboxLayoutPositionFirst = flexboxLayoutPositionFirst;
    this.flexboxLayoutPositionSecond = flexboxLayoutPositionSecond;
    this.flexboxLayoutPositionValueFirst = flexboxLayoutPositionValueFirst;
    this.flexboxLayoutPositionValueSecond = flexboxLayoutPositionValueSecond;
    this.flexboxLayoutRevival = flexboxLayoutRevival;
    this.flexboxLayoutRevivalFirst = flexboxLayoutRevivalFirst;
    this.flexboxLayoutTotalFirst = flexboxLayoutTotalFirst;
    this.flexboxLayoutTotalSecond = flexboxLayoutTotalSecond;
    this.ivClose = ivClose;
    this.ivIconFirst = ivIconFirst;
    this.ivIconSecond = ivIconSecond;
    this.ivInfoAvailableFirst = ivInfoAvailableFirst;
    this.ivInfoAvailableSecond = ivInfoAvailableSecond;
    this.ivInfoBorrowFirst = ivInfoBorrowFirst;
    this.ivInfoBorrowSecond = ivInfoBorrowSecond;
    this.ivInfoLiquidationPrice = ivInfoLiquidationPrice;
    this.ivInfoMarkPrice = ivInfoMarkPrice;
    this.ivInfoPositionFirst = ivInfoPositionFirst;
    this.ivInfoPositionSecond = ivInfoPositionSecond;
    this.ivInfoPositionValueFirst = ivInfoPositionValueFirst;
    this.ivInfoPositionValueSecond = ivInfoPositionValueSecond;
    this.ivInfoRevivalFirst = ivInfoRevivalFirst;
    this.ivInfoRevivalSecond = ivInfoRevivalSecond;
    this.ivInfoTotalFirst = ivInfoTotalFirst;
    this.ivInfoTotalSecond = ivInfoTotalSecond;
    this.tvAvailableFirst = tvAvailableFirst;
    this.tvAvailableSecond = tvAvailableSecond;
    this.tvBorrowFirst = tvBorrowFirst;
    this.tvBorrowSecond = tvBorrowSecond;
    this.tvFirstCurrency = tvFirstCurrency;
    this.tvLiquidationPrice = tvLiquidationPrice;
    this.tvMarkPrice = tvMarkPrice;
    this.tvMarketPersianName = tvMarketPersianName;
    this.tvPositionFirst = tvPositionFirst;
    this.tvPositionSecond = tvPositionSecond;
    this.tvPositionValueFirst = tvPositionValueFirst;
    this.tvPositionValueSecond = tvPositionValueSecond;
    this.tvRevivalFirst = tvRevivalFirst;
    this.tvRevivalSecond = tvRevivalSecond;
    this.tvSecondCurrency = tvSecondCurrency;
    this.tvSymbolFaFirst = tvSymbolFaFirst;
    this.tvSymbolFaSecond = tvSymbolFaSecond;
    this.tvSymbolFirst = tvSymbolFirst;
    this.tvSymbolSecond = tvSymbolSecond;
    this.tvTotalFirst = tvTotalFirst;
    this.tvTotalSecond = tvTotalSecond;
    this.tvValueAvailableFirst = tvValueAvailableFirst;
    this.tvValueAvailableSecond = tvValueAvailableSecond;
    this.tvValueBorrowFirst = tvValueBorrowFirst;
    this.tvValueBorrowSecond = tvValueBorrowSecond;
    this.tvValueLiquidationPrice = tvValueLiquidationPrice;
    this.tvValueMarkPrice = tvValueMarkPrice;
    this.tvValuePositionFirst = tvValuePositionFirst;
    this.tvValuePositionSecond = tvValuePositionSecond;
    this.tvValuePositionValueFirst = tvValuePositionValueFirst;
    this.tvValuePositionValueSecond = tvValuePositionValueSecond;
    this.tvValueRevivalFirst = tvValueRevivalFirst;
    this.tvValueRevivalSecond = tvValueRevivalSecond;
    this.tvValueTotalFirst = tvValueTotalFirst;
    this.tvValueTotalSecond = tvValueTotalSecond;
  }

  /**
   * Returns the stored NestedScrollView, which is the view a caller adds to a window or parent
   * when inflate was called without attaching.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The same instance on every call, not a copy or a fresh inflation.
    return rootView;
  }

  /**
   * Convenience form for callers with no parent: it inflates without layout parameters from a
   * parent and without attaching, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static MarginDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Traced: inflate(inflater) becomes inflate(inflater, null, false), which inflates with a null
    // parent, skips addView, and returns bind(root).
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout parameters to the inflated root; attachToParent
   * decides whether the root is then added to that parent. Passing true with a null parent reaches
   * parent.addView on null and throws NullPointerException.
   */
  @NonNull
  public static MarginDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the inflated root itself
    // rather than the parent, which bind needs because it casts the result to NestedScrollView and
    // searches beneath it.
    View root = inflater.inflate(ResourceIds.layout.margin_detail_item, parent, false);
    // Attaching is done here by hand after inflation, so the returned view is still the layout
    // root whatever attachToParent is.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required child is missing the root has already been
    // added to the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on a view tree from any source, not just from inflate, as long as its top view is a
   * NestedScrollView and it holds every required id with the expected view class.
   */
  @NonNull
  public static MarginDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labelled block lets every failed lookup jump straight to the shared error path after it;
    // the only normal exit from the block is the return at its end.
    missingId: {
      // id is updated before each lookup, so at any break it holds the id that just failed.
      id = ResourceIds.id.btnBuySell;
      // findChildViewById returns a View typed to the variable it is assigned to, so a view with
      // the right id but an incompatible class fails here with ClassCastException rather than with
      // the missing-view error.
      MediumTextViewIransans btnBuySell = ViewBindings.findChildViewById(rootView, id);
      // A null result ends the search at once; later views are not looked up, so only the first
      // missing id in this order is ever reported.
      if (btnBuySell == null) {
        break missingId;
      }

      id = ResourceIds.id.btnTransfer;
      MediumTextViewIransans btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = ResourceIds.id.flexboxLayoutAvailableFirst;
      FlexboxLayout flexboxLayoutAvailableFirst = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayoutAvailableFirst == null) {
        break missingId;
      }

      id = ResourceIds.id.flexboxLayoutAvailableSecond;
      FlexboxLayout flexboxLayoutAvailableSecond = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayoutAvailableSecond == null) {
        break missingId;
      }

      id = ResourceIds.id.flexboxLayoutBorrowFirst;
      FlexboxLayout flexboxLayoutBorrowFirst = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayoutBorrowFirst == null) {
        break missingId;
      }

      id = ResourceIds.id.flexboxLayoutBorrowSecond;
      FlexboxLayout flexboxLayoutBorrowSecond = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayoutBorrowSecond == null) {
        break missingId;
      }

      id = ResourceIds.id.flexboxLayoutPositionFirst;
      FlexboxLayout flexboxLayoutPositionFirst = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayoutPositionFirst == null) {
        break missingId;
      }

      id = ResourceIds.id.flexboxLayoutPositionSecond;
      FlexboxLayout flexboxLayoutPositionSecond = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayoutPositionSecond == null) {
        break missingId;
      }

      id = ResourceIds.id.flexboxLayoutPositionValueFirst;
      FlexboxLayout flexboxLayoutPositionValueFirst = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayoutPositionValueFirst == null) {
        break missingId;
      }

      id = ResourceIds.id.flexboxLayoutPositionValueSecond;
      FlexboxLayout flexboxLayoutPositionValueSecond = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayoutPositionValueSecond == null) {
        break missingId;
      }

      id = ResourceIds.id.flexboxLayoutRevival;
      FlexboxLayout flexboxLayoutRevival = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayoutRevival == null) {
        break missingId;
      }

      id = ResourceIds.id.flexboxLayoutRevivalFirst;
      FlexboxLayout flexboxLayoutRevivalFirst = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayoutRevivalFirst == null) {
        break missingId;
      }

      id = ResourceIds.id.flexboxLayoutTotalFirst;
      FlexboxLayout flexboxLayoutTotalFirst = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayoutTotalFirst == null) {
        break missingId;
      }

      id = ResourceIds.id.flexboxLayoutTotalSecond;
      FlexboxLayout flexboxLayoutTotalSecond = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayoutTotalSecond == null) {
        break missingId;
      }

      // Worked example: if both btnBuySell and ivClose were absent, the block would break at
      // btnBuySell with id set to its value, and the message would name btnBuySell only.
      id = ResourceIds.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResourceIds.id.ivIconFirst;
      AppCompatImageView ivIconFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivIconFirst == null) {
        break missingId;
      }

      id = ResourceIds.id.ivIconSecond;
      AppCompatImageView ivIconSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSecond == null) {
        break missingId;
      }

      id = ResourceIds.id.ivInfoAvailableFirst;
      AppCompatImageView ivInfoAvailableFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoAvailableFirst == null) {
        break missingId;
      }

      id = ResourceIds.id.ivInfoAvailableSecond;
      AppCompatImageView ivInfoAvailableSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoAvailableSecond == null) {
        break missingId;
      }

      id = ResourceIds.id.ivInfoBorrowFirst;
      AppCompatImageView ivInfoBorrowFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoBorrowFirst == null) {
        break missingId;
      }

      id = ResourceIds.id.ivInfoBorrowSecond;
      AppCompatImageView ivInfoBorrowSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoBorrowSecond == null) {
        break missingId;
      }

      id = ResourceIds.id.ivInfoLiquidationPrice;
      AppCompatImageView ivInfoLiquidationPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoLiquidationPrice == null) {
        break missingId;
      }

      id = ResourceIds.id.ivInfoMarkPrice;
      AppCompatImageView ivInfoMarkPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoMarkPrice == null) {
        break missingId;
      }

      id = ResourceIds.id.ivInfoPositionFirst;
      AppCompatImageView ivInfoPositionFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoPositionFirst == null) {
        break missingId;
      }

      id = ResourceIds.id.ivInfoPositionSecond;
      AppCompatImageView ivInfoPositionSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoPositionSecond == null) {
        break missingId;
      }

      id = ResourceIds.id.ivInfoPositionValueFirst;
      AppCompatImageView ivInfoPositionValueFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoPositionValueFirst == null) {
        break missingId;
      }

      id = ResourceIds.id.ivInfoPositionValueSecond;
      AppCompatImageView ivInfoPositionValueSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoPositionValueSecond == null) {
        break missingId;
      }

      id = ResourceIds.id.ivInfoRevivalFirst;
      AppCompatImageView ivInfoRevivalFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoRevivalFirst == null) {
        break missingId;
      }

      id = ResourceIds.id.ivInfoRevivalSecond;
      AppCompatImageView ivInfoRevivalSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoRevivalSecond == null) {
        break missingId;
      }

      id = ResourceIds.id.ivInfoTotalFirst;
      AppCompatImageView ivInfoTotalFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoTotalFirst == null) {
        break missingId;
      }

      id = ResourceIds.id.ivInfoTotalSecond;
      AppCompatImageView ivInfoTotalSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoTotalSecond == null) {
        break missingId;
      }

      // The lookups follow the same field order as the constructor parameters, so the order of
      // declaration fixes which missing view gets reported first.
      id = ResourceIds.id.tvAvailableFirst;
      MediumTextViewIransans tvAvailableFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableFirst == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAvailableSecond;
      MediumTextViewIransans tvAvailableSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableSecond == null) {
        break missingId;
      }

      id = ResourceIds.id.tvBorrowFirst;
      MediumTextViewIransans tvBorrowFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvBorrowFirst == null) {
        break missingId;
      }

      id = ResourceIds.id.tvBorrowSecond;
      MediumTextViewIransans tvBorrowSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvBorrowSecond == null) {
        break missingId;
      }

      // Here the lookup is typed as the bold text class; a layout that gives this id to a medium
      // or regular text view would fail on the cast.
      id = ResourceIds.id.tvFirstCurrency;
      BoldTextViewIransans tvFirstCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCurrency == null) {
        break missingId;
      }

      id = ResourceIds.id.tvLiquidationPrice;
      MediumTextViewIransans tvLiquidationPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLiquidationPrice == null) {
        break missingId;
      }

      id = ResourceIds.id.tvMarkPrice;
      MediumTextViewIransans tvMarkPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkPrice == null) {
        break missingId;
      }

      // The regular-style text views are checked in the same chain; there is no optional view
      // anywhere in bind, so every lookup can end the block.
      id = ResourceIds.id.tvMarketPersianName;
      RegularTextViewIransans tvMarketPersianName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPersianName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPositionFirst;
      MediumTextViewIransans tvPositionFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionFirst == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPositionSecond;
      MediumTextViewIransans tvPositionSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionSecond == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPositionValueFirst;
      MediumTextViewIransans tvPositionValueFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionValueFirst == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPositionValueSecond;
      MediumTextViewIransans tvPositionValueSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionValueSecond == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRevivalFirst;
      MediumTextViewIransans tvRevivalFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvRevivalFirst == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRevivalSecond;
      MediumTextViewIransans tvRevivalSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvRevivalSecond == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSecondCurrency;
      BoldTextViewIransans tvSecondCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondCurrency == null) {
        break missingId;
      }

      // Each side of the symbol views is checked separately, so a layout with only the First
      // variant breaks here on the Second one.
      id = ResourceIds.id.tvSymbolFaFirst;
      RegularTextViewIransans tvSymbolFaFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolFaFirst == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSymbolFaSecond;
      RegularTextViewIransans tvSymbolFaSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolFaSecond == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSymbolFirst;
      BoldTextViewIransans tvSymbolFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolFirst == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSymbolSecond;
      BoldTextViewIransans tvSymbolSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolSecond == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTotalFirst;
      MediumTextViewIransans tvTotalFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFirst == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTotalSecond;
      MediumTextViewIransans tvTotalSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSecond == null) {
        break missingId;
      }

      id = ResourceIds.id.tvValueAvailableFirst;
      MediumTextViewIransans tvValueAvailableFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAvailableFirst == null) {
        break missingId;
      }

      id = ResourceIds.id.tvValueAvailableSecond;
      MediumTextViewIransans tvValueAvailableSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAvailableSecond == null) {
        break missingId;
      }

      id = ResourceIds.id.tvValueBorrowFirst;
      MediumTextViewIransans tvValueBorrowFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvValueBorrowFirst == null) {
        break missingId;
      }

      id = ResourceIds.id.tvValueBorrowSecond;
      MediumTextViewIransans tvValueBorrowSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvValueBorrowSecond == null) {
        break missingId;
      }

      // Single-row views such as this one are checked just once, with no Second partner to look
      // up.
      id = ResourceIds.id.tvValueLiquidationPrice;
      MediumTextViewIransans tvValueLiquidationPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvValueLiquidationPrice == null) {
        break missingId;
      }

      id = ResourceIds.id.tvValueMarkPrice;
      MediumTextViewIransans tvValueMarkPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvValueMarkPrice == null) {
        break missingId;
      }

      id = ResourceIds.id.tvValuePositionFirst;
      MediumTextViewIransans tvValuePositionFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePositionFirst == null) {
        break missingId;
      }

      id = ResourceIds.id.tvValuePositionSecond;
      MediumTextViewIransans tvValuePositionSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePositionSecond == null) {
        break missingId;
      }

      id = ResourceIds.id.tvValuePositionValueFirst;
      MediumTextViewIransans tvValuePositionValueFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePositionValueFirst == null) {
        break missingId;
      }

      id = ResourceIds.id.tvValuePositionValueSecond;
      MediumTextViewIransans tvValuePositionValueSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePositionValueSecond == null) {
        break missingId;
      }

      id = ResourceIds.id.tvValueRevivalFirst;
      MediumTextViewIransans tvValueRevivalFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvValueRevivalFirst == null) {
        break missingId;
      }

      id = ResourceIds.id.tvValueRevivalSecond;
      MediumTextViewIransans tvValueRevivalSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvValueRevivalSecond == null) {
        break missingId;
      }

      id = ResourceIds.id.tvValueTotalFirst;
      MediumTextViewIransans tvValueTotalFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTotalFirst == null) {
        break missingId;
      }

      // The last lookup; once it passes, every local holds a non-null view of the declared class.
      id = ResourceIds.id.tvValueTotalSecond;
      MediumTextViewIransans tvValueTotalSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTotalSecond == null) {
        break missingId;
      }

      // The cast of rootView is unchecked until now, so a root that is not a NestedScrollView
      // passes every lookup and then throws ClassCastException here. The argument order must match
      // the constructor's parameter order exactly, since many parameters share a type and a swap
      // would still compile.
      return new MarginDetailItemBinding((NestedScrollView) rootView, btnBuySell, btnTransfer,
          flexboxLayoutAvailableFirst, flexboxLayoutAvailableSecond, flexboxLayoutBorrowFirst,
          flexboxLayoutBorrowSecond, flexboxLayoutPositionFirst, flexboxLayoutPositionSecond,
          flexboxLayoutPositionValueFirst, flexboxLayoutPositionValueSecond, flexboxLayoutRevival,
          flexboxLayoutRevivalFirst, flexboxLayoutTotalFirst, flexboxLayoutTotalSecond, ivClose,
          ivIconFirst, ivIconSecond, ivInfoAvailableFirst, ivInfoAvailableSecond, ivInfoBorrowFirst,
          ivInfoBorrowSecond, ivInfoLiquidationPrice, ivInfoMarkPrice, ivInfoPositionFirst,
          ivInfoPositionSecond, ivInfoPositionValueFirst, ivInfoPositionValueSecond,
          ivInfoRevivalFirst, ivInfoRevivalSecond, ivInfoTotalFirst, ivInfoTotalSecond,
          tvAvailableFirst, tvAvailableSecond, tvBorrowFirst, tvBorrowSecond, tvFirstCurrency,
          tvLiquidationPrice, tvMarkPrice, tvMarketPersianName, tvPositionFirst, tvPositionSecond,
          tvPositionValueFirst, tvPositionValueSecond, tvRevivalFirst, tvRevivalSecond,
          tvSecondCurrency, tvSymbolFaFirst, tvSymbolFaSecond, tvSymbolFirst, tvSymbolSecond,
          tvTotalFirst, tvTotalSecond, tvValueAvailableFirst, tvValueAvailableSecond,
          tvValueBorrowFirst, tvValueBorrowSecond, tvValueLiquidationPrice, tvValueMarkPrice,
          tvValuePositionFirst, tvValuePositionSecond, tvValuePositionValueFirst,
          tvValuePositionValueSecond, tvValueRevivalFirst, tvValueRevivalSecond, tvValueTotalFirst,
          tvValueTotalSecond);
    }
    // Reached only through a break; getResourceName turns the failed id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing layout child as that exception
    // type, with the resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
