/*
 * Binds the margin assets list item, a LinearLayoutCompat root holding text and image views plus
 * two included sub-layouts, each wrapped in a BalanceDebtPositionBinding. bind looks up the views
 * by id in a fixed order and binds each include as soon as it is found. It takes the root itself
 * as lvItemMarginAsset. If any lookup fails, it throws an exception naming the missing id; once
 * all succeed, the nested bindings are stored as fields, and callers reach the included views
 * through them.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

public final class ItemMarginAssetsBinding implements ViewBinding {
  /**
   * Holds the same object as lvItemMarginAsset, because bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds a binding rather than a view, because bind wraps the included view before storing it;
   * the views inside the include are reached through this object's own fields.
   */
  @NonNull
  public final BalanceDebtPositionBinding inBalanceDebtPositionBaseCurrency;

  @NonNull
  public final BalanceDebtPositionBinding inBalanceDebtPositionTargetCurrency;

  @NonNull
  public final AppCompatImageView ivRiskLevel;

  @NonNull
  public final LinearLayoutCompat lvItemMarginAsset;

  @NonNull
  public final RegularTextViewIransans persianNameCurrencies;

  @NonNull
  public final RegularTextViewIransans tvBaseCurrency;

  @NonNull
  public final MediumTextViewIransans tvLiquid;

  @NonNull
  public final RegularTextViewIransans tvLiquidValue;

  @NonNull
  public final MediumTextViewIransans tvPnlPosition;

  @NonNull
  public final MediumTextViewIransans tvPnlPositionValue;

  @NonNull
  public final RegularTextViewIransans tvRiskLevel;

  @NonNull
  public final MediumTextViewIransans tvRiskLevelValue;

  @NonNull
  public final BoldTextViewIransans tvTargetCurrency;

  @NonNull
  public final MediumTextViewIransans tvTransfer;

  /**
   * Private, so an instance exists only after bind has found every view and bound both includes.
   */
  private ItemMarginAssetsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BalanceDebtPositionBinding inBalanceDebtPositionBaseCurrency,
      @NonNull BalanceDebtPositionBinding inBalanceDebtPositionTargetCurrency,
      @NonNull AppCompatImageView ivRiskLevel, @NonNull LinearLayoutCompat lvItemMarginAsset,
      @NonNull RegularTextViewIransans persianNameCurrencies,
      @NonNull RegularTextViewIransans tvBaseCurrency, @NonNull MediumTextViewIransans tvLiquid,
      @NonNull RegularTextViewIransans tvLiquidValue,
      @NonNull MediumTextViewIransans tvPnlPosition,
      @NonNull MediumTextViewIransans tvPnlPositionValue,
      @NonNull RegularTextViewIransans tvRiskLevel,
      @NonNull MediumTextViewIransans tvRiskLevelValue,
      @NonNull BoldTextViewIransans tvTargetCurrency, @NonNull MediumTextViewIransans tvTransfer) {
    this.rootView = rootView;
    this.inBalanceDebtPositionBaseCurrency = inBalanceDebtPositionBaseCurrency;
    this.inBalanceDebtPositionTargetCurrency = inBalanceDebtPositionTargetCurrency;
    this.ivRiskLevel = ivRiskLevel;
    this.lvItemMarginAsset = lvItemMarginAsset;
    this.persianNameCurrencies = persianNameCurrencies;
    this.tvBaseCurrency = tvBaseCurrency;
    this.tvLiquid = tvLiquid;
    this.tvLiquidValue = tvLiquidValue;
    this.tvPnlPosition = tvPnlPosition;
    this.tvPnlPositionValue = tvPnlPositionValue;
    this.tvRiskLevel = tvRiskLevel;
    this.tvRiskLevelValue = tvRiskLevelValue;
    this.tvTargetCurrency = tvTargetCurrency;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarginAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarginAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the layout params; the root is added to parent
    // below when attachToParent is true, and every path then runs bind.
    View root = inflater.inflate(R.layout.item_margin_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarginAssetsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw; the block is left through
    // the return only when every lookup succeeds.
    missingId: {
      id = R.id.inBalanceDebtPositionBaseCurrency;
      // findChildViewById searches below the root and returns null when no view has this id; the
      // include is looked up as a plain View because its type is set by the included layout.
      View inBalanceDebtPositionBaseCurrency = ViewBindings.findChildViewById(rootView, id);
      if (inBalanceDebtPositionBaseCurrency == null) {
        break missingId;
      }
      // The include is bound right after its lookup, before any later lookup runs, so whatever
      // BalanceDebtPositionBinding.bind does with this view happens before ivRiskLevel and the
      // others are checked.
      BalanceDebtPositionBinding binding_inBalanceDebtPositionBaseCurrency = BalanceDebtPositionBinding.bind(inBalanceDebtPositionBaseCurrency);

      id = R.id.inBalanceDebtPositionTargetCurrency;
      View inBalanceDebtPositionTargetCurrency = ViewBindings.findChildViewById(rootView, id);
      if (inBalanceDebtPositionTargetCurrency == null) {
        break missingId;
      }
      // Bound the same way as the base currency include, from its own id, so the two nested
      // bindings never share views.
      BalanceDebtPositionBinding binding_inBalanceDebtPositionTargetCurrency = BalanceDebtPositionBinding.bind(inBalanceDebtPositionTargetCurrency);

      id = R.id.ivRiskLevel;
      AppCompatImageView ivRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivRiskLevel == null) {
        break missingId;
      }

      // lvItemMarginAsset is the root, and findChildViewById searches only below the root, so it
      // is taken by casting; this step has no null check and does not change id.
      LinearLayoutCompat lvItemMarginAsset = (LinearLayoutCompat) rootView;

      id = R.id.persianNameCurrencies;
      // Each remaining lookup takes the type of its variable, so a view of another class under one
      // of these ids fails with a ClassCastException.
      RegularTextViewIransans persianNameCurrencies = ViewBindings.findChildViewById(rootView, id);
      if (persianNameCurrencies == null) {
        break missingId;
      }

      id = R.id.tvBaseCurrency;
      RegularTextViewIransans tvBaseCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCurrency == null) {
        break missingId;
      }

      id = R.id.tvLiquid;
      MediumTextViewIransans tvLiquid = ViewBindings.findChildViewById(rootView, id);
      if (tvLiquid == null) {
        break missingId;
      }

      id = R.id.tvLiquidValue;
      RegularTextViewIransans tvLiquidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLiquidValue == null) {
        break missingId;
      }

      id = R.id.tvPnlPosition;
      MediumTextViewIransans tvPnlPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPnlPosition == null) {
        break missingId;
      }

      id = R.id.tvPnlPositionValue;
      MediumTextViewIransans tvPnlPositionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPnlPositionValue == null) {
        break missingId;
      }

      id = R.id.tvRiskLevel;
      RegularTextViewIransans tvRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskLevel == null) {
        break missingId;
      }

      id = R.id.tvRiskLevelValue;
      MediumTextViewIransans tvRiskLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskLevelValue == null) {
        break missingId;
      }

      id = R.id.tvTargetCurrency;
      BoldTextViewIransans tvTargetCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetCurrency == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      MediumTextViewIransans tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      // lvItemMarginAsset is passed twice, as the root and as the named field, so getRoot() and
      // lvItemMarginAsset return the same view.
      return new ItemMarginAssetsBinding(lvItemMarginAsset, binding_inBalanceDebtPositionBaseCurrency, binding_inBalanceDebtPositionTargetCurrency, ivRiskLevel, lvItemMarginAsset, persianNameCurrencies, tvBaseCurrency, tvLiquid, tvLiquidValue, tvPnlPosition, tvPnlPositionValue, tvRiskLevel, tvRiskLevelValue, tvTargetCurrency, tvTransfer);
    }
    // For example, if ivRiskLevel is missing, both includes were already found and bound, id
    // equals R.id.ivRiskLevel, and getResourceName yields a name ending in ":id/ivRiskLevel" for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
