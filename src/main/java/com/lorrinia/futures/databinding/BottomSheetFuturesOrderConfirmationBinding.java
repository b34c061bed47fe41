/*
 * Binds the views of the bottom_sheet_futures_order_confirmation layout, whose root is a
 * RelativeLayout. inflate creates the layout and passes the root to bind. bind finds seventeen
 * views by id in a fixed order. Five of them are include roots that are wrapped in nested
 * bindings: three ItemOrderConfirmDialogBinding instances for the amount, total price and unit
 * price, one ConfirmDialogCheckBoxBinding and one BtnWithProgressBinding. The other twelve are
 * image views, layouts and text views stored directly. The binding is built only when every lookup
 * succeeds, so all fields are non-null.
 */
package com.lorrinia.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.extfunctions.databinding.BtnWithProgressBinding;
import com.lorrinia.extfunctions.databinding.ConfirmDialogCheckBoxBinding;
import com.lorrinia.extfunctions.databinding.ItemOrderConfirmDialogBinding;
import com.lorrinia.futures.R;

public final class BottomSheetFuturesOrderConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same ItemOrderConfirmDialogBinding class also backs totalPriceLayout and unitPriceLayout,
   * each bound to its own included view.
   */
  @NonNull
  public final ItemOrderConfirmDialogBinding amountLayout;

  @NonNull
  public final ConfirmDialogCheckBoxBinding inCustomCheckBox;

  @NonNull
  public final BtnWithProgressBinding inSubmit;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llWarning;

  /**
   * The field type is LinearLayoutCompat, so only that class's API is reachable through it,
   * whatever the name suggests.
   */
  @NonNull
  public final LinearLayoutCompat recyclerView;

  @NonNull
  public final ItemOrderConfirmDialogBinding totalPriceLayout;

  @NonNull
  public final MediumTextViewIransans tvAreYouSure;

  @NonNull
  public final MediumTextViewIransans tvCancel;

  @NonNull
  public final RegularTextViewIransans tvInfo;

  @NonNull
  public final MediumTextViewIransans tvOrderType;

  @NonNull
  public final MediumTextViewIransans tvSymbolCurrency;

  @NonNull
  public final RegularTextViewIransans tvWarning;

  @NonNull
  public final ItemOrderConfirmDialogBinding unitPriceLayout;

  /**
   * Private; bind passes the nested bindings here, not the raw included views, so callers reach
   * those children through the nested binding objects.
   */
  private BottomSheetFuturesOrderConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemOrderConfirmDialogBinding amountLayout,
      @NonNull ConfirmDialogCheckBoxBinding inCustomCheckBox, @NonNull BtnWithProgressBinding inSubmit,
      @NonNull AppCompatImageView info, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivWarning, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llWarning, @NonNull LinearLayoutCompat recyclerView,
      @NonNull ItemOrderConfirmDialogBinding totalPriceLayout,
      @NonNull MediumTextViewIransans tvAreYouSure, @NonNull MediumTextViewIransans tvCancel,
      @NonNull RegularTextViewIransans tvInfo, @NonNull MediumTextViewIransans tvOrderType,
      @NonNull MediumTextViewIransans tvSymbolCurrency, @NonNull RegularTextViewIransans tvWarning,
      @NonNull ItemOrderConfirmDialogBinding unitPriceLayout) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.inCustomCheckBox = inCustomCheckBox;
    this.inSubmit = inSubmit;
    this.info = info;
    this.ivClose = ivClose;
    this.ivWarning = ivWarning;
    this.llInfo = llInfo;
    this.llWarning = llWarning;
    this.recyclerView = recyclerView;
    this.totalPriceLayout = totalPriceLayout;
    this.tvAreYouSure = tvAreYouSure;
    this.tvCancel = tvCancel;
    this.tvInfo = tvInfo;
    this.tvOrderType = tvOrderType;
    this.tvSymbolCurrency = tvSymbolCurrency;
    this.tvWarning = tvWarning;
    this.unitPriceLayout = unitPriceLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that bind received; the included layouts sit somewhere
    // beneath it.
    return rootView;
  }

  @NonNull
  public static BottomSheetFuturesOrderConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFuturesOrderConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; the parent only supplies layout params, and
    // attaching happens through addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.bottom_sheet_futures_order_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFuturesOrderConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id variable is set before each lookup, so a break leaves the id of the first missing
    // view. For example, if ivWarning is absent after info and ivClose were found, id holds
    // R.id.ivWarning and only that name is reported.
    missingId: {
      // The include ids use underscores (amount_layout, total_price_layout, unit_price_layout)
      // while the fields are camelCase. Renaming an id in the layout means changing these
      // references as well.
      id = R.id.amount_layout;
      // An included layout is found as a plain View by the id set on its include, then wrapped by
      // the nested binding's bind before the next lookup starts.
      View amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }
      // Only the nested binding is kept; the raw included View is not stored in any field of this
      // class.
      ItemOrderConfirmDialogBinding binding_amountLayout = ItemOrderConfirmDialogBinding.bind(amountLayout);

      id = R.id.inCustomCheckBox;
      View inCustomCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (inCustomCheckBox == null) {
        break missingId;
      }
      // The checkbox include is wrapped the same way, by its own binding class, and stored as
      // inCustomCheckBox.
      ConfirmDialogCheckBoxBinding binding_inCustomCheckBox = ConfirmDialogCheckBoxBinding.bind(inCustomCheckBox);

      id = R.id.inSubmit;
      View inSubmit = ViewBindings.findChildViewById(rootView, id);
      if (inSubmit == null) {
        break missingId;
      }
      // The submit include is wrapped in BtnWithProgressBinding and kept as inSubmit; the button
      // and its progress view are reached through that object.
      BtnWithProgressBinding binding_inSubmit = BtnWithProgressBinding.bind(inSubmit);

      id = R.id.info;
      AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llWarning;
      LinearLayout llWarning = ViewBindings.findChildViewById(rootView, id);
      if (llWarning == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Must be a LinearLayoutCompat in the layout, matching the field type, for this lookup to
      // succeed.
      LinearLayoutCompat recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.total_price_layout;
      View totalPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceLayout == null) {
        break missingId;
      }
      ItemOrderConfirmDialogBinding binding_totalPriceLayout = ItemOrderConfirmDialogBinding.bind(totalPriceLayout);

      id = R.id.tvAreYouSure;
      MediumTextViewIransans tvAreYouSure = ViewBindings.findChildViewById(rootView, id);
      if (tvAreYouSure == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      MediumTextViewIransans tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      RegularTextViewIransans tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      MediumTextViewIransans tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvSymbolCurrency;
      MediumTextViewIransans tvSymbolCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolCurrency == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      RegularTextViewIransans tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.unit_price_layout;
      View unitPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceLayout == null) {
        break missingId;
      }
      ItemOrderConfirmDialogBinding binding_unitPriceLayout = ItemOrderConfirmDialogBinding.bind(unitPriceLayout);

      // The root of the layout must be a RelativeLayout, or this cast throws a ClassCastException
      // after all lookups have already passed.
      return new BottomSheetFuturesOrderConfirmationBinding((RelativeLayout) rootView,
          binding_amountLayout, binding_inCustomCheckBox, binding_inSubmit, info, ivClose, ivWarning,
          llInfo, llWarning, recyclerView, binding_totalPriceLayout, tvAreYouSure, tvCancel,
          tvInfo, tvOrderType, tvSymbolCurrency, tvWarning, binding_unitPriceLayout);
    }
    // Reached only through a break; getResourceName turns the saved id into the full resource name
    // used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
